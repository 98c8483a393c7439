// Stand-in for PubNub's Android client 3.x error (com.pubnub.api.PubnubError): what the Pubnub
// stand-in reports a bad request with. Only the members the app calls, and the codes it uses.
package com.pubnub.api;

public class PubnubError {
    public static final int PNERR_INVALID_ARGUMENTS = 131;
    public static final int PNERR_CHANNEL_MISSING = 132;

    private final int errorCode;
    private final String errorString;

    PubnubError(int errorCode, String errorString) {
        this.errorCode = errorCode;
        this.errorString = errorString;
    }

    @Override
    public String toString() {
        return "Error Code: " + errorCode + ", Error Message: " + errorString;
    }
}
