/*
 * Runs a two-stage single sign-in. performTokenRequest reads the AppAuth result from the redirect
 * intent and exchanges it for tokens. requestLoginCookie then sends those tokens to the sign-in
 * API and turns the reply into stored session cookies. Both stages report through one
 * GoogleSSOListener, so the caller only sees authorization failure, generic failure or success.
 * The AppAuth service and the subscription set are shared state: unsubscribe disposes the first
 * and clears the second, and a disposed service is rebuilt on the next token request.
 */
package com.dorlazo.mobile.ui.signin.google.imp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.data.api.interactors.Failable;
import com.dorlazo.mobile.data.api.signin.SignInApiService;
import com.dorlazo.mobile.ui.signin.google.GoogleSSOInteractor;
import com.dorlazo.mobile.util.SharedPreferencesCookieStore;
import com.dorlazo.mobile.util.imprint.Imprint;
import com.dorlazo.stubserver.ServerSetting;

import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

import okhttp3.HttpUrl;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class GoogleSSOInteractorI implements GoogleSSOInteractor {
    /**
     * Query parameter name read from the final request URL; it is also the name given to the
     * stored session cookie.
     */
    private static final String KEY_BC_SESSION = "bc_session";

    private final SignInApiService api;
    private final Imprint imprint;
    private final CompositeSubscription composite;
    private final SharedPreferencesCookieStore cookieStore;
    private final Context context;

    /**
     * Not final, because renewAuthService replaces it when the old one can no longer be used.
     */
    private AuthorizationService authorizationService;

    public GoogleSSOInteractorI(SignInApiService api, Imprint imprint, Context context, SharedPreferencesCookieStore cookieStore) {
        this.imprint = imprint;
        this.api = api;
        this.cookieStore = cookieStore;
        this.context = context;
        this.authorizationService = new AuthorizationService(context, ServerSetting.appAuth());
        composite = new CompositeSubscription();
    }

    @Override
    public void performTokenRequest(@NonNull String providerName, Intent intent, @NonNull GoogleSSOListener listener) {
        // Each parser returns null when the intent does not carry its data, and only a present
        // response starts the exchange.
        AuthorizationResponse response = AuthorizationResponse.fromIntent(intent);
        AuthorizationException error = AuthorizationException.fromIntent(intent);

        if (response != null) {
            AuthorizationService.TokenResponseCallback callback = new AuthorizationService
                    .TokenResponseCallback() {
                @Override
                public void onTokenRequestCompleted(@Nullable TokenResponse tokenResponse, @Nullable AuthorizationException ex) {
                    // A token response is used even if an exception is also passed; if both are
                    // null, nothing is reported to the listener.
                    if (tokenResponse != null) {
                        requestLoginCookie(providerName, tokenResponse.accessToken, tokenResponse.refreshToken, listener);
                    } else if (ex != null) {
                        listener.onAuthorizationFailed(ex.errorDescription);
                    }
                }
            };

            try {
                if (authorizationService != null) {
                    // AppAuth throws IllegalStateException on a service that unsubscribe has
                    // already disposed; the catch below rebuilds the service and retries once with
                    // the same callback.
                    authorizationService.performTokenRequest(response.createTokenExchangeRequest(), callback);
                } else {
                    renewAuthService(response, callback);
                }
            } catch (IllegalStateException e) {
                renewAuthService(response, callback);
            }
        } else {
            // Falls back to the fixed message when there is no exception or the exception has no
            // description.
            String error_message = (error != null && error.errorDescription != null) ? error.errorDescription : "Failed to Authorize with Google. Please try again";
            listener.onAuthorizationFailed(error_message);
        }
    }

    /**
     * Replaces the shared service with a fresh one built from the same configuration and sends the
     * exchange on it; a failure here is not caught.
     */
    private void renewAuthService(AuthorizationResponse response, AuthorizationService.TokenResponseCallback callback) {
        authorizationService = new AuthorizationService(context, ServerSetting.appAuth());
        authorizationService.performTokenRequest(response.createTokenExchangeRequest(), callback);
    }

    @Override
    public void requestLoginCookie(@NonNull String providerName, @NonNull String accessToken, @NonNull String refreshToken, @NonNull GoogleSSOListener listener) {
        // The imprint flag decides whether the "token" argument is sent or null. Results are
        // observed on the main thread, so every listener call, errors included, happens there.
        Subscription subscription = api
                .getLoginSSOToken(providerName, accessToken, refreshToken, "1", imprint.isEnabled() ? "token" : null, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Every link from the result down to the final request URL must be present; if
                    // any is null, the attempt is reported as a failure with no cause.
                    if (result != null && result.response() != null && result.response().raw() != null && result.response().raw().request() != null && result.response().raw().request().url() != null) {
                        // The request attached to the raw response is the last one sent, after any
                        // redirects, and the session id is read from its URL.
                        HttpUrl httpUrl = result.response().raw().request().url();

                        // A missing login cookie header gives null, which skips the imprint step
                        // further down.
                        String imprintCookie = result.response().headers().get("X-Dorlazo-Login-Cookie");
                        // An empty list when the reply has no set-cookie headers; in that case
                        // only the session cookie gets stored.
                        List<String> bcSessionSetCookieHeaders = result.response().headers().values("set-cookie");

                        // Taken from the URL query, not from a cookie header; null when the
                        // parameter is absent.
                        String sessionId = httpUrl.queryParameter(KEY_BC_SESSION);
                        if (sessionId == null) {
                            // No session in the final URL: the exchange was refused, and the
                            // stored cookies stay.
                            listener.onFail(null);
                            return;
                        }

                        // Reconstruct the URI to remove any query params.
                        Uri uri = Uri.parse(httpUrl.scheme() + "://" + httpUrl.host());

                        // Clear all previously stored cookies before storing the new session.
                        cookieStore.removeAll();
                        // The set-cookie headers are stored first, then the session id as a separate
                        // cookie. storeCookie gives both the same domain.
                        for (String bcSessionSetCookieHeader : bcSessionSetCookieHeaders) {
                            // Each header value is parsed on its own and stored against the
                            // scheme-and-host URI built above.
                            storeCookie(uri, bcSessionSetCookieHeader);
                        }
                        // Example: a final URL carrying bc_session=abc123 stores a cookie named
                        // bc_session with value abc123, after the header cookies.
                        storeCookie(uri, "bc_session=" + sessionId);

                        /**
                         * Cookie is stored, now check if we have the imprint fields
                         */
                        if (imprintCookie != null && !imprintCookie.equalsIgnoreCase("None")) {
                            // A header value of "None", in any letter case, counts as no imprint
                            // cookie. Otherwise onCookieInvalid runs first, and then the new value
                            // is encrypted and stored.
                            imprint.onCookieInvalid();
                            imprint.encryptAndStoreCookie(imprintCookie);
                        }

                        // Now that we have a cookie, let's move along
                        listener.onSessionCookieReceived();
                    } else {
                        //request failed
                        listener.onFail(null);
                    }
                }, e -> {
                    // Errors from the API observable arrive here with their cause.
                    listener.onFail(e);
                });
        // Tracked so that unsubscribe can cancel a request that is still in flight.
        composite.add(subscription);
    }

    /**
     * Each parsed cookie is scoped to ".dorlazo.com", so it also covers subdomains. A malformed
     * URI stops the loop and is only logged.
     */
    private void storeCookie(Uri url, String rawCookie) {
        // HttpCookie.parse can yield several cookies from one header value; each gets the same
        // domain before it is added under the host URI.
        try {
            List<HttpCookie> cookies = HttpCookie.parse(rawCookie);
            for (HttpCookie cookie : cookies) {
                cookie.setDomain(".dorlazo.com");
                cookieStore.add(new URI(url.toString()), cookie);
            }
        } catch(URISyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unsubscribe() {
        // Disposing does not null the field, so the next performTokenRequest relies on the
        // IllegalStateException path to rebuild the service.
        if (authorizationService != null) {
            authorizationService.dispose();
        }
        // clear, unlike unsubscribe, cancels the pending requests but leaves the composite usable
        // for later ones.
        composite.clear();
    }

    /**
     * Nothing to release here; all teardown happens in unsubscribe.
     */
    @Override
    public void cleanup() {

    }

    /**
     * Adds an authorization failure that carries a message, and a success event, to the inherited
     * onFail.
     */
    public interface GoogleSSOListener extends Failable {
        void onAuthorizationFailed(@Nullable String error);
        void onSessionCookieReceived();
    }
}
