/*
 * Stand-in for com.akiniyalocts.minor.MinorLayout (Minor bottom navigation, not served): a
 * horizontal row that holds the MinorView tabs.
 */
package com.akiniyalocts.minor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MinorLayout extends LinearLayout {

    public MinorLayout(Context context) {
        this(context, null);
    }

    public MinorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
