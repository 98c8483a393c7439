/*
 * Supplies the cookie store that persists cookies. get fetches the Application from its provider
 * and passes it to proxyProvideSharedPreferencesCookieStore, which runs
 * DataModule.provideSharedPreferencesCookieStore. That method builds the store from the
 * Application, and a null result is refused.
 */
package com.dorlazo.mobile.data.modules;

import android.app.Application;

import com.dorlazo.mobile.util.SharedPreferencesCookieStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPreferencesCookieStoreFactory implements Factory<SharedPreferencesCookieStore> {
  private final DataModule module;

  /**
   * Yields the Application the store is constructed with.
   */
  private final Provider<Application> applicationProvider;

  public DataModule_ProvideSharedPreferencesCookieStoreFactory(
      DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferencesCookieStore get() {
    // Each call builds a new store through the module, and the CookieManager factory consumes it.
    return proxyProvideSharedPreferencesCookieStore(module, applicationProvider.get());
  }

  public static DataModule_ProvideSharedPreferencesCookieStoreFactory create(
      DataModule module, Provider<Application> applicationProvider) {
    return new DataModule_ProvideSharedPreferencesCookieStoreFactory(module, applicationProvider);
  }

  /** Proxies {@link DataModule#provideSharedPreferencesCookieStore(Application)}. */
  public static SharedPreferencesCookieStore proxyProvideSharedPreferencesCookieStore(
      DataModule instance, Application app) {
    // checkNotNull throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideSharedPreferencesCookieStore(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
