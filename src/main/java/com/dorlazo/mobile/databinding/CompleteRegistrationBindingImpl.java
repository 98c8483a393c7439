/*
 * Binds the complete-registration layout and keeps the forgot-password text's visibility in step
 * with the hasAccount flag. A long of dirty bits records what changed: setHasAccount sets 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the object lock. It then
 * makes forgot-password VISIBLE when hasAccount is true and GONE when it is false. Changes request
 * a rebind rather than touching the view at once, so the view updates on the next binding pass.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.BR;
import com.dorlazo.mobile.R;

import com.dd.CircularProgressButton;

public class CompleteRegistrationBindingImpl extends CompleteRegistrationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is the
    // forgot-password view; neither is listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_image_view, 2);
    sViewsWithIds.put(R.id.email, 3);
    sViewsWithIds.put(R.id.phone, 4);
    sViewsWithIds.put(R.id.password, 5);
    sViewsWithIds.put(R.id.sign_in_button, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public CompleteRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots are needed: the root, forgot-password and the five id'd views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CompleteRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable local fields are registered. Each slot is cast to the view type that the
    // parent's field declares.
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (TextView) bindings[1]
        , (EditText) bindings[5]
        , (TextView) bindings[4]
        , (CircularProgressButton) bindings[6]
        , (ImageView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tags used to locate these two views during mapping are cleared afterwards.
    this.mboundView0.setTag(null);
    this.forgotPassword.setTag(null);
    setRootTag(root);
    // The first pass therefore applies forgot-password's visibility even if hasAccount is never
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the flags rather than ORing into them. Bit 0x2 alone still passes the 0x3
      // mask in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flags are read under the same lock that setHasAccount and executeBindings use.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.hasAccount is accepted, and any other id returns false. A null value makes the
    // unboxing throw, and a non-Boolean value makes the cast throw.
    if (BR.hasAccount == variableId) {
      setHasAccount((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHasAccount(boolean hasAccount) {
    this.mHasAccount = hasAccount;
    synchronized(this) {
      // Setting this bit forces the visibility to be recomputed on the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Property listeners hear of the change before the view is rebound.
    notifyPropertyChanged(BR.hasAccount);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed together under the lock. A setHasAccount during the pass
      // therefore sets a new bit and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean hasAccount = mHasAccount;
    int hasAccountViewVISIBLEViewGONE = 0;

    // Mask 0x3 covers both bits, so a hasAccount change and a full invalidation each recompute
    // visibility. For example, with hasAccount false after invalidateAll the flags are 0x2, and
    // 0x2 & 0x3 is nonzero, so forgot-password becomes GONE.
    if ((dirtyFlags & 0x3L) != 0) {
      // read hasAccount ? View.VISIBLE : View.GONE
      hasAccountViewVISIBLEViewGONE = ((hasAccount) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Nothing changes on the view when no relevant bit is set, and its earlier visibility stays.
      this.forgotPassword.setVisibility(hasAccountViewVISIBLEViewGONE);
    }
  }

  /**
   * Starts with every bit set, so the first pass binds everything.
   * flag 0 (0x1L): hasAccount
   * flag 1 (0x2L): null
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
