/*
 * Fills the header layout's single TextView from a WallDestinationItem. setItem stores the item,
 * raises a dirty bit and schedules a rebind; executeBindings later reads the item's headerName
 * into the header. A long bit mask, always read and written under synchronized(this), is the state
 * shared by the setters, hasPendingBindings and executeBindings, so a setter on one thread and a
 * rebind on another cannot lose a flag. The constructor maps the view, clears its tag and
 * invalidates everything, so the first pass writes the header even when no item has been set.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorlazo.mobile.ui.upload.WallDestinationItem;

public class DestinationHeaderBindingImpl extends DestinationHeaderBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // flag 0x1: item changed, flag 0x2: everything invalidated
  private long mDirtyFlags = -1;
  public DestinationHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the number of view slots; with no id table, mapBindings finds the view by its
    // binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private DestinationHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    // Clears the tag that was used only to locate the view during mapping.
    this.header.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: any earlier bits are replaced, and 2 still passes
        // executeBindings' 0x3 mask, so a full invalidation rewrites the header.
        mDirtyFlags = 2;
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
    // 18 is the variable id of item
    if (18 == variableId) {
      setItem((WallDestinationItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable WallDestinationItem item) {
    // The field is written before the flag is raised under the lock, so the rebind pass that takes
    // the flag also sees the new item.
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This binding observes no fields (local field count 0), so field change callbacks never cause
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step; a setItem that arrives during this pass
      // sets a fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemHeaderName = null;
    WallDestinationItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemHeaderName null, and the header then receives null text;
                // for example, right after construction the flags are 0x2 with no item, so the
                // header is set to null.
                if (item != null) {
                    // read item.headerName
                    itemHeaderName = item.headerName;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.header, itemHeaderName);
    }
  }
}
