/*
 * Keeps a room's walls and activities in the default Realm in step with the room API and exposes
 * them as live query results. Responses from RoomApiService are observed on the Android main
 * thread, written through one CopyToTransaction per record kind, and reported through
 * WallCallback. initActivitiesAndWalls fills the two shared RealmResults fields that
 * attachChangeListeners, cleanup and the stale-row pass in fetchRoomDetail read, so it must run
 * for a room before them. Listeners added by attachChangeListeners stay registered until cleanup
 * removes them.
 */
package com.dorlazo.mobile.data.api.interactors;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.Interactor;
import com.dorlazo.mobile.data.api.composites.Activity;
import com.dorlazo.mobile.data.api.composites.Wall;
import com.dorlazo.mobile.data.api.room.RoomApiService;
import com.dorlazo.mobile.data.realm.CopyToTransaction;
import com.dorlazo.mobile.data.realm.RealmDiff;
import com.dorlazo.mobile.ui.room.room_detail_imp.ActivityChangeListener;
import com.dorlazo.mobile.ui.room.room_detail_imp.WallChangeListener;

import io.realm.Realm;
import io.realm.RealmResults;

import org.threeten.bp.Instant;

import rx.android.schedulers.AndroidSchedulers;

import java.util.List;

public class WallInteractor implements Interactor {

    /**
     * Added to the caller's adjustedOrder before createWall sends it; for example adjustedOrder 3
     * is sent as 65356.
     */
    private static final int ORDERING_OFFSET = 65353;

    private final RoomApiService roomApi;
    /**
     * One reusable transaction per record kind: each is given a list through with(...) and passed
     * to executeTransaction, so users, walls and activities are always written in separate
     * transactions.
     */
    private final CopyToTransaction wallTransaction;
    private final CopyToTransaction activitiesTransaction;
    private final CopyToTransaction userTransaction;

    /**
     * Live results for the room last passed to initActivitiesAndWalls, and null until that call;
     * package-private and shared with attachChangeListeners, cleanup and fetchRoomDetail.
     */
    RealmResults<Activity> roomActivities;
    RealmResults<Wall> roomWalls;

    public WallInteractor(RoomApiService roomApi) {

        this.roomApi = roomApi;
        this.wallTransaction = new CopyToTransaction();
        this.activitiesTransaction = new CopyToTransaction();
        this.userTransaction = new CopyToTransaction();
    }

    /**
     * The null checks let cleanup run even when initActivitiesAndWalls never did.
     */
    @Override
    public void cleanup() {
        if (roomActivities != null) {
            roomActivities.removeAllChangeListeners();
        }
        if (roomWalls != null) {
            roomWalls.removeAllChangeListeners();
        }
    }

    /**
     * Each listener is called once at once with a null change set, so the view renders the rows
     * already stored without waiting for a write. The wall branch tests the listener rather than
     * roomWalls, so passing a wall listener requires initActivitiesAndWalls to have run first.
     */
    public void attachChangeListeners(WallChangeListener wallChangeListener,
                                      ActivityChangeListener activityChangeListener) {

        if (roomActivities != null) {
            roomActivities.addChangeListener(activityChangeListener);
            activityChangeListener.onChange(roomActivities, null);
        }
        if (wallChangeListener != null) {
            roomWalls.addChangeListener(wallChangeListener);
            wallChangeListener.onChange(roomWalls, null);
        }
    }

    /**
     * Outcomes of the calls below, delivered on the main thread; onFail comes from Failable and
     * receives null when fetchRoomDetail gets an unsuccessful response.
     */
    public interface WallCallback extends Failable {

        void onWallFetched();
        void onWallCreated();
        void onErrorCreatingWall();
        void onRoomDetailFetched();
    }

