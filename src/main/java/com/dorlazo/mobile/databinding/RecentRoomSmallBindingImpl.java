/*
 * Connects a RoomResult to page_recent_room_small. setRoom sets the room bit and requests a
 * rebind. executeBindings then reads the room's name and hasNewContent() to set the name text and
 * whether the new-content indicator shows. The flags are read and cleared under a lock on this, so
 * a change made during a rebind is picked up on the next pass. The root is a FrameLayout kept
 * privately, and cardRoom comes from a slot found by id.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.home.RoomSearchResponse;

public class RecentRoomSmallBindingImpl extends RecentRoomSmallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks a new room and bit 0x2 marks invalidateAll; the field starts with all bits set.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 5 are found by id. Slots 0 to 2 hold the root, newIndicator and roomName.
    sViewsWithIds.put(R.id.card_room, 3);
    sViewsWithIds.put(R.id.room_image, 4);
    sViewsWithIds.put(R.id.place_holder, 5);
  }

  public RecentRoomSmallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, indexes 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RecentRoomSmallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[3]
        , (View) bindings[2]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.newIndicator.setTag(null);
    this.roomName.setTag(null);
    setRootTag(root);
    // Schedules a first pass so the name and the indicator are set even if setRoom is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x2, which alone passes the 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only id 28, the same id that setRoom notifies; any other id returns false.
    if (28 == variableId) {
      setRoom((RoomSearchResponse.RoomResult) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRoom(@Nullable RoomSearchResponse.RoomResult Room) {
    this.mRoom = Room;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields (zero was passed to super), so field changes never trigger a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one locked step keeps the bit from a concurrent setRoom
      // for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RoomSearchResponse.RoomResult room = mRoom;
    int roomNewIndicatorVisibility = 0;
    String roomName = null;
    boolean roomHasNewContent = false;
    // Example: setRoom sets 0x1, and 0x1 & 0x3 = 0x1, so the views refresh. With no bits set,
    // nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null room, the text is set to null and the indicator becomes INVISIBLE.
      if (room != null) {
        // read room.hasNewContent()
        roomHasNewContent = room.hasNewContent();
        // read room.name
        roomName = room.name;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        // INVISIBLE rather than GONE keeps the indicator's space, so the layout does not shift
        // when it appears.
        if (roomHasNewContent) {
          dirtyFlags |= 0x8L;
          // read room.hasNewContent() ? VISIBLE : INVISIBLE
          roomNewIndicatorVisibility = View.VISIBLE;
        } else {
          dirtyFlags |= 0x4L;
          // read room.hasNewContent() ? VISIBLE : INVISIBLE
          roomNewIndicatorVisibility = View.INVISIBLE;
        }
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      this.newIndicator.setVisibility(roomNewIndicatorVisibility);
      // The adapter skips the update when the text already equals the new value.
      TextViewBindingAdapter.setText(this.roomName, roomName);
    }
  }
}
