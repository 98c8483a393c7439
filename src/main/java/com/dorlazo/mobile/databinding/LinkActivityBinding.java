/*
 * Abstract binding type for the activity_link layout. It exposes a StatusView and a
 * switch-community button as final fields and holds one bindable boolean, mSwitchCommunity. The
 * subclass implements the setter, which marks the binding dirty so that the button's visibility
 * follows the value. The static inflate overloads end in DataBindingUtil.inflate with the
 * activity_link id, using the default component when none is given, and bind wraps an existing
 * view of that layout.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.component.StatusView;

public abstract class LinkActivityBinding extends ViewDataBinding {
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final Button switchCommunity;

  /**
   * Holds the last value given to setSwitchCommunity and stays false until the first call.
   */
  @Bindable
  protected boolean mSwitchCommunity;

  /**
   * Views arrive in the order statusView then switchCommunity; subclasses pass their mapped slots
   * in this order.
   */
  protected LinkActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      StatusView statusView,
      Button switchCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.switchCommunity = switchCommunity;
  }

  /**
   * Implementations store the value and schedule a rebind; writing the field directly would skip
   * both.
   */
  public abstract void setSwitchCommunity(boolean switchCommunity);

  /**
   * Returns the stored flag rather than reading the button, so it can run ahead of the view until
   * the next pass.
   */
  public boolean getSwitchCommunity() {
    return mSwitchCommunity;
  }

  @NonNull
  public static LinkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates activity_link under root, attaching it only when attachToRoot is true.
    return DataBindingUtil.<LinkActivityBinding>inflate(inflater, R.layout.activity_link, root, attachToRoot, component);
  }

  @NonNull
  public static LinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent; the caller must attach the returned root view.
    return DataBindingUtil.<LinkActivityBinding>inflate(inflater, R.layout.activity_link, null, false, component);
  }

  public static LinkActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LinkActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the result to this type, so the view must come from activity_link.
    return (LinkActivityBinding)bind(component, view, R.layout.activity_link);
  }
}
