/*
 * Activity-scoped graph that takes shared objects from ApplicationComponent and the presenter from
 * ResetModule; it injects the activity and exposes the presenter.
 */
package com.dorlazo.mobile.ui.reset.email;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.reset.email.imp.PasswordResetActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationComponent.class,
    modules = ResetModule.class)
public interface ResetComponent {
  void inject(PasswordResetActivity activity);

  PasswordResetPresenter passwordResetPresenter();
}
