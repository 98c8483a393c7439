/*
 * Binds the same view tree as SettingActivityBindingImpl, member for member: a RelativeLayout root
 * with an included minor_layout, a toolbar and a toolbar image view. mapBindings fills four slots
 * from the static tables, and the private constructor casts them into the inherited fields and
 * calls invalidateAll. Rebinding only forwards to the include, with mDirtyFlags bit 0 set on
 * include changes and bit 1 on full invalidation.
 */
package com.dorlazo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dorlazo.mobile.R;

public class SettingActivityBindingSw720dpLandImpl extends SettingActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // In the include table, the root in slot 0 contains minor_layout, which is bound into slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"minor_layout"},
            new int[] {1},
            new int[] {com.dorlazo.mobile.R.layout.minor_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_image_view, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SettingActivityBindingSw720dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingActivityBindingSw720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot numbers above; a different view type in a slot fails here
        // with ClassCastException.
        super(bindingComponent, root, 1
            , (com.dorlazo.mobile.databinding.MinorLayoutBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so the first pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        minorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's own pending work also counts, even when these flags are clear.
        if (minorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner.
        minorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMinorLayout((com.dorlazo.mobile.databinding.MinorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMinorLayout(com.dorlazo.mobile.databinding.MinorLayoutBinding MinorLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: the include reports field 0, the flags go from 0 to 0x1, and
                        // returning true triggers a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The cleared flag value goes unused; the pass just runs the include's bindings at once.
        androidx.databinding.ViewDataBinding.executeBindingsOn(minorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): minorLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
