/*
 * Switches this TextView to the Batteriicon2 typeface from TypefaceHelper when it is built with an
 * AttributeSet, which layout inflation always passes.
 */
package com.dorlazo.mobile.ui.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dorlazo.mobile.util.TypefaceHelper;

/**
 * FontIconLabel binds its icon child as this type, so strings passed to setIconUnicode render in
 * this typeface when that child was inflated from a layout.
 */
public class IconTextView extends TextView {

    public IconTextView(Context context) {
        super(context);
        init(null);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * The Batteriicon2 typeface is applied only when attrs are supplied. The one-argument
     * constructor keeps the default typeface.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null)
            setTypeface(TypefaceHelper.get(getContext(), "Batteriicon2"));
    }

}
