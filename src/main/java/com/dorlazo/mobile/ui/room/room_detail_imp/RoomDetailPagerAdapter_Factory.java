/*
 * Dagger factory for RoomDetailPagerAdapter. get takes a FragmentManager from the provider and
 * builds a new adapter on every call. create wraps a provider, and newRoomDetailPagerAdapter
 * builds an adapter straight from a given manager.
 */
package com.dorlazo.mobile.ui.room.room_detail_imp;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomDetailPagerAdapter_Factory implements Factory<RoomDetailPagerAdapter> {
  private final Provider<FragmentManager> fmProvider;

  public RoomDetailPagerAdapter_Factory(Provider<FragmentManager> fmProvider) {
    this.fmProvider = fmProvider;
  }

  @Override
  public RoomDetailPagerAdapter get() {
    return new RoomDetailPagerAdapter(fmProvider.get());
  }

  public static RoomDetailPagerAdapter_Factory create(Provider<FragmentManager> fmProvider) {
    return new RoomDetailPagerAdapter_Factory(fmProvider);
  }

  public static RoomDetailPagerAdapter newRoomDetailPagerAdapter(FragmentManager fm) {
    return new RoomDetailPagerAdapter(fm);
  }
}
