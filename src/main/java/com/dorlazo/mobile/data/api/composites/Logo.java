/*
 * Holds one image record as a Realm object that Gson fills from JSON keys such as serving_url and
 * avg_color, and that Logo$$Parcelable copies through its getters and setters. The stored image
 * URL has two readers: getImageUrl adds a fixed suffix, while getFullSizeImageUrl returns it
 * unchanged, which the parcel wrapper relies on. buildTestLogoFromBckey produces a fully populated
 * sample instance.
 */
package com.dorlazo.mobile.data.api.composites;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dorlazo_mobile_data_api_composites_LogoRealmProxy;

import java.util.Date;

import org.parceler.Parcel;

/**
 * BEAN serialization means the parcel wrapper works through accessors. Listing the Realm proxy
 * class lets instances returned by Realm use the same wrapper.
 */
@Parcel(analyze = Logo.class, implementations = com_dorlazo_mobile_data_api_composites_LogoRealmProxy.class, value = Parcel.Serialization.BEAN)
public class Logo extends RealmObject {

    @SerializedName("origin")
    private String origin;

    @SerializedName("avg_color")
    private String averageColor;

    /**
     * Stored as the raw string from the server; nothing here parses it.
     */
    @SerializedName("created_on")
    private String createdOn;

    @SerializedName("serving_url")
    private String imageUrl;

    @SerializedName("content_type")
    private String contentType;

    /**
     * Kept as a double, and the wrapper writes it with writeDouble, so no precision is lost across
     * a parcel.
     */
    @SerializedName("aspect_ratio")
    private double aspectRatio;

    /**
     * The JSON key is_default maps to this field, but its setter is setIsDefault, which is the
     * name the wrapper calls.
     */
    @SerializedName("is_default")
    private boolean isDefault;

    @SerializedName("size")
    private int size;

    @SerializedName("created_by")
    private String createdBy;

    @SerializedName("filename")
    private String filename;

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getAverageColor() {
        return averageColor;
    }

    public void setAverageColor(String averageColor) {
        this.averageColor = averageColor;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * Returns the stored URL with a fixed suffix appended. A null URL gives null.
     */
    public String getImageUrl() {
        return imageUrl == null ? null : imageUrl + "=s0-v1";
    }

    /**
     * Returns the stored URL exactly as set, without the suffix getImageUrl adds; for null it
     * returns null.
     */
    public String getFullSizeImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public double getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(double aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * Fills every field with fixed sample values. createdOn comes from the current time via
     * Date.toString, so it differs between calls.
     */
    public static Logo buildTestLogoFromBckey(String bckey) {
        Logo l = new Logo();

        l.setOrigin("origin");
        l.setAverageColor("#123FFF");
        l.setCreatedOn(new Date().toString());
        l.setImageUrl("http://image.url/image.jpg");
        l.setContentType("image/jpg");
        l.setAspectRatio(4.3);
        l.setIsDefault(true);
        l.setSize(433);
        l.setCreatedBy("MX1231lkjasd");
        l.setFilename("my logo");

        return l;
    }
}
