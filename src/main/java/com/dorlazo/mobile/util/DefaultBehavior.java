package com.dorlazo.mobile.util;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

/**
 * Default behavior for Views within a {@link CoordinatorLayout} that moves the view
 * up above a showing {@link Snackbar}.
 */
public class DefaultBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Set a translation of the child view to be relative to the
     * {@link Snackbar.SnackbarLayout}.
     * If Snackbar disappears, the {@code child} should return.
     * If Snackbar has no height (not shown), there should be no translation either.
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Example: a Snackbar 48 px tall at translation 0 gives -48, which lifts the child by its
        // height. As it slides out to translation 48 the result reaches 0. Math.min keeps the
        // child from moving below its resting place.
        float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        child.setTranslationY(translationY);
        return true;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Only Snackbar layouts trigger onDependentViewChanged for this child.
        return dependency instanceof Snackbar.SnackbarLayout;
    }
}
