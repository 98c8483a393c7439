/*
 * Generic envelope for a JSON reply whose "data" member is an array of T, with a "result" status
 * string and an optional "meta" block. Callers check isSuccessful before reading data, and check
 * isFirstItemValid before taking data[0].
 */
package com.dorlazo.mobile.app.onboarding;

import com.dorlazo.mobile.data.api.Meta;
import com.google.gson.annotations.SerializedName;

public class GsonDorlazoResponse<T> {
    public static final String JSON_DATA = "data";
    public static final String JSON_RESULT = "result";

    public static final String SUCCESS = "success";
    public static final String FAILURE = "failure";

    @SerializedName("data")
    public final T[] data;

    @SerializedName("meta")
    public Meta meta;

    @SerializedName("result")
    public final String result;


    public GsonDorlazoResponse(T[] t, String result) {
        this.data = t;
        this.result = result;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }


    public boolean isSuccessful() {
        // The match ignores case, so "Success" also counts; a null result gives false.
        return SUCCESS.equalsIgnoreCase(result);
    }

    public boolean isDataValid() {
        return data != null;
    }

    public boolean isFirstItemValid() {
        return isDataValid() && data.length > 0 && data[0] != null;
    }
}
