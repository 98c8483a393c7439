/*
 * Fills a mission card from a Mission variable. Setting mission stores it, sets dirty bit 0,
 * notifies observers and requests a rebind, while invalidateAll sets bit 1. Because
 * executeBindings tests both bits, either path writes the mission name into the title and the
 * value of Mission.getDaysUntilBinding into the days-left text. The other mapped views, including
 * the card, container, header and end-time icon, are passed to the parent but never updated here.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorlazo.mobile.BR;
import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.ui.component.IconTextView;

public class MissionDestinationBindingImpl extends MissionDestinationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 6 come from these ids; slots 1 and 2, the title and days-left texts, have no
    // entry and have their tags cleared after construction. The mapBindings size of 7 covers slot
    // 6.
    sViewsWithIds.put(R.id.home_mission_card, 3);
    sViewsWithIds.put(R.id.mission_container, 4);
    sViewsWithIds.put(R.id.mission_header, 5);
    sViewsWithIds.put(R.id.mission_end_time_icon, 6);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public MissionDestinationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MissionDestinationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: slots 3, 4, 2, 6, 5, 1 in
    // turn, with each cast matching that slot's view type.
    super(bindingComponent, root, 0
        , (CardView) bindings[3]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[2]
        , (IconTextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.missionDaysLeft.setTag(null);
    this.missionTitle.setTag(null);
    setRootTag(root);
    // Queues the first pass with bit 1 set, which is enough because the pass tests the mask 0x3.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value with bit 1; a mission set earlier is still bound, since
      // the pass reads mMission directly.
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
    // Only BR.mission is accepted; the value must be a Mission or null, or the cast throws
    // ClassCastException, and any other id returns false.
    if (BR.mission == variableId) {
      setMission((Mission) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMission(@Nullable Mission mission) {
    // The field is stored before the flag is set, so a pass that sees bit 0 reads this mission.
    this.mMission = mission;
    synchronized(this) {
      // OR keeps any pending bit 1 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.mission);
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
    // The mission is read once per pass; a setMission arriving meanwhile sets bit 0 again for a
    // later pass.
    Mission mission = mMission;
    String missionName = null;
    String daysUntilBinding = null;

    // Both texts are recomputed when either bit is set, for example 0x1 after setMission or 0x2
    // after invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {
      // read Mission.getDaysUntilBinding(mission)
      daysUntilBinding = Mission.getDaysUntilBinding(mission);
      // With a null mission the name stays null and the title is set to that null value.
      if (mission != null) {
        // read mission.getName()
        missionName = mission.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both views are written in the same pass, so the title and days-left text always come from
      // the same mission.
      TextViewBindingAdapter.setText(this.missionDaysLeft, daysUntilBinding);
      TextViewBindingAdapter.setText(this.missionTitle, missionName);
    }
  }

  /**
   * Starts with every bit set, so the first pass binds everything.
   * flag 0 (0x1L): mission
   * flag 1 (0x2L): null
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
