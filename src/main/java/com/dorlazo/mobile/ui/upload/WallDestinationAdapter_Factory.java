/*
 * Builds WallDestinationAdapter instances for Dagger. get() pulls a listener from the provider on
 * every call and passes it to a new adapter, so each call yields a separate adapter.
 * newWallDestinationAdapter builds one directly from a listener the caller already holds.
 */
package com.dorlazo.mobile.ui.upload;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallDestinationAdapter_Factory implements Factory<WallDestinationAdapter> {
  private final Provider<WallDestinationAdapter.OnWallDestinationClickedListener> listenerProvider;

  public WallDestinationAdapter_Factory(
      Provider<WallDestinationAdapter.OnWallDestinationClickedListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public WallDestinationAdapter get() {
    return newWallDestinationAdapter(listenerProvider.get());
  }

  public static WallDestinationAdapter_Factory create(
      Provider<WallDestinationAdapter.OnWallDestinationClickedListener> listenerProvider) {
    return new WallDestinationAdapter_Factory(listenerProvider);
  }

  public static WallDestinationAdapter newWallDestinationAdapter(
      WallDestinationAdapter.OnWallDestinationClickedListener listener) {
    return new WallDestinationAdapter(listener);
  }
}
