/*
 * Declares realmGet$/realmSet$ accessor pairs for a content block, identified by bckey and a
 * parent key and positioned by an int order. Besides strings for caption, type, html and image
 * layout, a block can link a FileSnapshot and a CompositeSnapshot object and holds its permissions
 * as a RealmList of RealmString.
 */
package io.realm;

import com.dorlazo.mobile.data.api.composites.CompositeSnapshot;
import com.dorlazo.mobile.data.api.composites.FileSnapshot;
import com.dorlazo.mobile.data.realm.model.RealmString;

public interface com_dorlazo_mobile_data_api_composites_BlockRealmProxyInterface {
    public String realmGet$bckey();
    public void realmSet$bckey(String value);
    public String realmGet$parent();
    public void realmSet$parent(String value);
    public String realmGet$caption();
    public void realmSet$caption(String value);
    /**
     * nameIsCaption is a primitive boolean beside the caption string, so it always reads as true
     * or false, never null.
     */
    public boolean realmGet$nameIsCaption();
    public void realmSet$nameIsCaption(boolean value);
    public String realmGet$createdOn();
    public void realmSet$createdOn(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$blockType();
    public void realmSet$blockType(String value);
    public int realmGet$order();
    public void realmSet$order(int value);
    public String realmGet$html();
    public void realmSet$html(String value);
    public String realmGet$imageLayout();
    public void realmSet$imageLayout(String value);
    public RealmList<RealmString> realmGet$permissions();
    public void realmSet$permissions(RealmList<RealmString> value);
    public FileSnapshot realmGet$fileSnapshot();
    public void realmSet$fileSnapshot(FileSnapshot value);
    public CompositeSnapshot realmGet$compositeSnapshot();
    public void realmSet$compositeSnapshot(CompositeSnapshot value);
}
