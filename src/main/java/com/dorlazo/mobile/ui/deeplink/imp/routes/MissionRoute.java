/*
 * Resolves a mission deep link, matched by either the mission or the mission-details pattern. It
 * fetches the mission by its key, stores its missions and users in the default Realm, then
 * dispatches a bundle holding the key; no other part of the URL is read.
 */
package com.dorlazo.mobile.ui.deeplink.imp.routes;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.data.DeepLinkApi;
import com.dorlazo.mobile.ui.deeplink.imp.Router;

import okhttp3.HttpUrl;

import rx.android.schedulers.AndroidSchedulers;

public class MissionRoute implements Route {

    public static final String MISSION_ROUTE = "mission::route";
    private final DeepLinkApi api;

    public MissionRoute(final DeepLinkApi api) {
        this.api = api;
    }

    @Override
    public String[] patterns() {
        return new String[]{"mission", "mission-details"};
    }

    @Override
    public String matches(@Nullable HttpUrl url) {
        return Router.matches(url, this);
    }

    @Override
    public Bundle keyedBundle() {
        final Bundle bundle = new Bundle();
        bundle.putString(MISSION_ROUTE, MISSION_ROUTE);
        return bundle;
    }

    @Override
    public void bundleKeysForDispatch(@NonNull final String key, @NonNull HttpUrl url, final Router.BundleCallback callback) {
        final Bundle bundle = keyedBundle();
        bundle.putString("key::mission", key);

        // These checks run on the emitting thread, before the hop to the main thread. A reply
        // missing missions or users is dropped, so neither callback fires for it, while a request
        // error reaches onBundleFailure.
        api.getMission(key).filter(response ->
                        response != null && response.isSuccessful() &&
                                response.data != null && response.data.missions != null
                                && response.data.users != null
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // The move to the main thread comes first because the async Realm
                            // transaction needs a Looper thread for its callbacks.
                            Route.storeThenDispatch(realm -> {
                                realm.copyToRealmOrUpdate(response.data.missions);
                                realm.copyToRealmOrUpdate(response.data.users);
                            }, bundle, callback);
                        },
                        error -> callback.onBundleFailure(error)
                );
    }

}
