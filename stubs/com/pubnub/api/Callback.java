// Stand-in for PubNub's Android client 3.x callback (com.pubnub.api.Callback): the answers of the
// Pubnub stand-in reach the app through it. Only the members the app calls.
package com.pubnub.api;

public abstract class Callback {
    public void successCallback(String channel, Object message) {
    }

    public void errorCallback(String channel, PubnubError error) {
    }
}
