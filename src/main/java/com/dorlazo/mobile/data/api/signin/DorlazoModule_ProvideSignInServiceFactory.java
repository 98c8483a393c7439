/*
 * Supplies a SignInApiService by handing the Retrofit instance to the module's
 * provideSignInService and rejecting a null result. The constructor and create only store the
 * module and the provider, so Retrofit is not resolved until get is called.
 */
package com.dorlazo.mobile.data.api.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DorlazoModule_ProvideSignInServiceFactory implements Factory<SignInApiService> {
  private final DorlazoModule module;
  private final Provider<Retrofit> retrofitProvider;

  public DorlazoModule_ProvideSignInServiceFactory(DorlazoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignInApiService get() {
    // Retrofit is fetched from its provider on each call, and each call reaches the module method
    // again.
    return proxyProvideSignInService(module, retrofitProvider.get());
  }

  public static DorlazoModule_ProvideSignInServiceFactory create(DorlazoModule module, Provider<Retrofit> retrofitProvider) {
    return new DorlazoModule_ProvideSignInServiceFactory(module, retrofitProvider);
  }

  public static SignInApiService proxyProvideSignInService(DorlazoModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message, so null never
    // reaches a dependent.
    return Preconditions.checkNotNull(instance.provideSignInService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
