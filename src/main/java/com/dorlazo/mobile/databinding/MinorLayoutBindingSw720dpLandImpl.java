/*
 * Binds the sw720dp-land variant of minor_layout. It maps the same five tab views into the same
 * slots as the default variant. It keeps its root MinorLayout in a private rootLayout field and
 * passes null for the base class's minorLayout, so code using this variant sees null there. No
 * variables or observed fields exist, so only the lock-guarded dirty flag changes after
 * construction.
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

public class MinorLayoutBindingSw720dpLandImpl extends MinorLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Same slot table as MinorLayoutBindingImpl. Changing one table without the other would make the
   * two variants put different views in the same fields.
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
   * Holds the root MinorLayout, because the public minorLayout field is null in this variant.
   */
  @NonNull
  private final MinorLayout rootLayout;

  /**
   * Starts with all bits set, so the binding counts as pending until executeBindings clears the
   * flag.
   */
  private long mDirtyFlags = -1L;

  public MinorLayoutBindingSw720dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MinorLayoutBindingSw720dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Uses the same slot-to-parameter order as the default variant, except the fourth argument,
    // which is null instead of the root in bindings[0].
    super(bindingComponent, root, 0
        , (MinorView) bindings[5]
        , (MinorView) bindings[3]
        , (MinorView) bindings[1]
        , null
        , (MinorView) bindings[2]
        , (MinorView) bindings[4]
        );
    this.rootLayout = (MinorLayout) bindings[0];
    // Clears the root's tag left from view mapping. setRootTag then records this binding on the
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
