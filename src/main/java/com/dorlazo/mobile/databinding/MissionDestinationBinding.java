/*
 * Exposes the views of the row_destination_mission layout: a card, a container, header, title and
 * days-left text views, and an end-time icon. It also holds the Mission that the row displays. The
 * mission is the one bindable variable. Storing it is left to a subclass's setMission, while
 * getMission returns the stored field. The inflate and bind overloads create or wrap the view
 * tree, using DataBindingUtil's default component when none is passed.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.ui.component.IconTextView;

public abstract class MissionDestinationBinding extends ViewDataBinding {
  @NonNull
  public final CardView homeMissionCard;

  @NonNull
  public final RelativeLayout missionContainer;

  @NonNull
  public final TextView missionDaysLeft;

  @NonNull
  public final IconTextView missionEndTimeIcon;

  @NonNull
  public final TextView missionHeader;

  @NonNull
  public final TextView missionTitle;

  @Bindable
  protected Mission mMission;

  /**
   * Views arrive in the alphabetical order of the field names. mMission is not a parameter and
   * gets its value later through setMission.
   */
  protected MissionDestinationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView homeMissionCard, RelativeLayout missionContainer, TextView missionDaysLeft,
      IconTextView missionEndTimeIcon, TextView missionHeader, TextView missionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMissionCard = homeMissionCard;
    this.missionContainer = missionContainer;
    this.missionDaysLeft = missionDaysLeft;
    this.missionEndTimeIcon = missionEndTimeIcon;
    this.missionHeader = missionHeader;
    this.missionTitle = missionTitle;
  }

  /**
   * Abstract, so each subclass decides how the value is stored and shown. A null mission is
   * accepted.
   */
  public abstract void setMission(@Nullable Mission mission);

  @Nullable
  public Mission getMission() {
    // Returns the field directly, so the result is whatever a subclass last stored, or null if
    // nothing has been set.
    return mMission;
  }

  @NonNull
  public static MissionDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MissionDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates into root when attachToRoot is true. The cast relies on row_destination_mission
    // mapping to a MissionDestinationBinding subclass.
    return (MissionDestinationBinding)DataBindingUtil.<MissionDestinationBinding>inflate(inflater, R.layout.row_destination_mission, root, attachToRoot, component);
  }

  @NonNull
  public static MissionDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MissionDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach the returned row's root.
    return (MissionDestinationBinding)DataBindingUtil.<MissionDestinationBinding>inflate(inflater, R.layout.row_destination_mission, null, false, component);
  }

  public static MissionDestinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MissionDestinationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from row_destination_mission. setMission still has to be
    // called before the row shows a mission.
    return (MissionDestinationBinding)bind(component, view, R.layout.row_destination_mission);
  }
}
