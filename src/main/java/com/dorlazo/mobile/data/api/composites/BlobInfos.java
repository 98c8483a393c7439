/*
 * Realm-stored metadata for a file: its name, size, content type, creator, origin and creation
 * time. Gson maps it from JSON through the SerializedName annotations. The Parcel annotation makes
 * it parcelable through bean-style getters and setters and lists the Realm proxy class as an
 * implementation. That lets managed instances, which are proxy subclasses, also go through
 * BlobInfos$$Parcelable.
 */
package com.dorlazo.mobile.data.api.composites;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorlazo_mobile_data_api_composites_BlobInfosRealmProxy;

import org.parceler.Parcel;

@Parcel(
        implementations = {com_dorlazo_mobile_data_api_composites_BlobInfosRealmProxy.class},
        value = Parcel.Serialization.BEAN,
        analyze = {BlobInfos.class})
public class BlobInfos extends RealmObject {

    @SerializedName("origin")
    private String origin;
    // The creation timestamp string is the primary key, so two records with identical created_on
    // values resolve to one stored row.
    @PrimaryKey
    @SerializedName("created_on")
    private String createdOn;

    @SerializedName("content_type")
    private String contentType;
    @SerializedName("size")
    private int size;
    @SerializedName("created_by")
    private String createdBy;
    @SerializedName("filename")
    private String fileName;


    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

}
