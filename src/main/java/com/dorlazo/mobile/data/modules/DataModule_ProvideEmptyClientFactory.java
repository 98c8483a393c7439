/*
 * Supplies the client bound under @Named("empty"). It needs no inputs, so get calls
 * proxyProvideEmptyClient, which runs DataModule.provideEmptyClient and throws
 * NullPointerException if that returns null.
 */
package com.dorlazo.mobile.data.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideEmptyClientFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  public DataModule_ProvideEmptyClientFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each call builds a fresh client through the module.
    return proxyProvideEmptyClient(module);
  }

  public static DataModule_ProvideEmptyClientFactory create(DataModule module) {
    return new DataModule_ProvideEmptyClientFactory(module);
  }

  /** Proxies {@link DataModule#provideEmptyClient()}. */
  public static OkHttpClient proxyProvideEmptyClient(DataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEmptyClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
