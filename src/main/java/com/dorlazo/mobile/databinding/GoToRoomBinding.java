/*
 * Gives typed access to the four views of the page_go_to_rooms layout: a card frame, a room image,
 * a room name label and a launch icon. Callers get an instance either by inflating the layout
 * through one of the inflate overloads or by attaching to an already inflated view with bind.
 * Every path goes through the data binding library, which builds the concrete subclass and casts
 * it back to this type. The view fields are final and are set once, by the constructor.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

public abstract class GoToRoomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardRoom;

  @NonNull
  public final ImageView launchIcon;

  @NonNull
  public final ImageView roomImage;

  @NonNull
  public final TextView roomName;

  /**
   * Receives views the subclass has already located; _localFieldCount goes to the base class as
   * the number of observed fields it tracks.
   */
  protected GoToRoomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardRoom, ImageView launchIcon, ImageView roomImage, TextView roomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoom = cardRoom;
    this.launchIcon = launchIcon;
    this.roomImage = roomImage;
    this.roomName = roomName;
  }

  @NonNull
  public static GoToRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component so that both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoToRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because page_go_to_rooms maps to this binding type; with attachToRoot
    // true, the inflated root is added to root.
    return (GoToRoomBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.page_go_to_rooms, root, attachToRoot, component);
  }

  @NonNull
  public static GoToRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoToRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (GoToRoomBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.page_go_to_rooms, null, false, component);
  }

  public static GoToRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoToRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view is expected to be the root of a page_go_to_rooms layout; the result is cast to this
    // type.
    return (GoToRoomBinding)bind(component, view, R.layout.page_go_to_rooms);
  }
}
