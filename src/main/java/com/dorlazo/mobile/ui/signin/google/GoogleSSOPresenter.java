/*
 * Presenter contract for starting the sign-in token exchange from a redirect intent, using the
 * provider name held by the given endpoint.
 */
package com.dorlazo.mobile.ui.signin.google;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.ActivityPresenter;
import com.dorlazo.mobile.data.api.signin.model.SsoEndpoint;

public interface GoogleSSOPresenter extends ActivityPresenter {
    void startTokenRequest(@NonNull SsoEndpoint ssoEndpoint, Intent intent);
}
