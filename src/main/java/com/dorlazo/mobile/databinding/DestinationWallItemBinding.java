/*
 * Declares the typed view holder for the destination_wall_item layout. It exposes a BadgeTextView
 * named badge, a TextView named wallName and a WallDestinationItem slot. A subclass implements
 * setItem and the step that derives both views' content from the item. The inflate overloads
 * create layout and binding in one call, the bind overloads wrap an already inflated view, and
 * each overload lacking a DataBindingComponent passes DataBindingUtil's default.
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

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.component.BadgeTextView;
import com.dorlazo.mobile.ui.upload.WallDestinationItem;

public abstract class DestinationWallItemBinding extends ViewDataBinding {
  @NonNull
  public final BadgeTextView badge;

  @NonNull
  public final TextView wallName;

  @Bindable
  protected WallDestinationItem mItem;

  protected DestinationWallItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BadgeTextView badge, TextView wallName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.wallName = wallName;
  }

  /**
   * The subclass stores the item and schedules the rebind that updates badge and wallName
   * together.
   */
  public abstract void setItem(@Nullable WallDestinationItem item);

  @Nullable
  public WallDestinationItem getItem() {
    return mItem;
  }

  @NonNull
  public static DestinationWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DestinationWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return DataBindingUtil.<DestinationWallItemBinding>inflate(inflater, R.layout.destination_wall_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DestinationWallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DestinationWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent leaves the inflated root without container layout parameters.
    return DataBindingUtil.<DestinationWallItemBinding>inflate(inflater, R.layout.destination_wall_item, null, false, bindingComponent);
  }

  public static DestinationWallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DestinationWallItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be inflated from destination_wall_item, because the binding is found by that
    // layout id before the cast.
    return (DestinationWallItemBinding)bind(bindingComponent, view, R.layout.destination_wall_item);
  }
}
