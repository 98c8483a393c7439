/*
 * Stamps each outgoing OkHttp request with a user agent built from the app version, device model,
 * Android release and a density string taken from resources.
 */
package com.dorlazo.mobile.data.api;

import android.content.Context;
import android.os.Build;

import com.dorlazo.mobile.BuildConfig;
import com.dorlazo.mobile.R;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor that adds the user agent header to API requests
 */
public class HeaderInterceptor implements Interceptor {

    private final Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    /**
     * Produces the form NorthwindMobile2/<version> (<model>; Android <release>; <density>). The
     * string is rebuilt on every call rather than cached.
     */
    public static String getUserAgent(Context context) {
        return String.format("NorthwindMobile2/%s (%s; Android %s; %s)",
                BuildConfig.VERSION_NAME,
                Build.MODEL,
                Build.VERSION.RELEASE,
                context.getString(R.string.density));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String userAgent = getUserAgent(context);

        // Removing the header before adding it leaves exactly one user agent value and replaces
        // any value set earlier in the chain. The header name comes from a string resource.
        Request newRequest = chain.request()
                .newBuilder()
                .removeHeader(context.getString(R.string.user_agent))
                .addHeader(context.getString(R.string.user_agent), userAgent)
                .build();
        return chain.proceed(newRequest);
    }
}
