/*
 * Declares realmGet$/realmSet$ accessor pairs for a snapshot of a file: identifying and
 * descriptive strings, a Logos object, color strings for font, background and note, a font style
 * list, a list of BlobInfos and one OembedData object.
 */
package io.realm;

import com.dorlazo.mobile.data.api.composites.BlobInfos;
import com.dorlazo.mobile.data.api.composites.Logos;
import com.dorlazo.mobile.data.api.composites.OembedData;
import com.dorlazo.mobile.data.realm.model.RealmString;

public interface com_dorlazo_mobile_data_api_composites_FileSnapshotRealmProxyInterface {
    public String realmGet$bckey();
    public void realmSet$bckey(String value);
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Logos realmGet$logos();
    public void realmSet$logos(Logos value);
    public String realmGet$fontColor();
    public void realmSet$fontColor(String value);
    public String realmGet$backgroundColor();
    public void realmSet$backgroundColor(String value);
    public String realmGet$noteColor();
    public void realmSet$noteColor(String value);
    /**
     * fontStyle holds several RealmString entries, so a style is a list of values rather than one
     * string.
     */
    public RealmList<RealmString> realmGet$fontStyle();
    public void realmSet$fontStyle(RealmList<RealmString> value);
    /**
     * blobInfos is a RealmList of BlobInfos objects, each entry carrying its own file name, size
     * and other metadata.
     */
    public RealmList<BlobInfos> realmGet$blobInfos();
    public void realmSet$blobInfos(RealmList<BlobInfos> value);
    public OembedData realmGet$oembedData();
    public void realmSet$oembedData(OembedData value);
}
