/*
 * Resolves a file deep link. The last path segment is the asset key, and the room id comes from
 * the URL without it. The asset fetched by that key is stored in the default Realm before the
 * bundle, carrying the room and asset keys, is dispatched.
 */
package com.dorlazo.mobile.ui.deeplink.imp.routes;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.data.DeepLinkApi;
import com.dorlazo.mobile.data.api.composites.Asset;
import com.dorlazo.mobile.ui.deeplink.imp.Router;

import okhttp3.HttpUrl;

import rx.android.schedulers.AndroidSchedulers;

public class FileRoute implements Route {

    public static final String FILE_ROUTE = "file::route";

    private final RoomRoute roomRoute;
    private final DeepLinkApi api;

    public FileRoute(final DeepLinkApi api, final RoomRoute roomRoute) {
        this.roomRoute = roomRoute;
        this.api = api;
    }

    @Override
    public String[] patterns() {
        return new String[]{"file"};
    }

    @Override
    public String matches(@Nullable HttpUrl url) {
        return Router.matches(url, this);
    }

    @Override
    public Bundle keyedBundle() {
        final Bundle bundle = new Bundle();
        bundle.putString(FILE_ROUTE, FILE_ROUTE);
        return bundle;
    }

    @Override
    public void bundleKeysForDispatch(@NonNull final String key, @NonNull HttpUrl url, final Router.BundleCallback callback) {
        // Strip off trailing asset key
        final HttpUrl newUrl = Router.removeLastPath(url);
        // Room id is now at end of path
        final String roomId = roomRoute.matches(newUrl);

        final Bundle bundle = keyedBundle();
        bundle.putString("room:key", roomId);
        bundle.putString("asset::key", key);

        // Only a successful reply with data continues; any other reply is dropped and neither
        // callback runs, while a request error goes to onBundleFailure.
        api.getAsset(key)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> response != null && response.isSuccessful() && response.data != null)
                .subscribe(response -> {
                            // Only the first asset of the reply is stored. An empty array throws
                            // inside the write, so the link ends in onBundleFailure through
                            // storeThenDispatch.
                            Route.storeThenDispatch(realm -> {
                                final Asset asset = realm.copyToRealmOrUpdate(response.data[0]);
                            }, bundle, callback);
                        },
                        error -> callback.onBundleFailure(error)
                );

    }
}
