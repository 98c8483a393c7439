/*
 * Generic wrapper that Gson fills from an API response: the payload from "data", a status string
 * from "result" and optional paging information from "meta".
 */
package com.dorlazo.mobile.data.api;

import com.google.gson.annotations.SerializedName;

public class Envelope<T> {
    public static final String SUCCESS = "success";
    public static final String FAILURE = "failure";
    public static final String JSON_RESULT = "result";

    public static final String JSON_DATA = "data";

    @SerializedName(JSON_DATA)
    public final T data;
    @SerializedName(JSON_RESULT)
    public final String result;

    @SerializedName("meta")
    public Meta meta;

    public Envelope(T model, String result) {
        this.data = model;
        this.result = result;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    /**
     * Matches "success" ignoring case. Any other value, including a null result, counts as a
     * failure.
     */
    public boolean isSuccessful() {
        return SUCCESS.equalsIgnoreCase(result);
    }
}
