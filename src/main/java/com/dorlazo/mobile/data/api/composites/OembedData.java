/*
 * Holds one oEmbed response as a Realm object. Gson maps the snake_case JSON keys onto the fields,
 * and OembedData$$Parcelable copies them across parcels through the getters and setters. Thumbnail
 * sizes are ints, and every other field is kept as a string exactly as received.
 */
package com.dorlazo.mobile.data.api.composites;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dorlazo_mobile_data_api_composites_OembedDataRealmProxy;

import org.parceler.Parcel;

/**
 * BEAN serialization makes Parceler go through the accessors. Listing the Realm proxy class lets
 * objects handed out by Realm use the same generated wrapper.
 */
@Parcel(analyze = OembedData.class, implementations = com_dorlazo_mobile_data_api_composites_OembedDataRealmProxy.class, value = Parcel.Serialization.BEAN)
public class OembedData extends RealmObject{

    @SerializedName("provider_url")
    private String providerUrl;

    @SerializedName("description")
    private String description;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    /**
     * Ints default to 0, so a response without thumbnail_width or thumbnail_height leaves 0 here
     * rather than marking the value as missing.
     */
    @SerializedName("thumbnail_width")
    private int thumbnailWidth;

    @SerializedName("thumbnail_height")
    private int thumbnailHeight;

    @SerializedName("thumbnail_url")
    private String thumbnailUrl;

    @SerializedName("bc_src_url")
    private String bcSrcUrl;

    @SerializedName("version")
    private String version;

    @SerializedName("provider_name")
    private String providerName;

    /**
     * Stored as the raw string; nothing here checks it against a fixed set of values.
     */
    @SerializedName("type")
    private String type;

    /**
     * Kept as an explicit no-argument constructor because OembedData$$Parcelable.read calls it
     * before filling fields, and Realm also needs one to create instances.
     */
    public OembedData() {

    }

    public String getProviderUrl() {
        return providerUrl;
    }

    public void setProviderUrl(String providerUrl) {
        this.providerUrl = providerUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public void setThumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    public void setThumbnailHeight(int thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBcSrcUrl() {
        return bcSrcUrl;
    }

    public void setBcSrcUrl(String bcSrcUrl) {
        this.bcSrcUrl = bcSrcUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
