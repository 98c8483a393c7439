/*
 * Shared onboarding constants: two bundle keys and an enum of possible onboarding states.
 */
package com.dorlazo.mobile.ui.onboard;

public class Onboarding {

    public static final String KEY_COMMUNITY_HOSTNAME = "community_hostname";
    public static final String KEY_INVITE_CODE = "invite_code";

    public enum State {
        BrandNew,
        Authenticated,
        InProgress,
        Unsure
    }


}
