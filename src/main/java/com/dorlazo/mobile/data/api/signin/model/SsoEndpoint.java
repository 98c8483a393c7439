/*
 * Single-sign-on provider entry that Gson fills from JSON, Parceler parcels through its generated
 * wrapper, and the app stores in a database through ContentValues. getContentValues writes five
 * columns, and both getSsoEndpoints overloads read the same column names back from a Cursor, so
 * those names must stay in step. One overload reads synchronously and returns the list. The other
 * reads on the io scheduler and reports the whole list, or an error, to a Callback on the main
 * thread.
 */
package com.dorlazo.mobile.data.api.signin.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorlazo.mobile.data.Callback;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@Parcel
public class SsoEndpoint {
    @SerializedName("display_name")
    public final String displayName;

    @SerializedName("url")
    public final String url;

    @SerializedName("bg_color")
    public final String bg_color;

    @SerializedName("provider_name")
    public final String providerName;

    @SerializedName("provider_type")
    public final String providerType;

    @ParcelConstructor
    public SsoEndpoint(String displayName,
                       String url,
                       String bg_color,
                       String providerName,
                       String providerType) {
        this.displayName = displayName;
        this.url = url;
        this.bg_color = bg_color;
        this.providerName = providerName;
        this.providerType = providerType;
    }

    /**
     * Plain string concatenation: a url of /sso becomes /sso?mobile_sso=true.
     */
    public String getMobileUrl() {
        return url + "?mobile_sso=true";
    }

    /**
     * These keys must match the column names that the cursor readers look up; the display name
     * column is displayname, without the underscore used in the JSON name.
     */
    public ContentValues getContentValues() {
        ContentValues endpointValues = new ContentValues();
        endpointValues.put("displayname", displayName);
        endpointValues.put("url", url);
        endpointValues.put("bg_color", bg_color);
        endpointValues.put("provider_name", providerName);
        endpointValues.put("provider_type", providerType);
        return endpointValues;
    }

    /**
     * Reads rows from the cursor's current position onward, so a cursor that has already been
     * advanced yields fewer rows.
     */
    public static void getSsoEndpoints(final Cursor cursor, final Callback<List<SsoEndpoint>> callback) {
        final List<SsoEndpoint> toReturn = new ArrayList<>();
        // subscribeOn runs the cursor loop on an io thread wherever it sits in the chain, while
        // observeOn delivers items, errors and completion on the Android main thread; the method
        // returns before either callback runs.
        Observable.create(new Observable.OnSubscribe<SsoEndpoint>() {
            @Override
            public void call(Subscriber<? super SsoEndpoint> subscriber) {
                while (cursor.moveToNext()) {
                    String displayName = cursor.getString(cursor.getColumnIndex("displayname"));
                    String url = cursor.getString(cursor.getColumnIndex("url"));
                    String bgColor = cursor.getString(cursor.getColumnIndex("bg_color"));
                    String providerName = cursor.getString(cursor.getColumnIndex("provider_name"));
                    String providerType = cursor.getString(cursor.getColumnIndex("provider_type"));

                    SsoEndpoint ssoEndpoint = new SsoEndpoint(displayName, url, bgColor, providerName, providerType);
                    // Each row goes into the shared list, which the completion action hands over
                    // whole.
                    toReturn.add(ssoEndpoint);
                    subscriber.onNext(ssoEndpoint);
                }
                subscriber.onCompleted();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Action1<SsoEndpoint>() {
            @Override
            public void call(SsoEndpoint ssoEndpoint) {
                // Endpoints are collected in the list and delivered on completion
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors reach the callback on the main thread, and onFinished is then never
                // called for this read.
                callback.onFailure(throwable);
            }
        }, new Action0() {
            @Override
            public void call() {
                // An empty cursor still completes, so onFinished receives an empty list.
                callback.onFinished(toReturn);
            }
        });
    }

    /**
     * Blocking variant: runs on the caller's thread and returns the rows from the current cursor
     * position to the end.
     */
    public static List<SsoEndpoint> getSsoEndpoints(Cursor cursor) {
        final List<SsoEndpoint> toReturn = new ArrayList<>();
        while (cursor.moveToNext()) {
            String displayName = cursor.getString(cursor.getColumnIndex("displayname"));
            String url = cursor.getString(cursor.getColumnIndex("url"));
            String bgColor = cursor.getString(cursor.getColumnIndex("bg_color"));
            String providerName = cursor.getString(cursor.getColumnIndex("provider_name"));
            String providerType = cursor.getString(cursor.getColumnIndex("provider_type"));

            SsoEndpoint ssoEndpoint = new SsoEndpoint(displayName, url, bgColor, providerName, providerType);
            toReturn.add(ssoEndpoint);
        }
        return toReturn;
    }

    /**
     * Case-insensitive check, so Google also matches; a null provider type gives false.
     */
    public boolean isGoogleSSO() {
        return providerType != null && providerType.equalsIgnoreCase("google");
    }
}
