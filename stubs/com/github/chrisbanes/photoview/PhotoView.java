/*
 * Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView 2.x, not served): an image
 * view that reports taps to its OnPhotoTapListener. No zooming.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private OnPhotoTapListener onPhotoTapListener;
    private float tapX = 0.5f;
    private float tapY = 0.5f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        onPhotoTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            // Here the fractions are of the view's own width and height, while the real PhotoView
            // measures taps against the displayed image's bounds.
            tapX = event.getX() / getWidth();
            tapY = event.getY() / getHeight();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (onPhotoTapListener != null) {
            onPhotoTapListener.onPhotoTap(this, tapX, tapY);
            handled = true;
        }
        return handled;
    }
}
