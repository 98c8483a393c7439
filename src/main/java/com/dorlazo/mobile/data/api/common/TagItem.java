package com.dorlazo.mobile.data.api.common;

/**
 * Interface used for interacting with both Upload items and assets when querying tags
 */
public interface TagItem {

    String getId();

    /**
     * Tells whether getId refers to an upload item or an asset.
     */
    TagSourceType getSourceType();

    String getRoomBckey();

    enum TagSourceType {
        UPLOAD_ITEM,
        ASSET,
    }
}
