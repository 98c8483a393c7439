/*
 * Resolves a wall deep link. The last path segment is the wall key, and the room id comes from the
 * URL without it. Only the room is fetched; its rooms and users are stored in the default Realm
 * before the bundle with the room and wall keys is dispatched. Nothing about the wall itself is
 * fetched here.
 */
package com.dorlazo.mobile.ui.deeplink.imp.routes;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.data.DeepLinkApi;
import com.dorlazo.mobile.ui.deeplink.imp.Router;

import okhttp3.HttpUrl;

import rx.android.schedulers.AndroidSchedulers;

public class WallRoute implements Route {

    public static final String WALL_ROUTE = "wall::route";
    private final DeepLinkApi api;
    private final RoomRoute roomRoute;

    public WallRoute(final DeepLinkApi api, final RoomRoute roomRoute) {
        this.api = api;
        this.roomRoute = roomRoute;
    }

    @Override
    public String[] patterns() {
        return new String[]{"wall"};
    }

    @Override
    public String matches(@Nullable HttpUrl url) {
        return Router.matches(url, this);
    }

    @Override
    public Bundle keyedBundle() {
        final Bundle bundle = new Bundle();
        bundle.putString(WALL_ROUTE, WALL_ROUTE);
        return bundle;
    }

    @Override
    public void bundleKeysForDispatch(@NonNull final String key, @NonNull HttpUrl url, final Router.BundleCallback callback) {
        // Strip off trailing wall key
        final HttpUrl newUrl = Router.removeLastPath(url);
        // Room id is now at end of path
        final String roomId = roomRoute.matches(newUrl);

        final Bundle bundle = keyedBundle();
        bundle.putString("room:key", roomId);
        bundle.putString("wall::key", key);

        // Only a successful reply carrying both rooms and users continues. Any other reply is
        // dropped without a callback, while a request error reaches onBundleFailure.
        api.getRoom(roomId)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> response != null && response.isSuccessful() &&
                        response.data != null && response.data.rooms != null && response.data.users != null)
                .subscribe(response -> {
                            // Runs on the main thread because the async Realm transaction needs a
                            // Looper thread for its callbacks.
                            Route.storeThenDispatch(realm -> {
                                realm.copyToRealmOrUpdate(response.data.rooms);
                                realm.copyToRealmOrUpdate(response.data.users);
                            }, bundle, callback);
                        },
                        error -> callback.onBundleFailure(error)
                );
    }
}
