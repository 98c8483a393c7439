/*
 * Supplies the Picasso LruCache. get fetches the Application from its provider and calls
 * proxyProvideLruCache, which runs DataModule.provideLruCache and throws NullPointerException if
 * it returns null.
 */
package com.dorlazo.mobile.data.modules;

import android.app.Application;

import com.squareup.picasso.LruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideLruCacheFactory implements Factory<LruCache> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideLruCacheFactory(
      DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LruCache get() {
    // Each call asks the module again, which builds a new cache limited to PICASSO_CACHE_SIZE
    // bytes, so sharing one cache depends on how the graph scopes this binding.
    return proxyProvideLruCache(module, applicationProvider.get());
  }

  public static DataModule_ProvideLruCacheFactory create(
      DataModule module, Provider<Application> applicationProvider) {
    return new DataModule_ProvideLruCacheFactory(module, applicationProvider);
  }

  /** Proxies {@link DataModule#provideLruCache(Application)}. */
  public static LruCache proxyProvideLruCache(DataModule instance, Application app) {
    return Preconditions.checkNotNull(
        instance.provideLruCache(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
