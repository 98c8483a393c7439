/*
 * Dagger component that injects AssetDetailActivity, scoped per activity and taking its
 * dependencies from ApplicationComponent.
 */
package com.dorlazo.mobile.ui.wall;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = {ApplicationComponent.class}, modules = {AssetDetailModule.class})
public interface AssetDetailComponent {

    void inject(AssetDetailActivity activity);
}
