/*
 * Declares the activity-scoped component for the new-password screen. It depends on
 * ApplicationComponent, uses NewPasswordModule, and can inject the activity or return its
 * presenter.
 */
package com.dorlazo.mobile.ui.reset.password;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.reset.password.imp.NewPasswordActivity;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = { ApplicationComponent.class },
    modules = {NewPasswordModule.class}
)
public interface NewPasswordComponent {

        void inject(NewPasswordActivity activity);

        NewPasswordPresenter presenter();

}
