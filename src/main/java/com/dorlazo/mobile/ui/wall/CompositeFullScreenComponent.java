/*
 * Dagger component, scoped with ActivityScope, that uses ApplicationComponent's bindings to inject
 * a CompositeDetailActivity.
 */
package com.dorlazo.mobile.ui.wall;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationComponent.class
) public interface CompositeFullScreenComponent {
  void inject(CompositeDetailActivity activity);
}
