/*
 * Models one wall item that Gson fills from JSON and Realm stores, keyed by the primary key bckey,
 * which key() also hands to diffing. Each @SerializedName maps a JSON name onto a field with a
 * different Java name, and Realm queries must use the Java names. The helper methods derive flags
 * from the stored fields: whether the item is newer than a reference time, whether its kind marks
 * it composite, whether its category makes it a sticky note, and which font styles its fontStyle
 * list holds. The two static queries read items from a caller-supplied Realm by parent key or by
 * bckey.
 */
package com.dorlazo.mobile.data.api.composites;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.data.api.util.Styleable;
import com.dorlazo.mobile.data.realm.model.RealmString;
import com.dorlazo.mobile.util.Strings;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.threeten.bp.Instant;

public class WallItem extends RealmObject implements Diffable, Styleable {

    //****************** BELOW CONSTANTS HERE ***********************//
    public static final String KEY = "key::wallitem";

    //******************* BELOW FIELDS HERE ************************//

    @PrimaryKey
    private String bckey;

    @SerializedName("mission_id")
    private String missionId;

    private String name;

    /**
     * The JSON name entity_id lands in assetKey, so a Realm query on this value must name
     * "assetKey", not the JSON key.
     */
    @SerializedName("entity_id")
    private String assetKey;

    private String description;

    /**
     * The JSON object "logos" is held whole as a Logos, and equals and hashCode use that type's
     * own equals and hashCode.
     */
    @SerializedName("logos")
    private Logos logosWrapper;

    /**
     * Owner and wall arrive as plain string keys, not nested objects, so resolving them needs a
     * separate lookup by key.
     */
    @SerializedName("owner")
    private String ownerKey;

    @SerializedName("wall")
    private String wallKey;

    /**
     * isSticky compares this value with "Note", ignoring case.
     */
    private String category;

    /**
     * isComposite reads this value; a null kind counts as not composite.
     */
    private String kind;

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("note_color")
    private String noteColor;

    /**
     * Being a primitive, this stays false when it is never set.
     */
    @SerializedName("you_liked")
    private boolean youLiked;

    /**
     * isNewContent compares this timestamp with a reference instant; a null value makes the item
     * never count as new.
     */
    @SerializedName("created_on")
    private Date createdOn;

    @SerializedName("content_type")
    private String contentType;

    /**
     * This defaults to 0 when never set, and it is left out of equals and hashCode.
     */
    @SerializedName("like_count")
    private int likeCount;

    /**
     * getParentQuery filters on this field by the literal name "parent", so renaming the field
     * breaks that query without a compile error.
     */
    private String parent;

    @SerializedName("background_color")
    private String backgroundColor;

    /**
     * Each entry holds one style name such as "bold"; hasAttribute and getFontStyleAsString skip
     * null or empty entries.
     */
    @SerializedName("font_style")
    private RealmList<RealmString> fontStyle;

    @SerializedName("font_color")
    private String fontColor;

    //****************** BELOW ACCESSORS ***********************//

    public String getMissionId() {
        return missionId;
    }

