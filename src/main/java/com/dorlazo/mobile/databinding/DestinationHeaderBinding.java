/*
 * Declares the typed view holder for the destination_wall_header_item layout. It exposes the
 * header TextView and an item slot of type WallDestinationItem, while a subclass supplies setItem
 * and the step that copies the item into the view. The static inflate overloads create the layout
 * and its binding in one call. The bind overloads attach a binding to a view already inflated from
 * this same layout. Overloads without a DataBindingComponent pass DataBindingUtil's default
 * component.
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

public abstract class DestinationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @Bindable
  protected WallDestinationItem mItem;

  protected DestinationHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  public abstract void setItem(@Nullable WallDestinationItem item);

  @Nullable
  public WallDestinationItem getItem() {
    // Returns the stored reference as is, so this is null before any setItem call or after
    // setItem(null).
    return mItem;
  }

  @NonNull
  public static DestinationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DestinationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not yet added to it.
    return DataBindingUtil.<DestinationHeaderBinding>inflate(inflater, R.layout.destination_wall_header_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DestinationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DestinationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means the inflated root gets no layout parameters from a container; the caller
    // must add it to one.
    return DataBindingUtil.<DestinationHeaderBinding>inflate(inflater, R.layout.destination_wall_header_item, null, false, bindingComponent);
  }

  public static DestinationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DestinationHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated destination_wall_header_item layout, since the
    // library looks up the binding by that layout id.
    return (DestinationHeaderBinding)bind(bindingComponent, view, R.layout.destination_wall_header_item);
  }
}
