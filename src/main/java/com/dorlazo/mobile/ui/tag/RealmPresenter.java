/*
 * Hooks for attaching and detaching a change listener; the interface is package-private.
 */
package com.dorlazo.mobile.ui.tag;

interface RealmPresenter {
    void onAttachChangeListener();

    void onDetachChangeListener();
}
