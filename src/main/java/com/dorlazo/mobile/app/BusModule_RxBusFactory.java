/*
 * Exposes the module's rxBus() as a Factory. Every get() reaches the module through the static
 * proxy, creating a new RxBus and checking it is not null. A single shared bus comes from the
 * component's scope.
 */
package com.dorlazo.mobile.app;

import com.dorlazo.mobile.util.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusModule_RxBusFactory implements Factory<RxBus> {
  private final BusModule module;

  public BusModule_RxBusFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public RxBus get() {
    return proxyRxBus(module);
  }

  public static BusModule_RxBusFactory create(BusModule module) {
    return new BusModule_RxBusFactory(module);
  }

  public static RxBus proxyRxBus(BusModule instance) {
    return Preconditions.checkNotNull(instance.rxBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
