/*
 * Dagger module keeping its MissionOrSignActivity in a field; it provides no bindings.
 */
package com.dorlazo.mobile.ui.onboard.pathpicker;

@dagger.Module
public class MissionOrSignModule {
    private final MissionOrSignActivity activity;

    public MissionOrSignModule(MissionOrSignActivity activity) {
        this.activity = activity;
    }
}
