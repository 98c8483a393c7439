/*
 * Exposes the title and the colour RecyclerView of the fragment_color_picker layout, and provides
 * the inflate and bind entry points for it. The layout has no bindable variables, so the binding
 * offers only view references, and contents such as the recycler's adapter are left to the caller.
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

public abstract class ColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView noteColorRecycler;

  @NonNull
  public final TextView title;

  protected ColorPickerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView noteColorRecycler, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteColorRecycler = noteColorRecycler;
    this.title = title;
  }

  @NonNull
  public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root may be null; with attachToRoot true, a non-null root receives the inflated view as a
    // child.
    return DataBindingUtil.<ColorPickerBinding>inflate(inflater, R.layout.fragment_color_picker, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Behaves like the three-argument overload with no parent and no attachment.
    return DataBindingUtil.<ColorPickerBinding>inflate(inflater, R.layout.fragment_color_picker, null, false, bindingComponent);
  }

  public static ColorPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ColorPickerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view already inflated from fragment_color_picker, cast to this
    // type.
    return (ColorPickerBinding)bind(bindingComponent, view, R.layout.fragment_color_picker);
  }
}
