/*
 * Supplies the UploadApiService by passing the Retrofit instance to the module's
 * provideUploadApiService. It gives the same null guard and lazy resolution as the sign-in
 * factory, and its provider is resolved only when get runs.
 */
package com.dorlazo.mobile.data.api.signin;

import com.dorlazo.mobile.data.api.upload.UploadApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DorlazoModule_ProvideUploadApiServiceFactory implements Factory<UploadApiService> {
  private final DorlazoModule module;
  private final Provider<Retrofit> retrofitProvider;

  public DorlazoModule_ProvideUploadApiServiceFactory(DorlazoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadApiService get() {
    // Each call asks the Retrofit provider again and invokes the module method again, so this
    // factory does not cache the service itself.
    return proxyProvideUploadApiService(module, retrofitProvider.get());
  }

  public static DorlazoModule_ProvideUploadApiServiceFactory create(DorlazoModule module, Provider<Retrofit> retrofitProvider) {
    return new DorlazoModule_ProvideUploadApiServiceFactory(module, retrofitProvider);
  }

  public static UploadApiService proxyProvideUploadApiService(DorlazoModule instance, Retrofit retrofit) {
    // A null result fails here with a NullPointerException rather than later inside a caller.
    return Preconditions.checkNotNull(instance.provideUploadApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
