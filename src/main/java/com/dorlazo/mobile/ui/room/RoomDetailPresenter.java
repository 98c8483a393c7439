/*
 * Defines what the room-detail presenter must handle: the activity lifecycle callbacks from
 * ActivityPresenter, plus actions such as creating a wall, joining the room, selecting a wall,
 * refreshing lists and leaving. The setup methods take a @NonNull room id along with a boolean
 * flag.
 */
package com.dorlazo.mobile.ui.room;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.ActivityPresenter;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.Wall;

public interface RoomDetailPresenter extends ActivityPresenter {

    @Override
    void onCreate(Bundle savedInstanceState, Intent intent);
    @Override
    void onResume();
    @Override
    void onPause();
    @Override
    void onDestroy();
    @Override
    void onSaveInstanceState(Bundle outState);
    void onCreateNewWall(String title, String text, int visibility);
    void onHomeAsUpSelected();
    void setupRoom(@NonNull String roomId, boolean isNotificationIntent);
    void setupRoomLogo(Room room);
    void setupWalls(@NonNull String roomId, boolean recentWallJoined);
    void setupMissions(@NonNull String roomId, boolean recentMissionJoined);
    void onWallSelected(Wall wall);
    void onJoinRoom();
    void onRefreshMissions();
    void onRefreshWall();
    void exit();

}
