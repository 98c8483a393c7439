/*
 * Gson response model that pairs the accounts from the JSON data key with the successful string
 * and the community name.
 */
package com.dorlazo.mobile.data.api.signin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Used to serialize and deserialize the accounts list endpoints
 */
public class AccountWrapper {
    public static final String SUCCESS = "success";

    @SerializedName("successful")
    public final String result;

    @SerializedName("community")
    public final String community;

    @SerializedName("data")
    public final List<Account> accounts;

    public AccountWrapper(List<Account> accounts, String result, String community) {
        this.accounts = accounts;
        this.result = result;
        this.community = community;
    }

    public boolean isSuccessful() {
        // Case-insensitive, so SUCCESS also passes, and a null result gives false rather than
        // throwing.
        return SUCCESS.equalsIgnoreCase(result);
    }

    public boolean isAccountAvailable() {
        return true;
    }
}
