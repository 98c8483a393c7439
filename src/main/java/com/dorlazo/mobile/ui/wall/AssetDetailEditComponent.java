package com.dorlazo.mobile.ui.wall;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.ActivityScope;

import dagger.Component;

/**
 * Activity-scoped graph for the asset / note edit screen and its fragment.
 */
@ActivityScope
@Component(dependencies = {ApplicationComponent.class}, modules = {AssetDetailEditModule.class})
public interface AssetDetailEditComponent {

    void inject(AssetDetailEditActivity activity);

    void inject(AssetDetailEditFragment fragment);
}
