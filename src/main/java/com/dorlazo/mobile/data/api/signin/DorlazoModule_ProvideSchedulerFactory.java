/*
 * Supplies an rx Scheduler from DorlazoModule.provideScheduler. That method takes no inputs, so
 * this factory holds only the module.
 */
package com.dorlazo.mobile.data.api.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class DorlazoModule_ProvideSchedulerFactory implements Factory<Scheduler> {
  private final DorlazoModule module;

  public DorlazoModule_ProvideSchedulerFactory(DorlazoModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Each get calls the module again; whether the same Scheduler comes back is up to the module.
    return proxyProvideScheduler(module);
  }

  public static DorlazoModule_ProvideSchedulerFactory create(DorlazoModule module) {
    return new DorlazoModule_ProvideSchedulerFactory(module);
  }

  public static Scheduler proxyProvideScheduler(DorlazoModule instance) {
    // A null Scheduler from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
