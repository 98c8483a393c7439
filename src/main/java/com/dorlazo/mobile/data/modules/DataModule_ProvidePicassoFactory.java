/*
 * Supplies Picasso. get resolves the Application, video request handler, memory cache and logger
 * from their providers and passes them to proxyProvidePicasso. That method calls
 * DataModule.providePicasso, which builds a separate OkHttpClient with its own cache and then the
 * Picasso instance, and refuses a null result.
 */
package com.dorlazo.mobile.data.modules;

import android.app.Application;

import com.dorlazo.mobile.util.VideoRequestHandler;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

public final class DataModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final DataModule module;

  /**
   * Yields the Application whose cache directory holds the "picasso" disk cache.
   */
  private final Provider<Application> appProvider;

  /**
   * Yields the handler Picasso registers as an extra request handler.
   */
  private final Provider<VideoRequestHandler> handlerProvider;

  /**
   * Yields the LruCache Picasso uses as its memory cache.
   */
  private final Provider<LruCache> cacheProvider;

  /**
   * Yields the tree the load-failure listener logs to.
   */
  private final Provider<Timber.Tree> loggerProvider;

  public DataModule_ProvidePicassoFactory(
      DataModule module,
      Provider<Application> appProvider,
      Provider<VideoRequestHandler> handlerProvider,
      Provider<LruCache> cacheProvider,
      Provider<Timber.Tree> loggerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.handlerProvider = handlerProvider;
    this.cacheProvider = cacheProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Picasso get() {
    // All four providers are asked again on each call, so each call also builds a new client and
    // Picasso through the module.
    return proxyProvidePicasso(
        module,
        appProvider.get(),
        handlerProvider.get(),
        cacheProvider.get(),
        loggerProvider.get());
  }

  public static DataModule_ProvidePicassoFactory create(
      DataModule module,
      Provider<Application> appProvider,
      Provider<VideoRequestHandler> handlerProvider,
      Provider<LruCache> cacheProvider,
      Provider<Timber.Tree> loggerProvider) {
    return new DataModule_ProvidePicassoFactory(
        module, appProvider, handlerProvider, cacheProvider, loggerProvider);
  }

  /** Proxies {@link DataModule#providePicasso(Application, VideoRequestHandler, LruCache, Timber.Tree)}. */
  public static Picasso proxyProvidePicasso(
      DataModule instance,
      Application app,
      VideoRequestHandler videoRequestHandler,
      LruCache cache,
      Timber.Tree logger) {
    // A null Picasso from the module makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.providePicasso(app, videoRequestHandler, cache, logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
