// Stand-in for the Intercom SDK (io.intercom.android.sdk), whose version the app uses no registry
// serves. Intercom is an outside messaging service that can't be reached here: this client keeps
// the app's settings and the registered user on the device and sends nothing. Only the members
// the app calls.
package io.intercom.android.sdk;

import android.app.Application;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {
    public static final int VISIBLE = 0;
    public static final int GONE = 8;

    private static final Intercom client = new Intercom();

    private String apiKey;
    private String appId;
    private int inAppMessageVisibility = VISIBLE;
    private Registration registration;

    public static void initialize(Application application, String apiKey, String appId) {
        client.apiKey = apiKey;
        client.appId = appId;
    }

    public static Intercom client() {
        return client;
    }

    public void setInAppMessageVisibility(int visibility) {
        inAppMessageVisibility = visibility;
    }

    public void registerIdentifiedUser(Registration registration) {
        this.registration = registration;
    }

    /** Forgets the registered user, as on sign-out. */
    public void reset() {
        registration = null;
    }
}
