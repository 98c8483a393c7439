/*
 * Dagger component for the sign-in screen, fed by ApplicationComponent and SignInModule. It offers
 * one members-injection method per screen class, plus a getter for the Google presenter.
 */
package com.dorlazo.mobile.ui.signin;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.signin.google.GoogleSSOPresenter;

import dagger.Component;

/**
 * Activity-scoped graph of the sign-in screen and the fragments it switches between.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = SignInModule.class)
public interface SignInComponent {
    /**
     * Dagger picks the overload by the argument's static type, so each class filled here needs its
     * own method.
     */
    void inject(SignInActivity signInActivity);

    void inject(SignInFragment signInFragment);

    void inject(CommunitySelectorFragment communitySelectorFragment);

    void inject(SignInSelectorFragment signInSelectorFragment);

    void inject(DorlazoSignInFragment dorlazoSignInFragment);

    void inject(WebViewFragment webViewFragment);

    void inject(SingleSignOnFragment singleSignOnFragment);

    /**
     * The binding is activity-scoped, so repeated calls on one component return the same
     * presenter.
     */
    GoogleSSOPresenter googleSSOPresenter();
}
