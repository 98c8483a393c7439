/*
 * Adapts RoomDetailModule.provideOnWallClickedListener() to Dagger's Factory interface. Each get()
 * goes through the static proxy, which returns the module's stored listener unchanged or throws
 * NullPointerException if it is null. The component wraps create()'s result in DoubleCheck, so the
 * first checked value is the one every ActivitiesAdapter receives.
 */
package com.dorlazo.mobile.ui.room;

import com.dorlazo.mobile.ui.room.room_detail_imp.ActivitiesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomDetailModule_ProvideOnWallClickedListenerFactory
    implements Factory<ActivitiesAdapter.OnWallClickedListener> {
  private final RoomDetailModule module;

  public RoomDetailModule_ProvideOnWallClickedListenerFactory(RoomDetailModule module) {
    this.module = module;
  }

  @Override
  public ActivitiesAdapter.OnWallClickedListener get() {
    return proxyProvideOnWallClickedListener(module);
  }

  public static RoomDetailModule_ProvideOnWallClickedListenerFactory create(
      RoomDetailModule module) {
    return new RoomDetailModule_ProvideOnWallClickedListenerFactory(module);
  }

  public static ActivitiesAdapter.OnWallClickedListener proxyProvideOnWallClickedListener(
      RoomDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOnWallClickedListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
