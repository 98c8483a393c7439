/*
 * Concrete binding that shows either the PhotoView or the video player, depending on whether the
 * bound UploadItem reports itself as a video. Only the toolbar is in the id table, at slot 3.
 * Slots 0 to 2 (root, image and video) are the views whose tags the constructor clears. Dirty bit
 * 0x1 marks a new item and 0x2 a full invalidation. executeBindings recomputes both visibilities
 * when either bit is set, reading the item once per pass.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

public class PreviewBindingImpl extends PreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 must match the bindings[3] cast to Toolbar in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[2]
            );
        this.activityPreview.setTag(null);
        this.image.setTag(null);
        this.video.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask tested in executeBindings, so a full invalidation
                // re-applies the visibilities even if no item was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id setUploadItem passes to notifyPropertyChanged. Any other id returns false.
        if (6 == variableId) {
            setUploadItem((com.dorlazo.mobile.data.api.upload.model.UploadItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUploadItem(@Nullable com.dorlazo.mobile.data.api.upload.model.UploadItem UploadItem) {
        // The item is stored first because executeBindings reads mUploadItem when the requested
        // pass runs.
        this.mUploadItem = UploadItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlazo.mobile.data.api.upload.model.UploadItem uploadItem = mUploadItem;
        boolean uploadItemIsVideoInt1 = false;
        int uploadItemIsVideoViewVISIBLEViewGONE = 0;
        int uploadItemIsVideoViewGONEViewVISIBLE = 0;

        // Example: setUploadItem with an item whose isVideo() returns true gives flags 0x1. 0x1 &
        // 0x3 is non-zero, so video becomes VISIBLE and image GONE.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item skips isVideo(), so the flag stays false and the image is shown.
                if (uploadItem != null) {
                    // read uploadItem.isVideo()
                    uploadItemIsVideoInt1 = uploadItem.isVideo();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(uploadItemIsVideoInt1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read uploadItem.isVideo() ? View.VISIBLE : View.GONE
                uploadItemIsVideoViewVISIBLEViewGONE = ((uploadItemIsVideoInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uploadItem.isVideo() ? View.GONE : View.VISIBLE
                uploadItemIsVideoViewGONEViewVISIBLE = ((uploadItemIsVideoInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With neither bit set, both views keep the visibility they already had.
        if ((dirtyFlags & 0x3L) != 0) {
            this.image.setVisibility(uploadItemIsVideoViewGONEViewVISIBLE);
            this.video.setVisibility(uploadItemIsVideoViewVISIBLEViewGONE);
        }
    }
}
