/*
 * Dagger factory that yields the HomeApiService by asking DorlazoModule to create it from the
 * Retrofit obtained through its provider. get() delegates to the static proxy, which also serves
 * direct callers and rejects a null result.
 */
package com.dorlazo.mobile.data.api.signin;

import com.dorlazo.mobile.data.api.home.HomeApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DorlazoModule_ProvideHomeServiceFactory implements Factory<HomeApiService> {
  private final DorlazoModule module;
  private final Provider<Retrofit> retrofitProvider;

  public DorlazoModule_ProvideHomeServiceFactory(DorlazoModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeApiService get() {
    // The Retrofit is fetched on each call, and the module creates a new service from it each
    // time.
    return proxyProvideHomeService(module, retrofitProvider.get());
  }

  public static DorlazoModule_ProvideHomeServiceFactory create(DorlazoModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DorlazoModule_ProvideHomeServiceFactory(module, retrofitProvider);
  }

  public static HomeApiService proxyProvideHomeService(DorlazoModule instance, Retrofit retrofit) {
    // A null from the module method causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHomeService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
