package com.dorlazo.mobile.ui.upload;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.ActivityScope;

import dagger.Component;

/**
 * Activity-scoped graph of the upload detail screen and its editing fragment.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = {UploadDetailModule.class})
public interface UploadDetailComponent {
    void inject(UploadDetailActivity uploadDetailActivity);
    void inject(UploadDetailFragment uploadDetailFragment);
}
