/*
 * Immutable paging information from the API. Gson maps an opaque cursor, a numeric offset and a
 * more-results flag from "cursor", "offset" and "more". Parceler rebuilds it through the annotated
 * constructor.
 */
package com.dorlazo.mobile.data.api;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Paging information
 */

@Parcel
public class Meta {
    public static final String PARCEL_KEY = "key::meta";

    @SerializedName("cursor")
    public final String cursor;
    @SerializedName("offset")
    public final int offset;
    @SerializedName("more")
    public final boolean hasMore;

    @ParcelConstructor
    public Meta(boolean hasMore, String cursor, int offset) {
        this.hasMore = hasMore;
        this.cursor = cursor;
        this.offset = offset;
    }
}
