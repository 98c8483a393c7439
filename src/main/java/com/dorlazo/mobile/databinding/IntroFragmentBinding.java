/*
 * Abstract binding type for the fragment_intro layout. It exposes a background image and a
 * description text as final fields, set once by the protected constructor from views that a
 * subclass supplies. The static inflate overloads end in DataBindingUtil.inflate with that layout
 * id, using the default component when none is given and a null, unattached parent in the short
 * forms. The bind overloads wrap an already inflated view of the same layout.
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

public abstract class IntroFragmentBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never null after construction.
   */
  @NonNull
  public final ImageView introBackground;

  @NonNull
  public final TextView introDescription;

  /**
   * Views arrive in the order introBackground then introDescription, which subclasses must follow.
   */
  protected IntroFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView introBackground,
      TextView introDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introBackground = introBackground;
    this.introDescription = introDescription;
  }

  @NonNull
  public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates fragment_intro under root, attaching it only when attachToRoot is true.
    return DataBindingUtil.<IntroFragmentBinding>inflate(inflater, R.layout.fragment_intro, root, attachToRoot, component);
  }

  @NonNull
  public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so layout params from a parent are not applied and the caller
    // must attach the view.
    return DataBindingUtil.<IntroFragmentBinding>inflate(inflater, R.layout.fragment_intro, null, false, component);
  }

  public static IntroFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IntroFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the result to this type, so the view must have been inflated from fragment_intro.
    return (IntroFragmentBinding)bind(component, view, R.layout.fragment_intro);
  }
}
