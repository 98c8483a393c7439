/*
 * Dagger module that holds three objects passed in by whoever builds it: the detail activity and
 * two listeners. The two listener bindings return those stored objects unchanged. The presenter
 * binding builds a WallDetailPresenterI from the stored activity and two interactors that the
 * graph supplies. Every binding is marked @ActivityScope.
 */
package com.dorlazo.mobile.ui.wall;

import com.dorlazo.mobile.data.api.interactors.WallInteractor;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.wall.WallAdapter.OnWallItemClickListener;
import com.dorlazo.mobile.ui.wall.WallDetailFragment.WallDetailFragmentListener;
import com.dorlazo.mobile.ui.wall.imp.WallDetailInteractor;
import com.dorlazo.mobile.ui.wall.imp.WallDetailPresenter;
import com.dorlazo.mobile.ui.wall.imp.WallDetailPresenterI;

import dagger.Module;
import dagger.Provides;

@Module
public class WallDetailModule {
    private final WallDetailActivity activity;
    private final OnWallItemClickListener listener;
    private final WallDetailFragmentListener wallDetailFragmentListener;

    public WallDetailModule(WallDetailActivity activity, OnWallItemClickListener listener, WallDetailFragmentListener wallDetailFragmentListener) {
        this.activity = activity;
        this.listener = listener;
        this.wallDetailFragmentListener = wallDetailFragmentListener;
    }

    @ActivityScope
    @Provides
    public OnWallItemClickListener provideOnWallItemClickListener() {
        return listener;
    }

    @ActivityScope
    @Provides
    public WallDetailFragmentListener provideWallDetailFragmentListener() {
        return wallDetailFragmentListener;
    }

    @ActivityScope
    @Provides
    public WallDetailPresenter wallDetailPresenter(WallDetailInteractor interactor, WallInteractor wallInteractor) {
        return new WallDetailPresenterI(activity, interactor, wallInteractor);
    }
}
