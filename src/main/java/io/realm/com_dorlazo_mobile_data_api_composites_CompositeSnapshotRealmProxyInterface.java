/*
 * Declares realmGet$/realmSet$ accessor pairs for a snapshot of a composite: bckey, category, name
 * and description strings plus a linked Logos object, a subset of the fields the composite
 * accessors expose.
 */
package io.realm;

import com.dorlazo.mobile.data.api.composites.Logos;

public interface com_dorlazo_mobile_data_api_composites_CompositeSnapshotRealmProxyInterface {
    public String realmGet$bckey();
    public void realmSet$bckey(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Logos realmGet$logos();
    public void realmSet$logos(Logos value);
}
