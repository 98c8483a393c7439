/*
 * Declares the activity-scoped component for RoomActivity, built from RoomModule and
 * ApplicationComponent; it also inherits fragment and adapter injection.
 */
package com.dorlazo.mobile.ui.room;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.room.room_imp.RoomActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = RoomModule.class)
public interface RoomComponent extends RoomFragmentComponentExtensions {

    void inject(RoomActivity roomActivity);

    RoomPresenter roomPresenter();

}
