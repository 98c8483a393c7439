/*
 * Builds a public lookup from the names color0 to color14 onto hex color strings by pairing two
 * parallel arrays, index by index, when the class loads.
 */
package com.dorlazo.mobile.ui.component;

import java.util.HashMap;
import java.util.Map;

public class CompositeColor {

    private static final String colorNames[] = {
        "color0",
        "color1",
        "color2",
        "color3",
        "color4",
        "color5",
        "color6",
        "color7",
        "color8",
        "color9",
        "color10",
        "color11",
        "color12",
        "color13",
        "color14"
    };

    /**
     * Entry i here is the value for colorNames[i]. Both arrays must keep the same length and
     * order, since a shorter array here would throw during class initialisation.
     */
    private static final String colorHash[] = {
        "#ACACAC",
        "#60C0BD",
        "#AECF6D",
        "#D9D26F",
        "#E6916D",
        "#D182D9",
        "#2E89FF",
        "#ACACAC",
        "#41879F",
        "#68A259",
        "#E6B76D",
        "#A86B6D",
        "#AC92DF",
        "#9F7C5E",
        "#76797B"
    };

    public static final Map<String, String> COLORS;

    static {
        Map<String, String> tmp = new HashMap<>();

        for (int i = 0; i < colorNames.length; i++)
            tmp.put(colorNames[i], colorHash[i]);

        COLORS = tmp;
    }

}
