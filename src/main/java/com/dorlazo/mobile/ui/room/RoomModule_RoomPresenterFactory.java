/*
 * Factory that builds a RoomPresenter from a RoomModule and three interactor providers. Each get()
 * first asks every provider for an instance, in the order room, user, community, and then passes
 * them to the module's roomPresenter method through the static proxy. The factory keeps no result,
 * so each get() runs roomPresenter again, and that method constructs a new RoomPresenterI every
 * time.
 */
package com.dorlazo.mobile.ui.room;

import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.data.api.interactors.RoomInteractor;
import com.dorlazo.mobile.data.api.interactors.UserInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_RoomPresenterFactory implements Factory<RoomPresenter> {
  private final RoomModule module;

  private final Provider<RoomInteractor> roomInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<CommunityInteractor> communityInteractPovider;

  public RoomModule_RoomPresenterFactory(RoomModule module,
      Provider<RoomInteractor> roomInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<CommunityInteractor> communityInteractPovider) {
    this.module = module;
    this.roomInteractorProvider = roomInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.communityInteractPovider = communityInteractPovider;
  }

  @Override
  public RoomPresenter get() {
    // The providers are read on every call rather than once at construction, so each presenter
    // gets whatever instances they return at that moment.
    return proxyRoomPresenter(module, roomInteractorProvider.get(), userInteractorProvider.get(), communityInteractPovider.get());
  }

  public static RoomModule_RoomPresenterFactory create(RoomModule module,
      Provider<RoomInteractor> roomInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<CommunityInteractor> communityInteractPovider) {
    return new RoomModule_RoomPresenterFactory(module, roomInteractorProvider, userInteractorProvider, communityInteractPovider);
  }

  /**
   * The null check matches the listener factories: a null presenter from the module fails with a
   * NullPointerException that carries the message.
   */
  public static RoomPresenter proxyRoomPresenter(RoomModule instance,
      RoomInteractor roomInteractor, UserInteractor userInteractor,
      CommunityInteractor communityInteractor) {
    return Preconditions.checkNotNull(instance.roomPresenter(roomInteractor, userInteractor, communityInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
