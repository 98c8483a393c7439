/*
 * Presenter contract for the tags screen: it reacts to a tag being added, removed or selected, and
 * adds the change-listener hooks from RealmPresenter.
 */
package com.dorlazo.mobile.ui.tag;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.ActivityPresenter;

public interface TagPresenter extends ActivityPresenter, RealmPresenter {
    void onTagAdded(@NonNull String tag);

    void onTagRemoved(@NonNull String tag);

    void onTagSelected(String tag);
}
