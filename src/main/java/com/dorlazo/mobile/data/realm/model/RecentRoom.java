/*
 * Holds one room record in a Realm table keyed by room_key, with a name, champion names, subtitle,
 * logo address, asset count, follow flag and several string fields. Every public getter and setter
 * goes through the matching realmGet$ or realmSet$ method. When Realm hands out a managed proxy
 * subclass that overrides those accessors, the same calls read and write the database instead of
 * the plain fields. getLogoUrl is the only accessor that changes the stored value on the way out.
 * key() exposes the primary key as the object's Diffable identity.
 */
package com.dorlazo.mobile.data.realm.model;

import com.dorlazo.mobile.data.api.composites.Diffable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorlazo_mobile_data_realm_model_RecentRoomRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing the Realm proxy interface here puts the realmGet$ and realmSet$ methods on the
 * plain class, so an instance created with new keeps its data in the fields below.
 */
public class RecentRoom extends RealmObject implements Diffable<RecentRoom>,
        com_dorlazo_mobile_data_realm_model_RecentRoomRealmProxyInterface {

    /**
     * Realm treats room_key as unique within the table, and it rejects a change to it once the
     * object is managed.
     */
    @PrimaryKey
    private String room_key;
    private String parent;
    private String room_name;
    private String room_champion_first_name;
    private String room_champion_last_name;
    private String subtitle;
    private String logo_url;
    /**
     * Primitive int, so a count that was never set reads as 0 rather than null.
     */
    private int room_total_asset_count;
    private String room_content_last_created;
    private String room_content_you_last_created;
    private String last_viewed;
    /**
     * Primitive boolean, so an unset value reads as false.
     */
    private boolean room_you_follow;

    public RecentRoom() {
        // Only a Realm proxy subclass passes this check, and it attaches the Realm and row context
        // so its overridden accessors have a backing row; a plain new RecentRoom() skips this and
        // works on the fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the room key through getRoomKey, so on a managed object it comes from the database;
     * it is null while no key has been set.
     */
    @Override
    public String key() {
        return getRoomKey();
    }

    public String getLastViewed() {
        return realmGet$last_viewed();
    }

    /**
     * On a managed instance Realm requires this, like every setter here, to run inside a write
     * transaction.
     */
    public void setLastViewed(String last_viewed) {
        realmSet$last_viewed(last_viewed);
    }

    public String getParent() {
        return realmGet$parent();
    }

    public void setParent(String parent) {
        realmSet$parent(parent);
    }

    public String getRoomName() {
        return realmGet$room_name();
    }

    public void setRoomName(String room_name) {
        realmSet$room_name(room_name);
    }

    public String getRoomChampionFirstName() {
        return realmGet$room_champion_first_name();
    }

    public void setRoomChampionFirstName(String room_champion_first_name) {
        realmSet$room_champion_first_name(room_champion_first_name);
    }

    public String getRoomChampionLastName() {
        return realmGet$room_champion_last_name();
    }

    public void setRoomChampionLastName(String room_champion_last_name) {
        realmSet$room_champion_last_name(room_champion_last_name);
    }

    public String getRoomKey() {
        return realmGet$room_key();
    }

    public void setRoomKey(String room_key) {
        realmSet$room_key(room_key);
    }

    public String getSubtitle() {
        return realmGet$subtitle();
    }

    public void setSubtitle(String subtitle) {
        realmSet$subtitle(subtitle);
    }

    public String getLogoUrl() {
        // The suffix is appended to a non-null value. For example, a stored "abc" is returned as
        // "abc=s0-v1", and a null value is returned as null. Passing this result back into
        // setLogoUrl would store the suffix, and the next read would append it a second time.
        String logo_url = realmGet$logo_url();
        return logo_url == null ? null : logo_url + "=s0-v1";
    }

    /**
     * Stores the value exactly as given, without the suffix that getLogoUrl adds on read.
     */
    public void setLogoUrl(String logo_url) {
        realmSet$logo_url(logo_url);
    }

    public int getRoomTotalAssetCount() {
        return realmGet$room_total_asset_count();
    }

    public void setRoomTotalAssetCount(int room_total_asset_count) {
        realmSet$room_total_asset_count(room_total_asset_count);
    }

    public String getRoomContentLastCreated() {
        return realmGet$room_content_last_created();
    }

    public void setRoomContentLastCreated(String room_content_last_created) {
        realmSet$room_content_last_created(room_content_last_created);
    }

    public String getRoomContentYouLastCreated() {
        return realmGet$room_content_you_last_created();
    }

    public void setRoomContentYouLastCreated(String room_content_you_last_created) {
        realmSet$room_content_you_last_created(room_content_you_last_created);
    }

    public boolean isRoomYouFollow() {
        return realmGet$room_you_follow();
    }

    public void setRoomYouFollow(boolean room_you_follow) {
        realmSet$room_you_follow(room_you_follow);
    }

    /**
     * These accessors touch only the Java fields, and a managed proxy overrides them, which is why
     * the public getters call them instead of reading the fields directly.
     */
    @Override
    public String realmGet$last_viewed() {
        return last_viewed;
    }

    @Override
    public String realmGet$logo_url() {
        return logo_url;
    }

    @Override
    public String realmGet$parent() {
        return parent;
    }

    @Override
    public String realmGet$room_champion_first_name() {
        return room_champion_first_name;
    }

    @Override
    public String realmGet$room_champion_last_name() {
        return room_champion_last_name;
    }

    @Override
    public String realmGet$room_content_last_created() {
        return room_content_last_created;
    }

    @Override
    public String realmGet$room_content_you_last_created() {
        return room_content_you_last_created;
    }

    @Override
    public String realmGet$room_key() {
        return room_key;
    }

    @Override
    public String realmGet$room_name() {
        return room_name;
    }

    @Override
    public int realmGet$room_total_asset_count() {
        return room_total_asset_count;
    }

    @Override
    public boolean realmGet$room_you_follow() {
        return room_you_follow;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    /**
     * Plain field writes with no transaction check, so on an unmanaged object nothing reaches the
     * database until the object is copied into a Realm.
     */
    @Override
    public void realmSet$last_viewed(String last_viewed) {
        this.last_viewed = last_viewed;
    }

    @Override
    public void realmSet$logo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    @Override
    public void realmSet$parent(String parent) {
        this.parent = parent;
    }

    @Override
    public void realmSet$room_champion_first_name(String room_champion_first_name) {
        this.room_champion_first_name = room_champion_first_name;
    }

    @Override
    public void realmSet$room_champion_last_name(String room_champion_last_name) {
        this.room_champion_last_name = room_champion_last_name;
    }

    @Override
    public void realmSet$room_content_last_created(String room_content_last_created) {
        this.room_content_last_created = room_content_last_created;
    }

    @Override
    public void realmSet$room_content_you_last_created(String room_content_you_last_created) {
        this.room_content_you_last_created = room_content_you_last_created;
    }

    @Override
    public void realmSet$room_key(String room_key) {
        this.room_key = room_key;
    }

    @Override
    public void realmSet$room_name(String room_name) {
        this.room_name = room_name;
    }

    @Override
    public void realmSet$room_total_asset_count(int room_total_asset_count) {
        this.room_total_asset_count = room_total_asset_count;
    }

    @Override
    public void realmSet$room_you_follow(boolean room_you_follow) {
        this.room_you_follow = room_you_follow;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
