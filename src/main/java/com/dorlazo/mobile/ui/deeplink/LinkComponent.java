/*
 * Declares the activity-scoped graph for the link screen, built on ApplicationComponent and
 * LinkModule, that exposes the presenter and injects LinkActivity's fields.
 */
package com.dorlazo.mobile.ui.deeplink;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.deeplink.imp.LinkActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = { LinkModule.class })
public interface LinkComponent {
  LinkPresenter linkPresenter();

  void inject(LinkActivity activity);
}
