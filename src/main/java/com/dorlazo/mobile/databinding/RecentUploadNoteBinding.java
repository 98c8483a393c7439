/*
 * Holds the noteField TextView of the recent_note_item layout, along with the WallItem bound into
 * it. The inflate overloads create the views through DataBindingUtil. The bind overloads wrap an
 * existing root view. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * Subclasses implement setWallItem, and getWallItem returns the stored item.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.WallItem;

public abstract class RecentUploadNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView noteField;

  /**
   * Null until setWallItem stores an item.
   */
  @Bindable
  protected WallItem mWallItem;

  protected RecentUploadNoteBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView noteField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteField = noteField;
  }

  /**
   * Implementations store the item in mWallItem; how it reaches noteField is up to the subclass.
   */
  public abstract void setWallItem(@Nullable WallItem wallItem);

  @Nullable
  public WallItem getWallItem() {
    return mWallItem;
  }

  @NonNull
  public static RecentUploadNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentUploadNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root only supplies layout params unless attachToRoot is true.
    return DataBindingUtil.<RecentUploadNoteBinding>inflate(inflater, R.layout.recent_note_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecentUploadNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentUploadNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so there are no layout params until the caller adds the view.
    return DataBindingUtil.<RecentUploadNoteBinding>inflate(inflater, R.layout.recent_note_item, null, false, component);
  }

  public static RecentUploadNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecentUploadNoteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the binding found for view as the root of a recent_note_item layout.
    return (RecentUploadNoteBinding)bind(component, view, R.layout.recent_note_item);
  }
}
