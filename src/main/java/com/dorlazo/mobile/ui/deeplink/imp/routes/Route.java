package com.dorlazo.mobile.ui.deeplink.imp.routes;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.ui.deeplink.imp.Router;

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
}
