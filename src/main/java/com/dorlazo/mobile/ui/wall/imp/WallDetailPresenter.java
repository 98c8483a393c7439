/*
 * Declares the presenter contract for the wall detail screen. It combines activity lifecycle hooks
 * from ActivityPresenter and options-menu handling from OptionsMenuItem with screen actions for
 * attaching change listeners, refreshing, paging, showing and saving the wall name, capturing and
 * closing.
 */
package com.dorlazo.mobile.ui.wall.imp;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.app.base.mvp.ActivityPresenter;
import com.dorlazo.mobile.app.base.mvp.OptionsMenuItem;
import com.dorlazo.mobile.data.api.composites.Wall;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public interface WallDetailPresenter extends ActivityPresenter, OptionsMenuItem {

    void onAttachChangeListener();

    void onDetachChangeListener();

    void onRefresh();

    void onPage();

    void onDisplayWallName(@Nullable String newName);

    void onSaveWall(@NonNull String newName);

    Wall wall();

    void onCapture(@NonNull FloatingActionButton fab);

    void close();

    @Override
    void onCreate(Bundle savedInstanceState, Intent intent);

    @Override
    void onSaveInstanceState(Bundle outState);

    @Override
    void onResume();

    @Override
    void onPause();

    @Override
    void onDestroy();
}
