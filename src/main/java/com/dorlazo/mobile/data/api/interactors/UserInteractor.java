/*
 * Reads users from a Realm that the caller passes in. The logged-in user is resolved through
 * UserUtil with the held shared preferences, and any other user by its bckey. The caller owns that
 * Realm and its thread.
 */
package com.dorlazo.mobile.data.api.interactors;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.util.UserUtil;

import io.realm.Realm;

public class UserInteractor {

    private static final String KEY_USER = "key::user";

    private final SharedPreferences sharedPreferences;

    public UserInteractor(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public User get(Bundle state, Intent intent, Realm realm) {
        return UserUtil.getLoggedInUser(realm, this.sharedPreferences);
    }

    public User getUnique(Realm realm, @NonNull String userKey) {
        // Returns null when no stored user has that key.
        return realm.where(User.class).equalTo("bckey", userKey).findFirst();
    }

    public void cleanup() {
    }

    public void put(User user, Bundle state) {
    }

    public void store(User user) {
    }
}
