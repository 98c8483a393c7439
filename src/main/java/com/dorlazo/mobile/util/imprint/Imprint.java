/*
 * Keeps a fingerprint sign-in flag and an encrypted login cookie in one SharedPreferences
 * instance. enable and disable set the flag through UserUtil, and disable also drops the cookie. A
 * cookie comes from the login_cookie query parameter of an SSO URL, is passed through AESCrypt and
 * stored under a single key, and getCookie reverses this. ready checks sensor and enrolment
 * through RxFingerprint, and showImprintDialog asks the user and reports the choice to a
 * DialogListener.
 */
package com.dorlazo.mobile.util.imprint;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.util.UserUtil;
import com.zenrotia.rxfingerprint.RxFingerprint;

import java.security.GeneralSecurityException;

import okhttp3.HttpUrl;

public class Imprint {
    /**
     * The positive button runs enable() before onEnabledImprint, and the negative button runs
     * disable() before onCanceled, so the listener already sees the updated flag through
     * isEnabled.
     */
    public interface DialogListener {
        void onEnabledImprint();
        void onCanceled();
    }

    private static final String ENCRYPTION_ALIAS = "ENCRYPTION_ALIAS_PLACEHOLDER";
    private static final String KEY_COOKIE = "key::dorlazo::loginObservable::cookie";

    public static Imprint create(SharedPreferences sharedPreferences) {
        return new Imprint(sharedPreferences);
    }

    private final SharedPreferences sharedPreferences;

    private Imprint(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void enable() {
        UserUtil.setUseFingerprint(sharedPreferences, true);
    }

    public void disable() {
        UserUtil.setUseFingerprint(sharedPreferences, false);
        // Turning fingerprint sign-in off also removes the stored cookie, so isCookieInvalid
        // returns true afterwards.
        onCookieInvalid();
    }

    /**
     * Whether we have a stored cookie
     * @return True if we have a stored cookie, otherwise false
     */
    public boolean hasStoredCookie() {
        return sharedPreferences.getString(KEY_COOKIE, null) != null;
    }

    public final boolean hasHardware(Context context) {
        return RxFingerprint.isHardwareDetected(context);
    }

    public final boolean ready(Context context) {
        // True only with a sensor present and at least one enrolled fingerprint; the hardware is
        // checked first, so there is no enrolment query without a sensor.
        return hasHardware(context) && RxFingerprint.hasEnrolledFingerprints(context);
    }

    public boolean isEnabled() {
        return UserUtil.getUseFingerprint(sharedPreferences);
    }

    public final void showImprintDialog(Context context, DialogListener listener) {
        new AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
            .setTitle(context.getString(R.string.fingerprint_sign_in_title))
            .setMessage(context.getString(R.string.fingerprint_sign_in_msg))
            .setPositiveButton(R.string.sign_out_label, (dialog, which) -> {
                enable();
                listener.onEnabledImprint();
            })
            .setNegativeButton(R.string.cancel_label, (dialog, which) -> {
                disable();
                listener.onCanceled();
            })
            .create()
            .show();
    }

    /**
     * Removes the stored cookie.
     */
    public void onCookieInvalid() {
        // Writing null to SharedPreferences removes the key, so hasStoredCookie becomes false;
        // apply writes to disk later, but reads in this process see the change at once.
        sharedPreferences
                .edit()
                .putString(KEY_COOKIE, null)
                .apply();
    }

    /**
     * Indicates whether no cookie is stored, e.g. after it was invalidated.
     * @return True if no cookie is stored, otherwise false
     */
    public boolean isCookieInvalid() {
        return sharedPreferences.getString(KEY_COOKIE, null) == null;
    }

    /**
     * Encrypt and store the cookie provided by our sso.
     * @param cookie The cookie to encrypt and store
     */
    public void encryptAndStoreCookie(@NonNull String cookie) {
        // If encryption throws, only the stack trace is printed and nothing is written, so any
        // cookie stored earlier stays in place.
        try {
            String encrypted = AESCrypt.encrypt(ENCRYPTION_ALIAS, cookie);

            sharedPreferences
                    .edit()
                    .putString(KEY_COOKIE, encrypted)
                    .apply();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Grab the cookie from an sso url response.
     *
     * @param ssoUrl The sso url
     */
    public void encryptAndStoreCookieFromSsoUrl(@Nullable String ssoUrl) {
        if (ssoUrl != null) {
            final HttpUrl url = HttpUrl.parse(ssoUrl);

            if (url != null) {
                final String loginCookie = url.queryParameter("login_cookie");

                // An empty value or "None" in any letter case is skipped, e.g. login_cookie=none
                // leaves the store untouched, as do a null URL and one HttpUrl cannot parse.
                if (
                        loginCookie != null
                        && !loginCookie.isEmpty()
                        && !loginCookie.equalsIgnoreCase("None")
                ) {
                    encryptAndStoreCookie(loginCookie);
                }
            }
        }
    }

    /**
     * Get the stored cookie, if any. Otherwise return null.
     * @return The stored cookie
     */
    @Nullable
    public String getCookie() {
        String cookie = sharedPreferences.getString(KEY_COOKIE, null);

        // A cookie that fails to decrypt yields null like a missing one, but it stays in
        // preferences, so hasStoredCookie can still return true.
        if (cookie != null) {
            try {
                return AESCrypt.decrypt(ENCRYPTION_ALIAS, cookie);
            } catch (GeneralSecurityException e) {
                return null;
            }
        }

        return null;
    }
}
