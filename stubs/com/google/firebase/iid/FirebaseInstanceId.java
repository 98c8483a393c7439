// Stand-in for Firebase Instance ID (com.google.firebase.iid): Firebase's push-token service can't be
// reached here, and its client needs a configured FirebaseApp. Hands out one token per install,
// made on this device, until it is deleted. Only the members the app calls.
package com.google.firebase.iid;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }

    /** The next getToken() makes a new token. */
    public synchronized void deleteToken(String authorizedEntity, String scope) throws IOException {
        token = null;
    }
}
