/*
 * Binds the sw720dp-land variant of activity_missions. Its id-to-slot table, nine-slot mapping,
 * constructor argument order and root handling match the default variant's, so the two differ only
 * in class name. Code that must work with either can hold a MissionActivityBinding. With no
 * variables or observed fields, the only work after construction is setting and clearing the
 * lock-guarded dirty flag.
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

public class MissionActivityBindingSw720dpLandImpl extends MissionActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Same slot table as MissionActivityBindingImpl. Changing one table without the other would make
   * the two variants put different views in the same fields.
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

  public MissionActivityBindingSw720dpLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root at 0 plus the eight id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MissionActivityBindingSw720dpLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Maps the slots to the alphabetical parameters: minorAccount 8, minorCapture 6, minorHome 4,
    // minorLayout 3, minorMissions 5, minorUpload 7, toolbar 1, toolbarImageView 2.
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
