/*
 * Builds RoomDetailPresenter instances from RoomDetailModule and four interactor providers. get()
 * pulls one interactor from each provider in room, wall, user, mission order and passes them with
 * the module to the static proxy. The proxy calls the module's presenter method and rejects a null
 * result. The module method creates a new RoomDetailPresenterI on every call, so without caching
 * each get() yields a new presenter; DaggerRoomDetailComponent wraps this factory in DoubleCheck
 * so it runs once per component.
 */
package com.dorlazo.mobile.ui.room;

import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.data.api.interactors.RoomInteractor;
import com.dorlazo.mobile.data.api.interactors.UserInteractor;
import com.dorlazo.mobile.data.api.interactors.WallInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDetailModule_RoomDetailPresenterFactory implements Factory<RoomDetailPresenter> {
  private final RoomDetailModule module;

  /**
   * The providers are stored rather than resolved, so an interactor is read from
   * ApplicationComponent only when get() runs, and each get() reads all four again.
   */
  private final Provider<RoomInteractor> roomInteractorProvider;

  private final Provider<WallInteractor> wallInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<MissionInteractor> missionInteractorProvider;

  public RoomDetailModule_RoomDetailPresenterFactory(
      RoomDetailModule module,
      Provider<RoomInteractor> roomInteractorProvider,
      Provider<WallInteractor> wallInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<MissionInteractor> missionInteractorProvider) {
    this.module = module;
    this.roomInteractorProvider = roomInteractorProvider;
    this.wallInteractorProvider = wallInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.missionInteractorProvider = missionInteractorProvider;
  }

  @Override
  public RoomDetailPresenter get() {
    return proxyRoomDetailPresenter(
        module,
        roomInteractorProvider.get(),
        wallInteractorProvider.get(),
        userInteractorProvider.get(),
        missionInteractorProvider.get());
  }

  public static RoomDetailModule_RoomDetailPresenterFactory create(
      RoomDetailModule module,
      Provider<RoomInteractor> roomInteractorProvider,
      Provider<WallInteractor> wallInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<MissionInteractor> missionInteractorProvider) {
    return new RoomDetailModule_RoomDetailPresenterFactory(
        module,
        roomInteractorProvider,
        wallInteractorProvider,
        userInteractorProvider,
        missionInteractorProvider);
  }

  /**
   * Static, so get() and any caller already holding the four interactors share one null-checked
   * path. If the module returns null, a NullPointerException with the shown message is thrown.
   */
  public static RoomDetailPresenter proxyRoomDetailPresenter(
      RoomDetailModule instance,
      RoomInteractor ri,
      WallInteractor wi,
      UserInteractor ui,
      MissionInteractor mi) {
    return Preconditions.checkNotNull(
        instance.roomDetailPresenter(ri, wi, ui, mi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
