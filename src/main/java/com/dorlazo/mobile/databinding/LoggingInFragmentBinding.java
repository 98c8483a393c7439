/*
 * Gives typed access to the two views of the fragment_logging_in layout: a background ImageView
 * and a DorlazoLogo. A concrete subclass finds them in the inflated tree and passes them to the
 * constructor. The inflate overloads build a new view tree from the layout, and the bind overloads
 * wrap one that is already inflated. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.component.DorlazoLogo;

public abstract class LoggingInFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final DorlazoLogo logo;

  /**
   * Subclasses pass the views they found by id. _localFieldCount goes to ViewDataBinding
   * unchanged, and the shown subclass passes 0 because it observes no fields.
   */
  protected LoggingInFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView background, DorlazoLogo logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.logo = logo;
  }

  @NonNull
  public static LoggingInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoggingInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root and attachToRoot are passed through, so with attachToRoot true the new tree is added to
    // root. The cast relies on fragment_logging_in mapping to a LoggingInFragmentBinding subclass.
    return (LoggingInFragmentBinding)DataBindingUtil.<LoggingInFragmentBinding>inflate(inflater, R.layout.fragment_logging_in, root, attachToRoot, component);
  }

  @NonNull
  public static LoggingInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoggingInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null root and attachToRoot false, so the returned root has no parent until
    // the caller adds it somewhere.
    return (LoggingInFragmentBinding)DataBindingUtil.<LoggingInFragmentBinding>inflate(inflater, R.layout.fragment_logging_in, null, false, component);
  }

  public static LoggingInFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LoggingInFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view already inflated from fragment_logging_in and wraps it instead of inflating a
    // new tree.
    return (LoggingInFragmentBinding)bind(component, view, R.layout.fragment_logging_in);
  }
}
