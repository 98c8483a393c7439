/*
 * Exposes the views of the room-list screen layout: a search view, a toolbar, its container and a
 * text view named as an image view. Static factories produce a binding from that layout in two
 * ways. The inflate overloads call DataBindingUtil.inflate with R.layout.activity_room, and the
 * bind overloads wrap a view already inflated from it. Overloads that take no component fall back
 * to DataBindingUtil's default one. No bindable variables are declared here.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public abstract class RoomActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final TextView toolbarImageView;

  /**
   * Arguments are stored in parameter order, so the subclass must pass the search view, toolbar,
   * container and text view in exactly this sequence.
   */
  protected RoomActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MaterialSearchView searchView, Toolbar toolbar, FrameLayout toolbarContainer,
      TextView toolbarImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarImageView = toolbarImageView;
  }

  @NonNull
  public static RoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated tree is added to root; the returned object is cast
    // to this class.
    return (RoomActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_room,
                 root, attachToRoot, component);
  }

  @NonNull
  public static RoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent: the returned root view is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // null and false make the root view stand alone, so the caller must attach it, for example
    // with setContentView.
    return (RoomActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_room,
                null, false, component);
  }

  /**
   * Looks up the binding for a view inflated from activity_room instead of inflating again.
   */
  public static RoomActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_room, matching the layout id passed in.
   */
  public static RoomActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (RoomActivityBinding)bind(component, view, R.layout.activity_room);
  }
}
