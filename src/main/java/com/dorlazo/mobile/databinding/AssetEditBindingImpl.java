/*
 * Wires the asset edit screen's views and its nested note-editor binding. The constructor maps 12
 * slots, including the included component_note layout at slot 2. The note binding is the single
 * observed local field, at index 0. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to noteContainer, so the nested binding is refreshed, queried and
 * given a lifecycle through this one. setWallItem only stores the item, and nothing in
 * executeBindings reads it.
 */
package com.dorlazo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.R;

public class AssetEditBindingImpl extends AssetEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (contentContainer) includes component_note, whose binding takes slot 2; the array
        // size of 12 matches the mapBindings count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"component_note"},
            new int[] {2},
            new int[] {R.layout.component_note});
        // The id entries cover slots 3 to 11. Slots 0 and 1 have no id entry, and the constructor
        // clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.media_container, 3);
        sViewsWithIds.put(R.id.edit_details_label, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.tag_row, 8);
        sViewsWithIds.put(R.id.add, 9);
        sViewsWithIds.put(R.id.tag_label, 10);
        sViewsWithIds.put(R.id.tag_group, 11);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public AssetEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AssetEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field: the nested note binding, tracked at index 0 and handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.dorlazo.mobile.databinding.AssetEditNoteBinding) bindings[2]
            , (me.gujun.android.taggroup.TagGroup) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.EditText) bindings[5]
            );
        this.contentContainer.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and lies outside the two mapped flags.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well lets a full refresh reach the note views, which this
        // binding never updates itself.
        noteContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding has no
        // flags of its own set.
        if (noteContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setWallItem((com.dorlazo.mobile.data.api.composites.WallItem) variable);
        }
        else {
            // Unknown ids return false; 36 is the only id this layout accepts.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallItem(@Nullable com.dorlazo.mobile.data.api.composites.WallItem WallItem) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mWallItem = WallItem;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested note binding follows the same lifecycle as this one.
        noteContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is noteContainer. No other field is observed, so any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoteContainer((com.dorlazo.mobile.databinding.AssetEditNoteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoteContainer(com.dorlazo.mobile.databinding.AssetEditNoteBinding NoteContainer, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true so that a rebind follows; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. The only binding work in this pass is
        // running the nested note binding's pending updates.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(noteContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noteContainer
        flag 1 (0x2L): wallItem
    flag mapping end*/
}
