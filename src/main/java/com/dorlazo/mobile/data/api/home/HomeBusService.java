/*
 * Turns HomeApiService.findRooms into Otto bus traffic. A caller passes a FindRoomsRequest, and
 * the result is handled on the Android main thread. The rooms and users are stored in Realm, and a
 * FindRoomsResponse carrying the same request is then posted. Callers learn the outcome only by
 * subscribing to FindRoomsResponse.
 */
package com.dorlazo.mobile.data.api.home;

import com.dorlazo.mobile.data.api.composites.Room;
import com.squareup.otto.Bus;

import io.realm.Realm;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * Runs home requests, writes the results to Realm, and reports each outcome as an event posted on
 * the Otto bus.
 */
public class HomeBusService {

    private final HomeApiService api;
    private final Bus bus;
    private final Timber.Tree logger;

    public HomeBusService(HomeApiService api, Bus bus, Timber.Tree logger) {
        this.api = api;
        this.bus = bus;
        this.logger = logger;
    }

    /**
     * The community's rooms and their users are stored before FindRoomsResponse is posted, on the
     * main thread. A failure posts an unsuccessful response with no rooms.
     */
    public void findRooms(FindRoomsRequest request) {
        // observeOn moves both the result and the error handler to the main thread, so the Realm
        // write and the bus post run there.
        api.findRooms(request.communityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wrapper -> {
                    // Null data or a null rooms list skips the write and posts successful false.
                    final List<Room> rooms = wrapper.data != null ? wrapper.data.rooms : null;
                    if (rooms != null) {
                        final Realm realm = Realm.getDefaultInstance();
                        try {
                            // copyToRealmOrUpdate overwrites objects that share a primary key, so
                            // running this again updates rooms instead of duplicating them.
                            realm.executeTransaction(r -> {
                                r.copyToRealmOrUpdate(wrapper.data.rooms);
                                if (wrapper.data.users != null) {
                                    r.copyToRealmOrUpdate(wrapper.data.users);
                                }
                            });
                        } finally {
                            realm.close();
                        }
                    }
                    // Posted after the transaction commits and the instance closes, so subscribers
                    // reading Realm see the stored rooms.
                    bus.post(new FindRoomsResponse(request, rooms, rooms != null));
                }, throwable -> {
                    logger.e(throwable, "Failed to find rooms for community %s", request.communityId);
                    // A network or parse error gives null rooms and successful false; the
                    // throwable itself goes only to the log.
                    bus.post(new FindRoomsResponse(request, null, false));
                });
    }

    public static class FindRoomsRequest {
        public final String communityId;

        public FindRoomsRequest(String communityId) {
            this.communityId = communityId;
        }
    }

    /**
     * rooms is null whenever successful is false, and can be an empty list when it is true.
     */
    public static class FindRoomsResponse {
        public final FindRoomsRequest request;
        public final List<Room> rooms;
        public final boolean successful;

        public FindRoomsResponse(FindRoomsRequest request, List<Room> rooms, boolean successful) {
            this.request = request;
            this.rooms = rooms;
            this.successful = successful;
        }
    }
}
