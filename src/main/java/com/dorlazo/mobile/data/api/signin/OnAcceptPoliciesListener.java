/*
 * Callback pair that reports whether accepting policies finished cleanly or with a Throwable.
 */
package com.dorlazo.mobile.data.api.signin;

public interface OnAcceptPoliciesListener {
    void onAcceptedPolicies();

    void onAcceptedPoliciesWithErrors(Throwable t);
}
