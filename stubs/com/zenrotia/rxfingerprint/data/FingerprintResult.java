// Stand-in for RxFingerprint (repackaged here as com.zenrotia.rxfingerprint), which no registry
// serves: the outcome of one fingerprint reading.
package com.zenrotia.rxfingerprint.data;

public enum FingerprintResult {
    FAILED, HELP, AUTHENTICATED
}
