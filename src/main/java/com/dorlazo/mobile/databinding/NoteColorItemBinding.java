/*
 * Gives typed access to the single CircleView in the note-colour item layout. The binding is
 * created either by inflating R.layout.note_color_item or by binding a view that already holds
 * that layout. Both families of overloads fill in the default component when none is given, and
 * end in DataBindingUtil.inflate or ViewDataBinding.bind.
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
import com.dorlazo.mobile.ui.component.CircleView;

public abstract class NoteColorItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleView colorItem;

  protected NoteColorItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CircleView colorItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorItem = colorItem;
  }

  @NonNull
  public static NoteColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoteColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters and the view stays detached.
    return DataBindingUtil.<NoteColorItemBinding>inflate(inflater, R.layout.note_color_item, root, attachToRoot, component);
  }

  @NonNull
  public static NoteColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoteColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Used when no parent is known yet; the result gets no layout parameters from a parent until
    // the caller adds it somewhere.
    return DataBindingUtil.<NoteColorItemBinding>inflate(inflater, R.layout.note_color_item, null, false, component);
  }

  public static NoteColorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NoteColorItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (NoteColorItemBinding)bind(component, view, R.layout.note_color_item);
  }
}
