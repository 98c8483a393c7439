/*
 * Wraps HomeModule.recentUploadItemClickListener() as a Factory so a component can obtain the
 * recent-upload click listener, which is the module's activity. get does no caching, so each call
 * goes back to the module, and the static proxy lets a caller skip the factory object but keeps
 * the null check.
 */
package com.dorlazo.mobile.ui.home;

import com.dorlazo.mobile.ui.home.adapter.RecentUploadAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_RecentUploadItemClickListenerFactory
        implements Factory<RecentUploadAdapter.RecentUploadItemClickListener> {
    private final HomeModule module;

    public HomeModule_RecentUploadItemClickListenerFactory(HomeModule module) {
        this.module = module;
    }

    @Override
    public RecentUploadAdapter.RecentUploadItemClickListener get() {
        return proxyRecentUploadItemClickListener(module);
    }

    public static HomeModule_RecentUploadItemClickListenerFactory create(HomeModule module) {
        return new HomeModule_RecentUploadItemClickListenerFactory(module);
    }

    /**
     * Throws NullPointerException with the message shown if the module method returns null.
     */
    public static RecentUploadAdapter.RecentUploadItemClickListener proxyRecentUploadItemClickListener(HomeModule instance) {
        return Preconditions.checkNotNull(instance.recentUploadItemClickListener(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
