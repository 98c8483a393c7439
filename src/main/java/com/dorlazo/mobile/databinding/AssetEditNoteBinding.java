/*
 * Declares the views of the component_note layout (a format bar of IconTextView toggles, a note
 * EditText and its scroll container) plus two bindable variables, a Styleable and a WallItem.
 * Static inflate and bind factories resolve everything through DataBindingUtil with
 * R.layout.component_note and cast the result to this type; overloads without a component use
 * DataBindingUtil's default. The setters for the two variables are left to a subclass, while the
 * getters return the stored fields directly, so a getter sees a value as soon as the subclass
 * setter stores it.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.data.api.util.Styleable;
import com.dorlazo.mobile.ui.component.IconTextView;

/**
 * This type is the type of the nested note binding that the asset edit binding holds.
 */
public abstract class AssetEditNoteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout formatBar;

  @NonNull
  public final IconTextView noteBgColor;

  @NonNull
  public final EditText noteField;

  @NonNull
  public final NestedScrollView noteScroll;

  @NonNull
  public final IconTextView noteTextBold;

  @NonNull
  public final IconTextView noteTextColor;

  @NonNull
  public final IconTextView noteTextItallics;

  @NonNull
  public final IconTextView noteTextStrike;

  @NonNull
  public final IconTextView noteTextUnderline;

  /**
   * Both variables are protected so that the subclass setter can store them; the getters below
   * read them back unchanged.
   */
  @Bindable
  protected Styleable mStyleable;

  @Bindable
  protected WallItem mWallItem;

  /**
   * The parameters follow the field order. A subclass must match that order exactly, because six
   * of the nine views are IconTextViews and a swap among them would still compile.
   */
  protected AssetEditNoteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout formatBar, IconTextView noteBgColor, EditText noteField,
      NestedScrollView noteScroll, IconTextView noteTextBold, IconTextView noteTextColor,
      IconTextView noteTextItallics, IconTextView noteTextStrike, IconTextView noteTextUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formatBar = formatBar;
    this.noteBgColor = noteBgColor;
    this.noteField = noteField;
    this.noteScroll = noteScroll;
    this.noteTextBold = noteTextBold;
    this.noteTextColor = noteTextColor;
    this.noteTextItallics = noteTextItallics;
    this.noteTextStrike = noteTextStrike;
    this.noteTextUnderline = noteTextUnderline;
  }

  public abstract void setStyleable(@Nullable Styleable styleable);

  @Nullable
  public Styleable getStyleable() {
    return mStyleable;
  }

  public abstract void setWallItem(@Nullable WallItem wallItem);

  @Nullable
  public WallItem getWallItem() {
    return mWallItem;
  }

  @NonNull
  public static AssetEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads reach the same inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssetEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AssetEditNoteBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.component_note, root, attachToRoot, component);
  }

  @NonNull
  public static AssetEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssetEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return (AssetEditNoteBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.component_note, null, false, component);
  }

  public static AssetEditNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AssetEditNoteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view tree that already holds this layout instead of inflating a new one.
    return (AssetEditNoteBinding)bind(component, view, R.layout.component_note);
  }
}
