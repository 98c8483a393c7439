/*
 * Dagger factory that yields the active Community by calling DorlazoModule.provideCommunity with a
 * SharedPreferences and a Context fetched from their providers. Unlike the other factories it
 * passes null straight through, since the module method may return null when no community is
 * found.
 */
package com.dorlazo.mobile.data.api.signin;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.signin.model.Community;

import dagger.internal.Factory;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class DorlazoModule_ProvideCommunityFactory implements Factory<Community> {
  private final DorlazoModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Context> contextProvider;

  public DorlazoModule_ProvideCommunityFactory(DorlazoModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  @Nullable // okay because Dagger @Provides method is annotated @Nullable
  public Community get() {
    // Each call fetches fresh dependencies and runs the module's database query again.
    return proxyProvideCommunity(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static DorlazoModule_ProvideCommunityFactory create(DorlazoModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    return new DorlazoModule_ProvideCommunityFactory(module, sharedPreferencesProvider, contextProvider);
  }

  @Nullable // okay because Dagger @Provides method is annotated @Nullable
  public static Community proxyProvideCommunity(DorlazoModule instance,
      SharedPreferences sharedPreferences, Context context) {
    // No null check here, so callers must handle a missing community.
    return instance.provideCommunity(sharedPreferences, context);
  }
}
