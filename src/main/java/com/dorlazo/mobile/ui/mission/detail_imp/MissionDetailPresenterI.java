/*
 * Presenter for a single mission's detail screen. onCreate reads a mission key from saved state or
 * intent extras, subscribes the interactor to that object and, on a fresh start only, asks it to
 * fetch the mission. One shared Callback receives both change notifications and readiness notices;
 * each change looks up the creator and the room and pushes all three to the view. Attaching,
 * detaching and cleanup are delegated to the interactor.
 */
package com.dorlazo.mobile.ui.mission.detail_imp;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.PresenterI;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.data.realm.converters.RealmSingleObjectListener;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.ui.mission.MissionDetailPresenter;
import com.dorlazo.mobile.ui.mission.MissionDetailView;

import io.realm.Realm;
import io.realm.RealmChangeListener;

public class MissionDetailPresenterI
    extends PresenterI<MissionDetailView, MissionInteractor>
    implements MissionDetailPresenter {

  /**
   * One instance is both change listener and object watcher, so the same reference goes to the
   * subscribe, add and remove calls, letting the remove call find what add registered.
   */
  private final Callback callback = new Callback();
  private String missionKey;

  public MissionDetailPresenterI(MissionDetailView view, MissionInteractor interactor) {
    super(view, interactor);
  }

  @Override
  public void onCreate(Bundle savedInstanceState, Intent intent) {
    view.init();

    // Saved state wins over extras, so after recreation the key comes from onSaveInstanceState; on
    // a first start the intent must carry extras, since getString is called on the chosen bundle
    // directly.
    Bundle bundle = savedInstanceState != null ? savedInstanceState : intent.getExtras();
    missionKey = bundle.getString("key::mission");

    if (missionKey != null) {
      interactor.subscribeToObject(missionKey, callback);

      // A recreated screen subscribes again but skips the fetch.
      if (savedInstanceState == null) {
        interactor.fetchMission(missionKey, callback);
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    if (missionKey != null) outState.putString("key::mission", missionKey);
  }

  @Override
  public void onPause() {}

  @Override
  public void onResume() {}

  @Override
  public String missionKey() {
    return missionKey;
  }

  @Override
  public void onDestroy() {
    interactor.cleanup();
  }

  @Override
  public void onAttachChangeListener() {
    interactor.addChangeListenerToObject(callback);
  }

  @Override
  public void onDetachChangeListener() {
    interactor.removeChangeListenerFromObject(callback);
  }

  private final class Callback implements RealmChangeListener<Mission>,
                                          RealmSingleObjectListener.RealmObjectWatcher<Mission> {

    @Override
    public void onChange(Mission mission) {
      // Deleted or detached objects report isValid false and are ignored, so the view keeps
      // showing its last mission.
      if (mission == null || !mission.isValid()) {
        return;
      }
      // The default Realm is opened only for the two lookups and is closed in finally even if a
      // query throws.
      Realm realm = Realm.getDefaultInstance();

      User user;
      Room room;
      try {
        user = User.queryUnique(realm, mission.getCreatedByKey());
        room = Room.queryUnique(realm, mission.getRoomId());
      } finally {
        realm.close();
      }

      view.showMission(mission, user, room);
    }

    @Override
    public void onObjectReady(@NonNull String objectKey) {
      // When the object becomes ready, subscribe with the stored key and attach this callback so
      // later changes reach onChange.
      interactor.subscribeToObject(missionKey, this);
      interactor.addChangeListenerToObject(this);
    }

    @Override
    public void onObjectNotReady(@NonNull String objectKey) {}
  }
}
