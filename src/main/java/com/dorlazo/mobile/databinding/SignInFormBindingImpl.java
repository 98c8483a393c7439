/*
 * Concrete binding for the sign-in form: mapBindings locates the four views with ids plus the
 * LinearLayout root, and the private constructor passes them to the base class in its parameter
 * order. No variables exist for this layout, so the dirty flag only records whether a pass is
 * owed. executeBindings consumes that flag without updating a view.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

import com.dd.CircularProgressButton;

public class SignInFormBindingImpl extends SignInFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers decide the casts in the private constructor, for example the error label
    // at 3 and the button at 4. Changing one without the other would cast the wrong view.
    sViewsWithIds.put(R.id.email_input, 1);
    sViewsWithIds.put(R.id.password_input, 2);
    sViewsWithIds.put(R.id.error_label, 3);
    sViewsWithIds.put(R.id.sign_in_button, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public SignInFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 is the four mapped ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SignInFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (TextView) bindings[3]
        , (EditText) bindings[2]
        , (CircularProgressButton) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
