/*
 * Gson model of a sign-in error body: a code string plus nested data that holds the attempt value
 * and a message, both kept as strings.
 */
package com.dorlazo.mobile.data.api.signin.model;

import com.google.gson.annotations.SerializedName;

public class SignInErrorWrapper {
    /**
     * The code value that callers can compare with code to detect rejected credentials.
     */
    public static final String INVALID_CREDENTIALS_CODE = "INVALID_CREDENTIALS";

    @SerializedName("code")
    public final String code;

    @SerializedName("data")
    public final Data data;

    public SignInErrorWrapper(String code, Data data) {
        this.code = code;
        this.data = data;
    }

    public static class Data {
        public Data(String attempt, String message) {
            this.attempt = attempt;
            this.message = message;
        }

        @SerializedName("attempt")
        public final String attempt;

        @SerializedName("message")
        public final String message;
    }
}
