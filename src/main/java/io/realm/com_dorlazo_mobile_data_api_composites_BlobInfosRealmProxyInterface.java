/*
 * Declares realmGet$/realmSet$ accessor pairs for a stored blob's metadata: file name, content
 * type, origin, creator and an int size.
 */
package io.realm;

public interface com_dorlazo_mobile_data_api_composites_BlobInfosRealmProxyInterface {
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
    public String realmGet$contentType();
    public void realmSet$contentType(String value);
    public int realmGet$size();
    public void realmSet$size(int value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$origin();
    public void realmSet$origin(String value);
    /**
     * createdOn is a String here, not a Date as in the asset and comment accessors.
     */
    public String realmGet$createdOn();
    public void realmSet$createdOn(String value);
}
