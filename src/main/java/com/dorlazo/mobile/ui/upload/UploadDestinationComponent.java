package com.dorlazo.mobile.ui.upload;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.mission.MissionFragmentComponentExtensions;
import com.dorlazo.mobile.ui.mission.MissionModule;
import com.dorlazo.mobile.ui.room.RoomFragmentComponentExtensions;
import com.dorlazo.mobile.ui.room.RoomModule;

import dagger.Component;

/**
 * The destination picker hosts the mission and room list fragments, so it injects them and their
 * adapters through their extension interfaces.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = {MissionModule.class, RoomModule.class})
public interface UploadDestinationComponent extends MissionFragmentComponentExtensions,
        RoomFragmentComponentExtensions {
    void inject(UploadDestinationActivity uploadDestinationActivity);
}
