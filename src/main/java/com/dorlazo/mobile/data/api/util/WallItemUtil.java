/*
 * Returns the primary logo's image URL for a wall item, or null when the logos wrapper or its
 * primary logo is missing.
 */
package com.dorlazo.mobile.data.api.util;

import com.dorlazo.mobile.data.api.composites.WallItem;

public class WallItemUtil {

    public static String getLogoPicPath(WallItem wallItem) {
        String url = null;
        if (wallItem.getLogosWrapper() != null && wallItem.getLogosWrapper().getPrimary() != null) {
            url = wallItem.getLogosWrapper().getPrimary().getImageUrl();
        }
        return url;
    }
}
