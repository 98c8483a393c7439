/*
 * Binds the web view screen's eight views and drives the visibility of acceptPolicies and signOut
 * from the nullable showControls flag. Changes go through mDirtyFlags under synchronized(this).
 * setShowControls and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears those bits, then gives both buttons the same visibility. A null flag counts as false, so
 * both buttons are hidden.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.BR;
import com.dorlazo.mobile.R;

import com.google.android.material.tabs.TabLayout;

public class WebViewActivityBindingImpl extends WebViewActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Slots 3 to 7 come from view ids. Slots 0 to 2, the root and the two buttons, come from binding
   * tags, which the constructor then clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.toolbar_image_view, 4);
    sViewsWithIds.put(R.id.tabs, 5);
    sViewsWithIds.put(R.id.progress_indicator, 6);
    sViewsWithIds.put(R.id.web_view, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public WebViewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private WebViewActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type its view must have, so a layout change that swaps a view's
    // type fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (ProgressBar) bindings[6]
        , (Button) bindings[2]
        , (TabLayout) bindings[5]
        , (Toolbar) bindings[3]
        , (TextView) bindings[4]
        , (WebView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.acceptPolicies.setTag(null);
    this.signOut.setTag(null);
    setRootTag(root);
    // Lowers the all-ones initial mask to 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Null is accepted because the setter takes a Boolean. A value of any other type throws
    // ClassCastException.
    if (BR.showControls == variableId) {
      setShowControls((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowControls(@Nullable Boolean showControls) {
    this.mShowControls = showControls;
    synchronized(this) {
      // The bit is set before requestRebind so that the scheduled pass sees this change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showControls);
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
    Boolean showControls = mShowControls;
    int showControlsViewVISIBLEViewGONE = 0;

    // Example: setShowControls(null) leaves the flags at 0x1, safeUnbox gives false, and both
    // buttons get GONE.
    if ((dirtyFlags & 0x3L) != 0) {
      // null unboxes to false
      boolean showControlsValue = ViewDataBinding.safeUnbox(showControls);
      // read showControls ? View.VISIBLE : View.GONE
      showControlsViewVISIBLEViewGONE = ((showControlsValue) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both buttons always share one visibility, because no expression sets them apart.
      this.acceptPolicies.setVisibility(showControlsViewVISIBLEViewGONE);
      this.signOut.setVisibility(showControlsViewVISIBLEViewGONE);
    }
  }

  /**
   * Starts with every bit set, so the first pass binds everything.
   * flag 0 (0x1L): showControls
   * flag 1 (0x2L): null
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
