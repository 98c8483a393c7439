/*
 * Declares the activity-scoped component for the mission detail screen, which uses
 * MissionDetailModule and ApplicationComponent objects to inject the detail activity and fragment
 * and exposes no presenter accessor.
 */
package com.dorlazo.mobile.ui.mission;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.mission.detail_imp.MissionDetailActivity;
import com.dorlazo.mobile.ui.mission.detail_imp.MissionDetailFragment;

import dagger.Component;

@Component(
    modules = MissionDetailModule.class,
    dependencies = ApplicationComponent.class
)
@ActivityScope
public interface MissionDetailComponent {

    void inject(MissionDetailActivity activity);

    void inject(MissionDetailFragment fragment);

}
