/*
 * Callback contract for the outcome of a registration attempt, adding success, failure and
 * verification-email events to the sign-in callbacks it extends.
 */
package com.dorlazo.mobile.ui.onboard.setup;

import com.dorlazo.mobile.app.onboarding.InviteCheck;
import com.dorlazo.mobile.app.onboarding.OnHandleSignIn;
import com.dorlazo.mobile.data.api.composites.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Our Registration or Invitation response
 */
public interface OnAttemptRegistrationListener extends OnHandleSignIn {
  /**
   * The user may be null, so implementations must check it before use.
   */
  void onRegistrationSuccess(@Nullable User response);

  void onRegistrationFailure(Throwable throwable);

  void onEmailVerificationSent(@NotNull InviteCheck info);
}
