/*
 * Tells DiffUtil how two lists of room search results differ. Rows are the same item when their
 * key() values are equal, and unchanged when the whole results are equal. A null list reports size
 * zero.
 */
package com.dorlazo.mobile.ui.room.room_imp;

import androidx.recyclerview.widget.DiffUtil;

import com.dorlazo.mobile.data.api.home.RoomSearchResponse;

import java.util.List;

/**
 * DiffUtil callback that matches room search results by bckey.
 */
public class RoomSearchDiffCallback extends DiffUtil.Callback {

  private final List<RoomSearchResponse.RoomResult> old;
  private final List<RoomSearchResponse.RoomResult> fresh;

  public RoomSearchDiffCallback(List<RoomSearchResponse.RoomResult> old,
                                List<RoomSearchResponse.RoomResult> fresh) {
    this.old = old;
    this.fresh = fresh;
  }

  @Override public int getOldListSize() {
    return old != null ? old.size() : 0;
  }

  @Override public int getNewListSize() {
    return fresh != null ? fresh.size() : 0;
  }

  @Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    // Only the size methods guard against null. DiffUtil asks only for positions below the
    // reported sizes, so a null list is never indexed here.
    return old.get(oldItemPosition).key().equals(fresh.get(newItemPosition).key());
  }

  @Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    // RoomResult.equals covers the displayed fields.
    return old.get(oldItemPosition).equals(fresh.get(newItemPosition));
  }
}
