/*
 * Presenter contract for the asset detail screen, which is opened from a wall item; the
 * implementation needs onStart before enteredFromWallItem.
 */
package com.dorlazo.mobile.ui.asset;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.ActivityPresenter;

public interface AssetDetailPresenter extends ActivityPresenter {
    void enteredFromWallItem(@NonNull String id, boolean fromDiscovery);
    void onStart();
    void onStop();
}
