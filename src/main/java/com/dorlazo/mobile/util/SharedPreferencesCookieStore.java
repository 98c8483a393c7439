/*
 * Keeps HTTP cookies across restarts by delegating each CookieStore call to the in-memory store of
 * a new java.net.CookieManager. Its contents are mirrored as one JSON string in SharedPreferences.
 * The constructor fills the store from that JSON before any other call. After add, and after
 * remove or removeAll when they report a change, the whole store is re-encoded and committed.
 * Every public method is synchronized on the instance; the encoding path calls getURIs and get
 * from inside add or remove, which works because Java monitors are re-entrant.
 */
package com.dorlazo.mobile.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SharedPreferencesCookieStore implements CookieStore {

    private final static String LOG_TAG = "SharedPreferencesCookieStore";

    private final SharedPreferences sharedPreferences;
    private final CookieStore cookieManagerCookieStore;

    /**
     * Uses the private preferences file named "cookies"; the key for the stored JSON is also
     * "cookies".
     */
    public SharedPreferencesCookieStore(Context context) {
        this(context.getSharedPreferences("cookies", Context.MODE_PRIVATE));
    }

    SharedPreferencesCookieStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        this.cookieManagerCookieStore = new CookieManager().getCookieStore();
        loadFromSharedPrefs();
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        return cookieManagerCookieStore.getCookies();
    }

    @Override
    public synchronized List<URI> getURIs() {
        return cookieManagerCookieStore.getURIs();
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        return cookieManagerCookieStore.get(uri);
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        cookieManagerCookieStore.add(uri, cookie);
        // Rewrites the full store after each add, not just the new cookie.
        writeToSharedPrefs();
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        boolean result = cookieManagerCookieStore.remove(uri, cookie);
        // Skips the write when the delegate reports that nothing was removed.
        if (result) {
            writeToSharedPrefs();
        }
        return result;
    }

    @Override
    public synchronized boolean removeAll() {
        boolean result = cookieManagerCookieStore.removeAll();
        if (result) {
            writeToSharedPrefs();
        }
        return result;
    }

    /**
     * Expected JSON is {"uris":[{"uri":"...","cookies":[{...}]}]}. Any parse error, missing
     * required field or invalid cookie name makes the catch below clear the whole preferences file
     * with a synchronous commit, which drops every saved cookie.
     */
    private void loadFromSharedPrefs() {
        String encodeCookieStore = sharedPreferences.getString(KEY_COOKIE_STORE, null);
        // When nothing is saved yet (null or empty), the store stays empty.
        if (TextUtils.isEmpty(encodeCookieStore)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(encodeCookieStore);

            // uris
            JSONArray uris = json.getJSONArray(FIELD_URIS);
            for (int i = 0; i < uris.length(); i++) {
                JSONObject uriJson = uris.getJSONObject(i);
                URI uri = URI.create(uriJson.getString(FIELD_URI));

                // cookies
                JSONArray cookies = uriJson.getJSONArray(FIELD_COOKIES);
                for (int j = 0; j < cookies.length(); j++) {
                    HttpCookie cookie = decodeHttpCookie(cookies.getJSONObject(j));
                    cookieManagerCookieStore.add(uri, cookie);
                }
            }
        } catch (Exception e) {
            // Clear shared preferences
            sharedPreferences.edit().clear().commit();
        }
    }

    private void writeToSharedPrefs() {
        // Encode the cookie store to a JSON string
        JSONObject jsonObject = null;
        // An encoding failure is ignored and leaves the previously saved JSON in place.
        try {
            jsonObject = encodeCookieStore();
        } catch (Exception e) {
        }

        if (jsonObject != null) {
            // Update shared preferences
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(KEY_COOKIE_STORE, jsonObject.toString());
            editor.commit();
        }
    }

    /**
     * Each URI gets its own entry at the same index as in getURIs, and the cookies that get
     * returns for that URI sit at matching indexes.
     */
    private JSONObject encodeCookieStore() throws Exception {
        JSONObject json = new JSONObject();

        //
        // uris
        //
        JSONArray uris = new JSONArray();
        json.put(FIELD_URIS, uris);
        List<URI> allUris = getURIs();
        for (int i = 0; i < allUris.size(); i++) {
            URI uri = allUris.get(i);
            JSONObject uriJson = new JSONObject();
            uris.put(i, uriJson);
            uriJson.put(FIELD_URI, uri.toString());

            //
            // cookies
            //
            JSONArray cookies = new JSONArray();
            uriJson.put(FIELD_COOKIES, cookies);
            List<HttpCookie> allCookies = get(uri);
            for (int j = 0; j < allCookies.size(); j++) {
                HttpCookie cookie = allCookies.get(j);
                cookies.put(j, encodeHttpCookie(cookie));
            }
        }
        return json;
    }

    /**
     * org.json drops a key whose value is null, so an unset comment, commentURL, domain, portList
     * or path leaves no entry. decodeHttpCookie reads those fields with optString and a null
     * default.
     */
    JSONObject encodeHttpCookie(HttpCookie cookie) throws Exception {
        JSONObject json = new JSONObject();
        json.put(FIELD_COMMENT, cookie.getComment());
        json.put(FIELD_COMMENT_URL, cookie.getCommentURL());
        json.put(FIELD_VALUE, cookie.getValue());
        json.put(FIELD_DOMAIN, cookie.getDomain());
        json.put(FIELD_PORT_LIST, cookie.getPortlist());
        json.put(FIELD_NAME, cookie.getName());
        json.put(FIELD_PATH, cookie.getPath());
        json.put(FIELD_VERSION, cookie.getVersion());

        // maxAge is a lifetime in seconds, not an expiry time. HttpCookie records its creation
        // time when constructed, so a decoded cookie's lifetime counts from when it was loaded.
        json.put(FIELD_MAX_AGE, cookie.getMaxAge());

        json.put(FIELD_DISCARD, cookie.getDiscard());
        json.put(FIELD_SECURE, cookie.getSecure());

        return json;
    }

    /**
     * name, value, version, maxAge, discard and secure are required and throw if absent; the other
     * fields are optional.
     */
    HttpCookie decodeHttpCookie(JSONObject jsonObject) throws Exception {
        String name = jsonObject.getString(FIELD_NAME);
        String value = jsonObject.getString(FIELD_VALUE);

        HttpCookie cookie = new HttpCookie(name, value);

        cookie.setValue(jsonObject.getString(FIELD_VALUE));
        cookie.setComment(jsonObject.optString(FIELD_COMMENT, null));
        cookie.setCommentURL(jsonObject.optString(FIELD_COMMENT_URL, null));
        cookie.setDomain(jsonObject.optString(FIELD_DOMAIN, null));
        cookie.setPortlist(jsonObject.optString(FIELD_PORT_LIST, null));
        cookie.setPath(jsonObject.optString(FIELD_PATH, null));
        cookie.setVersion(jsonObject.getInt(FIELD_VERSION));
        cookie.setMaxAge(jsonObject.getLong(FIELD_MAX_AGE));

        cookie.setDiscard(jsonObject.getBoolean(FIELD_DISCARD));
        cookie.setSecure(jsonObject.getBoolean(FIELD_SECURE));

        return cookie;
    }

    /**
     * Preference key and JSON field names. Changing any of them makes previously saved stores fail
     * to decode, which clears them on the next load.
     */
    static final String KEY_COOKIE_STORE = "cookies";
    static final String FIELD_URIS = "uris";
    static final String FIELD_URI = "uri";
    static final String FIELD_COOKIES = "cookies";
    static final String FIELD_COMMENT = "comment";
    static final String FIELD_COMMENT_URL = "commentURL";
    static final String FIELD_VALUE = "value";
    static final String FIELD_DOMAIN = "domain";
    static final String FIELD_PORT_LIST = "portList";
    static final String FIELD_NAME = "name";
    static final String FIELD_PATH = "path";
    static final String FIELD_VERSION = "version";
    static final String FIELD_MAX_AGE = "maxAge";
    static final String FIELD_DISCARD = "discard";
    static final String FIELD_SECURE = "secure";
}
