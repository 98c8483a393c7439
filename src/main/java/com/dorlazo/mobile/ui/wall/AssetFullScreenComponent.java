/*
 * Dagger component, scoped to one activity, that takes its bindings from ApplicationComponent and
 * injects AssetFullScreenActivity.
 */
package com.dorlazo.mobile.ui.wall;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = {
    ApplicationComponent.class
})
public interface AssetFullScreenComponent {

  void inject(AssetFullScreenActivity assetFullScreenActivity);
}
