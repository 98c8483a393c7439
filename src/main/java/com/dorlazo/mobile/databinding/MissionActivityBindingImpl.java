/*
 * Builds the default binding for activity_missions, whose root is a RelativeLayout. The public
 * constructor maps the root and eight id'd views into a nine-slot array. The private constructor
 * reorders those slots into the base constructor's parameters, keeps the root in a private field
 * and marks the binding dirty. With no variables or observed fields, setVariable, onFieldChange
 * and executeBindings update no views. Only the lock-guarded dirty flag changes.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.akiniyalocts.minor.MinorLayout;
import com.akiniyalocts.minor.MinorView;
import com.dorlazo.mobile.R;

public class MissionActivityBindingImpl extends MissionActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The root takes slot 0 and the views follow in layout order: toolbar 1, its image 2, minor
   * layout 3, then the tabs from home 4 to account 8.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_image_view, 2);
    sViewsWithIds.put(R.id.minor_layout, 3);
    sViewsWithIds.put(R.id.minor_home, 4);
    sViewsWithIds.put(R.id.minor_missions, 5);
    sViewsWithIds.put(R.id.minor_capture, 6);
    sViewsWithIds.put(R.id.minor_upload, 7);
    sViewsWithIds.put(R.id.minor_account, 8);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts with all bits set, so the binding counts as pending until executeBindings clears the
   * flag.
   */
  private long mDirtyFlags = -1L;

  public MissionActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size: the root plus the eight views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MissionActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Because the parameters are alphabetical, the first argument, minorAccount, comes from slot
    // 8, and toolbar, the seventh argument, comes from slot 1.
    super(bindingComponent, root, 0
        , (MinorView) bindings[8]
        , (MinorView) bindings[6]
        , (MinorView) bindings[4]
        , (MinorLayout) bindings[3]
        , (MinorView) bindings[5]
        , (MinorView) bindings[7]
        , (Toolbar) bindings[1]
        , (ImageView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag used during view mapping. setRootTag then records this binding on the
    // root view.
    this.rootLayout.setTag(null);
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
    // Returns true for any id and stores nothing.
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
