/*
 * Dagger factory that yields a DynamicEndpoint by passing the SharedPreferences from its provider
 * to DorlazoModule.provideDynamicEndpoint. get() delegates to the static proxy, which also serves
 * direct callers and rejects a null result.
 */
package com.dorlazo.mobile.data.api.signin;

import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.DynamicEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DorlazoModule_ProvideDynamicEndpointFactory implements Factory<DynamicEndpoint> {
  private final DorlazoModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DorlazoModule_ProvideDynamicEndpointFactory(DorlazoModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DynamicEndpoint get() {
    // Each call builds a new DynamicEndpoint, matching the unscoped module method.
    return proxyProvideDynamicEndpoint(module, sharedPreferencesProvider.get());
  }

  public static DorlazoModule_ProvideDynamicEndpointFactory create(DorlazoModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DorlazoModule_ProvideDynamicEndpointFactory(module, sharedPreferencesProvider);
  }

  public static DynamicEndpoint proxyProvideDynamicEndpoint(DorlazoModule instance,
      SharedPreferences sharedPreferences) {
    // A null from the module method causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDynamicEndpoint(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
