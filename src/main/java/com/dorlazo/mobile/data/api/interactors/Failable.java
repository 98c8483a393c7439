package com.dorlazo.mobile.data.api.interactors;

/**
 * Error callback for any asynchronous request that can fail.
 */
public interface Failable {

    /**
     * The fail for this record or request
     * @param throwable
     */
    void onFail(Throwable throwable);
}
