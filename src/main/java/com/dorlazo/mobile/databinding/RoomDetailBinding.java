/*
 * Exposes the room detail screen's twelve views as final fields, plus two bindable inputs, a room
 * and its owner. Getters read the inputs back; the setters are abstract and RoomDetailBindingImpl
 * implements them to store the value and schedule a rebind. Static inflate overloads inflate
 * R.layout.activity_room_detail through DataBindingUtil, with or without a parent, using the
 * default component when none is given. The bind overloads attach to a view already inflated from
 * that layout. Until a setter runs, both getters return null.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.User;
import com.dd.CircularProgressButton;
import com.google.android.material.tabs.TabLayout;

public abstract class RoomDetailBinding extends ViewDataBinding {
  /**
   * Shows the owner's display name after each owner or full rebind.
   */
  @NonNull
  public final TextView champion;

  /**
   * Gone when the room's primary logo is flagged default, visible otherwise.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageFrame;

  /**
   * Its visibility is the value Bindings.shouldShowJoin returns for the current room.
   */
  @NonNull
  public final CircularProgressButton joinRoomBtn;

  /**
   * Holds the room's name, set on each room rebind.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout roomContainer;

  @NonNull
  public final ImageView roomImagePlaceholder;

  /**
   * Holds the room's statement text.
   */
  @NonNull
  public final TextView statement;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarImageView;

  @Bindable
  protected Room mRoom;

  /**
   * The owner set through setOwner, feeding the champion text.
   */
  @Bindable
  protected User mOwner;

  /**
   * Every view argument is stored in parameter order, so the subclass must match this sequence
   * exactly.
   */
  protected RoomDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView champion, ImageView image, FrameLayout imageFrame,
      CircularProgressButton joinRoomBtn, TextView name, ViewPager pager,
      RelativeLayout roomContainer, ImageView roomImagePlaceholder, TextView statement,
      TabLayout tabs, Toolbar toolbar, TextView toolbarImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.champion = champion;
    this.image = image;
    this.imageFrame = imageFrame;
    this.joinRoomBtn = joinRoomBtn;
    this.name = name;
    this.pager = pager;
    this.roomContainer = roomContainer;
    this.roomImagePlaceholder = roomImagePlaceholder;
    this.statement = statement;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarImageView = toolbarImageView;
  }

  /**
   * In RoomDetailBindingImpl, this stores the room, sets dirty bit 0x2 and requests a rebind. Null
   * is accepted and clears the room-driven text.
   */
  public abstract void setRoom(@Nullable Room room);

  /**
   * Returns the last room passed to setRoom, or null before any call.
   */
  @Nullable
  public Room getRoom() {
    return mRoom;
  }

  /**
   * In RoomDetailBindingImpl, this stores the owner, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setOwner(@Nullable User owner);

  /**
   * Returns the last owner passed to setOwner, or null before any call.
   */
  @Nullable
  public User getOwner() {
    return mOwner;
  }

  @NonNull
  public static RoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The result is cast, so the layout id must be activity_room_detail.
    return (RoomDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_room_detail,
                 root, attachToRoot, component);
  }

  @NonNull
  public static RoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (RoomDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_room_detail,
                null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from activity_room_detail.
   */
  public static RoomDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RoomDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (RoomDetailBinding)bind(component, view, R.layout.activity_room_detail);
  }
}
