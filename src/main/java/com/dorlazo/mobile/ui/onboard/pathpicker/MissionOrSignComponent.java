/*
 * Activity-scoped Dagger graph built on the application component and MissionOrSignModule that
 * injects MissionOrSignActivity.
 */
package com.dorlazo.mobile.ui.onboard.pathpicker;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = MissionOrSignModule.class
)
public interface MissionOrSignComponent {
    void inject(MissionOrSignActivity activity);
}
