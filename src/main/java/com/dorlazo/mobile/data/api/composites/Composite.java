/*
 * Holds one composite record from the API as a Realm object, with Gson mapping snake_case JSON
 * names onto its fields and bckey as the primary key. Parceler builds the parcel code from the
 * getter and setter pairs (BEAN serialization), so each property needs both to survive a parcel
 * round trip. The two RealmString lists go through RealmStringListParcelConverter, which
 * annotations on their getters select. As a HasLogo, it gives a logo address that LogoReader works
 * out from its Logos. Unlike Comment, it keeps its dates as strings and does not parse them into
 * Date.
 */
package com.dorlazo.mobile.data.api.composites;

import com.dorlazo.mobile.data.realm.converters.RealmStringListParcelConverter;
import com.dorlazo.mobile.data.realm.model.RealmString;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorlazo_mobile_data_api_composites_CompositeRealmProxy;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

// Realm proxies are registered so managed instances parcel like plain ones
@Parcel(analyze = Composite.class, implementations = com_dorlazo_mobile_data_api_composites_CompositeRealmProxy.class, value = Parcel.Serialization.BEAN)
public class Composite extends RealmObject implements HasLogo {

    public static final String KEY = "key::composite";

    @SerializedName("parent_kind")
    private String parentKind;

    @SerializedName("last_updated")
    private String lastUpdated;

    @SerializedName("originated_by")
    private String originatedBy;

    @SerializedName("created_on")
    private String createdOn;

    @SerializedName("description")
    private String description;

    @SerializedName("client_url")
    private String clientUrl;

    @SerializedName("stats")
    private BlockStats stats;

    @SerializedName("your_stats")
    private BlockStats yourStats;

    /**
     * This is a primitive int, so a JSON record with no rev leaves it at 0.
     */
    @SerializedName("rev")
    private int rev;

    @SerializedName("created_by")
    private String createdBy;

    @SerializedName("permissions")
    private RealmList<RealmString> permissions;

    @SerializedName("updated_by")
    private String updatedBy;

    @SerializedName("parent")
    private String parent;

    @SerializedName("tags")
    private RealmList<RealmString> tags;

    @SerializedName("kind")
    private String kind;

    @SerializedName("name")
    private String name;

    /**
     * As the Realm primary key, it allows at most one stored composite for each bckey.
     */
    @SerializedName("bckey")
    @PrimaryKey
    private String bckey;

    @SerializedName("logos")
    private Logos logos;

    @SerializedName("category")
    private String category;

    /**
     * Realm needs this public no-argument constructor, and the parcel reader calls it before it
     * sets each property.
     */
    public Composite() {

    }

    /**
     * Hands the current Logos to LogoReader; it is null when the JSON had no logos.
     */
    @Override
    public String logoUrl() {
        return LogoReader.getLogoUrl(getLogos());
    }

    public String getParentKind() {
        return parentKind;
    }

    public void setParentKind(String parentKind) {
        this.parentKind = parentKind;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getOriginatedBy() {
        return originatedBy;
    }

    public void setOriginatedBy(String originatedBy) {
        this.originatedBy = originatedBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getClientUrl() {
        return clientUrl;
    }

    public void setClientUrl(String clientUrl) {
        this.clientUrl = clientUrl;
    }

    public BlockStats getStats() {
        return stats;
    }

    public void setStats(BlockStats stats) {
        this.stats = stats;
    }

    public BlockStats getYourStats() {
        return yourStats;
    }

    /**
     * Sets yourStats, the second BlockStats, despite the parameter name.
     */
    public void setYourStats(BlockStats stats) {
        this.yourStats = stats;
    }

    public int getRev() {
        return rev;
    }

    public void setRev(int rev) {
        this.rev = rev;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Tells Parceler to parcel this list with the converter in place of its default handling; the
     * parcel helper calls this converter for both permissions and tags.
     */
    @ParcelPropertyConverter(RealmStringListParcelConverter.class)
    public RealmList<RealmString> getPermissions() {
        return permissions;
    }

    public void setPermissions(RealmList<RealmString> permissions) {
        this.permissions = permissions;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    /**
     * Uses the same converter as permissions, and both lists are written and read at fixed
     * positions in the parcel order.
     */
    @ParcelPropertyConverter(RealmStringListParcelConverter.class)
    public RealmList<RealmString> getTags() {
        return tags;
    }

    public void setTags(RealmList<RealmString> tags) {
        this.tags = tags;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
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

    public Logos getLogos() {
        return logos;
    }

    public void setLogos(Logos logos) {
        this.logos = logos;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
