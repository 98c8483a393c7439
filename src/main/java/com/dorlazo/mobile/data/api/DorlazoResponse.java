/*
 * Gson model for a backend reply that carries one data object plus a result string and optional
 * meta. isSuccessful compares result with success, ignoring case, so a null result or failure
 * reads as unsuccessful.
 */
package com.dorlazo.mobile.data.api;

import com.google.gson.annotations.SerializedName;

public class DorlazoResponse<T> {

    public static final String SUCCESS = "success";
    public static final String FAILURE = "failure";

    public static final String JSON_RESULT = "result";
    public static final String JSON_DATA = "data";

    @SerializedName("data")
    public final T data;

    @SerializedName("result")
    public final String result;

    @SerializedName("meta")
    public Meta meta;

    public DorlazoResponse(T data, String result) {
        this.data = data;
        this.result = result;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public boolean isSuccessful() {
        return SUCCESS.equalsIgnoreCase(result);
    }
}
