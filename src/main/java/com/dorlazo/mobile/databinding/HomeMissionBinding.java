/*
 * Holds the card, days-left and title views of the home_row_next_mission layout together with a
 * bindable Mission, and supplies static factories for a typed binding of that layout. setMission
 * is left to a subclass; the one shown stores its argument in mMission, which getMission returns.
 * The inflate overloads build a new tree, the bind overloads wrap an existing one, and those
 * taking no DataBindingComponent use DataBindingUtil's default.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class HomeMissionBinding extends ViewDataBinding {
  @NonNull
  public final CardView homeMissionCard;

  @NonNull
  public final TextView missionDaysLeft;

  @NonNull
  public final TextView missionTitle;

  /**
   * Null until setMission is called, since the constructor leaves it unset.
   */
  @Bindable
  protected Mission mMission;

  protected HomeMissionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView homeMissionCard,
      TextView missionDaysLeft,
      TextView missionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMissionCard = homeMissionCard;
    this.missionDaysLeft = missionDaysLeft;
    this.missionTitle = missionTitle;
  }

  public abstract void setMission(@Nullable Mission mission);

  @Nullable
  public Mission getMission() {
    return mMission;
  }

  @NonNull
  public static HomeMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the tree stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<HomeMissionBinding>inflate(inflater, R.layout.home_row_next_mission, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false gives a detached tree without parent layout
    // parameters.
    return DataBindingUtil.<HomeMissionBinding>inflate(inflater, R.layout.home_row_next_mission, null, false, component);
  }

  public static HomeMissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeMissionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes view was inflated from home_row_next_mission.
    return (HomeMissionBinding)bind(component, view, R.layout.home_row_next_mission);
  }
}
