package com.zenrotia.rxfingerprint.data;

import androidx.annotation.Nullable;

/**
 * A class used to represent the result of complete fingerprint authentication process.
 */
public class FingerprintAuthenticationResult {
    private final FingerprintResult result;
    private final String message;

    /**
     * result must not be null for toString, which calls name() on it; message may be null and is
     * returned as given.
     */
    public FingerprintAuthenticationResult(final FingerprintResult result, final String message) {
        this.result = result;
        this.message = message;
    }

    /**
     * @return additional details about the result of the process, may be {@code null}
     */
    @Nullable
    public String getMessage() {
        return message;
    }

    /**
     * @return the result of the performed authentication process
     */
    public FingerprintResult getResult() {
        return result;
    }

    /**
     * @return {@code true} if {@link #getResult()} returns {@link FingerprintResult#AUTHENTICATED}, {@code false}
     * otherwise
     */
    public boolean isSuccess() {
        // Enum constants are compared by identity, and a null result yields false instead of
        // throwing.
        return result == FingerprintResult.AUTHENTICATED;
    }

    @Override
    public String toString() {
        // A null message prints as the text null.
        return "FingerprintResult {result=" + result.name() + ", message=" + message + "}";
    }
}
