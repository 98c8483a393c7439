/*
 * Declares the activity-scoped Dagger component for the capture screen, fed by
 * ApplicationComponent, that injects CaptureActivity.
 */
package com.dorlazo.mobile.ui.capture;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = CaptureModule.class
)
public interface CaptureComponent {
    void inject(CaptureActivity activity);
}
