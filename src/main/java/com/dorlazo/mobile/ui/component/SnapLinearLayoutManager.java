package com.dorlazo.mobile.ui.component;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link LinearLayoutManager} implementation that supplies a horizontal
 * scroll vector for smooth scrolling.
 */
public class SnapLinearLayoutManager extends LinearLayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    private static final int mOrientation = LinearLayoutManager.HORIZONTAL;

    public SnapLinearLayoutManager(Context context) {
        super(context);
    }

    public SnapLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SnapLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns null when no children are attached. Otherwise the vector is horizontal: x is -1 when
     * the target lies before the position of child index 1 (index 0 when only one child is
     * attached), else 1, and y is always 0.
     */
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) {
            return null;
        }
        final int direction = (targetPosition < getPosition(getChildAt(getChildCount() > 1 ? 1 : 0))) ? -1 : 1;
        return new PointF(direction, 0);
    }
}
