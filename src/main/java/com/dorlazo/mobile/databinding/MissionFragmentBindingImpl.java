/*
 * Switches a missions screen between two views based on isCoreProduct. Setting the value stores
 * it, sets dirty bit 0, notifies observers and requests a rebind, while invalidateAll sets bit 1.
 * Because executeBindings tests both bits, either path makes the core-product container and the
 * swipe-refresh layout take opposite visibilities. The mission list and learn-more button are
 * mapped and handed to the parent but never changed here.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorlazo.mobile.BR;
import com.dorlazo.mobile.R;

public class MissionFragmentBindingImpl extends MissionFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // mission_list takes slot 3 and learn_more slot 4; slots 1 and 2, the refresh layout and the
    // container, have no entry here and have their tags cleared after construction.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mission_list, 3);
    sViewsWithIds.put(R.id.learn_more, 4);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public MissionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MissionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's order: coreProductContainer from slot 2, learnMore from 4,
    // missionList from 3 and swipeRefreshLayout from 1.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (Button) bindings[4]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.coreProductContainer.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    // Queues the first pass, which applies the visibility pair for the default false value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 1 alone; since the pass tests 0x3, both views are refreshed from the current
      // mIsCoreProduct.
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
    if (BR.isCoreProduct == variableId) {
      // The value is cast to Boolean and unboxed, so null throws NullPointerException; an unknown
      // id returns false instead.
      setIsCoreProduct((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsCoreProduct(boolean isCoreProduct) {
    // Stored before the flag is set, so a pass that sees bit 0 reads the new value.
    this.mIsCoreProduct = isCoreProduct;
    synchronized(this) {
      // ORing keeps a pending invalidateAll bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isCoreProduct);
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
    // Read once per pass; a later set sets bit 0 again and causes another pass.
    boolean isCoreProduct = mIsCoreProduct;
    int isCoreProductViewGONEViewVISIBLE = 0;
    int isCoreProductViewVISIBLEViewGONE = 0;

    // Both values come from the same boolean, so exactly one view is shown: true gives the
    // container VISIBLE and the refresh layout GONE, and false gives the reverse.
    if ((dirtyFlags & 0x3L) != 0) {
      // read isCoreProduct ? View.GONE : View.VISIBLE
      isCoreProductViewGONEViewVISIBLE = ((isCoreProduct) ? (View.GONE) : (View.VISIBLE));
      // read isCoreProduct ? View.VISIBLE : View.GONE
      isCoreProductViewVISIBLEViewGONE = ((isCoreProduct) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both views are set in the same pass, so the two are never shown together.
      this.coreProductContainer.setVisibility(isCoreProductViewVISIBLEViewGONE);
      this.swipeRefreshLayout.setVisibility(isCoreProductViewGONEViewVISIBLE);
    }
  }

  /**
   * Starts with every bit set, so the first pass binds everything.
   * flag 0 (0x1L): isCoreProduct
   * flag 1 (0x2L): null
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
