// Stand-in for PubNub's Android client 3.x (com.pubnub.api.Pubnub): PubNub's push gateway is an
// outside service that can't be reached here. Keeps the device tokens registered for push on each
// channel of a subscribe key, for this process, and answers through the caller's Callback at once,
// as the service would ([1, "Modified Channels"] on success, a PubnubError on a bad request).
// Only the members the app calls.
package com.pubnub.api;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public class Pubnub {
    /** Subscribe key -> channel -> registered device tokens: the service's side. */
    private static final Map<String, Map<String, Set<String>>> PUSH_CHANNELS = new LinkedHashMap<>();

    private final String subscribeKey;

    public Pubnub(String publishKey, String subscribeKey, boolean sslOn) {
        this.subscribeKey = subscribeKey;
    }

    public void enablePushNotificationsOnChannel(String channel, String gcmRegistrationId, Callback callback) {
        modify(channel, gcmRegistrationId, true, callback);
    }

    public void disablePushNotificationsOnChannel(String channel, String gcmRegistrationId, Callback callback) {
        modify(channel, gcmRegistrationId, false, callback);
    }

    private void modify(String channel, String gcmRegistrationId, boolean add, Callback callback) {
        if (isEmpty(channel)) {
            callback.errorCallback(channel, new PubnubError(PubnubError.PNERR_CHANNEL_MISSING, "Channel Missing"));
            return;
        }
        if (isEmpty(subscribeKey) || isEmpty(gcmRegistrationId)) {
            callback.errorCallback(channel, new PubnubError(PubnubError.PNERR_INVALID_ARGUMENTS, "Invalid Arguments"));
            return;
        }
        synchronized (PUSH_CHANNELS) {
            Set<String> tokens = channels(subscribeKey).computeIfAbsent(channel, name -> new LinkedHashSet<>());
            if (add) {
                tokens.add(gcmRegistrationId);
            } else {
                tokens.remove(gcmRegistrationId);
            }
        }
        callback.successCallback(channel, new JSONArray().put(1).put("Modified Channels"));
    }

    private static Map<String, Set<String>> channels(String subscribeKey) {
        return PUSH_CHANNELS.computeIfAbsent(subscribeKey, key -> new LinkedHashMap<>());
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
