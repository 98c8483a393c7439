/*
 * Connects the component_destination_selector view tree to its binding. A static table gives each
 * named view a slot, mapBindings fills a slot array from the root, and the constructor hands slots
 * 1 to 5 up to the base fields. The binding has no variables, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear a single full-rebind bit.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;

public class ComponentDestinationSelectorBindingImpl extends ComponentDestinationSelectorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array that mapBindings fills; slot 0 is the root, so the count 6
    // passed below covers slots 0 through 5.
    sViewsWithIds.put(R.id.content_item_destination, 1);
    sViewsWithIds.put(R.id.destination_label, 2);
    sViewsWithIds.put(R.id.destination_type, 3);
    sViewsWithIds.put(R.id.destination_name, 4);
    sViewsWithIds.put(R.id.recent_rooms, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ComponentDestinationSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ComponentDestinationSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: destination_name sits in slot
    // 4 and destination_type in slot 3, yet the name is passed before the type.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the root can later be mapped back to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones starting value with just the full-rebind bit; requestRebind then
      // schedules executeBindings, which clears it.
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
    // Every id is reported as set and the value is discarded, since this class keeps no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under one lock means a bit set by another thread after this point waits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so the first pass binds everything.
   * flag 0 (0x1L): null
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
