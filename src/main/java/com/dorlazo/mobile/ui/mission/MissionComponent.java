/*
 * Declares the activity-scoped component for the mission screen: a MissionModule plus
 * ApplicationComponent objects, used to inject the activity and fragment and to expose the
 * presenter.
 */
package com.dorlazo.mobile.ui.mission;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.mission.imp.MissionActivity;
import com.dorlazo.mobile.ui.mission.imp.MissionFragment;

import dagger.Component;

@Component(
    modules = MissionModule.class,
    dependencies = ApplicationComponent.class
)
@ActivityScope
public interface MissionComponent extends MissionFragmentComponentExtensions {

    void inject(MissionActivity activity);

    void inject(MissionFragment fragment);

    MissionPresenter missionPresenter();

}
