/*
 * Dagger module holding its CaptureActivity; it declares no provider methods.
 */
package com.dorlazo.mobile.ui.capture;

@dagger.Module
public class CaptureModule {
    private final CaptureActivity activity;

    public CaptureModule(CaptureActivity activity) {
        this.activity = activity;
    }
}
