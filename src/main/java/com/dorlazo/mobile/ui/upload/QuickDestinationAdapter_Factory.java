/*
 * Builds QuickDestinationAdapter instances from a listener provider and a Context provider, either
 * through get() or through the static newQuickDestinationAdapter when the two values are already
 * in hand.
 */
package com.dorlazo.mobile.ui.upload;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickDestinationAdapter_Factory implements Factory<QuickDestinationAdapter> {
    private final Provider<QuickDestinationAdapter.QuickDestinationAdapterListener> listenerProvider;

    private final Provider<Context> contextProvider;

    public QuickDestinationAdapter_Factory(Provider<QuickDestinationAdapter.QuickDestinationAdapterListener> listenerProvider, Provider<Context> contextProvider) {
        this.listenerProvider = listenerProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Calls both providers on every invocation and returns a new adapter each time; this class
     * itself caches nothing.
     */
    @Override
    public QuickDestinationAdapter get() {
        return newQuickDestinationAdapter(listenerProvider.get(), contextProvider.get());
    }

    public static QuickDestinationAdapter_Factory create(Provider<QuickDestinationAdapter.QuickDestinationAdapterListener> listenerProvider, Provider<Context> contextProvider) {
        return new QuickDestinationAdapter_Factory(listenerProvider, contextProvider);
    }

    /**
     * Takes the two values directly and passes them to the constructor in listener-then-context
     * order.
     */
    public static QuickDestinationAdapter newQuickDestinationAdapter(QuickDestinationAdapter.QuickDestinationAdapterListener listener, Context context) {
        return new QuickDestinationAdapter(listener, context);
    }
}
