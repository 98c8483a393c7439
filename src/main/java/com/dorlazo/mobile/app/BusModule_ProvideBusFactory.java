/*
 * Exposes the module's provideBus() as a Factory. get() calls the static proxy, which builds a new
 * Bus through the module on every call and throws on null. Sharing one bus across the graph relies
 * on the component's singleton scope.
 */
package com.dorlazo.mobile.app;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusModule_ProvideBusFactory implements Factory<Bus> {
  private final BusModule module;

  public BusModule_ProvideBusFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public Bus get() {
    return proxyProvideBus(module);
  }

  public static BusModule_ProvideBusFactory create(BusModule module) {
    return new BusModule_ProvideBusFactory(module);
  }

  public static Bus proxyProvideBus(BusModule instance) {
    return Preconditions.checkNotNull(instance.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
