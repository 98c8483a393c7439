/*
 * Binds an activity layout rooted in a CoordinatorLayout to a list of items, showing the
 * bottom-sheet progress bar only while that list is empty. The constructor maps the inflated views
 * into an array by index, hands them to the base class, then calls invalidateAll so that the first
 * binding pass runs. Setters store the value, mark a bit in mDirtyFlags and request a rebind.
 * executeBindings later swaps the flags for zero under the lock and updates only what the marked
 * bits cover.
 */
package com.dorlazo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.R;

public class UploadDetailActivityBindingImpl extends UploadDetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 have no entry here, so
        // mapBindings finds the root and the progress bar by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_image_view, 3);
        sViewsWithIds.put(R.id.upload, 4);
        sViewsWithIds.put(R.id.bottom_sheet, 5);
        sViewsWithIds.put(R.id.bottom_sheet_title, 6);
        sViewsWithIds.put(R.id.wall_list, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public UploadDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root at 0, the progress bar at 1 and the six id-mapped views at 2
        // through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UploadDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the tag mapBindings used to find this view once the view is mapped.
        this.bottomSheetProgress.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. It replaces any earlier flags rather than ORing
                // with them, and the 0x6 mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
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
        // Variable id 6 goes to setUploadItem and id 45 to setItems. Any other id returns false,
        // so the caller knows the value was not taken. An object of the wrong type throws
        // ClassCastException.
        if (6 == variableId) {
            setUploadItem((com.dorlazo.mobile.data.api.upload.model.UploadItem) variable);
        }
        else if (45 == variableId) {
            setItems((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUploadItem(@Nullable com.dorlazo.mobile.data.api.upload.model.UploadItem UploadItem) {
        this.mUploadItem = UploadItem;
    }
    @Override
    public void setItems(@Nullable java.util.List items) {
        this.mItems = items;
        synchronized(this) {
            // Bit 0x2 marks items as changed and falls inside the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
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
            // Copying and clearing inside one locked block means a setter racing this pass sets
            // its bit in the fresh field, and that bit is handled by the next pass.
            mDirtyFlags = 0;
        }
        java.util.List items = mItems;
        int itemsEmptyViewVISIBLEViewINVISIBLE = 0;
        boolean itemsEmpty = false;

        // Example: setItems with an empty list sets 0x2, and 0x2 & 0x6 is nonzero, so itemsEmpty
        // becomes true and the progress bar turns VISIBLE. A list of three items turns it
        // INVISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null list leaves itemsEmpty false, so the progress bar is made invisible.
                if (items != null) {
                    // read items.empty
                    itemsEmpty = items.isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read items.empty ? View.VISIBLE : View.INVISIBLE
                itemsEmptyViewVISIBLEViewINVISIBLE = ((itemsEmpty) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.bottomSheetProgress.setVisibility(itemsEmptyViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
