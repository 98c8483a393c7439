/*
 * Extends RelativeLayout only through the class annotation. When this view is a direct child of a
 * CoordinatorLayout and its layout params name no behavior, CoordinatorLayout attaches a
 * DefaultBehavior instance. The constructors just forward to RelativeLayout.
 */
package com.dorlazo.mobile.ui.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dorlazo.mobile.util.DefaultBehavior;

@CoordinatorLayout.DefaultBehavior(DefaultBehavior.class)
public class BehaviorRelativeLayout extends RelativeLayout {

    public BehaviorRelativeLayout(Context context) {
        super(context);
    }

    public BehaviorRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BehaviorRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API 21, so this one must not
     * be called on older releases.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BehaviorRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