    /**
     * On success onWallCreated fires before the returned users and walls are stored, so work
     * started by that callback can run ahead of the Realm writes. Both a failed response and a
     * stream error end in onErrorCreatingWall.
     */
    public void createWall(String name, String msg, String wallUrl, int adjustedOrder, WallCallback callback) {
        roomApi.createWall(
                name,
                msg,
                wallUrl,
                ORDERING_OFFSET + adjustedOrder)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dorlazoWallResponse -> {

                    final boolean wasSuccessful = (dorlazoWallResponse != null
                            && dorlazoWallResponse.isSuccessful()
                            && dorlazoWallResponse.data != null);

                    if (wasSuccessful) {
                        callback.onWallCreated();
                        final Realm realm = Realm.getDefaultInstance();
                        try {
                            // Users go before walls, each only when its list is present; the
                            // finally block closes this Realm instance even if a write throws.
                            if (dorlazoWallResponse.data.users != null) {
                                realm.executeTransaction(userTransaction
                                        .with(dorlazoWallResponse.data.users));
                            }
                            if (dorlazoWallResponse.data.walls != null) {
                                realm.executeTransaction(wallTransaction
                                        .with(dorlazoWallResponse.data.walls));
                            }
                        } finally {
                            realm.close();
                        }

                    } else {
                        callback.onErrorCreatingWall();
                    }
                }, throwable -> callback.onErrorCreatingWall());
    }

    /**
     * A response that is unsuccessful or lacks data reaches no callback; only a stream error
     * reaches onFail.
     */
    public void fetchWall(String wallKey, @NonNull WallCallback callback) {

        roomApi.fetchWall(wallKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dorlazoWallResponse -> {

                    final boolean wasSuccessful = (dorlazoWallResponse != null
                            && dorlazoWallResponse.isSuccessful()
                            && dorlazoWallResponse.data != null);

                    if (wasSuccessful) {
                        final Realm realm = Realm.getDefaultInstance();
                        try {
                            if (dorlazoWallResponse.data.users != null) {
                                realm.executeTransaction(
                                        userTransaction
                                                .with(dorlazoWallResponse.data.users));
                            }
                            if (dorlazoWallResponse.data.walls != null) {
                                realm.executeTransaction(
                                        wallTransaction
                                                .with(dorlazoWallResponse.data.walls));
                            }
                            // Placed after both writes inside the try, so the callback sees the
                            // stored wall; if a write throws, the callback is skipped and the
                            // Realm is still closed.
                            callback.onWallFetched();
                        } finally {
                            realm.close();
                        }
                    }
                }, throwable -> callback.onFail(throwable));
    }

    /**
     * Matches rows whose room field equals roomKey and keeps both result sets in the shared
     * fields.
     */
    public void initActivitiesAndWalls(@NonNull String roomKey) {
        final Realm realm = Realm.getDefaultInstance();
        try {
            roomActivities = realm.where(Activity.class)
                    .equalTo("room", roomKey)
                    .findAll();
            roomWalls = realm.where(Wall.class)
                    .equalTo("room", roomKey)
                    .findAll();
        } finally {
            realm.close();
        }
    }

    /**
     * Same room query as initActivitiesAndWalls, returned to the caller instead of stored.
     */
    public RealmResults<Wall> getWalls(@NonNull String roomKey) {
        final Realm realm = Realm.getDefaultInstance();
        try {
            return realm.where(Wall.class)
                    .equalTo("room", roomKey)
                    .findAll();
        } finally {
            realm.close();
        }
    }

    public RealmResults<Activity> getActivities(@NonNull String roomKey) {
        final Realm realm = Realm.getDefaultInstance();
        try {
            return realm.where(Activity.class)
                    .equalTo("room", roomKey)
                    .findAll();
        } finally {
            realm.close();
        }
    }

    /**
     * Runs four transactions: for activities and then for walls, a RealmDiff keyed on bckey first
     * compares the fetched list with the cached results, then the fetched list is written. If
     * data, activities or walls is missing, nothing is written and no callback runs; an
     * unsuccessful response calls onFail with null.
     */
    public void fetchRoomDetail(@NonNull String roomKey, WallCallback callback) {

        roomApi.fetchRoomDetail(roomKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dorlazoRoomResponse -> {
                    final boolean wasSuccessful = (dorlazoRoomResponse != null
                            && dorlazoRoomResponse.isSuccessful());
                    if (wasSuccessful) {
                        final Realm realm = Realm.getDefaultInstance();
                        try {
                            if (dorlazoRoomResponse.data != null
                                    && dorlazoRoomResponse.data.activities != null
                                    && dorlazoRoomResponse.data.walls != null) {

                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        // onAttemptedDelete is empty, so whatever RealmDiff
                                        // reports through it is dropped.
                                        RealmDiff.DiffListener diffListener = new RealmDiff.DiffListener() {
                                            @Override
                                            public void onAttemptedDelete(boolean roomDeleted, List<String> recentIds) {
                                            }
                                        };
                                        // Compares against roomActivities, the set cached by
                                        // initActivitiesAndWalls, so that call must have been made
                                        // for the same room.
                                        final RealmDiff<Activity> diff
                                                = new RealmDiff<>(Activity.class, "bckey", realm, diffListener);
                                        diff.deleteIfNeeded(
                                                dorlazoRoomResponse.data.activities,
                                                roomActivities);
                                    }
                                });

                                realm.executeTransaction(
                                        activitiesTransaction
                                                .with(dorlazoRoomResponse.data.activities));

                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        RealmDiff.DiffListener diffListener = new RealmDiff.DiffListener() {
                                            @Override
                                            public void onAttemptedDelete(boolean roomDeleted, List<String> recentIds) {
                                            }
                                        };
                                        final RealmDiff<Wall> diff
                                                = new RealmDiff<>(Wall.class, "bckey", realm, diffListener);
                                        diff.deleteIfNeeded(
                                                dorlazoRoomResponse.data.walls,
                                                roomWalls);
                                    }
                                });

                                realm.executeTransaction(
                                        wallTransaction
                                                .with(dorlazoRoomResponse.data.walls));

                                callback.onRoomDetailFetched();
                            }
                        } finally {
                            realm.close();
                        }
                    } else {
                        callback.onFail(null);
                    }
                }, throwable -> callback.onFail(throwable));
    }

    /**
     * Stamps the current moment, as Instant's ISO-8601 UTC text, into the stored wall's own stats
     * and writes the wall back. Nothing changes when no wall has that bckey or the wall has no
     * stats.
     */
    public void updateLastViewed(String bckey) {
        final Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(transactionRealm -> {
                final Wall wall = realm.where(Wall.class)
                        .equalTo("bckey", bckey)
                        .findFirst();

                if (wall != null && wall.getYourStats() != null) {
                    wall.getYourStats().setLastViewed(Instant.now().toString());
                    transactionRealm.copyToRealmOrUpdate(wall);
                }
            });
        } finally {
            realm.close();
        }
    }
}
