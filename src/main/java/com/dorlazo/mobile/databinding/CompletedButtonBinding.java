/*
 * Typed access to the completed_upload_button layout, whose one exposed view is the show-completed
 * button. The inflate overloads and bind all route through DataBindingUtil with that layout id.
 * They supply the default DataBindingComponent when the caller gives none. The binding declares no
 * variables, so the button is used directly through its field.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

public abstract class CompletedButtonBinding extends ViewDataBinding {
  /**
   * The button is taken from the bindings array when the binding is built.
   */
  @NonNull
  public final Button showCompletedButton;

  protected CompletedButtonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button showCompletedButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parent stores the component and root, and sets up tracking for _localFieldCount
    // observable fields.
    this.showCompletedButton = showCompletedButton;
  }

  @NonNull
  public static CompletedButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompletedButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is false, root only supplies layout parameters and the view is left
    // detached.
    return DataBindingUtil.<CompletedButtonBinding>inflate(inflater, R.layout.completed_upload_button, root, attachToRoot, component);
  }

  @NonNull
  public static CompletedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompletedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false return a detached view without parent layout parameters.
    return DataBindingUtil.<CompletedButtonBinding>inflate(inflater, R.layout.completed_upload_button, null, false, component);
  }

  public static CompletedButtonBinding bind(@NonNull View view) {
    // Falls back to the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CompletedButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from completed_upload_button.
    return (CompletedButtonBinding)bind(component, view, R.layout.completed_upload_button);
  }
}
