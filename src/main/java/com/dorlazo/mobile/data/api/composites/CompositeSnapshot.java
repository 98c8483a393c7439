/*
 * Realm model for a composite's snapshot. Gson fills it from JSON using the @SerializedName keys,
 * and Parceler copies it through its getters and setters (BEAN). Because the Realm proxy is listed
 * under implementations, instances returned by Realm also go through the same Parcelable wrapper.
 */
package com.dorlazo.mobile.data.api.composites;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorlazo_mobile_data_api_composites_CompositeSnapshotRealmProxy;

import org.parceler.Parcel;

@Parcel(analyze = CompositeSnapshot.class, implementations = com_dorlazo_mobile_data_api_composites_CompositeSnapshotRealmProxy.class, value = Parcel.Serialization.BEAN)
public class CompositeSnapshot extends RealmObject {

    /**
     * bckey is the Realm primary key, so each stored snapshot needs a distinct value.
     */
    @PrimaryKey
    @SerializedName("bckey")
    private String bckey;

    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;

    @SerializedName("category")
    private String category;

    /**
     * Nested Realm object, parceled through Logos$$Parcelable and not as a plain value.
     */
    @SerializedName("logos")
    private Logos logos;

    /**
     * Realm and the parcel reader both create instances through this no-arg constructor.
     */
    public CompositeSnapshot() { }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Logos getLogos() {
        return logos;
    }

    public void setLogos(Logos logos) {
        this.logos = logos;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBckey() {
        return bckey;
    }

    public void setBckey(String bckey) {
        this.bckey = bckey;
    }
}
