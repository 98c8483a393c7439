/*
 * Wraps SharedPreferences for session and settings values: the logged-in user's key, a remembered
 * email, and the camera-roll, fingerprint and smart-upload switches. The stored key links prefs to
 * Realm: putLoggedInUser saves it and getLoggedInUser finds the User whose bckey equals it. Logout
 * removes the key and the remembered email but keeps the three switches. Every write uses apply,
 * so it is committed asynchronously.
 */
package com.dorlazo.mobile.data.api.util;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.data.api.composites.User;

import io.realm.Realm;

public class UserUtil {
    private static final String CURRENT_USER = "current::user";
    private static final String REMEMBERED_EMAIL_ADDRESS = "REMEMBERED_EMAIL_ADDRESS";


    private static final String SAVE_TO_CAMERA_ROLL_KEY = "SAVE_TO_CAMERA_ROLL_KEY";
    private static final String USE_FINGERPRINT = "key::use::fingerprint";
    private static final String SMART_UPLOAD = "key::smart::upload";

    /**
     * Returns null when no key is stored, or when no User in the given Realm has that bckey.
     */
    public static User getLoggedInUser(Realm realm, SharedPreferences prefs) {
        User user = null;
        String userKey = prefs.getString(CURRENT_USER, null);
        if (userKey != null) user = realm.where(User.class).equalTo("bckey", userKey).findFirst();
        return user;
    }

    /**
     * True whenever a key is stored, even if no matching User exists in Realm.
     */
    public static boolean hasLoggedIn(SharedPreferences prefs) {
        String loggedInUserKey = prefs.getString(CURRENT_USER, null);
        return loggedInUserKey != null;
    }

    @Nullable
    public static String getCurrentUserKey(SharedPreferences prefs) {
        return prefs.getString(CURRENT_USER, null);
    }


    public static void putLoggedInUser(SharedPreferences prefs, @NonNull String loggedInDataKey) {
        prefs.edit().putString(CURRENT_USER, loggedInDataKey).apply();
    }

    public static String getRememberedEmail(SharedPreferences prefs) {
        // Returns an empty string rather than null when nothing was remembered.
        return prefs.getString(REMEMBERED_EMAIL_ADDRESS, "");
    }


    public static void setRememberedEmail(SharedPreferences prefs, String email) {
        prefs.edit().putString(REMEMBERED_EMAIL_ADDRESS, email).apply();
    }

    public static void setSaveToCameraRoll(SharedPreferences prefs,  boolean isOn) {
        prefs.edit().putBoolean(SAVE_TO_CAMERA_ROLL_KEY, isOn).apply();
    }

    public static boolean getSaveToCameraRoll(SharedPreferences prefs) {
        // Defaults to on when never set, unlike fingerprint and smart upload, which default to
        // off.
        return prefs.getBoolean(SAVE_TO_CAMERA_ROLL_KEY, true);
    }

    public static void logout(SharedPreferences prefs) {
        prefs.edit().remove(CURRENT_USER).remove(REMEMBERED_EMAIL_ADDRESS).apply();
    }

    public static void setUseFingerprint(SharedPreferences prefs, boolean canUse) {
        prefs.edit().putBoolean(USE_FINGERPRINT, canUse).apply();
    }

    public static boolean getUseFingerprint(SharedPreferences prefs) {
        return prefs.getBoolean(USE_FINGERPRINT, false);
    }

    public static void setSmartUpload(SharedPreferences prefs, boolean on) {
        prefs.edit().putBoolean(SMART_UPLOAD, on).apply();
    }

    public static boolean getSmartUpload(SharedPreferences prefs) {
        return prefs.getBoolean(SMART_UPLOAD, false);
    }


}
