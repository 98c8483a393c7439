/*
 * The two outcomes that sign-in reports to the screen; a failure may carry no message.
 */
package com.dorlazo.mobile.ui.signin.google;

import androidx.annotation.Nullable;

import com.dorlazo.mobile.app.base.mvp.View;

public interface GoogleSSOView extends View {
    void showGoogleSSOSuccess();
    void showGoogleSSOFailure(@Nullable String error);
}
