/*
 * Declares the home screen component: it depends on ApplicationComponent for app-wide bindings,
 * takes HomeModule for screen bindings, and offers injection into HomeActivity plus direct access
 * to the presenter.
 */
package com.dorlazo.mobile.ui.home;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.home.adapter.HomeRoomAdapter;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;

import dagger.Component;

@ActivityScope

@Component(
    dependencies = ApplicationComponent.class,
    modules = HomeModule.class
)

public interface HomeComponent {

    void inject(HomeRoomAdapter.OnHomeRoomClickedListener listener);

    void inject(final HomeActivity homeActivity);

    HomePresenter homePresenter();

}
