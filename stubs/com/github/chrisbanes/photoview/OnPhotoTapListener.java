/*
 * Stand-in for com.github.chrisbanes.photoview.OnPhotoTapListener (PhotoView 2.x, not served).
 * x and y are the tap position as fractions of the view's width and height.
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
