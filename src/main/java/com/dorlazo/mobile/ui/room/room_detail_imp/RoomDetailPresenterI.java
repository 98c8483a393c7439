/*
 * Drives the room detail screen. On create it reads the room key and two flags, from the launching
 * intent on first start or from the saved bundle on recreation. It then loads the room, its walls
 * and its missions into the view. A room missing locally is fetched through the interactor; that
 * fetch and the other async requests report to one shared callback, which turns results into view
 * updates. A Realm opened in onCreate serves owner lookups and is closed in onDestroy, so onCreate
 * must run before any other call.
 */
package com.dorlazo.mobile.ui.room.room_detail_imp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.PresenterI;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.Wall;
import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.data.api.interactors.RoomInteractor;
import com.dorlazo.mobile.data.api.interactors.UserInteractor;
import com.dorlazo.mobile.data.api.interactors.WallInteractor;
import com.dorlazo.mobile.ui.room.RoomDetailPresenter;
import com.dorlazo.mobile.ui.room.RoomDetailView;

import io.realm.Realm;

import org.parceler.Parcels;

public class RoomDetailPresenterI extends PresenterI<RoomDetailView, RoomInteractor>
    implements RoomDetailPresenter {

  /**
   * Public because callers put this flag in the launching intent; it is also reused as the bundle
   * key.
   */
  public static final String KEY_CAPTURE_DESTINATION = "key::capture::destination";
  private static final String KEY_ROOM_BCKEY = "key::room::bckey";
  private static final String FLAG_ADD_BACK_STACK = "flag::add:stack";
  private static final String EXTRA_WALL_BCKEY = "key::wall::bckey";
  private final WallInteractor wallInteractor;
  private final UserInteractor userInteractor;
  /**
   * One instance receives both room and wall results for every async request made here.
   */
  private final RoomDetailCallback callback;
  private String roomBckey;
  private boolean captureDestination;
  private boolean needsStack;
  private Realm realm;
  private Room room;
  private final MissionInteractor missionInteractor;

  public RoomDetailPresenterI(RoomDetailView view, RoomInteractor interactor,
                              WallInteractor wallInteractor, UserInteractor userInteractor,
                              MissionInteractor missionInteractor) {
    super(view, interactor);
    this.wallInteractor = wallInteractor;
    this.userInteractor = userInteractor;
    this.missionInteractor = missionInteractor;
    this.callback = new RoomDetailCallback();
  }

  @Override
  public void onCreate(Bundle bundle, Intent intent) {
    view.init();
    realm = Realm.getDefaultInstance();
    // A null bundle means first creation. Only then is the room opened, marked recent and
    // refreshed from the network, since mainAdded is passed as the refresh flag.
    boolean mainAdded = bundle == null;
    if (mainAdded) {
      roomBckey = intent.getStringExtra(KEY_ROOM_BCKEY);
      captureDestination = intent.getBooleanExtra(KEY_CAPTURE_DESTINATION, false);
      needsStack = intent.getBooleanExtra(FLAG_ADD_BACK_STACK, false);
      interactor.openRoom(roomBckey);
      interactor.markRecent(roomBckey);
    } else {
      roomBckey = bundle.getString(KEY_ROOM_BCKEY);
      captureDestination = bundle.getBoolean(KEY_CAPTURE_DESTINATION);
      needsStack = bundle.getBoolean(FLAG_ADD_BACK_STACK);
    }
    // Without a key nothing is loaded; later handlers check the key too.
    if (roomBckey != null) {
      setupRoom(roomBckey, mainAdded);
      setupWalls(roomBckey, mainAdded);
      // Missions are read from the local query only; setupMissions never looks at the refresh
      // flag.
      setupMissions(roomBckey, false);
    }
  }

  @Override
  public void setupRoom(@NonNull String bckey, boolean refresh) {
    // A local hit fills the view at once; a miss fetches, and onRoomFetched then fills the same
    // views.
    room = interactor.findRoom(bckey);
    if (room != null) {
      view.showRoom(room);
      view.showOwner(userInteractor.getUnique(realm, room.getChampion()));
      setupRoomLogo(room);
    } else {
      interactor.fetchRoom(bckey, callback);
    }
  }

  @Override
  public void setupRoomLogo(Room room) {
    if (room != null) {
      if (room.getLogos() != null) {
        if (room.getLogos().getPrimary() != null) {
          if (!room.getLogos().getPrimary().isDefault()) {
            if (room.getLogos().getPrimary().getImageUrl() != null) {
              view.showRoomLogo(room.getLogos().getPrimary().getImageUrl());
            } else {
              view.showDefaultRoomLogo();
            }
          } else {
            view.showDefaultRoomLogo();
          }
        } else {
          view.showDefaultRoomLogo();
        }
      } else {
        view.showDefaultRoomLogo();
      }
    } else {
      view.showDefaultRoomLogo();
    }
  }

  @Override
  public void setupWalls(@NonNull String bckey, boolean refresh) {
    // Local wall data is always set up; the network fetch and spinner run only on refresh.
    // onRoomDetailFetched or onFail stops the spinner.
    wallInteractor.initActivitiesAndWalls(bckey);
    if (refresh) {
      view.showActivitiesRefreshing();
      wallInteractor.fetchRoomDetail(bckey, callback);
    }
  }

  @Override
  public void setupMissions(@NonNull String bckey, boolean refresh) {
    view.showMissions(missionInteractor.queryMissionsForRoom(bckey));
  }

  @Override
  public void onResume() {

  }

  @Override
  public void onRefreshMissions() {
  }

  @Override
  public void onRefreshWall() {
    if (roomBckey != null) {
      setupWalls(roomBckey, true);
    }
  }

  @Override
  public void onWallSelected(Wall wall) {
    if (wall != null) {
      // The cached room may be null or no longer valid in Realm, so it is re-read by key before
      // use.
      if (room == null || !room.isValid()) {
        room = interactor.findRoom(roomBckey);
      }
      // In capture mode the wall key and the wrapped room go back to the caller; otherwise the
      // wall detail screen opens.
      if (captureDestination) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_WALL_BCKEY, wall.getBckey());
        if (room != null) {
          intent.putExtra("EXTRA_ROOM", Parcels.wrap(room));
        }
        view.finishForCaptureDestination(intent);
      } else {
        view.goToWallDetail(wall.getBckey(), room);
      }
    }
  }

  @Override
  public void onCreateNewWall(String name, String description, int type) {
    // TextUtils.isEmpty is true for both null and "", so either gets the snackbar and no request.
    if (!TextUtils.isEmpty(name)) {
      view.showActivitiesRefreshing();
      wallInteractor.createWall(roomBckey, name, description, type, callback);
    } else {
      view.showSnackBarError("You must give your new wall a name!");
    }
  }

  @Override
  public void onJoinRoom() {
    if (roomBckey != null) {
      // Joining needs the room stored locally; if it is not, the tap does nothing.
      Room room = interactor.findRoom(roomBckey);
      if (room != null) {
        interactor.joinRoom(room, callback);
      }
    }
  }

  @Override
  public void onPause() {

  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    // These feed the else-branch of onCreate. When the key is null it is not written, getString
    // later returns null and nothing is loaded.
    bundle.putBoolean(KEY_CAPTURE_DESTINATION, captureDestination);
    bundle.putBoolean(FLAG_ADD_BACK_STACK, needsStack);
    if (roomBckey != null) {
      bundle.putString(KEY_ROOM_BCKEY, roomBckey);
    }
  }

  @Override
  public void onHomeAsUpSelected() {
    // A launch flagged to add a back stack exits to home instead of just closing.
    if (needsStack) {
      view.exitToHome();
    } else {
      view.exit();
    }
  }

  @Override
  public void exit() {
    if (roomBckey != null) {
      interactor.updateLastViewed(roomBckey);
    }
  }


  @Override
  public void onDestroy() {
    // The room is closed before the Realm; after this no callback should touch the Realm.
    if (roomBckey != null) {
      interactor.closeRoom(roomBckey);
    }
    userInteractor.cleanup();
    realm.close();
  }

  private final class RoomDetailCallback implements RoomInteractor.RoomDetailCallback,
      WallInteractor.WallCallback {

    @Override
    public void onRoomDetailFetched() {
      view.stopActivitiesRefreshing();
    }

    @Override
    public void onWallFetched() {
    }

    @Override
    public void onRoomFetched(Room room) {
      view.showRoom(room);
      // Mirrors the local-hit branch of setupRoom for a freshly fetched room.
      view.showOwner(userInteractor.getUnique(realm, room.getChampion()));
      setupRoomLogo(room);
    }

    @Override
    public void onRoomFailure(String message) {
      view.showSnackBarError(message);
    }

    @Override
    public void onFail(Throwable e) {
      view.stopAllRefreshing();
    }

    @Override
    public void onRoomJoined(Room room) {
      if (room != null) {
        view.onRoomJoined(room);
      }
    }

    @Override
    public void onWallCreated() {
      view.stopActivitiesRefreshing();
    }

    /**
     * Stops the wall spinner started in onCreateNewWall before showing the error.
     */
    @Override
    public void onErrorCreatingWall() {
      view.stopActivitiesRefreshing();
      view.showSnackBarError("Error creating your new Wall.");
    }
  }
}
