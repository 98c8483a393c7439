/*
 * Assembles HomeInteractor from six dependencies: get() resolves the home API service, room API
 * service, logger tree, ContentResolver, SharedPreferences and Analytics from their providers. It
 * passes them with the module to proxyHomeInteractor, which delegates to
 * InteractorModule.homeInteractor and fails on a null result. Nothing is cached between calls.
 */
package com.dorlazo.mobile.data.modules;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.home.HomeApiService;
import com.dorlazo.mobile.data.api.room.RoomApiService;
import com.dorlazo.mobile.ui.home.HomeInteractor;
import com.dorlazo.mobile.util.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

public final class InteractorModule_HomeInteractorFactory implements Factory<HomeInteractor> {
  private final InteractorModule module;

  /**
   * apiProvider supplies HomeApiService, the first argument of the module method;
   * roomApiServiceProvider supplies the second.
   */
  private final Provider<HomeApiService> apiProvider;

  private final Provider<RoomApiService> roomApiServiceProvider;

  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * create forwards its arguments in this same order, and get and the proxy follow it too, so all
   * four must change together when a dependency is added.
   */
  public InteractorModule_HomeInteractorFactory(
      InteractorModule module,
      Provider<HomeApiService> apiProvider,
      Provider<RoomApiService> roomApiServiceProvider,
      Provider<Timber.Tree> loggerProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.roomApiServiceProvider = roomApiServiceProvider;
    this.loggerProvider = loggerProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HomeInteractor get() {
    // The six values are read left to right, matching homeInteractor(api, roomService, logger,
    // contentResolver, preferences, analytics); for example, the RoomApiService from the second
    // provider lands in the roomService parameter.
    return proxyHomeInteractor(
        module,
        apiProvider.get(),
        roomApiServiceProvider.get(),
        loggerProvider.get(),
        contentResolverProvider.get(),
        sharedPreferencesProvider.get(),
        analyticsProvider.get());
  }

  public static InteractorModule_HomeInteractorFactory create(
      InteractorModule module,
      Provider<HomeApiService> apiProvider,
      Provider<RoomApiService> roomApiServiceProvider,
      Provider<Timber.Tree> loggerProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Analytics> analyticsProvider) {
    return new InteractorModule_HomeInteractorFactory(
        module,
        apiProvider,
        roomApiServiceProvider,
        loggerProvider,
        contentResolverProvider,
        sharedPreferencesProvider,
        analyticsProvider);
  }

  public static HomeInteractor proxyHomeInteractor(
      InteractorModule instance,
      HomeApiService api,
      RoomApiService roomService,
      Timber.Tree logger,
      ContentResolver contentResolver,
      SharedPreferences preferences,
      Analytics analytics) {
    // A null from the module throws with this message, so injection sites never receive a null
    // HomeInteractor.
    return Preconditions.checkNotNull(
        instance.homeInteractor(
            api, roomService, logger, contentResolver, preferences, analytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
