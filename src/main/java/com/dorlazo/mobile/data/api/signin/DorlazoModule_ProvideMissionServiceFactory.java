/*
 * Supplies MissionApiService by handing DorlazoModule.provideMissionService the Retrofit instance
 * taken from the provider. A null result is rejected.
 */
package com.dorlazo.mobile.data.api.signin;

import com.dorlazo.mobile.data.api.mission.MissionApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DorlazoModule_ProvideMissionServiceFactory implements Factory<MissionApiService> {
  private final DorlazoModule module;
  private final Provider<Retrofit> retrofitProvider;

  public DorlazoModule_ProvideMissionServiceFactory(DorlazoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MissionApiService get() {
    // Each call to get calls the module again; this class keeps no instance.
    return proxyProvideMissionService(module, retrofitProvider.get());
  }

  public static DorlazoModule_ProvideMissionServiceFactory create(DorlazoModule module, Provider<Retrofit> retrofitProvider) {
    return new DorlazoModule_ProvideMissionServiceFactory(module, retrofitProvider);
  }

  public static MissionApiService proxyProvideMissionService(DorlazoModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMissionService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
