/*
 * Supplies the splash graph's activity-scoped bindings from the single SplashActivity passed to
 * its constructor.
 */
package com.dorlazo.mobile.ui.onboard.splash;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.dorlazo.mobile.app.onboarding.SignInDelegate;
import com.dorlazo.mobile.data.api.signin.SignInApiService;
import com.dorlazo.mobile.ui.ActivityScope;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import timber.log.Timber;

/**
 * The splash activity is the delegate's sign-in listener, its Branch waiter and the listener of
 * the splash fragment.
 */
@Module
public class SplashModule {
  private final SplashActivity splashActivity;

  public SplashModule(SplashActivity splashActivity) {
    this.splashActivity = splashActivity;
  }

  /**
   * The scope annotation makes the component reuse one delegate for its whole lifetime, so the
   * activity and its fragments share the same instance.
   */
  @ActivityScope
  @Provides
  public SignInDelegate providesSignInDelegate(ContentResolver contentResolver,
                                               SharedPreferences sharedPreferences,
                                               SignInApiService signInApiService,
                                               Timber.Tree logger,
                                               Gson gson) {
    // The same activity is passed as the sign-in listener here and as the Branch waiter below.
    return new SignInDelegate.Builder(contentResolver,
        sharedPreferences,
        splashActivity,
        signInApiService,
        logger,
        gson)
        .onWaitForBranch(splashActivity)
        .isWelcomed(sharedPreferences.getBoolean("key::welcomed", false))
        .build();
  }

  @ActivityScope
  @Provides
  public SplashFragment.SplashFragmentListener providesSplashFragmentListener() {
    // SplashFragment is handed its host activity through this binding instead of casting the
    // activity itself.
    return splashActivity;
  }
}
