/*
 * Connects one text view inside a relative-layout root to a wall item. Setting the item marks it
 * dirty and asks for a rebind, and executeBindings later passes the current item and the text view
 * to Bindings.setStickyFormat. Dirty state is one long bit mask guarded by the instance lock: the
 * setter and invalidateAll write it, and executeBindings clears it.
 */
package com.dorlazo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecentUploadNoteBindingImpl extends RecentUploadNoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RecentUploadNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array. Slot 0 is the root and slot 1 is the note text view
        // passed to the base constructor; both lookup tables are null, so nothing else is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecentUploadNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Both mapped views have their tags cleared once the array is built.
        this.mboundView0.setTag(null);
        this.noteField.setTag(null);
        setRootTag(root);
        // Forces a first full pass even before any wall item is set, so setStickyFormat runs once
        // with a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Plain assignment drops any pending wallItem
                // bit, which does no harm because mask 0x3 in executeBindings covers both.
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
        // Any id other than 36 returns false, so the caller learns the variable is not part of
        // this layout. A value of the wrong type for id 36 fails at the cast.
        boolean variableSet = true;
        // 36: wallItem
        if (36 == variableId) {
            setWallItem((com.dorlazo.mobile.data.api.composites.WallItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallItem(@Nullable com.dorlazo.mobile.data.api.composites.WallItem WallItem) {
        this.mWallItem = WallItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 36 are notified before the rebind is requested.
        notifyPropertyChanged(36);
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
            // Copying and clearing under the lock means a setWallItem call that runs after this
            // point sets its bit again and schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlazo.mobile.data.api.composites.WallItem wallItem = mWallItem;
        // Mask 0x3 matches after setWallItem (0x1) or invalidateAll (0x2). For example, flags 0x2
        // with no item set still call setStickyFormat with null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorlazo.mobile.ui.Bindings.setStickyFormat(this.noteField, wallItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallItem
        flag 1 (0x2L): null
    flag mapping end*/
}
