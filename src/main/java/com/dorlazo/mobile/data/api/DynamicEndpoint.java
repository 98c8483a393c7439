/*
 * Points API requests at the host of the active community, which Community reads from
 * SharedPreferences on every call. As an OkHttp interceptor it swaps the host of each outgoing
 * request except for one fixed service URL. url(), getName() and isValid() read that same stored
 * host, and updateHostName() writes it, so a new host takes effect on the next request without
 * rebuilding the client.
 */
package com.dorlazo.mobile.data.api;

import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.util.Strings;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Handles a dynamic endpoint for communities
 */
public class DynamicEndpoint implements Interceptor {
    public static final String DOMAIN = ".northwind.example";
    private static final String PROTOCOL = "https://";
    private static final String EMPTY = "empty";

    private final SharedPreferences sharedPreferences;

    public DynamicEndpoint(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The check compares the whole URL string, ignoring case. Only a request to exactly this
        // address keeps its host, and a longer path under it is still rewritten.
        if (!chain.request().url().toString().equalsIgnoreCase("https://service.northwind.example/srvc/")) {
            HttpUrl newUrl = chain.request().url().newBuilder().host(Community.getActiveCommunityHostName(sharedPreferences)).build();
            request = request.newBuilder().url(newUrl).build();
        }

        return chain.proceed(request);
    }

    public HttpUrl url() {
        String host = Community.getActiveCommunityHostName(sharedPreferences);
        if (!Strings.isNullOrEmpty(host)) {
            return HttpUrl.parse(PROTOCOL + host);
        }

        return HttpUrl.parse(PROTOCOL + EMPTY);
    }

    public void updateHostName(String newHostname) {
        Community.setActiveCommunityHostName(sharedPreferences, newHostname);
    }

    public String getName() {
        return Community.getActiveCommunityHostName(sharedPreferences);
    }

    public boolean isValid() {
        return !Community.getActiveCommunityHostName(sharedPreferences).isEmpty();
    }
}
