/*
 * Shows a Room's name in the name view of the row_home_room layout, which has a CardView root.
 * mapBindings fills three slots: the root, the name found by its binding tag, and the image found
 * by id. setRoom stores the room and marks bit 0x1, and executeBindings reads the name and writes
 * it when that bit or the full-rebind bit 0x2 is set. The image view is handed to the base class
 * but never written here.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorlazo.mobile.BR;
import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.Room;

public class HomeRoomBindingImpl extends HomeRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the image is listed by id; the name in slot 1 has an expression and is located through
    // its binding tag.
    sViewsWithIds.put(R.id.room_image, 2);
  }
  @NonNull
  private final CardView mboundView0;

  public HomeRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HomeRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order puts roomImage first, so slot 2 is passed ahead of slot 1.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the name view's binding tag after its slot is filled.
    this.roomName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Just the full-rebind bit; with mask 0x3 below, it alone makes the next pass rewrite the
      // name.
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
    // A value that is not a Room throws ClassCastException on the cast; any other id returns
    // false.
    if (BR.room == variableId) {
      setRoom((Room) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRoom(@Nullable Room room) {
    this.mRoom = room;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.room);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Room room = mRoom;
    String roomName = null;

    // A null room leaves roomName null, and the name view is still set. Example: setRoom(null)
    // sets 0x1, 0x1 & 0x3 is nonzero, so setText receives null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (room != null) {
        // read room.getName()
        roomName = room.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.roomName, roomName);
    }
  }

  /**
   * Starts with every bit set, so the first pass binds everything.
   * flag 0 (0x1L): room
   * flag 1 (0x2L): null
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
