/*
 * Dagger graph for one wall detail activity, built on the application graph; it fills the
 * activity's and the fragment's fields and hands out the presenter.
 */
package com.dorlazo.mobile.ui.wall;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.wall.imp.WallDetailPresenter;

import dagger.Component;

/**
 * Activity-scoped graph for the wall detail screen and its fragment.
 */
@ActivityScope
@Component(dependencies = {ApplicationComponent.class}, modules = {WallDetailModule.class})
public interface WallDetailComponent {

    void inject(WallDetailActivity activity);

    void inject(WallDetailFragment fragment);

    WallDetailPresenter wallDetailPresenter();
}
