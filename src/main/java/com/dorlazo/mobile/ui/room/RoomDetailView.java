/*
 * Lists what the room-detail view must offer its presenter: showing the room, owner, logo or
 * default logo and missions, and reporting errors in a snackbar. It also covers navigating to a
 * wall or home and starting or stopping the refresh indicators for missions, activities or both.
 */
package com.dorlazo.mobile.ui.room;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.View;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.realm.model.Mission;

import io.realm.RealmResults;

public interface RoomDetailView extends View {

    @Override
    void init();
    void showRoom(Room roomData);
    void showOwner(User o);
    void goToWallDetail(String wallId, Room roomData);
    void exitToHome();
    void exit();
    void showRoomLogo(@NonNull String url);
    void showDefaultRoomLogo();
    void showSnackBarError(String errorMessage);
    void onRoomJoined(Room roomData);
    void showMissions(RealmResults<Mission> missions);
    void finishForCaptureDestination(Intent data);
    void showMissionsRefreshing();
    void stopMissionsRefreshing();
    void showActivitiesRefreshing();
    void stopActivitiesRefreshing();
    void stopAllRefreshing();

}
