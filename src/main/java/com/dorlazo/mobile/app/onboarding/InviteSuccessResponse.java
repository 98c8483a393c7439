/*
 * Reply envelope whose "data" member is an object holding a "communityinvite" array of
 * InviteCheck, alongside a "result" status and an optional "meta".
 */
package com.dorlazo.mobile.app.onboarding;

import com.dorlazo.mobile.data.api.Meta;
import com.google.gson.annotations.SerializedName;

import org.parceler.ParcelConstructor;

public class InviteSuccessResponse {
    public static final String JSON_DATA = "data";
    public static final String JSON_RESULT = "result";

    public static final String SUCCESS = "success";
    public static final String FAILURE = "failure";

    @SerializedName("data")
    public final InviteCheckWrapper wrapper;

    @SerializedName("meta")
    public Meta meta;

    @SerializedName("result")
    public final String result;


    public InviteSuccessResponse(InviteCheckWrapper wrapper, String result) {
        this.wrapper = wrapper;
        this.result = result;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }


    public boolean isSuccessful() {
        // The check against "success" ignores case; a null result is false.
        return SUCCESS.equalsIgnoreCase(result);
    }

    /**
     * SignInDelegate reads only inviteCheck[0], so a successful reply is expected to carry at
     * least one entry.
     */
    public static class InviteCheckWrapper {
        @SerializedName("communityinvite")
        public final InviteCheck[] inviteCheck;

        /**
         * Marked for Parceler, which builds instances through this constructor.
         */
        @ParcelConstructor
        public InviteCheckWrapper(InviteCheck[] inviteCheck) {
            this.inviteCheck = inviteCheck;
        }

    }
}
