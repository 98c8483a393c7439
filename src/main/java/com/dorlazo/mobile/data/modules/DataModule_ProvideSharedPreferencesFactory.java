/*
 * Supplies the default SharedPreferences. get fetches the Application from its provider and calls
 * proxyProvideSharedPreferences, which runs DataModule.provideSharedPreferences, the
 * PreferenceManager default, and refuses a null result.
 */
package com.dorlazo.mobile.data.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  /**
   * Yields the Application whose default preferences are returned.
   */
  private final Provider<Application> applicationProvider;

  public DataModule_ProvideSharedPreferencesFactory(
      DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is fetched on each call; the preferences go on to DynamicEndpoint inside the
    // main client.
    return proxyProvideSharedPreferences(module, applicationProvider.get());
  }

  public static DataModule_ProvideSharedPreferencesFactory create(
      DataModule module, Provider<Application> applicationProvider) {
    return new DataModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  /** Proxies {@link DataModule#provideSharedPreferences(Application)}. */
  public static SharedPreferences proxyProvideSharedPreferences(
      DataModule instance, Application app) {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
