/*
 * Holds a read-only map of thirteen keys, color0 to color12, onto hex color strings.
 * CompositeColor uses the same key names with mostly different values, so the two maps can't stand
 * in for each other.
 */
package com.dorlazo.mobile.ui.component;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DefaultAvatar {

    public static final Map<String, String> AVATAR_COLORS;

    static {
        Map<String, String> tmp = new HashMap<>();
        tmp.put("color0", "#ACACAC");
        tmp.put("color1", "#3EB386");
        tmp.put("color2", "#8FC900");
        tmp.put("color3", "#E6CF05");
        tmp.put("color4", "#FF4D00");
        tmp.put("color5", "#D62FDA");
        tmp.put("color6", "#2E89FF");
        tmp.put("color7", "#056788");
        tmp.put("color8", "#009228");
        tmp.put("color9", "#FF9A00");
        tmp.put("color10", "#830000");
        tmp.put("color11", "#792EEA");
        tmp.put("color12", "#8B572A");
        // Because the map is wrapped as unmodifiable, put or remove on AVATAR_COLORS throws
        // UnsupportedOperationException.
        AVATAR_COLORS = Collections.unmodifiableMap(tmp);
    }

}
