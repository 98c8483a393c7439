/*
 * Implements WallDetailInteractor on one Realm opened in the constructor and closed in cleanup, so
 * every synchronous query here runs on the thread that created the interactor. Wall items are
 * paged from the room API thirty at a time. Each response is written to Realm asynchronously and
 * its meta cursor is kept for the next request, while a RealmResults query over the same wall key
 * delivers the rows to change listeners. Changing the sort resets the cursor, deletes the stored
 * items and re-queries before fetching, so the list rebuilds from page one in the new order.
 */
package com.dorlazo.mobile.ui.wall.imp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.Meta;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.Wall;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.data.api.room.RoomApiService;
import com.dorlazo.mobile.data.realm.CopyToTransaction;
import com.dorlazo.mobile.data.realm.model.Mission;

import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;

import org.threeten.bp.Instant;

import rx.android.schedulers.AndroidSchedulers;

public class WallDetailInteractorI implements WallDetailInteractor {

    /**
     * Events from the network calls, delivered on the Android main thread because each request
     * observes on it.
     */
    public interface WallDetailCallback {

        void onWallItemsEmpty();

        void onWallItemsFetched(@Nullable Meta meta);

        void onWallSaved(@NonNull String newName);

        void onSubscribed();

        void onError(@NonNull String error);
    }

    private final RoomApiService roomApi;
    private final CopyToTransaction wallTransaction;

    private final Realm realm;

    private Wall wall;
    private Mission mission;
    /**
     * Query that listeners attach to; replaced by initWallItems, initWallItemsForMission and
     * resetWallItemsForSort, and null until one of them runs.
     */
    private RealmResults<WallItem> wallItems;
    private Instant lastViewed;
    /**
     * Cursor from the last page's meta; null means the next fetch asks for the first page.
     */
    private String wallItemCursor;

