/*
 * Holds the image and name views of the row_home_room layout plus a bindable Room, and supplies
 * static factories for a typed binding of that layout. setRoom is left to a subclass; the one
 * shown stores its argument in mRoom, which getRoom returns. The inflate overloads create a new
 * tree, the bind overloads wrap an existing one, and those without a DataBindingComponent use
 * DataBindingUtil's default.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.Room;

public abstract class HomeRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView roomImage;

  @NonNull
  public final TextView roomName;

  /**
   * Null until setRoom is called.
   */
  @Bindable
  protected Room mRoom;

  protected HomeRoomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView roomImage,
      TextView roomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomImage = roomImage;
    this.roomName = roomName;
  }

  public abstract void setRoom(@Nullable Room room);

  @Nullable
  public Room getRoom() {
    return mRoom;
  }

  @NonNull
  public static HomeRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<HomeRoomBinding>inflate(inflater, R.layout.row_home_room, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false gives a detached tree.
    return DataBindingUtil.<HomeRoomBinding>inflate(inflater, R.layout.row_home_room, null, false, component);
  }

  public static HomeRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes view was inflated from row_home_room.
    return (HomeRoomBinding)bind(component, view, R.layout.row_home_room);
  }
}
