/*
 * Loads a wall item from a Realm database and tells the view how to render it. onStart opens the
 * default Realm, enteredFromWallItem queries it, and onDestroy closes it. Because the realm field
 * is only assigned in onStart, enteredFromWallItem depends on onStart having run first.
 */
package com.dorlazo.mobile.ui.asset.imp;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.PresenterI;
import com.dorlazo.mobile.data.api.common.Category;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.ui.asset.AssetDetailInteractor;
import com.dorlazo.mobile.ui.asset.AssetDetailPresenter;
import com.dorlazo.mobile.ui.asset.AssetDetailView;
import com.dorlazo.mobile.util.Strings;

import io.realm.Realm;

public class AssetDetailPresenterI extends PresenterI<AssetDetailView, AssetDetailInteractor> implements AssetDetailPresenter {

    /**
     * Null until onStart runs; closed in onDestroy.
     */
    private Realm realm;

    public AssetDetailPresenterI(AssetDetailView view, AssetDetailInteractor interactor) {
        super(view, interactor);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, Intent incomingIntent) {}

    @Override
    public void enteredFromWallItem(@NonNull String wallItemId, boolean fromDiscovery) {
        WallItem wallItem = WallItem.queryUnique(realm, wallItemId);
        if (wallItem != null) {
            // Only items whose category is Note get a note color; other categories skip this step.
            if (Strings.is(wallItem.getCategory(), "Note")) {
                // Handle a situation where no note color could be found
                if (!Strings.isNullOrEmpty(wallItem.getNoteColor())) {
                    view.showNoteColor(wallItem.getNoteColor());
                } else {
                    view.showNoteColor("yellow");
                }
            }

            // The category is looked up only when the screen was reached from discovery; if no
            // category is found, nothing is shown.
            if (fromDiscovery) {
                Category category = Category.queryUnique(realm, wallItem.getCategoryId());
                if (category != null) {
                    view.showCategory(category);
                }
            }
        }
    }

    @Override
    public void onStart() {
        // Reuses an open instance and opens a new one only if none exists or the previous one was
        // closed.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroy() {
        // Avoids closing a Realm that was never opened or is already closed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
