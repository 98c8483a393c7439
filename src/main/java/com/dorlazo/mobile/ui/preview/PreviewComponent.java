/*
 * Activity-scoped Dagger component for the preview screen that depends on the application
 * component, exposes the presenter and injects PreviewActivity fields.
 */
package com.dorlazo.mobile.ui.preview;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.preview.imp.PreviewActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = {ApplicationComponent.class},
        modules = {PreviewModule.class})
public interface PreviewComponent {

    PreviewPresenter previewPresenter();

    void inject(PreviewActivity previewActivity);

}
