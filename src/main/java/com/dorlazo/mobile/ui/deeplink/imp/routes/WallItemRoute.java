/*
 * Resolves a wall-item deep link by working through the URL from its end. The last segment is the
 * item key, the URL without it gives the wall id, and the URL without two segments gives the room
 * id. The item and its room are fetched in parallel and zipped. On success, rooms, users and wall
 * items from both replies are written to the default Realm, and then the bundle, carrying the
 * room, wall and item keys plus the composite flag, is dispatched.
 */
package com.dorlazo.mobile.ui.deeplink.imp.routes;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.data.DeepLinkApi;
import com.dorlazo.mobile.data.api.DorlazoResponse;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.ui.deeplink.RoomResponse;
import com.dorlazo.mobile.ui.deeplink.imp.Router;

import okhttp3.HttpUrl;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class WallItemRoute implements Route {

    public static final String WALL_ITEM_ROUTE = "wallitem::route";

    private final DeepLinkApi api;
    private final WallRoute wallRoute;
    private final RoomRoute roomRoute;

    public WallItemRoute(final DeepLinkApi api, WallRoute wallRoute, RoomRoute roomRoute) {
        this.wallRoute = wallRoute;
        this.roomRoute = roomRoute;
        this.api = api;
    }

    @Override
    public String[] patterns() {
        return new String[]{"wallitem"};
    }

    @Override
    public String matches(@Nullable HttpUrl url) {
        return Router.matches(url, this);
    }

    @Override
    public Bundle keyedBundle() {
        final Bundle bundle = new Bundle();
        bundle.putString(WALL_ITEM_ROUTE, WALL_ITEM_ROUTE);
        return bundle;
    }

    @Override
    public void bundleKeysForDispatch(@NonNull String key, @NonNull HttpUrl url, final Router.BundleCallback callback) {
        Observable<DorlazoResponse<DeepLinkApi.WallItemResponse>> wallItemResponseRequest = api.getWallItem(key);

        // Strip off wallitem key
        final HttpUrl wallUrl = Router.removeLastPath(url);
        // Only the matches method of wallRoute and roomRoute is used here, as a parser for the
        // shortened URLs.
        final String wallId = wallRoute.matches(wallUrl);
        final HttpUrl roomUrl = Router.removeLastPath(wallUrl);
        // Room id is now at end of path
        final String roomId = roomRoute.matches(roomUrl);

        Observable<DorlazoResponse<RoomResponse>> roomRequest = api.getRoom(roomId);

        final Bundle bundle = keyedBundle();
        bundle.putString("room:key", roomId);
        bundle.putString("wall::key", wallId);
        bundle.putString("key::wallitem", key);

        // zip waits for one emission from each request; an error from either reaches
        // onBundleFailure.
        Observable.zip(wallItemResponseRequest, roomRequest, (wallItemResponse, roomsResponse) -> {
            if (wallItemResponse == null || !wallItemResponse.isSuccessful() ||
                    roomsResponse == null || !roomsResponse.isSuccessful()) {
                // A failed reply becomes null and is filtered out below, so neither callback runs
                // for it.
                return null;
            }
            // The flag comes from the first wall item. It is written into the bundle now, before
            // the hop to the main thread, so it is present when storeThenDispatch hands the bundle
            // on.
            final boolean isComposite = wallItemResponse.data.wallItems.first().isComposite();
            bundle.putBoolean("EXTRA_IS_COMPOSITE", isComposite);

            return new ZippedResponse(wallItemResponse.data, roomsResponse.data);

        }).observeOn(AndroidSchedulers.mainThread())
                .filter(zipped -> zipped != null)
                .subscribe(response -> {
                    // Reached on the main thread, whose Looper the async Realm transaction needs.
                    // Users arrive in both replies, and copyToRealmOrUpdate updates rows that
                    // already exist, so an overlap between the two sets is absorbed.
                    Route.storeThenDispatch(realm -> {
                        realm.copyToRealmOrUpdate(response.roomResponse.rooms);
                        realm.copyToRealmOrUpdate(response.roomResponse.users);
                        realm.copyToRealmOrUpdate(response.wallItemResponse.users);
                        realm.copyToRealmOrUpdate(response.wallItemResponse.wallItems);
                    }, bundle, callback);
                },
                        error -> callback.onBundleFailure(error)
                );
    }

    public class WallItemAndRoom {
        public final WallItem wallItem;
        public final Room room;

        public WallItemAndRoom(final WallItem wallItem, final Room room) {
            this.wallItem = wallItem;
            this.room = room;
        }
    }

    /**
     * Pairs the two payloads so the subscriber can write them in one transaction.
     */
    public final class ZippedResponse {
        public final RoomResponse roomResponse;
        public final DeepLinkApi.WallItemResponse wallItemResponse;

        public ZippedResponse(final DeepLinkApi.WallItemResponse wallItemResponse, final RoomResponse roomResponse) {
            this.wallItemResponse = wallItemResponse;
            this.roomResponse = roomResponse;
        }
    }
}
