/*
 * Builds a vertical, horizontally centred LinearLayout that holds a FloatingActionButton inflated
 * from a layout named in XML, with an optional title view below it. Images and click listeners set
 * on this container are passed on to that button.
 */
package com.dorlazo.mobile.ui.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.dorlazo.mobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Preconfigured component with a FloatingActionButton
 * with optional title text underneath.
 */

public class TextFab extends LinearLayout {

    private FloatingActionButton fab;
    private String fabTitle;
    private int fabResId = -1;

    /**
     * This constructor skips init, so no button is added, and setImageDrawable and
     * setOnClickListener then do nothing.
     */
    public TextFab(Context context) { super(context); }

    public TextFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextFab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TextFab(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextFab, 0, 0);
        fabResId = a.getResourceId(0, -1);
        fabTitle = a.getString(1);

        initLinearLayout();

        // Without a layout at index 0, getResourceId returns the -1 default and construction fails
        // with IllegalArgumentException.
        if (fabResId == -1)
            throw new IllegalArgumentException("Must specify a FloatingActionButton to inflate. app:fab_layout=");

        addFloatingActionButton(this.fabResId);

        // The button is added before the title, so in the vertical layout the title sits
        // underneath it.
        if (fabTitle != null)
            addTitleTextView(this.fabTitle);

        a.recycle();
    }

    public void setImageDrawable(Drawable drawable) {
        if (fab != null)
            fab.setImageDrawable(drawable);
    }

    private void addFloatingActionButton(@LayoutRes int fabResId) {
        // The layout's root must be a FloatingActionButton or this cast throws. Inflating with a
        // null root drops its layout_ attributes, so addView gives it LinearLayout's default
        // params.
        fab = (FloatingActionButton) inflate(getContext(), fabResId, null);
        addView(fab);
    }

    private void addTitleTextView(String fabTitle) {
        TextView tv = (TextView) inflate(getContext(), R.layout.fab_title_textview, null);
        tv.setText(fabTitle);
        addView(tv);
    }

    private void initLinearLayout() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // The listener goes only to the button; the container itself never receives it.
        if (fab != null)
            fab.setOnClickListener(listener);
    }
}
