/*
 * Abstract binding type for the capture_bottom_sheet layout, exposing no view fields. Every
 * inflate overload ends in DataBindingUtil.inflate with that layout id, filling in the default
 * DataBindingComponent when none is passed. The two overloads without a parent inflate detached,
 * with a null root and attachToRoot false. The bind overloads wrap a view that has already been
 * inflated from the same layout.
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

public abstract class ImagePickerBinding extends ViewDataBinding {
  protected ImagePickerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ImagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ImagePickerBinding>inflate(inflater, R.layout.capture_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return DataBindingUtil.<ImagePickerBinding>inflate(inflater, R.layout.capture_bottom_sheet, null, false, component);
  }

  public static ImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ImagePickerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The result is cast to this type, so the view passed in must come from capture_bottom_sheet.
    return (ImagePickerBinding)bind(component, view, R.layout.capture_bottom_sheet);
  }
}
