/*
 * Declares the two sign-in steps the presenter drives: exchange an authorization result for
 * tokens, then trade those tokens for a login cookie. Both steps report to the same listener.
 */
package com.dorlazo.mobile.ui.signin.google;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.Cleanup;
import com.dorlazo.mobile.app.base.mvp.Interactor;
import com.dorlazo.mobile.ui.signin.google.imp.GoogleSSOInteractorI;

public interface GoogleSSOInteractor extends Interactor, Cleanup {
    /**
     * The intent may carry either an authorization response or an authorization error.
     */
    void performTokenRequest(@NonNull String providerName, Intent intent, @NonNull GoogleSSOInteractorI.GoogleSSOListener listener);
    void requestLoginCookie(@NonNull String providerName, @NonNull String accessToken, @NonNull String refreshToken, @NonNull GoogleSSOInteractorI.GoogleSSOListener listener);
}
