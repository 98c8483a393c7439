/*
 * Lets DiffUtil compare an old and a new room list. Two rows are the same room when their bckeys
 * match, and unchanged when Room.equals holds.
 */
package com.dorlazo.mobile.ui.home.imp;

import androidx.recyclerview.widget.DiffUtil;

import com.dorlazo.mobile.data.api.composites.Room;

import java.util.List;

/**
 * DiffUtil callback that matches rooms by bckey.
 */
public class RoomDiffCallback extends DiffUtil.Callback {

  private final List<Room> old;
  private final List<Room> fresh;

  public RoomDiffCallback(List<Room> old, List<Room> fresh) {
    this.old = old;
    this.fresh = fresh;
  }

  @Override public int getOldListSize() {
    // A null old list counts as empty, so every new room becomes an insert. The new list must not
    // be null.
    return old != null ? old.size() : 0;
  }

  @Override public int getNewListSize() {
    return fresh.size();
  }

  @Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    // Calls equals on the old room's bckey, so that key must not be null.
    return old.get(oldItemPosition).getBckey().equals(fresh.get(newItemPosition).getBckey());
  }

  @Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    return old.get(oldItemPosition).equals(fresh.get(newItemPosition));
  }
}
