package com.dorlazo.mobile.ui.deeplink.imp.routes;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.ui.deeplink.imp.Router;

import io.realm.Realm;

import okhttp3.HttpUrl;

/**
 * A deep-link handler. patterns lists the path names it answers, matches pulls out the key or
 * returns null, and bundleKeysForDispatch reports through the callback.
 */
public interface Route {

    String[] patterns();

    String matches(@Nullable HttpUrl url);

    Bundle keyedBundle();

    void bundleKeysForDispatch(@NonNull final String key, @NonNull HttpUrl url, final Router.BundleCallback bundleCallback);

    /**
     * Runs the write on the default Realm in the background, then hands the bundle on, so readers
     * find what it stored. A failed write reports through onBundleFailure. The instance opened for
     * the write is closed either way.
     */
    static void storeThenDispatch(Realm.Transaction write, Bundle bundle, Router.BundleCallback callback) {
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(write, () -> {
            realm.close();
            callback.onBundleReady(bundle);
        }, error -> {
            realm.close();
            callback.onBundleFailure(error);
        });
    }
}
