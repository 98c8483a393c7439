/*
 * Builds RoomAdapter instances for Dagger. Each get() takes a Picasso, a click listener and a
 * Context from the three providers and passes them to the RoomAdapter constructor, so the
 * providers decide whether those values are shared.
 */
package com.dorlazo.mobile.ui.room.room_imp;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomAdapter_Factory implements Factory<RoomAdapter> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<RoomAdapter.OnRoomClickedListener> listenerProvider;

  private final Provider<Context> contextProvider;

  public RoomAdapter_Factory(Provider<Picasso> picassoProvider,
      Provider<RoomAdapter.OnRoomClickedListener> listenerProvider, Provider<Context> contextProvider) {
    this.picassoProvider = picassoProvider;
    this.listenerProvider = listenerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Makes a new adapter on every call; nothing is cached here.
   */
  @Override
  public RoomAdapter get() {
    return new RoomAdapter(picassoProvider.get(), listenerProvider.get(), contextProvider.get());
  }

  public static RoomAdapter_Factory create(Provider<Picasso> picassoProvider,
      Provider<RoomAdapter.OnRoomClickedListener> listenerProvider, Provider<Context> contextProvider) {
    return new RoomAdapter_Factory(picassoProvider, listenerProvider, contextProvider);
  }

  /** This method simply delegates to the constructor. */
  public static RoomAdapter newRoomAdapter(Picasso picasso, RoomAdapter.OnRoomClickedListener listener, Context context) {
    return new RoomAdapter(picasso, listener, context);
  }
}
