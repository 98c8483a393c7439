/*
 * Operations the wall detail presenter calls on its screen: showing live wall items with their
 * change set and the wall name, opening the capture screen or rename dialog, toggling refresh, and
 * reporting save, empty, exit and error outcomes.
 */
package com.dorlazo.mobile.ui.wall.imp;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.View;
import com.dorlazo.mobile.data.api.composites.WallItem;

import io.realm.OrderedCollectionChangeSet;
import io.realm.RealmResults;

public interface WallDetailView extends View {
    @Override
    void init();

    void showWallItems(RealmResults<WallItem> wallItems, OrderedCollectionChangeSet changeSet);

    void showWallName(@NonNull String wallName);

    void showCaptureScreen(Intent intent);

    void showRenameDialog();

    void showRefreshing();

    void stopRefreshing();

    void onWallUpdated(@NonNull String wallKey);

    void onWallItemsEmpty();

    void onExit();

    void onShowError(@NonNull String error);
}
