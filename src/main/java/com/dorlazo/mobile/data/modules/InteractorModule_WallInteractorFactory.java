/*
 * Supplies a WallInteractor from InteractorModule.wallInteractor, using a room API service
 * resolved from a provider, and rejects a null result. Each get() resolves the provider and calls
 * the module method again.
 */
package com.dorlazo.mobile.data.modules;

import com.dorlazo.mobile.data.api.interactors.WallInteractor;
import com.dorlazo.mobile.data.api.room.RoomApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_WallInteractorFactory implements Factory<WallInteractor> {
  private final InteractorModule module;

  private final Provider<RoomApiService> roomApiServiceProvider;

  public InteractorModule_WallInteractorFactory(
      InteractorModule module, Provider<RoomApiService> roomApiServiceProvider) {
    this.module = module;
    this.roomApiServiceProvider = roomApiServiceProvider;
  }

  @Override
  public WallInteractor get() {
    return proxyWallInteractor(module, roomApiServiceProvider.get());
  }

  public static InteractorModule_WallInteractorFactory create(
      InteractorModule module, Provider<RoomApiService> roomApiServiceProvider) {
    return new InteractorModule_WallInteractorFactory(module, roomApiServiceProvider);
  }

  /**
   * This method is static, so a caller that already holds a RoomApiService can get the same
   * null-checked result without a factory instance.
   */
  public static WallInteractor proxyWallInteractor(
      InteractorModule instance, RoomApiService roomApiService) {
    // A null from wallInteractor throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.wallInteractor(roomApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
