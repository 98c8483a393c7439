/*
 * Presenter contract for the room screen, covering lifecycle-named callbacks, refresh, state
 * saving and search, where onSearch requires a non-null query.
 */
package com.dorlazo.mobile.ui.room;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.ActivityPresenter;

public interface RoomPresenter extends ActivityPresenter {

    void onCreate(Bundle savedInstanceState, Intent intent);

    void onPause();

    void onResume();

    void onDestroy();

    void onRefresh();

    void onSaveInstanceState(Bundle outState);

    void onSearch(@NonNull String query);

    void onSearchViewShown();

    void onSearchViewClosed();
}
