/*
 * SignInDelegate.handle calls initBranch, so handle needs an implementation to be set.
 */
package com.dorlazo.mobile.app.onboarding;

public interface OnWaitForBranch {
    void initBranch();
}
