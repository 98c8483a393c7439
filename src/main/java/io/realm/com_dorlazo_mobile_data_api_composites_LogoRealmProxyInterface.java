/*
 * Declares realmGet$/realmSet$ accessor pairs for one logo image: an isDefault flag, image URL,
 * content type, origin, file name, creator, creation time as a String, an int size, a double
 * aspect ratio and an average color string.
 */
package io.realm;

public interface com_dorlazo_mobile_data_api_composites_LogoRealmProxyInterface {
    public boolean realmGet$isDefault();
    public void realmSet$isDefault(boolean value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$contentType();
    public void realmSet$contentType(String value);
    public String realmGet$origin();
    public void realmSet$origin(String value);
    public String realmGet$filename();
    public void realmSet$filename(String value);
    public String realmGet$createdOn();
    public void realmSet$createdOn(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public int realmGet$size();
    public void realmSet$size(int value);
    /**
     * aspectRatio is a double, the only floating-point field among these accessors.
     */
    public double realmGet$aspectRatio();
    public void realmSet$aspectRatio(double value);
    public String realmGet$averageColor();
    public void realmSet$averageColor(String value);
}
