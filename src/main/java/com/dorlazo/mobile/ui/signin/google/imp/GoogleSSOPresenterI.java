/*
 * Connects the sign-in view to the interactor. startTokenRequest passes the endpoint's provider
 * name and the redirect intent on, and a single Callback turns listener events into view calls.
 * All lifecycle hooks are empty except onDestroy, which tells the interactor to unsubscribe.
 */
package com.dorlazo.mobile.ui.signin.google.imp;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.app.base.mvp.PresenterI;
import com.dorlazo.mobile.data.api.signin.model.SsoEndpoint;
import com.dorlazo.mobile.ui.signin.google.GoogleSSOInteractor;
import com.dorlazo.mobile.ui.signin.google.GoogleSSOPresenter;
import com.dorlazo.mobile.ui.signin.google.GoogleSSOView;

public class GoogleSSOPresenterI extends PresenterI<GoogleSSOView, GoogleSSOInteractor> implements GoogleSSOPresenter {
    /**
     * Created once and reused for every request, so all results go to the same view.
     */
    private final Callback callback;

    public GoogleSSOPresenterI(GoogleSSOView view, GoogleSSOInteractor interactor) {
        super(view, interactor);
        callback = new Callback();
    }

    @Override
    public void onCreate(Bundle savedInstanceState, Intent intent) { }

    @Override
    public void onPause() { }

    @Override
    public void onResume() { }

    @Override
    public void onSaveInstanceState(Bundle outState) { }

    @Override
    public void startTokenRequest(@NonNull SsoEndpoint ssoEndpoint, Intent intent) {
        interactor.performTokenRequest(ssoEndpoint.providerName, intent, callback);
    }

    @Override
    public void onDestroy() {
        // Cancels any pending cookie request and disposes the AppAuth service.
        interactor.unsubscribe();
    }

    public final class Callback implements GoogleSSOInteractorI.GoogleSSOListener {
        @Override
        public void onAuthorizationFailed(@Nullable String error) {
            view.showGoogleSSOFailure(error);
        }

        @Override
        public void onSessionCookieReceived() {
            view.showGoogleSSOSuccess();
        }

        @Override
        public void onFail(@NonNull Throwable throwable) {
            // The throwable is dropped: the view gets a failure with no message, the same as after
            // an empty API reply.
            view.showGoogleSSOFailure(null);
        }
    }
}
