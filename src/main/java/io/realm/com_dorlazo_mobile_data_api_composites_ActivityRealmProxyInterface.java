/*
 * Declares realmGet$/realmSet$ accessor pairs for an activity record's fields: an int order plus
 * room, name, bckey and description strings.
 */
package io.realm;

public interface com_dorlazo_mobile_data_api_composites_ActivityRealmProxyInterface {
    public int realmGet$order();
    public void realmSet$order(int value);
    public String realmGet$room();
    public void realmSet$room(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$bckey();
    public void realmSet$bckey(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
