/*
 * Holds typed references to the six views of the recent_upload_item layout. There is no bindable
 * variable, so callers fill the views themselves. The inflate overloads create the views through
 * DataBindingUtil. The bind overloads wrap an existing root view. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.component.IconTextView;

public abstract class RecentUploadItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final TextView name;

  @NonNull
  public final View seperator;

  @NonNull
  public final IconTextView videoIndicator;

  /**
   * The views arrive already resolved, and each final field is assigned once.
   */
  protected RecentUploadItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView image, FrameLayout imageFrame,
      TextView name, View seperator, IconTextView videoIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.imageFrame = imageFrame;
    this.name = name;
    this.seperator = seperator;
    this.videoIndicator = videoIndicator;
  }

  @NonNull
  public static RecentUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return DataBindingUtil.<RecentUploadItemBinding>inflate(inflater, R.layout.recent_upload_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecentUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so there are no layout params until the view is added.
    return DataBindingUtil.<RecentUploadItemBinding>inflate(inflater, R.layout.recent_upload_item, null, false, component);
  }

  public static RecentUploadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecentUploadItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the binding found for view as the root of a recent_upload_item layout.
    return (RecentUploadItemBinding)bind(component, view, R.layout.recent_upload_item);
  }
}