    public void setMissionId(String missionId) {
        this.missionId = missionId;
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

    public String getAssetKey() {
        return assetKey;
    }

    public void setAssetKey(String assetKey) {
        this.assetKey = assetKey;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Logos getLogosWrapper() {
        return logosWrapper;
    }

    public void setLogosWrapper(Logos logosWrapper) {
        this.logosWrapper = logosWrapper;
    }

    public String getOwnerKey() {
        return ownerKey;
    }

    public void setOwnerKey(String ownerKey) {
        this.ownerKey = ownerKey;
    }

    public String getWallKey() {
        return wallKey;
    }

    public void setWallKey(String wallKey) {
        this.wallKey = wallKey;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getNoteColor() {
        return noteColor;
    }

    public void setNoteColor(String noteColor) {
        this.noteColor = noteColor;
    }

    public boolean isYouLiked() {
        return youLiked;
    }

    public void setYouLiked(boolean youLiked) {
        this.youLiked = youLiked;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public Date getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public RealmList<RealmString> getFontStyle() {
        return fontStyle;
    }

    public void setFontStyle(RealmList<RealmString> fontStyle) {
        this.fontStyle = fontStyle;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    //******************* ACCESSORS AND HELPERS END HERE *************************//

    // Used to diff this object.
    @Override
    public String key() {
        // Diffing matches items by bckey alone, while equals compares their content, so an item
        // with the same key but changed fields can be told apart from one that is unchanged.
        return this.getBckey();
    }

    public boolean isNewContent(Instant referenceTime) {

        // A missing reference time or creation date means "not new" rather than an exception.
        if (referenceTime == null || getCreatedOn() == null) return false;

        // The Date's epoch milliseconds are carried over unchanged into an Instant, so the
        // comparison is in UTC instants.
        Instant created = Instant.ofEpochMilli(getCreatedOn().getTime());
        // The comparison is strict: created at 1000 ms against a reference of 1000 ms gives false,
        // and 1001 ms gives true.
        return created != null && created.isAfter(referenceTime);
    }

    public boolean isComposite() {

        // The null check makes a missing kind return false before Strings.is is reached.
        if (getKind() != null) {
            return Strings.is(getKind(), "composite");
        }

        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also accepts subclasses of WallItem, so the comparison is not limited to the
        // exact class.
        if (!(o instanceof WallItem)) return false;

        WallItem wallItem = (WallItem) o;

        // Every field except missionId and likeCount is compared, so two items that differ only in
        // those two are equal.
        if (youLiked != wallItem.youLiked) return false;
        if (bckey != null ? !bckey.equals(wallItem.bckey) : wallItem.bckey != null) return false;
        if (name != null ? !name.equals(wallItem.name) : wallItem.name != null) return false;
        if (assetKey != null ? !assetKey.equals(wallItem.assetKey) : wallItem.assetKey != null)
            return false;
        if (description != null ? !description.equals(wallItem.description) : wallItem.description != null)
            return false;
        if (logosWrapper != null ? !logosWrapper.equals(wallItem.logosWrapper) : wallItem.logosWrapper != null)
            return false;
        if (ownerKey != null ? !ownerKey.equals(wallItem.ownerKey) : wallItem.ownerKey != null)
            return false;
        if (wallKey != null ? !wallKey.equals(wallItem.wallKey) : wallItem.wallKey != null)
            return false;
        if (parent != null ? !parent.equals(wallItem.parent) : wallItem.parent != null) return false;
        if (category != null ? !category.equals(wallItem.category) : wallItem.category != null)
            return false;
        if (kind != null ? !kind.equals(wallItem.kind) : wallItem.kind != null) return false;
        if (categoryId != null ? !categoryId.equals(wallItem.categoryId) : wallItem.categoryId != null)
            return false;
        if (noteColor != null ? !noteColor.equals(wallItem.noteColor) : wallItem.noteColor != null)
            return false;
        if (createdOn != null ? !createdOn.equals(wallItem.createdOn) : wallItem.createdOn != null)
            return false;
        if (contentType != null ? !contentType.equals(wallItem.contentType) : wallItem.contentType != null)
            return false;
        if (backgroundColor != null ? !backgroundColor.equals(wallItem.backgroundColor) : wallItem.backgroundColor != null)
            return false;
        if (fontStyle != null ? !fontStyle.equals(wallItem.fontStyle) : wallItem.fontStyle != null)
            return false;
        // The last comparison returns its result directly, with null fontColor on both sides
        // counting as equal.
        return fontColor != null ? fontColor.equals(wallItem.fontColor) : wallItem.fontColor == null;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, in a fixed order with multiplier 31 and 0
        // for null, so equal items always get equal hashes.
        int result = bckey != null ? bckey.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (assetKey != null ? assetKey.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (logosWrapper != null ? logosWrapper.hashCode() : 0);
        result = 31 * result + (ownerKey != null ? ownerKey.hashCode() : 0);
        result = 31 * result + (wallKey != null ? wallKey.hashCode() : 0);
        result = 31 * result + (parent != null ? parent.hashCode() : 0);
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (kind != null ? kind.hashCode() : 0);
        result = 31 * result + (categoryId != null ? categoryId.hashCode() : 0);
        result = 31 * result + (noteColor != null ? noteColor.hashCode() : 0);
        // The boolean adds 1 or 0, matching the youLiked comparison in equals.
        result = 31 * result + (youLiked ? 1 : 0);
        result = 31 * result + (createdOn != null ? createdOn.hashCode() : 0);
        result = 31 * result + (contentType != null ? contentType.hashCode() : 0);
        result = 31 * result + (backgroundColor != null ? backgroundColor.hashCode() : 0);
        result = 31 * result + (fontStyle != null ? fontStyle.hashCode() : 0);
        result = 31 * result + (fontColor != null ? fontColor.hashCode() : 0);
        return result;
    }

    //************************** QUERIES ***********************************//

    public static RealmResults<WallItem> getParentQuery(@NonNull Realm realm, String parentKey) {
        // The results are live and read through the caller's instance, as Comment.getParentQuery's
        // are. Use them only on its thread while the caller keeps it open.
        return realm.where(WallItem.class).equalTo("parent", parentKey).findAll();
    }

    /**
     * bckey is the primary key, so at most one row matches; Realm's findFirst returns null when
     * none does, and callers must handle that.
     */
    public static WallItem queryUnique(Realm realm, @NonNull String itemKey) {
        return realm.where(WallItem.class).equalTo("bckey", itemKey).findFirst();
    }

    @Override
    public boolean isBold() {
        // Style names are lowercase here, but hasAttribute ignores case, so a stored "BOLD" also
        // counts.
        return hasAttribute("bold");
    }

    @Override
    public boolean isItallics() {
        // The stored style name checked is "italic", whatever this method's name suggests.
        return hasAttribute("italic");
    }

    @Override
    public boolean isUnderline() {
        return hasAttribute("underline");
    }

    @Override
    public boolean hasStrikethrough() {
        return hasAttribute("strikethrough");
    }

    @Override
    public boolean hasAttribute(@NonNull String attribute) {
        // A null style list means no style is set, so every style check returns false.
        if (fontStyle == null) {
            return false;
        }

        for (RealmString style : fontStyle) {
            // Null entries, entries with a null value and empty strings are skipped, so they can
            // never match.
            if (style == null || style.getStringValue() == null || style.getStringValue().isEmpty()) {
                continue;
            }

            // Returns on the first case-insensitive match, so duplicate entries change nothing.
            if (style.getStringValue().equalsIgnoreCase(attribute)) {
                return true;
            }
        }

        return false;
    }

    public boolean isSticky() {
        // A null category gives false; "note", "NOTE" and "Note" all give true.
        return getCategory() != null ? getCategory().equalsIgnoreCase("Note") : false;
    }

    public List<String> getFontStyleAsString() {
        if (fontStyle == null) {
            // Returns null rather than an empty list when the style list is absent, so callers can
            // tell "no list" apart from "list with no usable entries".
            return null;
        }

        // The list is sized to the stored list, an upper bound, since entries can be dropped
        // below.
        List<String> styles = new ArrayList<>(fontStyle.size());
        for (RealmString style : fontStyle) {
            // The same entries as in hasAttribute are dropped, keeping their order: ["bold", "",
            // null, "italic"] yields ["bold", "italic"].
            if (style == null || style.getStringValue() == null || style.getStringValue().isEmpty()) {
                continue;
            }

            styles.add(style.getStringValue());
        }

        return styles;
    }
}
