/*
 * Binds the default minor_layout variant, whose root is the MinorLayout itself. The public
 * constructor maps the root and the five tab views into a six-slot array. The private constructor
 * passes them to the base class, including the root as minorLayout. No variables or observed
 * fields exist, so setVariable, onFieldChange and executeBindings update no views, and only the
 * lock-guarded dirty flag changes.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.akiniyalocts.minor.MinorLayout;
import com.akiniyalocts.minor.MinorView;
import com.dorlazo.mobile.R;

public class MinorLayoutBindingImpl extends MinorLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so the tabs take slots 1 to 5 in the order home, missions, capture,
   * upload, account.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.minor_home, 1);
    sViewsWithIds.put(R.id.minor_missions, 2);
    sViewsWithIds.put(R.id.minor_capture, 3);
    sViewsWithIds.put(R.id.minor_upload, 4);
    sViewsWithIds.put(R.id.minor_account, 5);
  }

  /**
   * All bits are set at first, so the binding counts as pending until executeBindings clears the
   * flag.
   */
  private long mDirtyFlags = -1L;

  public MinorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root plus the five tab views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MinorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reorders the slots into the constructor's alphabetical parameters: account from slot 5,
    // capture 3, home 1, layout 0 (the root), missions 2, upload 4.
    super(bindingComponent, root, 0
        , (MinorView) bindings[5]
        , (MinorView) bindings[3]
        , (MinorView) bindings[1]
        , (MinorLayout) bindings[0]
        , (MinorView) bindings[2]
        , (MinorView) bindings[4]
        );
    // minorLayout is the root here, so this clears the root's mapping tag. setRootTag then records
    // the binding on the root view.
    this.minorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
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
      // Reading and resetting under the lock means a later invalidateAll makes hasPendingBindings
      // true again.
      mDirtyFlags = 0;
    }
  }
}
