/*
 * Supplies the VideoRequestHandler Picasso registers. get resolves an LruCache from its provider
 * and passes it to proxyProvideVideoRequestHandler, which runs
 * DataModule.provideVideoRequestHandler and refuses a null result.
 */
package com.dorlazo.mobile.data.modules;

import com.dorlazo.mobile.util.VideoRequestHandler;
import com.squareup.picasso.LruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideVideoRequestHandlerFactory implements Factory<VideoRequestHandler> {
  private final DataModule module;

  /**
   * Yields the LruCache the handler is built with, the same binding Picasso takes as its memory
   * cache.
   */
  private final Provider<LruCache> cacheProvider;

  public DataModule_ProvideVideoRequestHandlerFactory(
      DataModule module, Provider<LruCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public VideoRequestHandler get() {
    // Each call asks the cache provider again and builds a new handler through the module.
    return proxyProvideVideoRequestHandler(module, cacheProvider.get());
  }

  public static DataModule_ProvideVideoRequestHandlerFactory create(
      DataModule module, Provider<LruCache> cacheProvider) {
    return new DataModule_ProvideVideoRequestHandlerFactory(module, cacheProvider);
  }

  /** Proxies {@link DataModule#provideVideoRequestHandler(LruCache)}. */
  public static VideoRequestHandler proxyProvideVideoRequestHandler(
      DataModule instance, LruCache cache) {
    return Preconditions.checkNotNull(
        instance.provideVideoRequestHandler(cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
