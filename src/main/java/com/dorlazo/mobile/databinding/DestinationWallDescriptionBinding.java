/*
 * Declares the typed view holder for the destination_description layout. It exposes the
 * description TextView and a WallDestinationItem slot, and a subclass implements setItem together
 * with the step that writes the item into the view. The inflate overloads create the layout and
 * its binding together. The bind overloads wrap a view already inflated from this layout. Every
 * overload without a DataBindingComponent parameter passes DataBindingUtil's default component
 * through.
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
import com.dorlazo.mobile.ui.upload.WallDestinationItem;

public abstract class DestinationWallDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @Bindable
  protected WallDestinationItem mItem;

  protected DestinationWallDescriptionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
  }

  /**
   * The subclass must both store the item here and cause a rebind so that description shows it.
   */
  public abstract void setItem(@Nullable WallDestinationItem item);

  @Nullable
  public WallDestinationItem getItem() {
    return mItem;
  }

  @NonNull
  public static DestinationWallDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DestinationWallDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the parent only provides layout parameters, and attaching the
    // returned root is left to the caller.
    return DataBindingUtil.<DestinationWallDescriptionBinding>inflate(inflater, R.layout.destination_description, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DestinationWallDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DestinationWallDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means no container layout parameters are applied to the inflated root.
    return DataBindingUtil.<DestinationWallDescriptionBinding>inflate(inflater, R.layout.destination_description, null, false, bindingComponent);
  }

  public static DestinationWallDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DestinationWallDescriptionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from the destination_description layout, because the binding is looked up
    // by that layout id before the cast.
    return (DestinationWallDescriptionBinding)bind(bindingComponent, view, R.layout.destination_description);
  }
}
