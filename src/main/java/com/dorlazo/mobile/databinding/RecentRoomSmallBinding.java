/*
 * Holds typed references to the five views of the page_recent_room_small layout, along with the
 * RoomResult bound into them. The inflate overloads create the views through DataBindingUtil. The
 * bind overloads wrap an existing root view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setRoom is left to the subclass, which stores mRoom and
 * schedules a refresh, while getRoom returns the stored value.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.home.RoomSearchResponse;

public abstract class RecentRoomSmallBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRoom;

  @NonNull
  public final View newIndicator;

  @NonNull
  public final ImageView placeHolder;

  @NonNull
  public final ImageView roomImage;

  @NonNull
  public final TextView roomName;

  /**
   * Null until setRoom runs. getRoom returns it, and the subclass reads it on each rebind.
   */
  @Bindable
  protected RoomSearchResponse.RoomResult mRoom;

  /**
   * Each resolved view is assigned once to a final field; the root view is passed separately as
   * _root.
   */
  protected RecentRoomSmallBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardRoom, View newIndicator, ImageView placeHolder,
      ImageView roomImage, TextView roomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoom = cardRoom;
    this.newIndicator = newIndicator;
    this.placeHolder = placeHolder;
    this.roomImage = roomImage;
    this.roomName = roomName;
  }

  /**
   * Implementations update mRoom and request a rebind. The views change when pending bindings
   * execute, not during this call.
   */
  public abstract void setRoom(@Nullable RoomSearchResponse.RoomResult room);

  @Nullable
  public RoomSearchResponse.RoomResult getRoom() {
    return mRoom;
  }

  @NonNull
  public static RecentRoomSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentRoomSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated view is added to root at once; with false, root only
    // supplies layout params.
    return DataBindingUtil.<RecentRoomSmallBinding>inflate(inflater, R.layout.page_recent_room_small, root, attachToRoot, component);
  }

  @NonNull
  public static RecentRoomSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentRoomSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so there are no layout params until the caller adds the view.
    return DataBindingUtil.<RecentRoomSmallBinding>inflate(inflater, R.layout.page_recent_room_small, null, false, component);
  }

  public static RecentRoomSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecentRoomSmallBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the binding found for view as the root of a page_recent_room_small layout.
    return (RecentRoomSmallBinding)bind(component, view, R.layout.page_recent_room_small);
  }
}
