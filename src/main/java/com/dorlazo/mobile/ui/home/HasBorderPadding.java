/*
 * Lets an object hand out its left and right border views.
 */
package com.dorlazo.mobile.ui.home;

import android.view.View;

public interface HasBorderPadding {
    View leftBorder();
    View rightBorder();
}
