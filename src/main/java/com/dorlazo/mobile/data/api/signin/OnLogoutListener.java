/*
 * Callback pair for logout outcomes, each carrying the Intent to use after logout.
 */
package com.dorlazo.mobile.data.api.signin;

import android.content.Intent;

public interface OnLogoutListener {
    void onLogout(Intent logoutIntent);

    void onLogoutWithError(Intent logoutIntent, Throwable t);
}
