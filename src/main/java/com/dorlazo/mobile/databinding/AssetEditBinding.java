/*
 * Declares the views of the fragment_asset_detail_edit layout as final public fields, plus a
 * bindable WallItem. Static factories either inflate that layout or bind an existing view tree.
 * Every factory ends in DataBindingUtil with R.layout.fragment_asset_detail_edit and casts the
 * result to this type; the variants without a DataBindingComponent pass DataBindingUtil's default
 * component. The note editor is a nested binding, so its views are reached through noteContainer
 * rather than through fields here.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.WallItem;

import me.gujun.android.taggroup.TagGroup;

/**
 * Abstract: setWallItem is left to a subclass and the constructor is protected, so instances come
 * from the factories below.
 */
public abstract class AssetEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextView editDetailsLabel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout mediaContainer;

  @NonNull
  public final AssetEditNoteBinding noteContainer;

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TextView tagLabel;

  @NonNull
  public final RelativeLayout tagRow;

  @NonNull
  public final EditText title;

  @Bindable
  protected WallItem mWallItem;

  /**
   * The view arguments are assigned in declaration order. Subclasses must pass them in exactly
   * this order, because several share a type and a swap would still compile.
   */
  protected AssetEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView add, FrameLayout contentContainer, EditText description, TextView editDetailsLabel,
      ImageView image, RelativeLayout mediaContainer, AssetEditNoteBinding noteContainer,
      TagGroup tagGroup, TextView tagLabel, RelativeLayout tagRow, EditText title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.contentContainer = contentContainer;
    this.description = description;
    this.editDetailsLabel = editDetailsLabel;
    this.image = image;
    this.mediaContainer = mediaContainer;
    this.noteContainer = noteContainer;
    // Registers the included note binding with this binding as its container, linking the two for
    // later rebinding.
    setContainedBinding(this.noteContainer);
    this.tagGroup = tagGroup;
    this.tagLabel = tagLabel;
    this.tagRow = tagRow;
    this.title = title;
  }

  public abstract void setWallItem(@Nullable WallItem wallItem);

  @Nullable
  public WallItem getWallItem() {
    return mWallItem;
  }

  @NonNull
  public static AssetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AssetEditBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_asset_detail_edit, root, attachToRoot, component);
  }

  @NonNull
  public static AssetEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the layout is detached and gets no parent layout parameters.
    return (AssetEditBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_asset_detail_edit, null, false, component);
  }

  public static AssetEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AssetEditBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated view tree of this layout instead of inflating a new one.
    return (AssetEditBinding)bind(component, view, R.layout.fragment_asset_detail_edit);
  }
}
