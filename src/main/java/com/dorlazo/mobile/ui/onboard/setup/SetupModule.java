/*
 * Supplies the SignInDelegate for the setup screen. It passes the SignInAdapter given to its
 * constructor to the delegate, together with services taken from the graph.
 */
package com.dorlazo.mobile.ui.onboard.setup;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.dorlazo.mobile.app.onboarding.SignInDelegate;
import com.dorlazo.mobile.data.api.signin.SignInApiService;
import com.dorlazo.mobile.ui.ActivityScope;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import timber.log.Timber;

@Module
public class SetupModule {
  private final SetupActivity setupActivity;
  private final SignInAdapter signInAdapter;

  public SetupModule(SetupActivity setupActivity, SignInAdapter signInAdapter) {
    this.setupActivity = setupActivity;
    this.signInAdapter = signInAdapter;
  }

  /**
   * Because of ActivityScope, one delegate is reused per SetupComponent instance. The welcomed
   * flag is read from preferences once, when the delegate is built, and defaults to false if the
   * key is absent. Later changes to that key do not reach an existing delegate.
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
}
