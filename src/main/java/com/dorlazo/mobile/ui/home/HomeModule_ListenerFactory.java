/*
 * Wraps HomeModule.listener() as a Factory so the component can obtain the HomeAdapterListener,
 * which is the module's activity, and rejects a null result. Each get calls the module again, and
 * the component's DoubleCheck wrapper keeps one result.
 */
package com.dorlazo.mobile.ui.home;

import com.dorlazo.mobile.ui.home.adapter.HomeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ListenerFactory implements Factory<HomeAdapter.HomeAdapterListener> {
    private final HomeModule module;

    public HomeModule_ListenerFactory(HomeModule module) {
        this.module = module;
    }

    @Override
    public HomeAdapter.HomeAdapterListener get() {
        return proxyListener(module);
    }

    public static HomeModule_ListenerFactory create(HomeModule module) {
        return new HomeModule_ListenerFactory(module);
    }

    /**
     * Usable without a factory instance; throws NullPointerException if the module returns null.
     */
    public static HomeAdapter.HomeAdapterListener proxyListener(HomeModule instance) {
        return Preconditions.checkNotNull(instance.listener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
