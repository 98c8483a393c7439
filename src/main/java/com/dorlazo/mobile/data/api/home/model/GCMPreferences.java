/*
 * Holds one string constant whose value is the same as its name.
 */
package com.dorlazo.mobile.data.api.home.model;

public class GCMPreferences {
    public static final String SENT_TOKEN_TO_SERVER = "SENT_TOKEN_TO_SERVER";
}
