/*
 * Lets Dagger fill RoomActivity's roomPresenter field. On each call, injectMembers takes one
 * presenter from the provider and assigns it through the static injectRoomPresenter, which writes
 * the package-visible field directly.
 */
package com.dorlazo.mobile.ui.room.room_imp;

import com.dorlazo.mobile.ui.room.RoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomActivity_MembersInjector implements MembersInjector<RoomActivity> {
  private final Provider<RoomPresenter> roomPresenterProvider;

  public RoomActivity_MembersInjector(Provider<RoomPresenter> roomPresenterProvider) {
    this.roomPresenterProvider = roomPresenterProvider;
  }

  public static MembersInjector<RoomActivity> create(Provider<RoomPresenter> roomPresenterProvider) {
    return new RoomActivity_MembersInjector(roomPresenterProvider);
  }

  @Override
  public void injectMembers(RoomActivity instance) {
    // The provider runs once per injection, so the provider's scope decides whether repeated
    // injections share a presenter.
    injectRoomPresenter(instance, roomPresenterProvider.get());
  }

  public static void injectRoomPresenter(RoomActivity instance, RoomPresenter roomPresenter) {
    instance.roomPresenter = roomPresenter;
  }
}
