/*
 * Keeps the stored rooms and recently viewed rooms in step with the home API, and hands results to
 * callers through two callback interfaces. Network replies are observed on the Android main
 * thread, written to the default Realm either directly or through the two reusable copy
 * transactions, and then reported via RoomCallback or RoomDetailCallback. Reads such as findRoom,
 * the query methods and the filters use the live result sets opened in the constructor and never
 * touch the network. Every network subscription is added to one composite subscription.
 */
package com.dorlazo.mobile.data.api.interactors;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.home.HomeApiService;
import com.dorlazo.mobile.data.api.home.RoomSearchResponse;
import com.dorlazo.mobile.data.realm.CopyToTransaction;
import com.dorlazo.mobile.data.realm.RealmDiff;
import com.dorlazo.mobile.data.realm.model.RecentRoom;
import com.dorlazo.mobile.ui.home.imp.HomeInteractorI;
import com.dorlazo.mobile.util.RealmUtil;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

import org.threeten.bp.Instant;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class RoomInteractor implements ModelInteractor<Room> {

    private final HomeApiService homeApi;
    /**
     * Receives every network subscription the methods below start, one add per call.
     */
    private final CompositeSubscription subscriptions;

    /**
     * with(list) gives the Realm transaction that copies that list; rooms and users each have
     * their own instance.
     */
    private final CopyToTransaction userTransaction;
    private final CopyToTransaction roomTransaction;

    private final Timber.Tree logger;

    /**
     * Turns API results into JSON so fetchRecents can have Realm create or update RecentRoom rows
     * from them.
     */
    final Gson gson;

    private final Realm realm;
    private final RealmResults<Room> rooms;
    private final RealmResults<RecentRoom> recentRooms;

    private final SimpleDateFormat simpleDateFormat;

    public RoomInteractor(HomeApiService homeApi, Timber.Tree logger, Gson gson) {
        this.homeApi = homeApi;
        this.logger = logger;
        this.gson = gson;
        this.subscriptions = new CompositeSubscription();

        // The pattern writes a literal Z, so the zone is set to UTC next to make that suffix true.
        this.simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        this.roomTransaction = new CopyToTransaction();
        this.userTransaction = new CopyToTransaction();

        // Both result sets are live queries over every stored room and recent room; the methods
        // below filter and read these rather than querying afresh. This interactor is an app-wide
        // singleton, so their Realm stays open for the life of the process.
        this.realm = Realm.getDefaultInstance();
        this.rooms = realm.where(Room.class).findAll();
        this.recentRooms = realm.where(RecentRoom.class).findAll();
    }

    /**
     * Stamps the stored room's own stats with the current instant in ISO-8601 UTC text. It runs
     * synchronously on the calling thread and does nothing when the room or its stats are absent.
     */
    public void updateLastViewed(@NonNull String bckey) {
        // A separate Realm reference for this call, closed in finally so it is released even if
        // the transaction throws.
        final Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> {
                final Room room = r.where(Room.class).equalTo("bckey", bckey).findFirst();
                if (room != null && room.getYourstats() != null) {
                    room.getYourstats().setLastViewed(Instant.now().toString());
                    r.copyToRealmOrUpdate(room);
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * Records that a room was just viewed. An existing RecentRoom gets a new time; otherwise one
     * is built from the stored Room. A null key is ignored, and nothing is created when no Room
     * with that bckey is stored. The write runs on Realm's background thread.
     */
    public void markRecent(String roomKey) {
        if (roomKey != null) {
            final Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransactionAsync(r -> {
                    final RecentRoom recentRoom = r.where(RecentRoom.class).equalTo("room_key", roomKey).findFirst();
                    if (recentRoom != null) {
                        recentRoom.setLastViewed(Instant.now().toString());
                        r.copyToRealmOrUpdate(recentRoom);
                    } else {
                        // Not yet a recent room: build one from the stored room and its champion
                        final Room room = r.where(Room.class).equalTo("bckey", roomKey).findFirst();
                        if (room != null) {
                            // roomKey is both the new RecentRoom's primary key and the Room bckey
                            // matched above.
                            final RecentRoom newRecentRoom = r.createObject(RecentRoom.class, roomKey);
                            newRecentRoom.setLastViewed(Instant.now().toString());
                            newRecentRoom.setRoomName(room.getName());
                            newRecentRoom.setSubtitle(room.getStatement());
                            newRecentRoom.setRoomTotalAssetCount(room.getRoomStats().getRoomCount());
                            if (room.getLogos() != null && room.getLogos().getPrimary() != null) {
                                newRecentRoom.setLogoUrl(room.getLogos().getPrimary().getImageUrl());
                            }

                            // The room's champion value is matched against user bckeys; the name
                            // fields stay unset when that user is not stored.
                            final User champion = r.where(User.class).equalTo("bckey", room.getChampion()).findFirst();
                            if (champion != null) {
                                newRecentRoom.setRoomChampionFirstName(champion.getFirstName());
                                newRecentRoom.setRoomChampionLastName(champion.getLastName());
                            }

                            r.copyToRealmOrUpdate(newRecentRoom);
                        }
                    }
                });
            } finally {
                realm.close();
            }
        }
    }

    /**
     * Answers only from the cached recent rooms: each is converted to a RoomResult, sorted, and
     * returned synchronously through onRecentRoomsQueried.
     */
    public void queryRecents(RoomCallback callback) {
        List<RoomSearchResponse.RoomResult> rooms = new ArrayList<>();
        for (RecentRoom room : recentRooms) {
            rooms.add(RoomSearchResponse.RoomResult.create(room));
        }

        sortRooms(rooms);
        callback.onRecentRoomsQueried(rooms);
    }

    /**
     * Same as queryRecents, but keeps only recent rooms flagged as followed.
     */
    public void queryRecentsJoined(RoomCallback callback) {
        List<RoomSearchResponse.RoomResult> rooms = new ArrayList<>();
        for (RecentRoom room : recentRooms) {
            if (room.isRoomYouFollow()) {
                rooms.add(RoomSearchResponse.RoomResult.create(room));
            }
        }

        sortRooms(rooms);
        callback.onRecentRoomsQueried(rooms);
    }

    // Most recently viewed first
    private List<RoomSearchResponse.RoomResult> sortRooms(List<RoomSearchResponse.RoomResult> rooms) {
        // Sorts in place and returns the same list. Times are compared as strings, so calling
        // compare on o2 against o1 reverses natural order: with o1 older, the result is positive
        // and o1 moves behind o2.
        Collections.sort(rooms, new Comparator<RoomSearchResponse.RoomResult>() {
            @Override
            public int compare(RoomSearchResponse.RoomResult o1, RoomSearchResponse.RoomResult o2) {
                return o2.getLastViewed().compareTo(o1.getLastViewed());
            }
        });

        return rooms;
    }

    /**
     * Fetches recent rooms for the filter and reports them, sorted, before storing anything. It
     * then mirrors the reply into Realm: each result is upserted from JSON, and stored RecentRooms
     * are compared with the reply by room_key. On error it calls onFail and logs.
     */
    public void fetchRecents(@NonNull String filter, RoomCallback callback) {
        final Subscription recentsSub = homeApi.getRecentRooms(filter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // sortRooms reorders response.roomResult itself, so the list written to Realm
                    // below is in this same order.
                    List<RoomSearchResponse.RoomResult> rooms = sortRooms(response.roomResult);
                    callback.onRecentRoomsFetched(rooms);

                    final Realm realm = Realm.getDefaultInstance();
                    try {
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Going through JSON lets Realm build RecentRoom rows from
                                // RoomResult objects by matching their serialised field names.
                                realm.createOrUpdateAllFromJson(RecentRoom.class, gson.toJson(response.roomResult));
                                // Compares the reply with every stored RecentRoom by room_key; its
                                // listener is empty, so removals are not reported.
                                new RealmDiff(RecentRoom.class, "room_key", realm, (removed, deleted) -> { })
                                        .deleteIfNeeded(response.roomResult, realm.where(RecentRoom.class).findAll());
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                Log.d("Realm", "Success");
                            }
                        });
                    } finally {
                        realm.close();
                    }
                }, throwable -> {
                    callback.onFail(throwable);
                    logger.d("Problem fetching rooms");
                });
        subscriptions.add(recentsSub);
    }

    /**
     * Tells the server the room was opened; both the reply and any error are ignored.
     */
    public void openRoom(@NonNull String roomKey) {
        final Subscription openSub = homeApi.openRoom(roomKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                }, throwable -> {

                });
        subscriptions.add(openSub);
    }

    /**
     * Tells the server the room was closed; both the reply and any error are ignored.
     */
    public void closeRoom(@NonNull String roomKey) {
        final Subscription closeSub = homeApi.closeRoom(roomKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                }, throwable -> {

                });
        subscriptions.add(closeSub);
    }

    /**
     * Joins on the server, passing an empty string as the second argument. On success it marks
     * participation active, stores the room, and calls onRoomJoined from inside the synchronous
     * transaction.
     */
    public void joinRoom(Room room, RoomDetailCallback callback) {
        final Subscription joinSub = homeApi.joinRoom(room.getBckey(), "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null && response.isSuccessful()) {
                        final Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.executeTransaction(r -> {
                                // The changes are made inside the write transaction, which Realm
                                // requires if room is a managed object.
                                room.getParticipation().setStatus("active");
                                // the member now follows the room, as the server counts it
                                room.getYourstats().setFollowerCount(1);
                                r.copyToRealmOrUpdate(room);
                                callback.onRoomJoined(room);
                            });
                        } finally {
                            realm.close();
                        }
                    } else {
                        // Both an unsuccessful response and a thrown error report a failure.
                        callback.onRoomFailure("Unable to join room.");
                    }
                }, throwable -> {
                    callback.onRoomFailure("Unable to join room.");
                });
        subscriptions.add(joinSub);
    }

    /**
     * Stores the reply's rooms and then its users in two synchronous transactions, and only after
     * that returns the single room through onRoomFetched.
     */
    public void fetchRoom(@NonNull String roomKey, RoomDetailCallback callback) {
        final Subscription roomSub = homeApi.getRoom(roomKey).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response != null && response.isSuccessful()) {
                final Realm realm = Realm.getDefaultInstance();
                try {
                    realm.executeTransaction(roomTransaction.with(response.data.rooms));
                    realm.executeTransaction(userTransaction.with(response.data.users));
                } finally {
                    realm.close();
                }
                callback.onRoomFetched(response.data.getRoom());
            } else {
                // An unsuccessful reply reports a null message, unlike the fixed text used for a
                // thrown error.
                callback.onRoomFailure(null);
            }
        }, throwable -> {
            callback.onRoomFailure("Unable to fetch room.");
        });
        subscriptions.add(roomSub);
    }

    /**
     * Reads the live rooms set, so it must run on the thread that opened the constructor's Realm.
     * It returns null when no room has that bckey.
     */
    public Room findRoom(@NonNull String roomKey) {
        return rooms.where().equalTo("bckey", roomKey).findFirst();
    }

    /**
     * Searches on the name field, asking for 30 results from offset 0. Only a successful reply
     * with a non-null result list reaches the callback; any other reply ends without a call.
     */
    public void searchRooms(@NonNull String query,
                            @NonNull String searchTags,
                            RoomCallback callback) {
        final Subscription searchSub = homeApi.searchRooms(query, searchTags, "name", 30, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null && response.isSuccessful()) {
                        if (response.data != null && response.data.roomResult != null) {
                            if (response.data.roomResult.isEmpty()) {
                                callback.onSearchResultsEmpty();
                            } else {
                                callback.onSearchResults(response.data.roomResult);
                            }
                        }
                    }
                }, throwable -> {
                    callback.onSearchFailure(throwable);
                });
        subscriptions.add(searchSub);
    }

    /**
     * Answers at once from the cache through onRoomsQueried, then fetches the category from the
     * server. The diff runs only when the reply carries a room list. Its listener holds the writes
     * for rooms and then users.
     */
    public void fetchRooms(@NonNull String category, RoomCallback callback) {
        callback.onRoomsQueried(RealmUtil.fromRoomResultsToList(rooms()));
        final Subscription roomsSub = homeApi.findRooms(category).observeOn(AndroidSchedulers.mainThread()).subscribe(wrapper -> {

            final Realm realm = Realm.getDefaultInstance();
            try {
                final RealmDiff<Room> roomDiff = new RealmDiff<>(Room.class, (removed, deleted) -> {
                    // Store synchronously on first load, asynchronously once rooms are cached; either
                    // way onRoomsFetched fires once the new rooms are stored.
                    if (rooms.isEmpty()) {
                        realm.executeTransaction(roomTransaction.with(wrapper.data.rooms));
                        realm.executeTransaction(userTransaction.with(wrapper.data.users));
                        callback.onRoomsFetched(wrapper.data.rooms);
                    } else {
                        realm.executeTransactionAsync(roomTransaction.with(wrapper.data.rooms),
                                () -> callback.onRoomsFetched(wrapper.data.rooms));
                        realm.executeTransactionAsync(userTransaction.with(wrapper.data.users));
                    }
                });

                if (wrapper.data.rooms != null) {
                    roomDiff.deleteIfNeeded(wrapper.data.rooms, rooms);
                }
            } finally {
                realm.close();
            }
        }, throwable -> {
            callback.onFail(throwable);
        });
        subscriptions.add(roomsSub);
    }

    /**
     * Returns the live set itself, shared with findRoom and the filters. It reflects Realm writes
     * as they land.
     */
    public RealmResults<Room> rooms() {
        return rooms;
    }

    /**
     * Answers from the cache only; no network call is made.
     */
    public void queryRooms(RoomCallback callback) {
        callback.onRoomsQueried(RealmUtil.fromRoomResultsToList(rooms));
    }

    /**
     * The three overloads narrow the cached rooms to those whose named field equals a boolean,
     * string or int value. The field name must exist on Room, and the result is a live subset.
     */
    public void filterRoomsBy(@NonNull String field,
                              boolean value,
                              HomeInteractorI.RoomCallback callback) {
        callback.onFilter(rooms.where()
                .equalTo(field, value)
                .findAll());
    }

    public void filterRoomsBy(@NonNull String field,
                              @NonNull String value,
                              HomeInteractorI.RoomCallback callback) {
        callback.onFilter(rooms.where()
                .equalTo(field, value)
                .findAll());
    }

    public void filterRoomsBy(@NonNull String field,
                              int value,
                              HomeInteractorI.RoomCallback callback) {
        callback.onFilter(rooms.where()
                .equalTo(field, value)
                .findAll());
    }

    @Override
    public void store(Room room) {

    }

    @Override
    public void cleanup() {

    }

    @Override
    public Room get(Bundle state, Intent intent) {
        return null;
    }

    @Override
    public void put(Room room, Bundle state) {

    }

    /**
     * The Fetched methods follow network replies and the Queried methods answer from the Realm
     * cache. Fetch errors go to onFail, which comes from Failable.
     */
    public interface RoomCallback extends Failable {
        void onRoomsFetched(RealmList<Room> rooms);
        void onRoomsQueried(RealmList<Room> rooms);

        void onRecentRoomsFetched(List<RoomSearchResponse.RoomResult> roomResults);
        void onRecentRoomsQueried(List<RoomSearchResponse.RoomResult> roomResults);

        void onSearchResults(List<RoomSearchResponse.RoomResult> roomResults);
        void onSearchResultsEmpty();
        void onSearchFailure(Throwable throwable);
    }

    /**
     * onRoomFailure may receive null when fetchRoom gets an unsuccessful reply.
     */
    public interface RoomDetailCallback {
        void onRoomFetched(Room room);
        void onRoomJoined(Room room);
        void onRoomFailure(String message);
    }
}
