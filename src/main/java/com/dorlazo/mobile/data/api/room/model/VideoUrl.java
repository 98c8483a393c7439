/*
 * Immutable pair of a video URL and its status string, filled from the JSON fields "url" and
 * "status" and passed between components as a Parcel.
 */
package com.dorlazo.mobile.data.api.room.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Represents a video URL object with its status
 */
@Parcel
public class VideoUrl {

    @SerializedName("url")
    public final String url;

    @SerializedName("status")
    public final String status;

    @ParcelConstructor
    public VideoUrl(String url, String status) {
        this.url = url;
        this.status = status;
    }
}
