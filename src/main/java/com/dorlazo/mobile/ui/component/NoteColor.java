/*
 * Maps five note color names onto color resource ids in a read-only map.
 */
package com.dorlazo.mobile.ui.component;

import com.dorlazo.mobile.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class NoteColor {

    public static final String
        YELLOW = "yellow",
        GREEN  = "green",
        BLUE   = "blue",
        PINK   = "pink",
        GRAY   = "gray";

    public static final Map<String, Integer> NOTE_COLORS;

    static {
        Map<String, Integer> tmp = new HashMap<>();
        // HashMap accepts a null key, so NOTE_COLORS.get(null) gives note_yellow. A name not
        // listed, such as "red", gives null.
        tmp.put(null  , R.color.note_yellow);
        tmp.put(YELLOW, R.color.note_yellow);
        tmp.put(GREEN , R.color.note_green);
        tmp.put(BLUE  , R.color.note_blue);
        tmp.put(PINK  , R.color.note_pink);
        tmp.put(GRAY  , R.color.note_gray);
        NOTE_COLORS = Collections.unmodifiableMap(tmp);
    }

}
