/*
 * Connects a RoomResult to the page_recent_room views. setRoom sets the room bit in mDirtyFlags
 * and requests a rebind. executeBindings later reads the room's name and hasNewContent() to set
 * the name text and the visibility of the new-content indicator. Both sides read and write the
 * flags under a lock on this, so a setRoom call that arrives during a rebind is kept for the next
 * pass. The constructor maps the nine view slots once, clears three tags and calls invalidateAll,
 * so the first pass fills the views even if no room is ever set.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.home.RoomSearchResponse;
import com.dorlazo.mobile.ui.component.IconTextView;

public class RecentRoomBindingImpl extends RecentRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view found by id to its slot in the array that mapBindings returns. Slots 0 to 2
    // are absent here; they hold the root, newIndicator and roomName, which the constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.room_image, 3);
    sViewsWithIds.put(R.id.place_holder, 4);
    sViewsWithIds.put(R.id.room_count_container, 5);
    sViewsWithIds.put(R.id.room_icon, 6);
    sViewsWithIds.put(R.id.room_count, 7);
    sViewsWithIds.put(R.id.room_champion, 8);
  }

  /**
   * Bit 0x1 marks a new room and bit 0x2 a full invalidation. The field starts with every bit set,
   * so the binding reports pending work even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public RecentRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover indexes 0 through 8, and 8 is the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RecentRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (View) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[5]
        , (IconTextView) bindings[6]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        );
    // Clears the tags on the three views taken from slots 0 to 2 after mapping; the root then
    // receives the binding's own tag.
    this.cardRoom.setTag(null);
    this.newIndicator.setTag(null);
    this.roomName.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to set the name and the indicator even when setRoom is
    // never called. With a null room, the name becomes null and the indicator becomes invisible.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags instead of ORing them; 0x2 alone still passes the 0x3 mask in
        // executeBindings.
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
    // Accepts only variable id 28. Any other id leaves the binding unchanged and returns false, so
    // the caller can tell the variable was not used.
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
    // Uses the same id 28 that setVariable accepts, so property observers of this binding learn
    // that the room changed.
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered; the constructor passed zero local
    // fields to super.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot of the flags and zeroes them under the lock, so changes made while the
      // views update set fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int roomNewIndicatorVisibility = 0;
    String roomName = null;
    boolean roomHasNewContent = false;
    RoomSearchResponse.RoomResult room = mRoom;

        // Either bit means the room values must be read again. Example: after invalidateAll,
        // dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
        // A null room leaves the name null and hasNewContent false, so the text is cleared and the
        // indicator is hidden.
        if (room != null) {
          // read room.hasNewContent()
          roomHasNewContent = room.hasNewContent();
          // read room.name
          roomName = room.name;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // 0 is View.VISIBLE and 4 is View.INVISIBLE. INVISIBLE keeps the indicator's space in
            // the layout, so showing it later does not shift the other views.
            if(roomHasNewContent) {
                    dirtyFlags |= 0x8L;
                    // read room.hasNewContent() ? VISIBLE : INVISIBLE
                    roomNewIndicatorVisibility = 0;
            }
            else {
                    dirtyFlags |= 0x4L;
                    // read room.hasNewContent() ? VISIBLE : INVISIBLE
                    roomNewIndicatorVisibility = 4;
            }
        }
        }

    if ((dirtyFlags & 0x3L) != 0) {
      this.newIndicator.setVisibility(roomNewIndicatorVisibility);
      // TextViewBindingAdapter.setText skips the update when the view already shows equal text.
      TextViewBindingAdapter.setText(this.roomName, roomName);
    }
  }
}
