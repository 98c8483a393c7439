/*
 * Supplies RoomApiService by handing DorlazoModule.provideRoomApiService the Retrofit taken from
 * the provider on each get. A null result is rejected.
 */
package com.dorlazo.mobile.data.api.signin;

import com.dorlazo.mobile.data.api.room.RoomApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DorlazoModule_ProvideRoomApiServiceFactory implements Factory<RoomApiService> {
  private final DorlazoModule module;
  private final Provider<Retrofit> retrofitProvider;

  public DorlazoModule_ProvideRoomApiServiceFactory(DorlazoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoomApiService get() {
    // The provider is read on every call, so this uses whichever Retrofit the provider yields at
    // that moment.
    return proxyProvideRoomApiService(module, retrofitProvider.get());
  }

  public static DorlazoModule_ProvideRoomApiServiceFactory create(DorlazoModule module, Provider<Retrofit> retrofitProvider) {
    return new DorlazoModule_ProvideRoomApiServiceFactory(module, retrofitProvider);
  }

  public static RoomApiService proxyProvideRoomApiService(DorlazoModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRoomApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
