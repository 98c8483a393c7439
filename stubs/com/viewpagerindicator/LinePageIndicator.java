/*
 * Stand-in for com.viewpagerindicator.LinePageIndicator (served only against the support library
 * ViewPager). Only fragment_home holds one and no code drives it, so it is a plain view.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LinePageIndicator extends View {

    public LinePageIndicator(Context context) {
        super(context);
    }

    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
