/*
 * Realm model for a file snapshot. Gson fills it from JSON using the @SerializedName keys, and
 * Parceler copies it through its getters and setters. Alongside plain string fields it holds
 * nested Logos and OembedData objects and two Realm lists, and those lists need the converters
 * named on their getters. It implements Styleable by deriving the bold, italic, underline and
 * strikethrough flags from the font_style strings, matched case-insensitively.
 */
package com.dorlazo.mobile.data.api.composites;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.data.api.util.Styleable;
import com.dorlazo.mobile.data.realm.converters.RealmBlobInfosParcelPropertyConverter;
import com.dorlazo.mobile.data.realm.converters.RealmStringListParcelConverter;
import com.dorlazo.mobile.data.realm.model.RealmString;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_dorlazo_mobile_data_api_composites_FileSnapshotRealmProxy;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@Parcel(analyze = FileSnapshot.class, implementations = com_dorlazo_mobile_data_api_composites_FileSnapshotRealmProxy.class, value = Parcel.Serialization.BEAN)
public class FileSnapshot extends RealmObject implements Styleable {

    @SerializedName("logos")
    private Logos logos;

    @SerializedName("category")
    private String category;

    @SerializedName("oembed_data")
    private OembedData oembedData;

    @SerializedName("bckey")
    private String bckey;

    @SerializedName("note_color")
    private String noteColor;

    @SerializedName("description")
    private String description;

    @SerializedName("filename")
    private String fileName;

    /**
     * Filled from the JSON "blob_infos" array and parceled only through
     * RealmBlobInfosParcelPropertyConverter.
     */
    @SerializedName("blob_infos")
    private RealmList<BlobInfos> blobInfos;

    @SerializedName("background_color")
    private String backgroundColor;

    /**
     * Style names checked by hasAttribute. A null or empty list makes every style flag false.
     */
    @SerializedName("font_style")
    private RealmList<RealmString> fontStyle;

    @SerializedName("font_color")
    private String fontColor;

    /**
     * Realm and the parcel reader both create instances through this no-arg constructor.
     */
    public FileSnapshot() { }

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

    public OembedData getOembedData() {
        return oembedData;
    }

    public void setOembedData(OembedData oembedData) {
        this.oembedData = oembedData;
    }

    public String getBckey() {
        return bckey;
    }

    public void setBckey(String bcKey) {
        this.bckey = bcKey;
    }

    public String getNoteColor() {
        return noteColor;
    }

    public void setNoteColor(String noteColor) {
        this.noteColor = noteColor;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * FileSnapshot$$Parcelable uses this converter to write and read the list.
     */
    @ParcelPropertyConverter(RealmBlobInfosParcelPropertyConverter.class)
    public RealmList<BlobInfos> getBlobInfos() {
        return blobInfos;
    }

    public void setBlobInfos(RealmList<BlobInfos> blobInfos) {
        this.blobInfos = blobInfos;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * The string-list converter named here handles font styles in both parcel directions.
     */
    @ParcelPropertyConverter(RealmStringListParcelConverter.class)
    public RealmList<RealmString> getFontStyle() {
        return fontStyle;
    }

    public void setFontStyle(RealmList<RealmString> fontStyles) {
        this.fontStyle = fontStyles;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    // Text attribute accessor
    @Override
    public boolean isBold()             { return hasAttribute("bold"); }

    /**
     * Looks for the style name "italic".
     */
    @Override
    public boolean isItallics()         { return hasAttribute("italic"); }

    @Override
    public boolean isUnderline()        { return hasAttribute("underline"); }

    @Override
    public boolean hasStrikethrough()    { return hasAttribute("strikethrough"); }

    /**
     * Scans fontStyle for a case-insensitive match. For example, with ["Bold", "", null],
     * hasAttribute("bold") is true through equalsIgnoreCase, and hasAttribute("underline") is
     * false.
     */
    @Override
    public boolean hasAttribute(@NonNull String attributeName) {
        // A null list is treated as having no styles.
        if (getFontStyle() != null) {
            for (RealmString fontStyle: getFontStyle()) {
                // Null wrappers, null values and empty strings are skipped, so an empty
                // attributeName never matches.
                if (fontStyle != null && fontStyle.getStringValue() != null &&
                        !fontStyle.getStringValue().isEmpty() &&
                        fontStyle.getStringValue().equalsIgnoreCase(attributeName))
                    return true;
            }
        }
        // Reached when the list is null or empty, or holds no matching style.
        return false;
    }

}
