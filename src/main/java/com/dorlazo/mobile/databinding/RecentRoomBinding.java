/*
 * Holds typed references to the views of the page_recent_room layout, along with the RoomResult
 * bound into them. The static inflate overloads create the views through DataBindingUtil. The bind
 * overloads wrap a root view that is already inflated. Every overload that takes no component
 * passes DataBindingUtil.getDefaultComponent(). Subclasses implement setRoom, which stores mRoom
 * and schedules the views to refresh; getRoom only returns the stored value.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.home.RoomSearchResponse;
import com.dorlazo.mobile.ui.component.IconTextView;

public abstract class RecentRoomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardRoom;

  @NonNull
  public final View newIndicator;

  @NonNull
  public final ImageView placeHolder;

  @NonNull
  public final TextView roomChampion;

  @NonNull
  public final TextView roomCount;

  @NonNull
  public final LinearLayout roomCountContainer;

  @NonNull
  public final IconTextView roomIcon;

  @NonNull
  public final ImageView roomImage;

  @NonNull
  public final TextView roomName;

  /**
   * The bound room. It is null until setRoom is called, and getRoom returns it unchanged.
   */
  @Bindable
  protected RoomSearchResponse.RoomResult mRoom;

  /**
   * The views arrive already resolved by the subclass, and each is assigned once to a final field,
   * so they stay fixed for the binding's lifetime.
   */
  protected RecentRoomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardRoom, View newIndicator, ImageView placeHolder, TextView roomChampion,
      TextView roomCount, LinearLayout roomCountContainer, IconTextView roomIcon,
      ImageView roomImage, TextView roomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoom = cardRoom;
    this.newIndicator = newIndicator;
    this.placeHolder = placeHolder;
    this.roomChampion = roomChampion;
    this.roomCount = roomCount;
    this.roomCountContainer = roomCountContainer;
    this.roomIcon = roomIcon;
    this.roomImage = roomImage;
    this.roomName = roomName;
  }

  /**
   * Implementations store the room in mRoom and request a rebind. The views change when pending
   * bindings run, not inside this call.
   */
  public abstract void setRoom(@Nullable RoomSearchResponse.RoomResult room);

  @Nullable
  public RoomSearchResponse.RoomResult getRoom() {
    return mRoom;
  }

  @NonNull
  public static RecentRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was set for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return DataBindingUtil.<RecentRoomBinding>inflate(inflater, R.layout.page_recent_room, root, attachToRoot, component);
  }

  @NonNull
  public static RecentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view is inflated with no parent, so it gets no layout params from a container until the
    // caller adds it.
    return DataBindingUtil.<RecentRoomBinding>inflate(inflater, R.layout.page_recent_room, null, false, component);
  }

  public static RecentRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecentRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up the binding for view as the root of a page_recent_room layout and casts it to this
    // type.
    return (RecentRoomBinding)bind(component, view, R.layout.page_recent_room);
  }
}
