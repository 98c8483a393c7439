/*
 * Supplies a WallDetailInteractor by resolving the room API service provider and passing the value
 * to InteractorModule.wallDetailInteractor, rejecting a null result. Each get() resolves the
 * provider and calls the module method again.
 */
package com.dorlazo.mobile.data.modules;

import com.dorlazo.mobile.data.api.room.RoomApiService;
import com.dorlazo.mobile.ui.wall.imp.WallDetailInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_WallDetailInteractorFactory implements Factory<WallDetailInteractor> {
  private final InteractorModule module;

  private final Provider<RoomApiService> roomApiServiceProvider;

  public InteractorModule_WallDetailInteractorFactory(
      InteractorModule module, Provider<RoomApiService> roomApiServiceProvider) {
    this.module = module;
    this.roomApiServiceProvider = roomApiServiceProvider;
  }

  @Override
  public WallDetailInteractor get() {
    return proxyWallDetailInteractor(module, roomApiServiceProvider.get());
  }

  public static InteractorModule_WallDetailInteractorFactory create(
      InteractorModule module, Provider<RoomApiService> roomApiServiceProvider) {
    // create takes the same arguments as the constructor and only forwards them; it does not
    // resolve the provider.
    return new InteractorModule_WallDetailInteractorFactory(module, roomApiServiceProvider);
  }

  public static WallDetailInteractor proxyWallDetailInteractor(
      InteractorModule instance, RoomApiService apiService) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.wallDetailInteractor(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
