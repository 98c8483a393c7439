/*
 * Concrete binding for the activity_link layout. Setting switchCommunity stores the value, sets
 * dirty bit 0, notifies observers and requests a rebind. executeBindings then reads the value and
 * shows or hides the switch-community button. invalidateAll sets bit 1 instead, and because the
 * pass checks both bits, either path refreshes the button. The root layout and the StatusView are
 * only held, never updated.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.BR;
import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.component.StatusView;

public class LinkActivityBindingImpl extends LinkActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only status_view needs an id entry here, at slot 2; the button fills slot 1 without one, and
    // its tag is cleared after construction.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_view, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public LinkActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LinkActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent expects statusView then switchCommunity, so slot 2 is passed first and slot 1
    // second.
    super(bindingComponent, root, 0
        , (StatusView) bindings[2]
        , (Button) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.switchCommunity.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 1 only; because the pass tests the mask 0x3, this still refreshes the button from
      // the current mSwitchCommunity.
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
    // The value is cast to Boolean and unboxed, so passing null throws NullPointerException and
    // passing another type throws ClassCastException; any other id returns false.
    if (BR.switchCommunity == variableId) {
      setSwitchCommunity((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSwitchCommunity(boolean switchCommunity) {
    // The value is stored before the flag is set, so a pass that sees bit 0 always reads the new
    // value.
    this.mSwitchCommunity = switchCommunity;
    synchronized(this) {
      // This ORs rather than assigns, so a bit 1 already pending from invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    // Observers of BR.switchCommunity are notified first, then a rebind is requested to update the
    // view.
    notifyPropertyChanged(BR.switchCommunity);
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
      mDirtyFlags = 0;
    }
    // Read once per pass, so a set arriving mid-pass sets bit 0 again and a later pass applies it.
    boolean switchCommunity = mSwitchCommunity;
    int switchCommunityViewVISIBLEViewGONE = 0;

    // For example, setSwitchCommunity(true) leaves flags 0x1, and 0x1 & 0x3 is nonzero, so the
    // button becomes VISIBLE; with false it becomes GONE. If the flags are 0, both branches are
    // skipped and the button keeps its visibility.
    if ((dirtyFlags & 0x3L) != 0) {
      // read switchCommunity ? View.VISIBLE : View.GONE
      switchCommunityViewVISIBLEViewGONE = ((switchCommunity) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.switchCommunity.setVisibility(switchCommunityViewVISIBLEViewGONE);
    }
  }

  /**
   * Starts with every bit set, so the first pass binds everything.
   * flag 0 (0x1L): switchCommunity
   * flag 1 (0x2L): null
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
