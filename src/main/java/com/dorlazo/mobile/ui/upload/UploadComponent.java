/*
 * Activity-scoped Dagger component that takes bindings from ApplicationComponent plus UploadModule
 * and fills the @Inject fields of the upload activity, adapter, fragment and detail activity.
 */
package com.dorlazo.mobile.ui.upload;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = {UploadModule.class})
public interface UploadComponent {
    void inject(UploadActivity uploadActivity);
    void inject(UploadAdapter uploadAdapter);
    void inject(UploadFragment uploadFragment);
    void inject(UploadDetailActivity uploadDetailActivity);
}
