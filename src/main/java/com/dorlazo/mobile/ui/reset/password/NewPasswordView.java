/*
 * Declares what a presenter may ask the new-password screen to do. This runs from toolbar and
 * validator setup to showing the logo, progress, success, errors and the home screen, and the
 * screen also receives validation results.
 */
package com.dorlazo.mobile.ui.reset.password;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.View;
import com.dorlazo.mobile.app.validator.Validator;
import com.dorlazo.mobile.util.LoginSuccessReponse;

public interface NewPasswordView extends View, Validator.ValidationListener {
    void init();
    void initializeValidator(boolean validateSymbols);
    void showCommunityLogo(@NonNull String url);
    void showSuccess();
    void showError(Throwable error);
    void showInvalidKey(@NonNull String key);
    void showLoading();
    void showHomeScreen(LoginSuccessReponse successReponse);
}
