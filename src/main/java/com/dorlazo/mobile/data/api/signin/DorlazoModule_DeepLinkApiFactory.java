/*
 * Dagger factory that yields the DeepLinkApi by asking DorlazoModule to create it from the
 * Retrofit obtained through its provider. get() goes through the static proxy, which also serves
 * direct callers, and rejects a null result.
 */
package com.dorlazo.mobile.data.api.signin;

import com.dorlazo.mobile.data.DeepLinkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DorlazoModule_DeepLinkApiFactory implements Factory<DeepLinkApi> {
  private final DorlazoModule module;
  private final Provider<Retrofit> retrofitProvider;

  public DorlazoModule_DeepLinkApiFactory(DorlazoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeepLinkApi get() {
    // The Retrofit is fetched from its provider on every call; this factory keeps no instance of
    // its own.
    return proxyDeepLinkApi(module, retrofitProvider.get());
  }

  public static DorlazoModule_DeepLinkApiFactory create(DorlazoModule module, Provider<Retrofit> retrofitProvider) {
    return new DorlazoModule_DeepLinkApiFactory(module, retrofitProvider);
  }

  public static DeepLinkApi proxyDeepLinkApi(DorlazoModule instance, Retrofit retrofit) {
    // A null from the module method causes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.deepLinkApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
