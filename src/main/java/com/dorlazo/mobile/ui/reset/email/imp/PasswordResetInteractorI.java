/*
 * Reads the remembered email from SharedPreferences and sends password reset requests through
 * SignInApiService for the active community, whose id also comes from those preferences. Each
 * request that is sent ends in exactly one listener call.
 */
package com.dorlazo.mobile.ui.reset.email.imp;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.data.api.interactors.Failable;
import com.dorlazo.mobile.data.api.signin.SignInApiService;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.util.UserUtil;
import com.dorlazo.mobile.ui.reset.email.PasswordResetInteractor;

import rx.android.schedulers.AndroidSchedulers;

public class PasswordResetInteractorI implements PasswordResetInteractor {
  private final SignInApiService api;
  private final SharedPreferences sharedPreferences;

  public PasswordResetInteractorI(SignInApiService api, SharedPreferences sharedPreferences) {
    this.api = api;
    this.sharedPreferences = sharedPreferences;
  }

  @Override
  public void cleanup() {

  }

  @Override
  public String getStoredEmail() {
    return UserUtil.getRememberedEmail(sharedPreferences);
  }

  @Override
  public void resetPassword(@NonNull String email, @NonNull PasswordResetListener listener) {
    String communityId = Community.getActiveCommunityId(sharedPreferences);

    // With an empty community id, no request is made and the listener is never called.
    if (!communityId.isEmpty()) {
      // Results are observed on the main thread so the listener can update views. Null,
      // unsuccessful or data-less responses reach onFail, as errors do.
      api.resetPassword(communityId, email)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              response -> {
                // Success needs all three: a non-null response, isSuccessful, and non-null data.
                // For example, a successful response whose data is null is reported as a failure.
                if (response != null && response.isSuccessful() && response.data != null) {
                  listener.onResetComplete(email);
                } else {
                  listener.onFail(new IllegalStateException("Password reset refused"));
                }
              },
              e -> listener.onFail(e));
    }
  }

  /**
   * Callback for resetPassword: onResetComplete receives the email that was submitted, and the
   * failure method comes from Failable.
   */
  public interface PasswordResetListener extends Failable {
    void onResetComplete(@NonNull String email);

  }

}
