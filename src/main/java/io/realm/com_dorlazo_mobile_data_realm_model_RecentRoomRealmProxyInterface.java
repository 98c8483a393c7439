/*
 * Declares realmGet$/realmSet$ pairs, one per stored field of RecentRoom: keys, names, the logo
 * URL, creation and view times held as Strings, an int asset count and a follow flag.
 */
package io.realm;

/**
 * Accessor pairs for RecentRoom, which implements them over its own fields. room_total_asset_count
 * and room_you_follow are primitives and never null; the rest are Strings.
 */
public interface com_dorlazo_mobile_data_realm_model_RecentRoomRealmProxyInterface {
    public String realmGet$room_key();
    public void realmSet$room_key(String value);
    public String realmGet$parent();
    public void realmSet$parent(String value);
    public String realmGet$room_name();
    public void realmSet$room_name(String value);
    public String realmGet$room_champion_first_name();
    public void realmSet$room_champion_first_name(String value);
    public String realmGet$room_champion_last_name();
    public void realmSet$room_champion_last_name(String value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    public String realmGet$logo_url();
    public void realmSet$logo_url(String value);
    /**
     * Has no null state, so a boxed null passed to the setter fails on unboxing before the call.
     */
    public int realmGet$room_total_asset_count();
    public void realmSet$room_total_asset_count(int value);
    /**
     * Times are declared as Strings, so the interface applies no date type or format to them.
     */
    public String realmGet$room_content_last_created();
    public void realmSet$room_content_last_created(String value);
    public String realmGet$room_content_you_last_created();
    public void realmSet$room_content_you_last_created(String value);
    public String realmGet$last_viewed();
    public void realmSet$last_viewed(String value);
    /**
     * A primitive boolean, so each room is either followed or not, with no unknown state.
     */
    public boolean realmGet$room_you_follow();
    public void realmSet$room_you_follow(boolean value);
}
