/*
 * View contract driven by the detail presenter: init prepares the screen, and showMission displays
 * a non-null mission whose related user and room may each be null, which implementations must
 * handle.
 */
package com.dorlazo.mobile.ui.mission;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.app.base.mvp.View;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.realm.model.Mission;

public interface MissionDetailView extends View {
    void init();

    void showMission(@NonNull Mission bMission,
                     @Nullable User user,
                     @Nullable Room room);
}
