package com.dorlazo.mobile.data.api;

import com.google.gson.annotations.SerializedName;

/**
 * Returns a base response object that will contain an array of objects (instead
 * of one singular object) as returned by the backend. It is necessary to
 * include the result string as well since we need to parse at least that much.
 *
 * @param <T> Contains data parsed from the network request
 *
 */
public class DorlazoArrayResponse<T> {

    public static final String SUCCESS = "success";
    public static final String FAILURE = "failure";

    public static final String JSON_RESULT = "result";
    public static final String JSON_DATA = "data";

    /**
     * Renaming JSON_RESULT or JSON_DATA changes which JSON keys Gson reads into these fields.
     */
    @SerializedName(JSON_RESULT)
    public final String result;

    @SerializedName(JSON_DATA)
    public final T[] data;

    @SerializedName("meta")
    public Meta meta;

    public DorlazoArrayResponse(T[] data, String result) {
        this.data = data;
        this.result = result;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    /**
     * Case-insensitive, so "SUCCESS" also passes. A missing or null result counts as failure
     * instead of throwing.
     */
    public boolean isSuccessful() {
        return SUCCESS.equalsIgnoreCase(result);
    }
}
