/*
 * Supplies the home screen's data from the local Realm database, a ContentResolver and two network
 * services. It offers a live query of all stored rooms with filtered views of it, the user's
 * recent uploads, and upload items. Network fetches write rooms, users and wall items back into
 * Realm. Results reach callers through HomeCallback, RoomCallback or Realm change listeners.
 * fetchRooms answers twice: first with the stored rooms, then with the network rooms once
 * RealmDiff has run.
 */
package com.dorlazo.mobile.ui.home.imp;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.data.api.home.HomeApiService;
import com.dorlazo.mobile.data.api.room.RoomApiService;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.data.api.util.UserUtil;
import com.dorlazo.mobile.data.realm.CopyToTransaction;
import com.dorlazo.mobile.data.realm.RealmDiff;
import com.dorlazo.mobile.ui.home.HomeInteractor;
import com.dorlazo.mobile.util.RealmUtil;
import com.dorlazo.mobile.util.Strings;
import com.dorlazo.mobile.util.analytics.Analytics;

import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

import java.util.List;

public class HomeInteractorI implements HomeInteractor {
  /**
   * Built once in the constructor and shared by rooms, queryRooms, every filterRoomsBy overload
   * and the diff in fetchRooms.
   */
  private final RealmResults<Room> rooms;
  private final HomeApiService homeApi;
  private final RoomApiService roomApi;
  private final Timber.Tree logger;
  private final ContentResolver contentResolver;
  private final SharedPreferences sharedPreferences;
  private final Analytics analytics;
  /**
   * Null until initRecentUploads finds both a mission id and a user key. While it is null, the
   * listener methods do nothing.
   */
  private RealmResults<WallItem> recentUploads;
  /**
   * Reusable transactions that copy a batch into Realm. fetchRooms fills them with the rooms and
   * users of each network response.
   */
  final CopyToTransaction roomTransaction;
  final CopyToTransaction userTransaction;


  public HomeInteractorI(HomeApiService homeApi,
                         RoomApiService roomApi,
                         Timber.Tree logger,
                         ContentResolver resolver,
                         SharedPreferences prefs,
                         Analytics analytics) {

    this.homeApi = homeApi;
    this.roomApi = roomApi;
    this.logger = logger;
    contentResolver = resolver;
    sharedPreferences = prefs;
    this.analytics = analytics;

    // Realm
    roomTransaction = new CopyToTransaction();
    userTransaction = new CopyToTransaction();
    rooms = Room.getRealmClass().findAll();
  }

  @Override public void checkAnalytics() {
    analytics.updateUserSession();
  }

  @Override public void initRecentUploads(Realm realm) {
    String missionId = UploadItem.getDestinationItemIdUserPreference(sharedPreferences);
    String ownerid = UserUtil.getCurrentUserKey(sharedPreferences);

    // Both a mission id and a current user key are needed. Otherwise recentUploads keeps its
    // previous value, which is null on first use. Matches are sorted by createdOn, newest first.
    if (!missionId.isEmpty() && ownerid != null) {
      recentUploads = realm.where(WallItem.class)
          .equalTo("missionId", missionId)
          .equalTo("ownerKey", ownerid)
          .sort("createdOn", Sort.DESCENDING)
          .findAll();
    }
  }

  @Override public void cleanup() {

  }

  @Override public void addOrderedChangeListener(@Nullable OrderedRealmCollectionChangeListener<RealmResults<WallItem>> listener) {
    // A listener added before initRecentUploads has set up a query is neither attached nor called.
    if (listener != null && recentUploads != null) {
      recentUploads.addChangeListener(listener);
      // Deliver the current results right away
      listener.onChange(recentUploads, null);
    }
  }

  @Override public void removeOrderedChangeListener(@Nullable OrderedRealmCollectionChangeListener<RealmResults<WallItem>> listener) {
    if (listener != null && recentUploads != null) {
      recentUploads.removeChangeListener(listener);
    }
  }

  @Override public RealmResults<Room> rooms() {
    return rooms;
  }

  @Override
  public String deferredDeeplinkUrl(@Nullable Intent intent, @Nullable Bundle savedInstanceState) {
    if (intent != null) {
      // The intent takes precedence. When an intent is given, the saved bundle is never read, even
      // if the intent carries no deeplink.
      if (intent.getStringExtra("key::deeplink") != null) {
        String url = intent.getStringExtra("key::deeplink");
        if (url != null) return url;
      }
    } else if (savedInstanceState != null
        && savedInstanceState.getString("key::deeplink") != null) {
      String url = savedInstanceState.getString("key::deeplink");
      if (url != null) return url;
    }

    return null;
  }

