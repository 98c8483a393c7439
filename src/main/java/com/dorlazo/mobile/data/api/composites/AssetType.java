/*
 * Closed set of asset kinds, each carrying a string name and two flags, one for full-screen
 * support and one for third-party support. findByType maps a string back to its constant.
 */
package com.dorlazo.mobile.data.api.composites;

public enum AssetType {

    VIDEO("Video", true, false),
    IMAGE("Image", true, false),
    OEMBED("Oembed", true, false),
    FILE("File", false, true),
    NOTE("Note", false, false),
    POST_IT_BOARD("PostItBoard", false, false);

    private AssetType(String value, boolean supportFullScreen, boolean supportThirdParty) {
        this.value = value;
        this.supportFullScreen = supportFullScreen;
        this.supportThirdParty = supportThirdParty;
    }

    public final String value;
    public final boolean supportFullScreen;
    public final boolean supportThirdParty;

    public static AssetType findByType(String type) {
        for (AssetType assetType : AssetType.values()) {
            if (assetType.value.equalsIgnoreCase(type)) {
                return assetType;
            }
        }

        // Thrown for null or for any string that matches no name, since equalsIgnoreCase(null) is
        // false, so callers get an exception rather than a null.
        throw new IllegalArgumentException();
    }
}
