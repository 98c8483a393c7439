/*
 * Connects the fragment_composite_detail views to this binding without pushing any bound value
 * into them. The constructor collects the 15 views that have ids, plus the CoordinatorLayout root,
 * through mapBindings. It then tags the root with this binding and calls invalidateAll. Each
 * setter only stores its value, and executeBindings only clears the dirty flags. As a result, the
 * views show only what callers set directly through the public view fields.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

public class CompositeFragmentBindingImpl extends CompositeFragmentBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 1 to 15 are found by id. Slot 0, the root, is found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.composite_category, 2);
        sViewsWithIds.put(R.id.guideline2, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.header_container, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.top_avatar, 7);
        sViewsWithIds.put(R.id.owner_name, 8);
        sViewsWithIds.put(R.id.kind, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.tags, 11);
        sViewsWithIds.put(R.id.block_recycler, 12);
        sViewsWithIds.put(R.id.timeline_label, 13);
        sViewsWithIds.put(R.id.add_comment, 14);
        sViewsWithIds.put(R.id.comments_recycler, 15);
    }
    /**
     * The root CoordinatorLayout, taken from slot 0.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public CompositeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 16 slots, covering indices 0 to 15 used below. A view missing from the layout
        // leaves null in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CompositeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which fits onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (me.gujun.android.taggroup.TagGroup) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.dorlazo.mobile.ui.component.AvatarView) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's lookup tag once it has been located.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a lookup from that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (43 == variableId) {
            setCategory((com.dorlazo.mobile.data.api.common.Category) variable);
        }
        else if (12 == variableId) {
            setComposite((com.dorlazo.mobile.data.api.composites.Composite) variable);
        }
        else if (39 == variableId) {
            setSticky((com.dorlazo.mobile.data.api.composites.WallItem) variable);
        }
        else if (42 == variableId) {
            setAsset((com.dorlazo.mobile.data.api.composites.Asset) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.dorlazo.mobile.data.api.common.Category Category) {
        this.mCategory = Category;
    }
    @Override
    public void setComposite(@Nullable com.dorlazo.mobile.data.api.composites.Composite Composite) {
        this.mComposite = Composite;
    }
    @Override
    public void setSticky(@Nullable com.dorlazo.mobile.data.api.composites.WallItem Sticky) {
        this.mSticky = Sticky;
    }
    @Override
    public void setAsset(@Nullable com.dorlazo.mobile.data.api.composites.Asset Asset) {
        this.mAsset = Asset;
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
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces this value with
     * 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
