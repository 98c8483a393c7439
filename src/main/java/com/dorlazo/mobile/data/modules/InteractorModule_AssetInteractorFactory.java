/*
 * Supplies AssetInteractor by fetching a RoomApiService from its provider on each get() and
 * passing it to InteractorModule.assetInteractor via proxyAssetInteractor.
 */
package com.dorlazo.mobile.data.modules;

import com.dorlazo.mobile.data.api.room.RoomApiService;
import com.dorlazo.mobile.ui.wall.imp.AssetInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_AssetInteractorFactory implements Factory<AssetInteractor> {
  private final InteractorModule module;

  private final Provider<RoomApiService> roomApiServiceProvider;

  public InteractorModule_AssetInteractorFactory(
      InteractorModule module, Provider<RoomApiService> roomApiServiceProvider) {
    this.module = module;
    this.roomApiServiceProvider = roomApiServiceProvider;
  }

  @Override
  public AssetInteractor get() {
    // Nothing is cached here: a second get() builds a second interactor, so keeping one instance
    // is left to whatever holds this factory.
    return proxyAssetInteractor(module, roomApiServiceProvider.get());
  }

  public static InteractorModule_AssetInteractorFactory create(
      InteractorModule module, Provider<RoomApiService> roomApiServiceProvider) {
    return new InteractorModule_AssetInteractorFactory(module, roomApiServiceProvider);
  }

  public static AssetInteractor proxyAssetInteractor(
      InteractorModule instance, RoomApiService roomApiService) {
    // Throws with the message below if the module method returns null, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNull(
        instance.assetInteractor(roomApiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
