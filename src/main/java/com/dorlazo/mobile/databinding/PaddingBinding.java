/*
 * Wraps the padding_view layout, exposing its one View as a typed field and offering static
 * factories. Inflating goes through DataBindingUtil with R.layout.padding_view, and bind attaches
 * to a view that has already been inflated from that layout. Overloads without a component
 * substitute the default one.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

public abstract class PaddingBinding extends ViewDataBinding {
  /**
   * Typed as a plain View rather than a widget subtype, so callers only get general view
   * operations such as visibility or size on it.
   */
  @NonNull
  public final View padding;

  protected PaddingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View padding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.padding = padding;
  }

  @NonNull
  public static PaddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PaddingBinding>inflate(inflater, R.layout.padding_view, root, attachToRoot, component);
  }

  @NonNull
  public static PaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Produces a detached view: no parent and no attachment, so no parent layout parameters apply
    // until the caller adds it.
    return DataBindingUtil.<PaddingBinding>inflate(inflater, R.layout.padding_view, null, false, component);
  }

  public static PaddingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PaddingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (PaddingBinding)bind(component, view, R.layout.padding_view);
  }
}
