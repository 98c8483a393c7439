package com.dorlazo.mobile.data.api.common;

import java.util.List;

/**
 * Used for REST calls made via RxJava where we need to call listener methods directly
 */

public interface RxLoadedListener<T> {
    /**
     * Receives the whole loaded list at once; errors arrive through onFailLoading instead.
     */
    void onSuccess(List<T> objects);

    void onFailLoading(Throwable e);
}
