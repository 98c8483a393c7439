/*
 * Supplies the activity-scoped bindings of the sign-in screen. These are a SignInDelegate built
 * from app-level services and the adapter, and a Google presenter tied to the activity. The module
 * also returns the activity itself under each fragment's listener interface. Both constructor
 * arguments are held for the module's lifetime, so one module instance serves one activity.
 */
package com.dorlazo.mobile.ui.signin;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.dorlazo.mobile.app.onboarding.SignInDelegate;
import com.dorlazo.mobile.data.api.signin.SignInApiService;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.onboard.setup.SignInAdapter;
import com.dorlazo.mobile.ui.signin.google.GoogleSSOInteractor;
import com.dorlazo.mobile.ui.signin.google.GoogleSSOPresenter;
import com.dorlazo.mobile.ui.signin.google.imp.GoogleSSOPresenterI;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import timber.log.Timber;

/**
 * The sign-in activity is the listener of every fragment it hosts and the view of the Google
 * presenter; the adapter is the delegate's registration callback target.
 */
@Module
public class SignInModule {
  /**
   * The five listener providers and the presenter all receive this same object.
   */
  private final SignInActivity signInActivity;
  private final SignInAdapter signInAdapter;

  public SignInModule(SignInActivity signInActivity, SignInAdapter signInAdapter) {
    this.signInActivity = signInActivity;
    this.signInAdapter = signInAdapter;
  }

  /**
   * Scoped, so one delegate per component. The welcomed flag is read from preferences only when
   * the delegate is first built, and defaults to false if the key is absent; onWaitForBranch is
   * given null.
   */
  @ActivityScope
  @Provides
  public SignInDelegate providesSignInDelegate(ContentResolver contentResolver,
                                               SharedPreferences sharedPreferences,
                                               SignInApiService signInApiService,
                                               Timber.Tree logger,
                                               Gson gson) {
    return new SignInDelegate.Builder(contentResolver,
        sharedPreferences,
        signInAdapter,
        signInApiService,
        logger,
        gson)
        .onWaitForBranch(null)
        .isWelcomed(sharedPreferences.getBoolean("key::welcomed", false))
        .build();
  }

  @ActivityScope
  @Provides
  public GoogleSSOPresenter googleSSOPresenter(GoogleSSOInteractor interactor) {
    // The activity is the presenter's first argument; the interactor comes from the graph.
    return new GoogleSSOPresenterI(signInActivity, interactor);
  }

  @ActivityScope
  @Provides
  public SignInFragment.SignInFragmentListener provideSignInFragmentListener() {
    // Returning the activity as this type requires SignInActivity to implement the interface, and
    // the same holds for each listener type below, or the module does not compile.
    return signInActivity;
  }

  @ActivityScope
  @Provides
  public CommunitySelectorFragment.CommunitySelectorListener provideCommunitySelectorListener() {
    return signInActivity;
  }

  @ActivityScope
  @Provides
  public SignInSelectorFragment.SignInSelectorListener provideSignInListener() {
    return signInActivity;
  }

  @ActivityScope
  @Provides
  public DorlazoSignInFragment.DorlazoSignInFragmentListener provideDorlazoSignInListener() {
    return signInActivity;
  }

  @ActivityScope
  @Provides
  public SingleSignOnFragment.SingleSignOnListener provideSingleSignOnListener() {
    return signInActivity;
  }
}
