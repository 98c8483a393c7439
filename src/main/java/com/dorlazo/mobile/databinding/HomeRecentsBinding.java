/*
 * Holds the header label and the recent-rooms list of the home_row_recent_rooms layout plus a
 * bindable title string, and supplies static factories for a typed binding of that layout.
 * setTitle is left to a subclass, and getTitle returns mTitle as last stored. The inflate
 * overloads build a new tree, optionally tied to a parent, the bind overloads wrap an existing
 * view, and those without a DataBindingComponent pass DataBindingUtil's default.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;

public abstract class HomeRecentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final RecyclerView recentRooms;

  /**
   * Null until a title is set, since the constructor does not assign it.
   */
  @Bindable
  protected String mTitle;

  protected HomeRecentsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView headerLabel,
      RecyclerView recentRooms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLabel = headerLabel;
    this.recentRooms = recentRooms;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static HomeRecentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeRecentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<HomeRecentsBinding>inflate(inflater, R.layout.home_row_recent_rooms, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false gives a detached tree.
    return DataBindingUtil.<HomeRecentsBinding>inflate(inflater, R.layout.home_row_recent_rooms, null, false, component);
  }

  public static HomeRecentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeRecentsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes view was inflated from home_row_recent_rooms.
    return (HomeRecentsBinding)bind(component, view, R.layout.home_row_recent_rooms);
  }
}
