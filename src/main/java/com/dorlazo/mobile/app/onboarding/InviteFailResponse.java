/*
 * Reply envelope whose "data" member is a single InviteCheck object rather than a wrapper holding
 * an array. SignInDelegate parses a reply into this shape when parsing it as InviteSuccessResponse
 * throws a JsonSyntaxException.
 */
package com.dorlazo.mobile.app.onboarding;

import com.dorlazo.mobile.data.api.Meta;
import com.google.gson.annotations.SerializedName;

public class InviteFailResponse {
    public static final String JSON_DATA = "data";
    public static final String JSON_RESULT = "result";

    public static final String SUCCESS = "success";
    public static final String FAILURE = "failure";

    @SerializedName("data")
    public final InviteCheck inviteCheck;

    @SerializedName("meta")
    public Meta meta;

    @SerializedName("result")
    public final String result;


    public InviteFailResponse(InviteCheck inviteCheck, String result) {
        this.inviteCheck = inviteCheck;
        this.result = result;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }


    public boolean isSuccessful() {
        // The match on "success" ignores case; a null result gives false.
        return SUCCESS.equalsIgnoreCase(result);
    }
}
