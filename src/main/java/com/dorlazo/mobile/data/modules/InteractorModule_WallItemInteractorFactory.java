/*
 * Supplies a WallItemInteractor from InteractorModule.wallItemInteractor, using a room API service
 * resolved from a provider, and rejects a null result. Each get() resolves the provider and calls
 * the module method again, so this class keeps no instance between calls.
 */
package com.dorlazo.mobile.data.modules;

import com.dorlazo.mobile.data.api.room.RoomApiService;
import com.dorlazo.mobile.ui.wall.imp.WallItemInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_WallItemInteractorFactory
    implements Factory<WallItemInteractor> {
  private final InteractorModule module;

  private final Provider<RoomApiService> roomApiServiceProvider;

  public InteractorModule_WallItemInteractorFactory(
      InteractorModule module, Provider<RoomApiService> roomApiServiceProvider) {
    this.module = module;
    this.roomApiServiceProvider = roomApiServiceProvider;
  }

  @Override
  public WallItemInteractor get() {
    // The provider is resolved at call time; the factory stores only the provider, never the
    // resolved service.
    return proxyWallItemInteractor(module, roomApiServiceProvider.get());
  }

  public static InteractorModule_WallItemInteractorFactory create(
      InteractorModule module, Provider<RoomApiService> roomApiServiceProvider) {
    return new InteractorModule_WallItemInteractorFactory(module, roomApiServiceProvider);
  }

  public static WallItemInteractor proxyWallItemInteractor(
      InteractorModule instance, RoomApiService apiService) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.wallItemInteractor(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
