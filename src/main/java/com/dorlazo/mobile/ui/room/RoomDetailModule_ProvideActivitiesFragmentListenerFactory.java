/*
 * Adapts RoomDetailModule.provideActivitiesFragmentListener() to Dagger's Factory interface. get()
 * delegates to the static proxy, which calls the module each time and throws NullPointerException
 * if it returns null. DaggerRoomDetailComponent obtains the factory through create() and wraps it
 * in DoubleCheck, so the module is asked only once per component.
 */
package com.dorlazo.mobile.ui.room;

import com.dorlazo.mobile.ui.room.room_detail_imp.ActivitiesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomDetailModule_ProvideActivitiesFragmentListenerFactory
    implements Factory<ActivitiesFragment.ActivitiesFragmentListener> {
  private final RoomDetailModule module;

  public RoomDetailModule_ProvideActivitiesFragmentListenerFactory(RoomDetailModule module) {
    this.module = module;
  }

  @Override
  public ActivitiesFragment.ActivitiesFragmentListener get() {
    return proxyProvideActivitiesFragmentListener(module);
  }

  public static RoomDetailModule_ProvideActivitiesFragmentListenerFactory create(
      RoomDetailModule module) {
    return new RoomDetailModule_ProvideActivitiesFragmentListenerFactory(module);
  }

  public static ActivitiesFragment.ActivitiesFragmentListener proxyProvideActivitiesFragmentListener(
      RoomDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivitiesFragmentListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