    public WallDetailInteractorI(RoomApiService api) {
        roomApi = api;
        wallTransaction = new CopyToTransaction();
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void initWallItems(@NonNull String wallBckey, @NonNull WallDetailInteractor.Sort sort) {
        wallItems = realm.where(WallItem.class)
                .equalTo("wallKey", wallBckey)
                .sort(sort.realmName(), sort.order())
                .findAll();
    }

    @Override
    public void initWallItemsForMission(@NonNull String missionBckey) {
        // An unknown mission leaves the current query in place.
        Mission mission = Mission.queryUnique(realm, missionBckey);
        if (mission != null) {
            wallItems = realm.where(WallItem.class)
                    .equalTo("wallKey", mission.getWallId())
                    .sort("createdOn", io.realm.Sort.DESCENDING)
                    .findAll();
        }
    }

    @Override
    public void clearWallItemsForRoom(@NonNull String wallBckey) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(WallItem.class)
                        .equalTo("wallKey", wallBckey)
                        .findAll()
                        .deleteAllFromRealm();
            }
        });
    }

    @Override
    public void clearWallItemsForSort(@NonNull String wallBckey) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(WallItem.class)
                        .equalTo("wallKey", wallBckey)
                        .findAll()
                        .deleteAllFromRealm();
            }
        });
    }

    @Override
    public void setLastViewed(@Nullable String wallBckey, @Nullable Instant lastViewed) {
        // An explicit time wins; with a null time the stored wall's value is used, and with both
        // arguments null the field keeps its value.
        if (lastViewed != null) {
            this.lastViewed = lastViewed;
        } else if (wallBckey != null) {
            Wall wall = wall(wallBckey);
            if (wall != null) {
                this.lastViewed = wall.getLastViewed();
            }
        }
    }

    @Override
    public void addOrderedChangeListener(@Nullable OrderedRealmCollectionChangeListener<RealmResults<WallItem>> listener) {
        if (listener != null && wallItems != null) {
            wallItems.addChangeListener(listener);
            // A null change set marks this as the initial delivery, so the listener renders the
            // full current list at once.
            listener.onChange(wallItems, null);
        }
    }

    @Override
    public void removeOrderedChangeListener(@Nullable OrderedRealmCollectionChangeListener<RealmResults<WallItem>> listener) {
        if (listener != null && wallItems != null) {
            wallItems.removeChangeListener(listener);
        }
    }

    @Override
    public void sort(Sort sort, @NonNull String wallBckey, WallDetailPresenterI.Callback callback) {
        // Order matters. Clearing the cursor makes the fetch start at page one, deleting old rows
        // keeps the previous order's items from mixing in, and the new query is attached before
        // the fetch writes the rows it must observe.
        wallItemCursor = null;
        clearWallItemsForSort(wallBckey);
        resetWallItemsForSort(wallBckey, sort, callback);
        fetchWallDetails(wallBckey, sort.serverName(), callback);
    }

    private void resetWallItemsForSort(String wallBckey, Sort sort, WallDetailPresenterI.Callback callback) {
        // Dereferences wallItems, so initWallItems or initWallItemsForMission must have run first;
        // every listener is dropped here, not only the callback.
        wallItems.removeAllChangeListeners();
        wallItems =
                realm.where(WallItem.class)
                        .equalTo("wallKey", wallBckey)
                        .sort(new String[]{sort.realmName(), "name"},
                                new io.realm.Sort[]{sort.order(), io.realm.Sort.DESCENDING})
                        .findAllAsync();
        // The same callback both observes the results and receives the fetch events passed to
        // fetchWallDetails.
        wallItems.addChangeListener(callback);
    }

    @Override
    public void sortForMission(Sort sort, @NonNull String missionBckey, WallDetailPresenterI.Callback callback) {
        // Only resets paging and deletes the stored items of the mission's wall; the deletion is
        // skipped when the mission or its wall id is missing.
        wallItemCursor = null;
        Mission mission = Mission.queryUnique(realm, missionBckey);
        if (mission != null && mission.getWallId() != null) {
            clearWallItemsForSort(mission.getWallId());
        }
    }

    @Override
    public Sort getSort(int itemId) {
        Sort sorting;
        switch (itemId) {
            case R.id.sort_newest:
                sorting = Sort.NEWEST;
                break;
            case R.id.sort_oldest:
                sorting = Sort.OLDEST;
                break;
            case R.id.sort_a_z:
                sorting = Sort.A_Z;
                break;
            case R.id.sort_z_a:
                sorting = Sort.Z_A;
                break;
            case R.id.sort_likes:
                sorting = Sort.LIKES;
                break;
            default:
                // Unknown menu ids fall back to NEWEST.
                sorting = Sort.NEWEST;
        }

        return sorting;
    }

    @Override
    public void fetchWallDetails(@NonNull String wallBckey, @NonNull String serverSort, WallDetailCallback callback) {
        roomApi.getWallDetail(wallBckey, serverSort, true, wallItemCursor, 30)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            // The meta is reported before the empty check, so callers get paging info even for an
            // empty page.
            callback.onWallItemsFetched(response.meta);
            if (response.data.getWallItems().isEmpty()) {
                callback.onWallItemsEmpty();
            }
            // The write is asynchronous, so the rows reach wallItems listeners after the callbacks
            // above have fired; the stored cursor lets the next call continue after this page.
            realm.executeTransactionAsync(realm -> realm.copyToRealmOrUpdate(response.data.getWallItems()));
            wallItemCursor = response.meta.cursor;
        }, error -> {
            callback.onError(error.getLocalizedMessage());
        });
    }

    @Override
    public void fetchMissionWallDetails(@NonNull String missionBckey, WallDetailCallback callback) {
        // Mission walls always page newest first, matching the fixed createdOn descending query in
        // initWallItemsForMission.
        roomApi.getMissionWallDetail(missionBckey, "-created_on", true, wallItemCursor, 30)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            callback.onWallItemsFetched(response.meta);
            if (response.data.getWallItems().isEmpty()) {
                callback.onWallItemsEmpty();
            }
            realm.executeTransactionAsync(realm -> realm.copyToRealmOrUpdate(response.data.getWallItems()));
            wallItemCursor = response.meta.cursor;
        }, error -> {
            callback.onError(error.getLocalizedMessage());
        });
    }

    @Override
    public void saveWall(@NonNull String wallBckey, @NonNull String newName, WallDetailCallback callback) {
        roomApi.saveWall(wallBckey, newName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    // A successful response without walls data produces no callback at all.
                    if (response != null && response.isSuccessful()) {
                        if (response.data != null && response.data.walls != null) {
                            callback.onWallSaved(newName);
                            // onWallSaved fires before the asynchronous write finishes, so the
                            // stored wall can still hold the old name for a moment.
                            realm.executeTransactionAsync(wallTransaction.with(response.data.walls));
                        }
                    } else {
                        callback.onError("Problem renaming your wall.");
                    }
                }, error -> {
                    callback.onError(error.getLocalizedMessage());
                });
    }

    @Override
    public void subscribe(@NonNull String roomBckey, WallDetailCallback callback) {
        roomApi.subscribe(roomBckey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Any emitted response counts as success; its content is not checked.
                    callback.onSubscribed();
                }, error -> {
                    callback.onError(error.getLocalizedMessage());
                });
    }

    @Override
    public void unsubscribe(@NonNull String roomBckey, WallDetailCallback callback) {
        roomApi.unsubscribe(roomBckey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, error -> {
                    // Success is ignored, and errors without a message are dropped without a
                    // callback.
                    String message = error.getLocalizedMessage();
                    if (message != null) {
                        callback.onError(message);
                    }
                });
    }

    @Override
    public void clear() {
        // Drops the cached wall and mission so the next wall() or mission() call queries Realm
        // again; the item query and the last-viewed time are kept.
        wall = null;
        mission = null;
    }

    @Override
    public void resetPaging() {
        wallItemCursor = null;
    }

    @Override
    public Wall wall(@NonNull String wallBckey) {
        // Once a wall is found it is returned for any key until clear(); a null result is not
        // kept, so a miss is looked up again on the next call.
        if (wall == null) {
            wall = Wall.queryUnique(realm, wallBckey);
        }
        return wall;
    }

    @Override
    public Room room(String roomBckey) {
        // Looked up on every call, unlike wall and mission.
        return Room.queryUnique(realm, roomBckey);
    }

    @Override
    public Mission mission(@NonNull String missionBckey) {
        if (mission == null) {
            mission = Mission.queryUnique(realm, missionBckey);
        }
        return mission;
    }

    @Override
    public Instant lastViewed(@NonNull String wallBckey) {
        // Falls back to the wall's stored value when no time was set, and returns null when
        // neither exists.
        if (lastViewed != null) {
            return lastViewed;
        }
        Wall wall = wall(wallBckey);
        return wall != null ? wall.getLastViewed() : null;
    }

    @Override
    public void cleanup() {
        // The shared Realm is closed here, so no query or fetch callback on this interactor may
        // run afterwards.
        realm.close();
        wallItemCursor = null;
    }
}
