/*
 * Contract the reset activity drives: lifecycle calls that load and save screen state, plus
 * onPasswordReset when the user submits an email.
 */
package com.dorlazo.mobile.ui.reset.email;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.ActivityPresenter;

public interface PasswordResetPresenter extends ActivityPresenter {
  @Override
  void onCreate(Bundle bundle, Intent intent);

  void onPasswordReset(@NonNull String email);

  @Override
  void onSaveInstanceState(Bundle outState);

}
