/*
 * Wraps HomeModule.roomPageClickedListener() as a Factory so the component can obtain the
 * page-click listener given to RecentRoomAdapter, which is the module's activity. Each get calls
 * the module again, and the component's DoubleCheck wrapper keeps a single result.
 */
package com.dorlazo.mobile.ui.home;

import com.dorlazo.mobile.ui.home.adapter.RecentRoomAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_RoomPageClickedListenerFactory
        implements Factory<RecentRoomAdapter.OnRoomPageClickedListener> {
    private final HomeModule module;

    public HomeModule_RoomPageClickedListenerFactory(HomeModule module) {
        this.module = module;
    }

    @Override
    public RecentRoomAdapter.OnRoomPageClickedListener get() {
        return proxyRoomPageClickedListener(module);
    }

    public static HomeModule_RoomPageClickedListenerFactory create(HomeModule module) {
        return new HomeModule_RoomPageClickedListenerFactory(module);
    }

    /**
     * Throws NullPointerException with the message shown if the module method returns null.
     */
    public static RecentRoomAdapter.OnRoomPageClickedListener proxyRoomPageClickedListener(HomeModule instance) {
        return Preconditions.checkNotNull(instance.roomPageClickedListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
