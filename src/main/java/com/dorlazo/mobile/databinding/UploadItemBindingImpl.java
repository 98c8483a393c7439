/*
 * Implements the upload row binding by mapping the inflated row_upload_item tree into the fifteen
 * typed view fields. It has no included layouts and no observed fields, so onFieldChange and
 * executeBindings update no views. The dirty-flag handling only tracks whether a pass is pending.
 */
package com.dorlazo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UploadItemBindingImpl extends UploadItemBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card in slot 0 is the root. The other fourteen ids get fixed slots 1 to 14, which
        // the constructor casts back to their types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorlazo.mobile.R.id.row, 1);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.status_container, 2);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.status_image, 3);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.queued_label, 4);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.progress_indicator, 5);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.upload_size, 6);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.thumbnail_container, 7);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.image, 8);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.video_indicator, 9);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.pending_indicator, 10);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.note_field, 11);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.title, 12);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.destination_name, 13);
        sViewsWithIds.put(com.dorlazo.mobile.R.id.file_size, 14);
    }

    public UploadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UploadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, destinationName comes from slot 13 and uploadCard from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.dorlazo.mobile.ui.component.IconTextView) bindings[9]
            );
        // Only the root's tag is cleared here; the other views were found by their ids.
        this.uploadCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It keeps hasPendingBindings true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits is the whole pass: no view depends on data, so only the pending state
        // is reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
