/*
 * Declares the activity-scoped graph for SetupActivity, built from ApplicationComponent's bindings
 * plus SetupModule.
 */
package com.dorlazo.mobile.ui.onboard.setup;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationComponent.class,
    modules = SetupModule.class)
public interface SetupComponent {
  void inject(SetupActivity setupActivity);
}
