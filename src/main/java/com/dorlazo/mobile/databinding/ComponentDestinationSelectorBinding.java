/*
 * Exposes the five views of the component_destination_selector layout as final fields and offers
 * static factories that return a typed binding for that layout. The inflate overloads build a new
 * view tree, either tied to a parent or standalone, while the bind overloads wrap a view tree that
 * already exists. Overloads that take no DataBindingComponent pass the default one from
 * DataBindingUtil. A concrete subclass looks up the views and hands them in through the protected
 * constructor.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;

public abstract class ComponentDestinationSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentItemDestination;

  @NonNull
  public final TextView destinationLabel;

  @NonNull
  public final TextView destinationName;

  @NonNull
  public final TextView destinationType;

  @NonNull
  public final RecyclerView recentRooms;

  /**
   * The views arrive already found by the subclass; this constructor only stores them, so every
   * argument has to be non-null to honour the field annotations.
   */
  protected ComponentDestinationSelectorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentItemDestination,
      TextView destinationLabel,
      TextView destinationName,
      TextView destinationType,
      RecyclerView recentRooms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentItemDestination = contentItemDestination;
    this.destinationLabel = destinationLabel;
    this.destinationName = destinationName;
    this.destinationType = destinationType;
    this.recentRooms = recentRooms;
  }

  @NonNull
  public static ComponentDestinationSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters but the new tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentDestinationSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ComponentDestinationSelectorBinding>inflate(inflater, R.layout.component_destination_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDestinationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentDestinationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false yields a detached tree whose layout parameters come
    // from no parent.
    return DataBindingUtil.<ComponentDestinationSelectorBinding>inflate(inflater, R.layout.component_destination_selector, null, false, component);
  }

  public static ComponentDestinationSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ComponentDestinationSelectorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on view having been inflated from component_destination_selector; the layout
    // id tells the library which binding class to build.
    return (ComponentDestinationSelectorBinding)bind(component, view, R.layout.component_destination_selector);
  }
}
