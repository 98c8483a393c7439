/*
 * Stand-in for com.akiniyalocts.minor.MinorView (Minor bottom navigation, not served): one tab
 * with its title (android:text) and a notification badge that shows a count or text.
 */
package com.akiniyalocts.minor;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MinorView extends LinearLayout {

    private final TextView title;
    private final TextView notification;

    public MinorView(Context context) {
        this(context, null);
    }

    public MinorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        title = new TextView(context);
        notification = new TextView(context);
        notification.setVisibility(GONE);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        title.setText(a.getText(0));
        a.recycle();
        addView(notification, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Marks this tab selected and the other tabs of the same MinorLayout not selected. */
    public void selected() {
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child instanceof MinorView) {
                    child.setSelected(false);
                }
            }
        }
        setSelected(true);
    }

    public void addNotification(int count) {
        addNotification(String.valueOf(count));
    }

    public void addNotification(String text) {
        notification.setText(text);
        notification.setVisibility(VISIBLE);
    }

    public void clearNotification() {
        notification.setText(null);
        notification.setVisibility(GONE);
    }
}
