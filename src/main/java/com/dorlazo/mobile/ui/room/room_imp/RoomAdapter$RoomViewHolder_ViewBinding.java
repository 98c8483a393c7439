/*
 * Looks up RoomViewHolder's five views by id from a row's root view, and clears them again on
 * unbind.
 */
package com.dorlazo.mobile.ui.room.room_imp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class RoomAdapter$RoomViewHolder_ViewBinding implements Unbinder {
  private RoomAdapter.RoomViewHolder target;

  @UiThread
  public RoomAdapter$RoomViewHolder_ViewBinding(RoomAdapter.RoomViewHolder target, View source) {
    this.target = target;

    // These are optional lookups: an id the inflated row layout lacks yields null instead of an
    // exception, so header rows and room rows each get nulls for the views they do not contain.
    target.roomImage = Utils.findOptionalViewAsType(source, R.id.room_image, "field 'roomImage'", ImageView.class);
    target.roomName = Utils.findOptionalViewAsType(source, R.id.room_name, "field 'roomName'", TextView.class);
    target.ownerName = Utils.findOptionalViewAsType(source, R.id.owner_name, "field 'ownerName'", TextView.class);
    target.roomDescription = Utils.findOptionalViewAsType(source, R.id.room_description, "field 'roomDescription'", TextView.class);
    target.sectionHeader = Utils.findOptionalViewAsType(source, R.id.header_label, "field 'sectionHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomAdapter.RoomViewHolder target = this.target;
    // A second unbind throws because the first one nulled target. Nulling target and every field
    // drops the references to the holder's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomImage = null;
    target.roomName = null;
    target.ownerName = null;
    target.roomDescription = null;
    target.sectionHeader = null;
  }
}
