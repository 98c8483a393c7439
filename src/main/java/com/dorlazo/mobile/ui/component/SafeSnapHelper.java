/*
 * Overrides the three abstract SnapHelper hooks with fixed results.
 */
package com.dorlazo.mobile.ui.component;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Null implementation of {@link SnapHelper}. It does not do any
 * snapping at all.
 */
public class SafeSnapHelper extends SnapHelper {

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // With no snap view, SnapHelper has nothing to move to after scrolling settles.
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int i, int i1) {
        // Returning NO_POSITION makes SnapHelper decline the fling, so RecyclerView scrolls it
        // normally.
        return RecyclerView.NO_POSITION;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // A new int[2] is {0, 0}, meaning zero distance on both axes.
        return new int[2];
    }

}
