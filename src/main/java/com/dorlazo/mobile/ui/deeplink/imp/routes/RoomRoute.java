/*
 * Matches room links and dispatches the room key without fetching anything. Other routes hold an
 * instance only to pull the room id out of their own URLs.
 */
package com.dorlazo.mobile.ui.deeplink.imp.routes;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.ui.deeplink.imp.Router;

import okhttp3.HttpUrl;

public class RoomRoute implements Route {

    public static final String ROOM_ROUTE = "room::route";

    public RoomRoute() {
    }

    @Override
    public String[] patterns() {
        return new String[]{"room"};
    }

    @Override
    public String matches(@Nullable HttpUrl url) {
        return Router.matches(url, this);
    }

    @Override
    public Bundle keyedBundle() {
        final Bundle bundle = new Bundle();
        bundle.putString(ROOM_ROUTE, ROOM_ROUTE);
        return bundle;
    }

    @Override
    public void bundleKeysForDispatch(@NonNull final String key, @NonNull HttpUrl url, final Router.BundleCallback callback) {
        final Bundle bundle = keyedBundle();
        // "room:key" is the same bundle key the other routes use for the room id, so a reader
        // finds it in one place.
        bundle.putString("room:key", key);

        callback.onBundleReady(bundle);
    }
}
