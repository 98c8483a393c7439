/*
 * Dagger module that only keeps the welcome activity handed to its constructor.
 */
package com.dorlazo.mobile.ui.onboard.welcome;

@dagger.Module
public class MissionWelcomeModule {
    private final MissionWelcomeActivity missionWelcomeActivity;

    public MissionWelcomeModule(MissionWelcomeActivity missionWelcomeActivity) {
        this.missionWelcomeActivity = missionWelcomeActivity;
    }
}
