/*
 * Declares a getter and a setter, prefixed realmGet$ and realmSet$, for each persisted field of
 * Room. Strings and the boolean are plain values; the Logos, Participation, BlockStats and Stats
 * fields are object links whose proxies sit in this package, and the tag and permission fields are
 * lists of RealmString.
 */
package io.realm;

/**
 * Accessor pairs for Room, implemented by its proxy. promoted is a primitive and never null; the
 * two lists are never null once managed.
 */
public interface com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface {
    public String realmGet$bckey();
    public void realmSet$bckey(String value);
    public boolean realmGet$promoted();
    public void realmSet$promoted(boolean value);
    public String realmGet$champion();
    public void realmSet$champion(String value);
    public com.dorlazo.mobile.data.api.composites.Logos realmGet$logos();
    public void realmSet$logos(com.dorlazo.mobile.data.api.composites.Logos value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$statement();
    public void realmSet$statement(String value);
    public String realmGet$parent();
    public void realmSet$parent(String value);
    /**
     * Setting the tags passes a whole RealmList; each element is a RealmString object, not a Java
     * String.
     */
    public RealmList<com.dorlazo.mobile.data.realm.model.RealmString> realmGet$suggestedTags();
    public void realmSet$suggestedTags(RealmList<com.dorlazo.mobile.data.realm.model.RealmString> value);
    public com.dorlazo.mobile.data.api.composites.Participation realmGet$participation();
    public void realmSet$participation(com.dorlazo.mobile.data.api.composites.Participation value);
    /**
     * Typed as BlockStats, while roomStats below uses the separate Stats type.
     */
    public com.dorlazo.mobile.data.api.composites.BlockStats realmGet$yourstats();
    public void realmSet$yourstats(com.dorlazo.mobile.data.api.composites.BlockStats value);
    public com.dorlazo.mobile.data.api.composites.Stats realmGet$roomStats();
    public void realmSet$roomStats(com.dorlazo.mobile.data.api.composites.Stats value);
    /**
     * Same element type as suggestedTags, so both lists depend on the RealmString proxy's members.
     */
    public RealmList<com.dorlazo.mobile.data.realm.model.RealmString> realmGet$permissions();
    public void realmSet$permissions(RealmList<com.dorlazo.mobile.data.realm.model.RealmString> value);
}
