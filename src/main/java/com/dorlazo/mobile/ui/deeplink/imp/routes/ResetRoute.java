/*
 * Matches password-reset links and dispatches their key at once, with no network call and no
 * storage.
 */
package com.dorlazo.mobile.ui.deeplink.imp.routes;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.ui.deeplink.imp.Router;

import okhttp3.HttpUrl;

public class ResetRoute implements Route {

    public static final String RESET_ROUTE = "route::reset";
    public static final String RESET_KEY = "key::reset";

    public ResetRoute() {
    }

    @Override
    public String[] patterns() {
        return new String[]{"auth/reset-password"};
    }

    @Override
    public String matches(@Nullable HttpUrl url) {
        // A null URL, one off the reset path, or one without the parameter, gives null.
        if (url == null) {
            return null;
        }

        // The test is contains, not an exact match, so a path such as /x/auth/reset-password/y
        // with ?key=abc yields abc. The key comes from the query, not from the path.
        if (url.encodedPath().contains(patterns()[0]) && url.queryParameter("key") != null) {
            return url.queryParameter("key");
        }

        return null;
    }

    @Override
    public Bundle keyedBundle() {
        final Bundle bundle = new Bundle();
        bundle.putString(RESET_ROUTE, RESET_ROUTE);
        return bundle;
    }

    @Override
    public void bundleKeysForDispatch(@NonNull final String key, @NonNull HttpUrl url, final Router.BundleCallback callback) {
        final Bundle bundle = keyedBundle();
        bundle.putString(RESET_KEY, key);

        // This is synchronous: the callback runs before the method returns, and url is never read.
        callback.onBundleReady(bundle);
    }

}
