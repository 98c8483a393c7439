/*
 * Declares realmGet$/realmSet$ accessor pairs for a composite record: its bckey and kind, the
 * parent key with parentKind, descriptive strings, a Logos object, tags and permissions as
 * RealmLists of RealmString, and an int rev. Authorship (createdBy, updatedBy, originatedBy) and
 * timestamps are plain Strings here, and stats and yourStats each link a BlockStats object.
 */
package io.realm;

import com.dorlazo.mobile.data.api.composites.BlockStats;
import com.dorlazo.mobile.data.api.composites.Logos;
import com.dorlazo.mobile.data.realm.model.RealmString;

public interface com_dorlazo_mobile_data_api_composites_CompositeRealmProxyInterface {
    public String realmGet$bckey();
    public void realmSet$bckey(String value);
    public String realmGet$kind();
    public void realmSet$kind(String value);
    public String realmGet$parent();
    public void realmSet$parent(String value);
    public String realmGet$parentKind();
    public void realmSet$parentKind(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Logos realmGet$logos();
    public void realmSet$logos(Logos value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<RealmString> realmGet$tags();
    public void realmSet$tags(RealmList<RealmString> value);
    public RealmList<RealmString> realmGet$permissions();
    public void realmSet$permissions(RealmList<RealmString> value);
    public int realmGet$rev();
    public void realmSet$rev(int value);
    /**
     * createdBy and updatedBy are Strings here, while the asset accessors hold the same names as
     * User objects, so values cannot be copied between the two without conversion.
     */
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$updatedBy();
    public void realmSet$updatedBy(String value);
    public String realmGet$originatedBy();
    public void realmSet$originatedBy(String value);
    public String realmGet$createdOn();
    public void realmSet$createdOn(String value);
    public String realmGet$lastUpdated();
    public void realmSet$lastUpdated(String value);
    public BlockStats realmGet$stats();
    public void realmSet$stats(BlockStats value);
    public BlockStats realmGet$yourStats();
    public void realmSet$yourStats(BlockStats value);
    /**
     * clientUrl is the only URL field in this set.
     */
    public String realmGet$clientUrl();
    public void realmSet$clientUrl(String value);
}
