/*
 * Exposes the header label and the rooms list of the home_row_rooms layout and supplies static
 * factories that return a typed binding for it. The class has no bindable variables. The inflate
 * overloads build a new tree, the bind overloads wrap an existing one, and those without a
 * DataBindingComponent use DataBindingUtil's default.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;

public abstract class HomeRoomsBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final RecyclerView homeRoomsList;

  /**
   * Stores views already found by the subclass; both must be non-null to match the field
   * annotations.
   */
  protected HomeRoomsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView headerLabel,
      RecyclerView homeRoomsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLabel = headerLabel;
    this.homeRoomsList = homeRoomsList;
  }

  @NonNull
  public static HomeRoomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeRoomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<HomeRoomsBinding>inflate(inflater, R.layout.home_row_rooms, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false gives a detached tree.
    return DataBindingUtil.<HomeRoomsBinding>inflate(inflater, R.layout.home_row_rooms, null, false, component);
  }

  public static HomeRoomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeRoomsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes view was inflated from home_row_rooms.
    return (HomeRoomsBinding)bind(component, view, R.layout.home_row_rooms);
  }
}
