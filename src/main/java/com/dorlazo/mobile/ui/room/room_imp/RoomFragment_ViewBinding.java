/*
 * Binds a RoomFragment's swipe-refresh container and room list to views found in a layout by id,
 * then releases them. The constructor fills both fields from the given root view, and unbind
 * clears the fields and the stored target.
 */
package com.dorlazo.mobile.ui.room.room_imp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class RoomFragment_ViewBinding implements Unbinder {
  private RoomFragment target;

  @UiThread
  public RoomFragment_ViewBinding(RoomFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.roomList = Utils.findRequiredViewAsType(source, R.id.rooms_list, "field 'roomList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.roomList = null;
  }
}
