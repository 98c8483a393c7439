/*
 * Dagger factory that builds Analytics from three providers. Each get() call pulls a Community, a
 * HomeApiService and a SharedPreferences and constructs a new Analytics, with no caching here.
 * create() wraps the providers, and newAnalytics() builds an instance from values the caller
 * already holds.
 */
package com.dorlazo.mobile.util.analytics;

import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.home.HomeApiService;
import com.dorlazo.mobile.data.api.signin.model.Community;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<Community> communityProvider;

  private final Provider<HomeApiService> apiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public Analytics_Factory(Provider<Community> communityProvider,
      Provider<HomeApiService> apiProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.communityProvider = communityProvider;
    this.apiProvider = apiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Analytics get() {
    // Any sharing of Analytics or its parts depends only on what the supplied providers return.
    return new Analytics(communityProvider.get(), apiProvider.get(), sharedPreferencesProvider.get());
  }

  public static Analytics_Factory create(Provider<Community> communityProvider,
      Provider<HomeApiService> apiProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new Analytics_Factory(communityProvider, apiProvider, sharedPreferencesProvider);
  }

  public static Analytics newAnalytics(Community community, HomeApiService api,
      SharedPreferences sharedPreferences) {
    return new Analytics(community, api, sharedPreferences);
  }
}
