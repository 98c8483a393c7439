package com.dorlazo.mobile.monitoring;

/**
 * Sends breadcrumbs and handled exceptions to the crash reporting service.
 */
public interface CrashReporter {
    void logMessage(String message);

    void logException(String message, Throwable throwable);
}
