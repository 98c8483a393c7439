/*
 * Abstract binding type for the fragment_imprint_dialog layout. It holds four views as final
 * fields: a cancel button, a fingerprint image, a status text and a loading progress bar.
 * Subclasses pass these views to the protected constructor after mapping the layout's views. The
 * static inflate overloads end in DataBindingUtil.inflate with that layout id and use the default
 * component when none is given, and bind wraps an existing view of the same layout.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

public abstract class ImprintBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView fingerprintImage;

  @NonNull
  public final TextView fingerprintStatus;

  @NonNull
  public final ProgressBar loading;

  /**
   * The views arrive in the order cancel, fingerprintImage, fingerprintStatus, loading; subclasses
   * must pass their mapped views in this order, whatever slots they hold.
   */
  protected ImprintBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button cancel,
      ImageView fingerprintImage,
      TextView fingerprintStatus,
      ProgressBar loading) {
    // The parent constructor runs first, then each field is set once; being final, these fields
    // always point to the same views for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.fingerprintImage = fingerprintImage;
    this.fingerprintStatus = fingerprintStatus;
    this.loading = loading;
  }

  @NonNull
  public static ImprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates fragment_imprint_dialog under root, attaching it only when attachToRoot is true.
    return DataBindingUtil.<ImprintBinding>inflate(inflater, R.layout.fragment_imprint_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ImprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates the layout without a parent, so the caller attaches the returned root view itself.
    return DataBindingUtil.<ImprintBinding>inflate(inflater, R.layout.fragment_imprint_dialog, null, false, component);
  }

  public static ImprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ImprintBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the result to this type, so the view must come from fragment_imprint_dialog.
    return (ImprintBinding)bind(component, view, R.layout.fragment_imprint_dialog);
  }
}
