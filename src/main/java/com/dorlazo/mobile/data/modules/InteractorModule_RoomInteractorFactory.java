/*
 * Supplies a RoomInteractor by resolving providers for the home API service, a Timber.Tree logger
 * and Gson, then passing their values to InteractorModule.roomInteractor. Each get() resolves the
 * three providers in that order and calls the module method again; a null result is rejected with
 * an exception.
 */
package com.dorlazo.mobile.data.modules;

import com.dorlazo.mobile.data.api.home.HomeApiService;
import com.dorlazo.mobile.data.api.interactors.RoomInteractor;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

public final class InteractorModule_RoomInteractorFactory implements Factory<RoomInteractor> {
  private final InteractorModule module;

  private final Provider<HomeApiService> homeApiServiceProvider;

  /**
   * The logger comes from a Timber.Tree provider, so the interactor receives whichever tree the
   * graph binds.
   */
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<Gson> gsonProvider;

  public InteractorModule_RoomInteractorFactory(
      InteractorModule module,
      Provider<HomeApiService> homeApiServiceProvider,
      Provider<Timber.Tree> loggerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.homeApiServiceProvider = homeApiServiceProvider;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RoomInteractor get() {
    return proxyRoomInteractor(
        module, homeApiServiceProvider.get(), loggerProvider.get(), gsonProvider.get());
  }

  public static InteractorModule_RoomInteractorFactory create(
      InteractorModule module,
      Provider<HomeApiService> homeApiServiceProvider,
      Provider<Timber.Tree> loggerProvider,
      Provider<Gson> gsonProvider) {
    return new InteractorModule_RoomInteractorFactory(
        module, homeApiServiceProvider, loggerProvider, gsonProvider);
  }

  public static RoomInteractor proxyRoomInteractor(
      InteractorModule instance, HomeApiService api, Timber.Tree logger, Gson gson) {
    // If roomInteractor returns null, checkNotNull throws NullPointerException with this message
    // rather than returning it.
    return Preconditions.checkNotNull(
        instance.roomInteractor(api, logger, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
