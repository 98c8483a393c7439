/*
 * Sends the password-reset request for the active community and turns its outcome into
 * NewPasswordListener calls. resetPassword subscribes to the API call and observes on the Android
 * main thread. On success it stores any login cookie and hands the result to continueAfterResult.
 * continueAfterResult parses the body as a success response and, on a syntax error, as a failure
 * response. The subscription is kept so cleanup can unsubscribe it, and the reset key goes through
 * saved state and the intent under one shared name.
 */
package com.dorlazo.mobile.ui.reset.password.imp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.interactors.Failable;
import com.dorlazo.mobile.data.api.signin.SignInApiService;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.util.UserUtil;
import com.dorlazo.mobile.ui.reset.password.NewPasswordInteractor;
import com.dorlazo.mobile.util.HttpUtil;
import com.dorlazo.mobile.util.LoginFailureResponse;
import com.dorlazo.mobile.util.LoginSuccessReponse;
import com.dorlazo.mobile.util.imprint.Imprint;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.adapter.rxjava.Result;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class NewPasswordInteractorI implements NewPasswordInteractor {
    private final SignInApiService api;
    private final SharedPreferences sharedPreferences;
    private final Imprint imprint;
    private final Gson gson;
    /**
     * Holds the subscription of the latest resetPassword call; cleanup unsubscribes it and sets it
     * back to null.
     */
    private Subscription subscription;

    public NewPasswordInteractorI(
            SignInApiService api,
            SharedPreferences sharedPreferences,
            Imprint imprint,
            Gson gson) {
        this.api = api;
        this.sharedPreferences = sharedPreferences;
        this.imprint = imprint;
        this.gson = gson;
    }

    @Override
    public void resetPassword(@NonNull String password, @NonNull String key, @NonNull NewPasswordListener listener) {
        String activeCommunityId = Community.getActiveCommunityId(sharedPreferences);

        // With an empty community id no request is made, and the listener gets no callback at all.
        if (!activeCommunityId.isEmpty()) {
            // The token argument is null unless imprint reports enabled. The filter drops null
            // results and results without a response, so those reach neither callback.
            subscription = api.resetPassword(activeCommunityId, key, password, 1, imprint.isEnabled() ? "token" : null)
                    .filter(r -> r != null && r.response() != null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                // Success follows the HTTP status: 2xx goes on to parsing, 403
                                // goes to on403, and any other status gives onFailure(null).
                                if (result.response().isSuccessful()) {
                                    // When the header is present, onCookieInvalid runs before
                                    // encryptAndStoreCookie stores the new value. With no header,
                                    // neither is called.
                                    String loginCookie = result.response().headers().get("X-Dorlazo-Login-Cookie");
                                    if (loginCookie != null) {
                                        imprint.onCookieInvalid();
                                        imprint.encryptAndStoreCookie(loginCookie);
                                    }

                                    continueAfterResult(result, listener);


                                } else if (result.response().code() == 403) {
                                    listener.on403();
                                } else {
                                    listener.onFailure(null);
                                }

                            },
                            error -> {
                                // A 403 error goes to on403. Any other error goes to onFail.
                                if (HttpUtil.is403(error)) {
                                    listener.on403();
                                } else {
                                    listener.onFail(error);
                                }
                            }
                    );
        }
    }

    @Override
    public void continueAfterResult(@NonNull Result<Object> result, @NonNull NewPasswordListener listener) {
        try {
            // The body is turned back into JSON and read as LoginSuccessReponse, so JSON whose
            // types do not fit that class raises JsonSyntaxException and goes to the failure parse
            // below.
            LoginSuccessReponse response = gson.getAdapter(LoginSuccessReponse.class).fromJson(gson.toJson(result.response().body()));

            // A null, invalid or unsuccessful response calls neither onSuccess nor onFailure.
            if (response != null && response.isDataValid() && response.isSuccessful()) {
                // Only the first element of data is used, and its getBckey value is stored as the
                // logged-in user.
                User user = response.data[0];
                if (user != null) {
                    UserUtil.putLoggedInUser(sharedPreferences, user.getBckey());
                    listener.onSuccess(response);
                } else {
                    listener.onFailure(null);
                }
            }
        } catch (IOException e) {
            listener.onFailure(null);
        } catch (JsonSyntaxException e) {

            // On a syntax error the same body is read as LoginFailureResponse. A null result calls
            // nothing, and an IOException from this second read gives onFailure(null).
            try {
                LoginFailureResponse response = gson.getAdapter(LoginFailureResponse.class).fromJson(gson.toJson(result.response().body()));
                if (response != null) {
                    listener.onFailure(response);
                }
            } catch (IOException ioException) {
                listener.onFailure(null);
            }

        }
    }

    @Override
    public String getResetKey(Bundle bundle, Intent intent) {
        // Saved state wins whenever a bundle exists, even if that bundle lacks the key, in which
        // case null comes back. For example, after a restore the key is read from the bundle that
        // putValue wrote, not from the intent.
        return bundle != null ? bundle.getString("key::reset") : intent.getStringExtra("key::reset");
    }

    @Override
    public void putValue(Bundle outState, String key) {
        // A null key is not written, so after a restore getResetKey returns null.
        if (key != null) {
            outState.putString("key::reset", key);
        }
    }

    @Override
    public void cleanup() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    /**
     * onFail from Failable receives stream errors other than 403, onFailure receives a parsed
     * failure body or null, and on403 covers both a 403 status and a 403 error.
     */
    public interface NewPasswordListener extends Failable {
        void onSuccess(LoginSuccessReponse successReponse);
        void onFailure(LoginFailureResponse failureResponse);
        void on403();
    }

}
