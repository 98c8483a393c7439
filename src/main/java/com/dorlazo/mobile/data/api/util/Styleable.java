/*
 * Names the text styles bold, italic, underline and strikethrough, with a query for each style and
 * a check by attribute name. It also declares a nested pair of callbacks that open the note
 * text-color and background-color dialogs.
 */
package com.dorlazo.mobile.data.api.util;

import androidx.annotation.NonNull;

public interface Styleable {
    String BOLD = "bold";
    String ITALLICS = "italic";
    String UNDERLINE = "underline";
    String STRIKETHROUGH = "strikethrough";

    boolean isBold();

    boolean isItallics();

    boolean isUnderline();

    boolean hasStrikethrough();

    boolean hasAttribute(@NonNull String attribuite);


    public interface HasColorPicker {

        void onShowNoteTextColorDialog();

        void onShowNoteBackgroundColorDialog();
    }

}
