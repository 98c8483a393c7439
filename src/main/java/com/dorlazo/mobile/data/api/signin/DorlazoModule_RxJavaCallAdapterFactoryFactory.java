/*
 * Supplies a Dagger Factory that builds the RxJavaCallAdapterFactory. It hands a Scheduler from
 * its provider to the module's rxJavaCallAdapterFactory method. create builds the factory once
 * from the module and the provider. Each get call then pulls a scheduler from the provider and
 * goes through the static proxy, which rejects a null result.
 */
package com.dorlazo.mobile.data.api.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Scheduler;

public final class DorlazoModule_RxJavaCallAdapterFactoryFactory implements Factory<RxJavaCallAdapterFactory> {
  private final DorlazoModule module;

  private final Provider<Scheduler> schedulerProvider;

  public DorlazoModule_RxJavaCallAdapterFactoryFactory(
      DorlazoModule module, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RxJavaCallAdapterFactory get() {
    // The scheduler is requested on every get, so what it yields depends on how the provider is
    // scoped.
    return proxyRxJavaCallAdapterFactory(module, schedulerProvider.get());
  }

  public static DorlazoModule_RxJavaCallAdapterFactoryFactory create(
      DorlazoModule module, Provider<Scheduler> schedulerProvider) {
    return new DorlazoModule_RxJavaCallAdapterFactoryFactory(module, schedulerProvider);
  }

  /** Proxies {@link DorlazoModule#rxJavaCallAdapterFactory(Scheduler)}. */
  public static RxJavaCallAdapterFactory proxyRxJavaCallAdapterFactory(
      DorlazoModule instance, Scheduler scheduler) {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module method
    // returns null, because the binding is not declared nullable.
    return Preconditions.checkNotNull(
        instance.rxJavaCallAdapterFactory(scheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
