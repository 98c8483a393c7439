package com.dorlazo.mobile.monitoring;

import android.util.Log;

/**
 * Crash reporter of the release build. The crash service cannot be reached here, so its log is
 * the device log under the tag "Crashlytics".
 */
public class CrashlyticsCrashReporter implements CrashReporter {
    private static final String TAG = "Crashlytics";

    @Override
    public void logMessage(String message) {
        Log.i(TAG, message);
    }

    @Override
    public void logException(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
