/*
 * Declares paired realmGet$ and realmSet$ accessors for each persisted field of a category record,
 * covering its text fields, a boolean def flag and an int rev counter.
 */
package io.realm;

public interface com_dorlazo_mobile_data_api_common_CategoryRealmProxyInterface {
    public String realmGet$bckey();
    public void realmSet$bckey(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * def is a primitive boolean, so unlike the String fields it reads as true or false and never
     * as null.
     */
    public boolean realmGet$def();
    public void realmSet$def(boolean value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public int realmGet$rev();
    public void realmSet$rev(int value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$iconName();
    public void realmSet$iconName(String value);
}