  @Override public void queryRooms(final HomeCallback callback) {
    // Answers synchronously from the stored rooms, converted to a RealmList by RealmUtil.
    RealmList<Room> localRooms = RealmUtil.fromRoomResultsToList(rooms);
    callback.onResponse(localRooms);
  }

  @Override public void filterRoomsBy(@NonNull String key, boolean value, RoomCallback callback) {
    // The overloads differ only in the value type. For example, filterRoomsBy("promoted", true,
    // cb) passes cb the stored rooms whose promoted field is true.
    RealmResults<Room> adjList = rooms.where().equalTo(key, value).findAll();
    callback.onFilter(adjList);
  }

  @Override public void filterRoomsBy(@NonNull String key, @NonNull String value, RoomCallback callback) {
    RealmResults<Room> adjList = rooms.where().equalTo(key, value).findAll();
    callback.onFilter(adjList);
  }

  @Override public void filterRoomsBy(@NonNull String key, int value, RoomCallback callback) {
    RealmResults<Room> adjList = rooms.where().equalTo(key, value).findAll();
    callback.onFilter(adjList);
  }

  @Override public void queryUploadItems(Community community, UploadItem.OnUploadItemsLoadedListener l) {
    UploadItem.fromCursor(contentResolver, community, l);
  }

  @Override public void fetchRecentUploads(Realm realm) {
    String missionId = UploadItem.getDestinationItemIdUserPreference(sharedPreferences);
    // When a preferred mission exists, its wall is requested. On a successful response with items,
    // they are written in an asynchronous Realm transaction, which updates the recentUploads
    // results. A failed request leaves stored items unchanged.
    if (!Strings.isNullOrEmpty(missionId)) {
      roomApi.getMissionWallDetail(missionId, "-created_on", true, "", 5)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(response -> {

            if (response.isSuccessful() && response.data != null
                && response.data.getWallItems() != null) {
              realm.executeTransactionAsync(new Realm.Transaction() {
                @Override public void execute(Realm realm) {
                  // copyToRealmOrUpdate updates objects that share a primary key instead of
                  // inserting duplicates.
                  realm.copyToRealmOrUpdate(response.data.getWallItems());
                }
              });

            }
          }, e -> {

          });
    }
  }

  @Override public void fetchRooms(@NonNull String key, HomeCallback callback) {
    // Stored rooms go to the caller at once, before the network answers.
    RealmList<Room> localRooms = RealmUtil.fromRoomResultsToList(rooms);
    callback.onResponse(localRooms);
    homeApi.findRooms(key)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(wrapper -> {

          // The listener runs after RealmDiff's delete attempt on the local rooms. Only then is
          // the caller given the network rooms and are the rooms and users written.
          RealmDiff diffTool = new RealmDiff<>(Room.class, new RealmDiff.DiffListener() {
            @Override public void onAttemptedDelete(boolean deleted, List<String> deletions) {
              callback.onNetworkResponse(wrapper.data.rooms);
              // A separate instance is opened for the writes and closed in finally, so none is
              // held past this callback.
              Realm realm = Realm.getDefaultInstance();
              try {
                realm.executeTransactionAsync(roomTransaction.with(wrapper.data.rooms));
                realm.executeTransactionAsync(userTransaction.with(wrapper.data.users));
              } finally {
                realm.close();
              }
            }
          });

          // With no rooms in the response, no diff runs. The listener never fires, so neither
          // onNetworkResponse nor the writes happen.
          if(wrapper.data.rooms!=null)
            diffTool.deleteIfNeeded(wrapper.data.rooms, rooms);
        }, e -> callback.onFailure(e));
  }

  /**
   * onResponse carries stored rooms, onNetworkResponse the server's rooms, and onFailure a failed
   * request.
   */
  public interface HomeCallback {
    void onFailure(Throwable t);

    void onResponse(RealmList<Room> rooms);

    void onNetworkResponse(RealmList<Room> rooms);
  }

  public interface RoomCallback {
    void onFilter(RealmResults<Room> filteredResults);
  }
}
