/*
 * Calls the presenter makes back into the reset screen: set up the toolbar, fill in the email and
 * logo, and show the loading, success or failure state.
 */
package com.dorlazo.mobile.ui.reset.email;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.View;
import com.dorlazo.mobile.data.api.signin.model.Community;

public interface PasswordResetView extends View {
  @Override
  void init();

  void showCurrentEmail(@NonNull String email);

  void showCommunityLogo(@NonNull String logoUrl);

  void showLoading();

  void showSuccess(@NonNull String email, @NonNull Community community);

  void showFailure();

}
