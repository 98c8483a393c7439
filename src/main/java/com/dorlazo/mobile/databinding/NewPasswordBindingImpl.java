/*
 * Concrete binding for the new-password layout that finds its views once and keeps a dirty-flag
 * word that the data-binding framework polls. The public constructor walks the view tree with
 * mapBindings, using sViewsWithIds to place each view that has an id at a fixed array slot, then
 * hands those slots to the base constructor. The layout declares no variables, so executeBindings
 * only clears the flags and never touches a view.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.validator.ValidatorView;
import com.dorlazo.mobile.ui.component.StatusView;

public class NewPasswordBindingImpl extends NewPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
    // eight ids plus the root give the array size of 9 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_image_view, 2);
    sViewsWithIds.put(R.id.password, 3);
    sViewsWithIds.put(R.id.validate_letters, 4);
    sViewsWithIds.put(R.id.validate_chars, 5);
    sViewsWithIds.put(R.id.validate_numbers_symbols, 6);
    sViewsWithIds.put(R.id.status, 7);
    sViewsWithIds.put(R.id.reset, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public NewPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private NewPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers come from sViewsWithIds, for example the password field at 3 and the reset
    // button at 8. The zero says there are no observable local fields to watch.
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (Button) bindings[8]
        , (StatusView) bindings[7]
        , (Toolbar) bindings[1]
        , (ImageView) bindings[2]
        , (ValidatorView) bindings[5]
        , (ValidatorView) bindings[4]
        , (ValidatorView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's binding tag after mapBindings has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until the
    // first executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
