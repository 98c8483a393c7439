/*
 * Factory that makes a new ActivitiesAdapter on each get(), taking the wall listener from the
 * supplied provider at that moment. The static create and newActivitiesAdapter methods build the
 * factory or the adapter directly.
 */
package com.dorlazo.mobile.ui.room.room_detail_imp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitiesAdapter_Factory implements Factory<ActivitiesAdapter> {
  private final Provider<ActivitiesAdapter.OnWallClickedListener> listenerProvider;

  public ActivitiesAdapter_Factory(
      Provider<ActivitiesAdapter.OnWallClickedListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ActivitiesAdapter get() {
    // The provider is read on each call, so every adapter gets whatever listener the provider
    // returns then.
    return new ActivitiesAdapter(
        listenerProvider.get());
  }

  public static ActivitiesAdapter_Factory create(
      Provider<ActivitiesAdapter.OnWallClickedListener> listenerProvider) {
    return new ActivitiesAdapter_Factory(listenerProvider);
  }

  /** Proxies {@link ActivitiesAdapter#ActivitiesAdapter(ActivitiesAdapter.OnWallClickedListener)}. */
  public static ActivitiesAdapter newActivitiesAdapter(
      ActivitiesAdapter.OnWallClickedListener listener) {
    return new ActivitiesAdapter(listener);
  }
}
