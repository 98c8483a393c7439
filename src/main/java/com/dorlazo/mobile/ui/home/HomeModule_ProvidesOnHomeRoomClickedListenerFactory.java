/*
 * Wraps HomeModule.providesOnHomeRoomClickedListener() as a Factory so the component can obtain
 * the room-click listener, which is the module's activity. Each get calls the module again with no
 * caching, and DaggerHomeComponent wraps this factory in DoubleCheck so both home room adapters
 * receive one shared listener.
 */
package com.dorlazo.mobile.ui.home;

import com.dorlazo.mobile.ui.home.adapter.HomeRoomAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvidesOnHomeRoomClickedListenerFactory
        implements Factory<HomeRoomAdapter.OnHomeRoomClickedListener> {
    private final HomeModule module;

    public HomeModule_ProvidesOnHomeRoomClickedListenerFactory(HomeModule module) {
        this.module = module;
    }

    @Override
    public HomeRoomAdapter.OnHomeRoomClickedListener get() {
        return proxyProvidesOnHomeRoomClickedListener(module);
    }

    public static HomeModule_ProvidesOnHomeRoomClickedListenerFactory create(HomeModule module) {
        return new HomeModule_ProvidesOnHomeRoomClickedListenerFactory(module);
    }

    /**
     * Throws NullPointerException with the message shown if the module method returns null.
     */
    public static HomeRoomAdapter.OnHomeRoomClickedListener proxyProvidesOnHomeRoomClickedListener(HomeModule instance) {
        return Preconditions.checkNotNull(instance.providesOnHomeRoomClickedListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
