/*
 * Factory that yields the room-click listener held by a RoomModule. Each get() calls the module's
 * provider method again through the static proxy.
 */
package com.dorlazo.mobile.ui.room;

import com.dorlazo.mobile.ui.room.room_imp.RoomAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideOnRoomClickedListenerFactory implements Factory<RoomAdapter.OnRoomClickedListener> {
  private final RoomModule module;

  public RoomModule_ProvideOnRoomClickedListenerFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public RoomAdapter.OnRoomClickedListener get() {
    return proxyProvideOnRoomClickedListener(module);
  }

  public static RoomModule_ProvideOnRoomClickedListenerFactory create(RoomModule module) {
    return new RoomModule_ProvideOnRoomClickedListenerFactory(module);
  }

  /**
   * Shared by get() and by callers that use the module directly; a null from the module throws a
   * NullPointerException with the given message.
   */
  public static RoomAdapter.OnRoomClickedListener proxyProvideOnRoomClickedListener(RoomModule instance) {
    return Preconditions.checkNotNull(instance.provideOnRoomClickedListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
