/*
 * Holds the array of users that Gson reads from the "user" key of a registration response.
 */
package com.dorlazo.mobile.data.api;

import com.dorlazo.mobile.data.api.composites.User;
import com.google.gson.annotations.SerializedName;

/**
 * Wrapper for user registration response
 */
public class RegistrationWrapper {
    @SerializedName("user")
    public final User[] user;

    public RegistrationWrapper(User[] user) {
        this.user = user;
    }
}
