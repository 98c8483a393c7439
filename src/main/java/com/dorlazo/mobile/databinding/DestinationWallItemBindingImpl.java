/*
 * Shows a WallDestinationItem as a wall row: executeBindings follows the item to its Wall and
 * sends the wall's logo name to the badge and its name to wallName. setItem stores the item,
 * raises a dirty bit under the lock and schedules the rebind; hasPendingBindings and
 * executeBindings read the same synchronized bit mask. The constructor maps three views (the
 * RelativeLayout root plus the two exposed views), clears their mapping tags and invalidates all,
 * so both views are written on the first pass even with no item. A null item or a null wall sends
 * null to both setters.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorlazo.mobile.data.api.composites.Wall;
import com.dorlazo.mobile.ui.Bindings;
import com.dorlazo.mobile.ui.component.BadgeTextView;
import com.dorlazo.mobile.ui.upload.WallDestinationItem;

public class DestinationWallItemBindingImpl extends DestinationWallItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final RelativeLayout mboundView0;
  // flag 0x1: item changed, flag 0x2: everything invalidated
  private long mDirtyFlags = -1;
  public DestinationWallItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three view slots: 0 is the RelativeLayout, 1 the badge, 2 the wall name, each found by its
    // binding tag because no id table is given.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DestinationWallItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (BadgeTextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears each view's mapping tag once its slot has been read.
    this.badge.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.wallName.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces prior bits with 2, which passes the 0x3 mask in executeBindings so both views
        // are rewritten.
        mDirtyFlags = 2;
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
    // 18 is the variable id of item
    if (18 == variableId) {
      setItem((WallDestinationItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable WallDestinationItem item) {
    // Assigned before the bit is set inside the lock, so the rebind that consumes the bit reads
    // this item.
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes inside the item or its Wall do not trigger a
    // rebind; setItem is the only trigger besides invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a setItem during this pass raises a
      // new bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemWallLogoName = null;
    java.lang.String itemWallName = null;
    Wall itemWall = null;
    WallDestinationItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.wall
                    itemWall = item.wall;
                }


                // Both names stay null when either the item or its wall is null; for example,
                // setItem with an item whose wall is null still passes the 0x1 bit and gives null
                // to both the badge and wallName.
                if (itemWall != null) {
                    // read wall.logoName
                    itemWallLogoName = itemWall.getLogoName();
                    // read wall.name
                    itemWallName = itemWall.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // Both views are always written in the same pass, so badge and name cannot show
            // different walls.
            Bindings.setBadgeIcon(this.badge, itemWallLogoName);
            TextViewBindingAdapter.setText(this.wallName, itemWallName);
    }
  }
}
