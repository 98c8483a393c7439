package com.dorlazo.mobile.util;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class HtmlTagHandler implements Html.TagHandler {

    /**
     * Starts list items on a new line with a dash and drops the last character
     * when an img tag closes.
     */
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Only the opening li tag adds text. The closing li adds nothing.
        if (tag.equalsIgnoreCase("li") && opening) {
            //opening a LI tag
            output.append("\n");  //add some extra line-break
            output.append("  - ");
        }
        // Only a closing img tag trims, and only when output is non-empty, so an empty buffer is
        // left unchanged.
        if (tag.equalsIgnoreCase("img") && !opening) {
            if (output != null && output.length() > 0) {
                output.delete(output.length() - 1, output.length());
            }
        }
    }
}
