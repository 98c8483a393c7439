/*
 * Finds the tag screen's views once and uses a dirty-flag cycle to push the loading flag into the
 * progress bar's visibility. Bit 0x1 marks a change to loading and 0x2 a full invalidation.
 * executeBindings takes and clears both bits under the object's lock and updates the bar when
 * either is set, which is what mask 0x3 tests.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;

import me.gujun.android.taggroup.TagGroup;

public class TagActivityBindingImpl extends TagActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 2 to 6; slot 0, the root LinearLayout, and slot 1, the progress bar,
        // are filled without this map and get their tags cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_image_view, 3);
        sViewsWithIds.put(R.id.tag_group, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.suggested_tags, 6);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public TagActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TagActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[6]
            , (TagGroup) bindings[4]
            , (Toolbar) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // The first pass applies the initial false, hiding the progress bar, even if setLoading is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Check for and invoke setter for all bindings
        if (27 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        // Uses the same lock as the read-and-clear in executeBindings, so a bit set during a pass
        // is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        int loadingViewVISIBLEViewINVISIBLE = 0;

        // Example: after setLoading(true) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the bar
        // becomes VISIBLE; setLoading(false) gives INVISIBLE, which keeps its layout space.
        if ((dirtyFlags & 0x3L) != 0) {

                if (loading) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }

                // read loading ? View.VISIBLE : View.INVISIBLE
                loadingViewVISIBLEViewINVISIBLE = ((loading) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progress.setVisibility(loadingViewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
