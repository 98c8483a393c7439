/*
 * Drives the new-password screen. onCreate opens a Realm, reads the community and the reset key
 * from saved state or the launch intent, shows the logo and sets up the password validator.
 * onResetPassword sends the key and the new password through the interactor, and the shared
 * NewPasswordCallback turns each outcome into a view call. onSaveInstanceState writes the
 * community and key back, and onDestroy releases the interactor and the Realm. onCreate must run
 * before the other methods, because it sets realm, community and resetKey.
 */
package com.dorlazo.mobile.ui.reset.password.imp;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.app.base.mvp.PresenterI;
import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.data.api.signin.model.Account;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.ui.reset.password.NewPasswordInteractor;
import com.dorlazo.mobile.ui.reset.password.NewPasswordPresenter;
import com.dorlazo.mobile.ui.reset.password.NewPasswordView;
import com.dorlazo.mobile.util.LoginFailureResponse;
import com.dorlazo.mobile.util.LoginSuccessReponse;

import io.realm.Realm;

public class NewPasswordPresenterI extends PresenterI<NewPasswordView, NewPasswordInteractor> implements NewPasswordPresenter {

    private final CommunityInteractor communityInteractor;

    /**
     * One listener instance serves every reset request; as an inner class it reaches the
     * presenter's view.
     */
    private final NewPasswordCallback callback;

    private Community community;
    /**
     * Opened in onCreate and closed in onDestroy; initializeValidator queries accounts through it.
     */
    private Realm realm;

    /**
     * Null until onCreate; it is saved in onSaveInstanceState so a recreated screen sends the same
     * key.
     */
    private String resetKey;


    public NewPasswordPresenterI(NewPasswordView view, NewPasswordInteractor interactor,
            CommunityInteractor communityInteractor) {

        super(view, interactor);

        this.communityInteractor = communityInteractor;

        callback = new NewPasswordCallback();
    }


    @Override
    public void onCreate(Bundle savedInstanceState, Intent extras) {

        view.init();

        realm = Realm.getDefaultInstance();

        // This has to come before the logo and the validator setup, because both of them
        // dereference community.
        community = communityInteractor.get(savedInstanceState, extras);

        view.showCommunityLogo(community.getPrimaryLogo());

        initializeValidator();

        resetKey = interactor.getResetKey(savedInstanceState, extras);
    }


    @Override
    public void initializeValidator() {

        // Strong-password rules apply only when an account stored for the community's accountBckey
        // exists and reports isStrongPassword; with no stored account the validator gets false.
        final Account account = Account.getAccount(realm, community.accountBckey);

        if (account != null) {

            view.initializeValidator(account.isStrongPassword());

        } else {

            view.initializeValidator(false);
        }
    }


    @Override
    public void onResetPassword(@NonNull String password) {

        // The key read in onCreate or restored from state travels with the password; the outcome
        // comes back through callback.
        interactor.resetPassword(resetKey, password, callback);

        view.showLoading();
    }


    @Override
    public void onPause() {

    }


    @Override
    public void onResume() {

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {

        communityInteractor.put(community, outState);

        // The interactor stores the key under its own bundle key; getResetKey in onCreate reads it
        // back after recreation.
        interactor.putValue(outState, resetKey);
    }


    @Override
    public Community community() {

        return community;
    }


    @Override
    public void onDestroy() {
        interactor.cleanup();

        // realm is null if onCreate never ran, and closing an already closed instance is skipped.
        if (realm != null && ! realm.isClosed()) {

            realm.close();
        }
    }


    public final class NewPasswordCallback implements NewPasswordInteractorI.NewPasswordListener {

        @Override
        public void onSuccess(LoginSuccessReponse response) {

            view.showSuccess();

            view.showHomeScreen(response);
        }


        @Override
        public void onFailure(@Nullable LoginFailureResponse response) {

            // The server's text is shown as an invalid-key message only when the response, its
            // data and its message are all present; otherwise a generic error with no throwable is
            // shown.
            if (response != null && response.data != null && response.data.message != null) {

                view.showInvalidKey(response.data.message);

            } else {

                view.showError(null);
            }
        }


        @Override
        public void onFail(@NonNull Throwable throwable) {

             view.showError(throwable);
        }


        @Override
        public void on403() {

            // A 403 status is shown as an invalid-key message with fixed text rather than as a
            // general error.
            view.showInvalidKey("This link is no longer valid.");
        }
    }
}
