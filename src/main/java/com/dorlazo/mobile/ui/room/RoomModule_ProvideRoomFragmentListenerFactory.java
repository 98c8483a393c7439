/*
 * Factory that yields the room fragment listener held by a RoomModule. Each get() calls the
 * module's provider method again through the static proxy.
 */
package com.dorlazo.mobile.ui.room;

import com.dorlazo.mobile.ui.room.room_imp.RoomFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideRoomFragmentListenerFactory implements Factory<RoomFragment.RoomFragmentListener> {
  private final RoomModule module;

  public RoomModule_ProvideRoomFragmentListenerFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public RoomFragment.RoomFragmentListener get() {
    return proxyProvideRoomFragmentListener(module);
  }

  public static RoomModule_ProvideRoomFragmentListenerFactory create(RoomModule module) {
    return new RoomModule_ProvideRoomFragmentListenerFactory(module);
  }

  /**
   * Shared by get() and by callers that use the module directly; a null from the module throws a
   * NullPointerException with the given message.
   */
  public static RoomFragment.RoomFragmentListener proxyProvideRoomFragmentListener(
      RoomModule instance) {
    return Preconditions.checkNotNull(instance.provideRoomFragmentListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
