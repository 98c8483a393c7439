/*
 * Builds the sign-in selector binding from an inflated view tree and keeps fingerprintContainer's
 * visibility in step with showImprint. The constructor collects seven views into one array, hands
 * them to the base class, clears their binding tags and invalidates everything. setShowImprint and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock and applies the visibility.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.BR;
import com.dorlazo.mobile.R;

public class SignInSelectorBindingImpl extends SignInSelectorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to bindings-array slots 2 to 6. Slots 0 and 1, the root and
   * fingerprintContainer, are found through their binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.current_community_container, 2);
    sViewsWithIds.put(R.id.community_name, 3);
    sViewsWithIds.put(R.id.right_carrot, 4);
    sViewsWithIds.put(R.id.sign_in_options, 5);
    sViewsWithIds.put(R.id.forgot_password, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public SignInSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size, one slot for each index from 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SignInSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[2]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (FrameLayout) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.fingerprintContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full refresh. executeBindings masks with 0x3, so this bit alone forces the
      // visibility to be set.
      mDirtyFlags = 0x2L;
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
    // A null variable throws NullPointerException when it is unboxed for setShowImprint, and a
    // value of any other type throws ClassCastException. Unknown ids return false.
    if (BR.showImprint == variableId) {
      setShowImprint((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowImprint(boolean showImprint) {
    this.mShowImprint = showImprint;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showImprint);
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
      // Clearing under the lock means a setter call made during this pass sets fresh bits and gets
      // its own pass instead of being lost.
      mDirtyFlags = 0;
    }
    boolean showImprint = mShowImprint;
    int showImprintViewVISIBLEViewGONE = 0;

    // Example: after setShowImprint(false) the flags are 0x1, 0x1 & 0x3 is nonzero, and the
    // container becomes GONE.
    if ((dirtyFlags & 0x3L) != 0) {
      // read showImprint ? View.VISIBLE : View.GONE
      showImprintViewVISIBLEViewGONE = ((showImprint) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.fingerprintContainer.setVisibility(showImprintViewVISIBLEViewGONE);
    }
  }

  /**
   * Starts with every bit set, so the first pass binds everything.
   * flag 0 (0x1L): showImprint
   * flag 1 (0x2L): null
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
