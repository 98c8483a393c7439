/*
 * Supplies the HeaderInterceptor. get fetches the Application from its provider and passes it,
 * with the module, to proxyProvideHeaderInterceptor, which calls
 * DataModule.provideHeaderInterceptor.
 */
package com.dorlazo.mobile.data.modules;

import android.app.Application;

import com.dorlazo.mobile.data.api.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final DataModule module;

  /**
   * Yields the Application that the interceptor is constructed with.
   */
  private final Provider<Application> applicationProvider;

  public DataModule_ProvideHeaderInterceptorFactory(
      DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return proxyProvideHeaderInterceptor(module, applicationProvider.get());
  }

  public static DataModule_ProvideHeaderInterceptorFactory create(
      DataModule module, Provider<Application> applicationProvider) {
    return new DataModule_ProvideHeaderInterceptorFactory(module, applicationProvider);
  }

  /** Proxies {@link DataModule#provideHeaderInterceptor(Application)}. */
  public static HeaderInterceptor proxyProvideHeaderInterceptor(
      DataModule instance, Application app) {
    // A null interceptor from the module makes checkNotNull throw NullPointerException carrying
    // this message, instead of letting null reach the OkHttpClient provider.
    return Preconditions.checkNotNull(
        instance.provideHeaderInterceptor(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
