/*
 * Typed access to the completed_upload layout. It exposes the destination name, note and title
 * texts, the main image, a status image and a video indicator icon. Construction only stores these
 * views. The static inflate overloads and bind route through DataBindingUtil with the
 * completed_upload layout id, and use the default DataBindingComponent when none is passed. No
 * binding variables are declared, so any content is set through these fields.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.component.IconTextView;

public abstract class CompletedUploadBinding extends ViewDataBinding {
  @NonNull
  public final TextView destinationName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView noteField;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView title;

  /**
   * IconTextView is the project's own view type, and the binding only keeps a reference to it.
   */
  @NonNull
  public final IconTextView videoIndicator;

  protected CompletedUploadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView destinationName,
      ImageView image,
      TextView noteField,
      ImageView statusImage,
      TextView title,
      IconTextView videoIndicator) {
    // The parent records the component, the root and _localFieldCount, which is how many
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.destinationName = destinationName;
    this.image = image;
    this.noteField = noteField;
    this.statusImage = statusImage;
    this.title = title;
    this.videoIndicator = videoIndicator;
  }

  @NonNull
  public static CompletedUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompletedUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the view is added to root; otherwise root gives only layout
    // parameters.
    return DataBindingUtil.<CompletedUploadBinding>inflate(inflater, R.layout.completed_upload, root, attachToRoot, component);
  }

  @NonNull
  public static CompletedUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompletedUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false return a detached view without parent layout parameters.
    return DataBindingUtil.<CompletedUploadBinding>inflate(inflater, R.layout.completed_upload, null, false, component);
  }

  public static CompletedUploadBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CompletedUploadBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from completed_upload.
    return (CompletedUploadBinding)bind(component, view, R.layout.completed_upload);
  }
}
