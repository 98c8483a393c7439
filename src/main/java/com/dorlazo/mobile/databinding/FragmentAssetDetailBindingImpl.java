/*
 * Wires the asset detail view tree to four variables: asset, composite, category and sticky. The
 * static table gives 28 views slots 1 to 28, mapBindings fills a 29-slot array from the root, and
 * the constructor passes those slots up to the base class in that class's parameter order. Each
 * setter stores its value, sets its own bit in mDirtyFlags, notifies observers of the binding and
 * asks for a rebind. executeBindings later takes and clears all bits under the same lock.
 * setVariable routes BR ids to the matching setter.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorlazo.mobile.BR;
import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.common.Category;
import com.dorlazo.mobile.data.api.composites.Asset;
import com.dorlazo.mobile.data.api.composites.Composite;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.ui.component.AssetActionsItem;
import com.dorlazo.mobile.ui.component.AvatarView;
import com.dorlazo.mobile.ui.component.IconTextView;

import me.gujun.android.taggroup.TagGroup;

public class FragmentAssetDetailBindingImpl extends FragmentAssetDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to array slots that mapBindings fills; slot 0 is the root FrameLayout, which is why
    // the count below is 29 rather than 28.
    sViewsWithIds.put(R.id.refresh, 1);
    sViewsWithIds.put(R.id.header_container, 2);
    sViewsWithIds.put(R.id.top_avatar, 3);
    sViewsWithIds.put(R.id.owner_name, 4);
    sViewsWithIds.put(R.id.name, 5);
    sViewsWithIds.put(R.id.category_header, 6);
    sViewsWithIds.put(R.id.category, 7);
    sViewsWithIds.put(R.id.composite_category, 8);
    sViewsWithIds.put(R.id.media_container, 9);
    sViewsWithIds.put(R.id.image_container, 10);
    sViewsWithIds.put(R.id.image, 11);
    sViewsWithIds.put(R.id.video_indicator, 12);
    sViewsWithIds.put(R.id.no_image_text, 13);
    sViewsWithIds.put(R.id.note_scroll, 14);
    sViewsWithIds.put(R.id.note_field, 15);
    sViewsWithIds.put(R.id.url, 16);
    sViewsWithIds.put(R.id.description, 17);
    sViewsWithIds.put(R.id.block_recycler, 18);
    sViewsWithIds.put(R.id.tags, 19);
    sViewsWithIds.put(R.id.asset_actions_group, 20);
    sViewsWithIds.put(R.id.asset_action_like, 21);
    sViewsWithIds.put(R.id.asset_like_count, 22);
    sViewsWithIds.put(R.id.asset_action_subscribe, 23);
    sViewsWithIds.put(R.id.asset_action_edit, 24);
    sViewsWithIds.put(R.id.asset_action_delete, 25);
    sViewsWithIds.put(R.id.timeline_label, 26);
    sViewsWithIds.put(R.id.add_comment, 27);
    sViewsWithIds.put(R.id.comments_recycler, 28);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentAssetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private FragmentAssetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[27]
        , (AssetActionsItem) bindings[25]
        , (AssetActionsItem) bindings[24]
        , (AssetActionsItem) bindings[21]
        , (AssetActionsItem) bindings[23]
        , (RelativeLayout) bindings[20]
        , (TextView) bindings[22]
        , (RecyclerView) bindings[18]
        , (TextView) bindings[7]
        , (FrameLayout) bindings[6]
        , (RecyclerView) bindings[28]
        , (TextView) bindings[8]
        , (TextView) bindings[17]
        , (RelativeLayout) bindings[2]
        , (ImageView) bindings[11]
        , (FrameLayout) bindings[10]
        , (FrameLayout) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[13]
        , (TextView) bindings[15]
        , (NestedScrollView) bindings[14]
        , (TextView) bindings[4]
        , (SwipeRefreshLayout) bindings[1]
        , (TagGroup) bindings[19]
        , (TextView) bindings[26]
        , (AvatarView) bindings[3]
        , (TextView) bindings[16]
        , (IconTextView) bindings[12]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // Runs after the field initializer, so it replaces the all-ones starting value of mDirtyFlags
    // with the single bit 0x10 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR: the variable bits 0x1 to 0x8 are dropped and only 0x10,
      // the full-rebind bit, remains.
      mDirtyFlags = 0x10L;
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
    // Each BR id selects one setter; the cast throws ClassCastException for a value of another
    // type, while null passes through. An id not handled here returns false, so the caller learns
    // this layout has no such variable.
    if (BR.asset == variableId) {
      setAsset((Asset) variable);
    }
    else if (BR.composite == variableId) {
      setComposite((Composite) variable);
    }
    else if (BR.category == variableId) {
      setCategory((Category) variable);
    }
    else if (BR.sticky == variableId) {
      setSticky((WallItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAsset(@Nullable Asset asset) {
    this.mAsset = asset;
    synchronized(this) {
      // Bits pile up until executeBindings runs: calling setAsset and then setCategory before a
      // pass leaves 0x1 | 0x4 = 0x5.
      mDirtyFlags |= 0x1L;
    }
    // Lets anything observing this binding's asset property learn of the change before the views
    // are rebound.
    notifyPropertyChanged(BR.asset);
    super.requestRebind();
  }

  @Override
  public void setComposite(@Nullable Composite composite) {
    this.mComposite = composite;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.composite);
    super.requestRebind();
  }

  @Override
  public void setCategory(@Nullable Category category) {
    this.mCategory = category;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.category);
    super.requestRebind();
  }

  @Override
  public void setSticky(@Nullable WallItem sticky) {
    this.mSticky = sticky;
    synchronized(this) {
      // Same pattern as the other setters, using bit 0x8; the value is stored before the bit is
      // set.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.sticky);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and resets the bits in one locked step, so hasPendingBindings returns false
    // afterwards until a setter or invalidateAll sets a bit again.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so the first pass binds everything.
   * flag 0 (0x1L): asset
   * flag 1 (0x2L): composite
   * flag 2 (0x4L): category
   * flag 3 (0x8L): sticky
   * flag 4 (0x10L): null
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
