/*
 * Realm-persisted model of a content asset parsed from JSON, with Gson field names taken from the
 * SerializedName annotations. Besides plain fields it nests other Realm objects: a logos wrapper,
 * the creating and updating users, lists of tag and permission strings, and two BlockStats. One
 * BlockStats holds totals for the asset and the other holds the current user's own counts. isLiked
 * and isSubscribed read the per-user stats, and getUniqueQuery looks an asset up by bckey.
 * buildTestAssetWithBckey assembles a fully populated instance from the related types' test
 * builders.
 */
package com.dorlazo.mobile.data.api.composites;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.data.realm.model.RealmString;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Asset extends RealmObject {
    public final static String KEY = "asset::key";

    /**
     * Primary key, filled from the JSON bckey field; getUniqueQuery matches on this field, so it
     * must be set before the asset is stored.
     */
    @PrimaryKey
    @SerializedName("bckey")
    private String bckey;
    @SerializedName("kind")
    private String kind;


    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("category")
    private String category;

    @SerializedName("logos")
    private Logos logosWrapper;

    @SerializedName("url")
    private String url;
    @SerializedName("clip_source_url")
    private String clipSourceUrl;

    /**
     * These timestamps are typed as Date here, unlike BlobInfos, which keeps its created_on value
     * as a raw string.
     */
    @SerializedName("created_on")
    private Date createdOn;
    @SerializedName("last_updated")
    private Date lastUpdated;

    /**
     * Only the parent's key is stored, not a linked object, so reaching the parent needs a
     * separate lookup by that key.
     */
    @SerializedName("parent")
    private String parentKey;

    @SerializedName("created_by")
    private User createdBy;
    @SerializedName("updated_by")
    private User updatedBy;

    /**
     * Tags and permissions are lists of RealmString wrappers; AssetUtil.hasPermission scans the
     * permissions list case-insensitively.
     */
    @SerializedName("tags")
    private RealmList<RealmString> tags;
    @SerializedName("content_type")
    private String contentType;

    /**
     * stats holds totals across users, while yourStats holds the current user's counts, where a
     * value of 1 marks a like or a follow; AssetUtil.getLikedText combines both.
     */
    @SerializedName("stats")
    private BlockStats stats;
    @SerializedName("your_stats")
    private BlockStats yourStats;

    @SerializedName("permissions")
    private RealmList<RealmString> permissions;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getBckey() {
        return bckey;
    }

    public void setBckey(String bckey) {
        this.bckey = bckey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Logos getLogosWrapper() {
        return logosWrapper;
    }

    public void setLogosWrapper(Logos logos) {
        this.logosWrapper = logos;
    }

    public String getClipSourceUrl() {
        return clipSourceUrl;
    }

    public void setClipSourceUrl(String clipSourceUrl) {
        this.clipSourceUrl = clipSourceUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Date getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getParentKey() {
        return parentKey;
    }

    public void setParentKey(String parentKey) {
        this.parentKey = parentKey;
    }

    public User getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(User createdBy) {
        this.createdBy = createdBy;
    }

    public User getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(User updatedBy) {
        this.updatedBy = updatedBy;
    }

    public RealmList<RealmString> getTags() {
        return tags;
    }

    public void setTags(RealmList<RealmString> tags) {
        this.tags = tags;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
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

    public void setYourStats(BlockStats yourStats) {
        this.yourStats = yourStats;
    }

    public RealmList<RealmString> getPermissions() {
        return permissions;
    }

    public void setPermissions(RealmList<RealmString> permissions) {
        this.permissions = permissions;
    }

    /**
     * True only when the per-user stats exist, are still valid in Realm (not deleted and the realm
     * still open), and show a like count of exactly 1; a count of 0 or 2 both give false.
     */
    public boolean isLiked() {
        return (getYourStats() != null && getYourStats().isValid() && getYourStats().getLikeCount() == 1);
    }

    /**
     * Uses the same guard as isLiked but reads the follower count, so only a follower count of
     * exactly 1 means subscribed.
     */
    public boolean isSubscribed() {
        return (getYourStats() != null && getYourStats().isValid() && getYourStats().getFollowerCount() == 1);
    }

    /**
     * Returns the Asset stored under this bckey, or null when none exists; the returned object is
     * managed and tied to the given realm.
     */
    public static Asset getUniqueQuery(@NonNull Realm realm, String bckey) {
        return realm.where(Asset.class).equalTo("bckey", bckey).findFirst();
    }

    /**
     * Builds an asset filled with test data.
     */
    public static Asset buildTestAssetWithBckey(@NonNull String bckey) {
        // The instance is created outside Realm, so the setters below need no write transaction.
        Asset basicAsset = new Asset();
        basicAsset.setBckey(bckey);
        basicAsset.setName("Test Asset 1");
        basicAsset.setDescription("Description for asset 1");
        basicAsset.setCategory("asjdj123jlN");
        basicAsset.setLogosWrapper(Logos.buildTestLogos());

        basicAsset.setClipSourceUrl("http://some/path/image.jpg");
        basicAsset.setUrl("http://some/other/url.jpg");

        // Two separate new Date() calls, so createdOn and lastUpdated can differ by a few
        // milliseconds.
        basicAsset.setCreatedOn(new Date());
        basicAsset.setLastUpdated(new Date());
        basicAsset.setParentKey("lkadsjfknnMCx12");

        basicAsset.setCreatedBy(User.buildTestUserFromBckey("MXK123kajsdbj442"));
        basicAsset.setUpdatedBy(User.buildTestUserFromBckey("MSlaksdj1231l2kj"));

        basicAsset.setTags(RealmString.buildTestTags());
        basicAsset.setContentType("image/png");

        basicAsset.setStats(BlockStats.buildTestStats());
        // Each buildTestStats call yields its own object, so stats and yourStats are distinct;
        // isLiked and isSubscribed on the result depend on the counts that builder sets.
        basicAsset.setYourStats(BlockStats.buildTestStats());
        basicAsset.setPermissions(RealmString.buildPermissions());

        return basicAsset;

    }
}
