/*
 * Declares realmGet$/realmSet$ accessor pairs for a comment record: bckey, parent key and message
 * strings, the author as a linked User object, permissions as a RealmList of RealmString, and
 * createdOn and lastUpdated as Dates.
 */
package io.realm;

import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.realm.model.RealmString;

import java.util.Date;

public interface com_dorlazo_mobile_data_api_composites_CommentRealmProxyInterface {
    public String realmGet$bckey();
    public void realmSet$bckey(String value);
    public String realmGet$parent();
    public void realmSet$parent(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public User realmGet$user();
    public void realmSet$user(User value);
    public RealmList<RealmString> realmGet$permissions();
    public void realmSet$permissions(RealmList<RealmString> value);
    public Date realmGet$createdOn();
    public void realmSet$createdOn(Date value);
    public Date realmGet$lastUpdated();
    public void realmSet$lastUpdated(Date value);
}
