/*
 * Gives typed access to the three views of the fragment_googlesso_dialog layout: a title label, an
 * icon image and a cancel label. An instance comes either from one of the inflate overloads, which
 * create the view tree, or from bind, which attaches to a tree that already exists. Every path
 * goes through the data binding library and casts its result to this type. The view fields are
 * final and are assigned once, by the constructor.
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

public abstract class GoogleSSOFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView googleIcon;

  @NonNull
  public final TextView title;

  /**
   * Takes views the subclass has already found; _localFieldCount is passed on as the number of
   * observed fields the base class tracks.
   */
  protected GoogleSSOFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ImageView googleIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.googleIcon = googleIcon;
    this.title = title;
  }

  @NonNull
  public static GoogleSSOFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that all inflation funnels into the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoogleSSOFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on fragment_googlesso_dialog mapping to this binding class; attachToRoot
    // true adds the result to root.
    return (GoogleSSOFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_googlesso_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GoogleSSOFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached and carries no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoogleSSOFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (GoogleSSOFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_googlesso_dialog, null, false, component);
  }

  public static GoogleSSOFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoogleSSOFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view should be the root of a fragment_googlesso_dialog layout; the returned binding is cast
    // to this type.
    return (GoogleSSOFragmentBinding)bind(component, view, R.layout.fragment_googlesso_dialog);
  }
}
