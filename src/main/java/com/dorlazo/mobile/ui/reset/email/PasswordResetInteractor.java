/*
 * Contract for the reset screen's data side: reading the remembered email, and sending a reset
 * request whose outcome arrives through a listener.
 */
package com.dorlazo.mobile.ui.reset.email;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.Interactor;
import com.dorlazo.mobile.ui.reset.email.imp.PasswordResetInteractorI;

public interface PasswordResetInteractor extends Interactor {
  String getStoredEmail();

  void resetPassword(@NonNull String email, @NonNull PasswordResetInteractorI.PasswordResetListener listener);

}
