/*
 * Declares realmGet$/realmSet$ accessor pairs for an asset record, mixing plain strings with links
 * to other stored objects. Tags and permissions are lists of RealmString elements, createdBy and
 * updatedBy hold User objects, the two timestamps are Dates, and stats and yourStats each hold a
 * separate BlockStats object.
 */
package io.realm;

import com.dorlazo.mobile.data.api.composites.BlockStats;
import com.dorlazo.mobile.data.api.composites.Logos;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.realm.model.RealmString;

import java.util.Date;

public interface com_dorlazo_mobile_data_api_composites_AssetRealmProxyInterface {
    public String realmGet$bckey();
    public void realmSet$bckey(String value);
    public String realmGet$kind();
    public void realmSet$kind(String value);
    public String realmGet$parentKey();
    public void realmSet$parentKey(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    /**
     * Tags are kept as a RealmList of RealmString wrappers rather than as plain strings, so each
     * tag is read and written as an element of that list type.
     */
    public RealmList<RealmString> realmGet$tags();
    public void realmSet$tags(RealmList<RealmString> value);
    public RealmList<RealmString> realmGet$permissions();
    public void realmSet$permissions(RealmList<RealmString> value);
    public User realmGet$createdBy();
    public void realmSet$createdBy(User value);
    public User realmGet$updatedBy();
    public void realmSet$updatedBy(User value);
    /**
     * Timestamps here are typed as Date, whereas the composite accessors carry createdOn and
     * lastUpdated as String.
     */
    public Date realmGet$createdOn();
    public void realmSet$createdOn(Date value);
    public Date realmGet$lastUpdated();
    public void realmSet$lastUpdated(Date value);
    public BlockStats realmGet$stats();
    public void realmSet$stats(BlockStats value);
    public BlockStats realmGet$yourStats();
    public void realmSet$yourStats(BlockStats value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$clipSourceUrl();
    public void realmSet$clipSourceUrl(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Logos realmGet$logosWrapper();
    public void realmSet$logosWrapper(Logos value);
    public String realmGet$contentType();
    public void realmSet$contentType(String value);
}
