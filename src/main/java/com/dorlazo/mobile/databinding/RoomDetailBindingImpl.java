/*
 * Pushes a room and its owner into the room detail views. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings later reads both values and updates only the
 * views tied to the dirty bits. Bit 0x1 stands for the owner, 0x2 for the room and 0x4 for a full
 * invalidation. The owner feeds the champion text, while the room feeds the name, statement, logo
 * image visibility and join button visibility. The setters, invalidateAll and executeBindings
 * share the mask under the instance lock.
 */
package com.dorlazo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.R;

public class RoomDetailBindingImpl extends RoomDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 12 are views reached only by id. Slots 1 to 5 are not in this table and are
        // the views the binding pass writes to, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_image_view, 7);
        sViewsWithIds.put(R.id.room_container, 8);
        sViewsWithIds.put(R.id.image_frame, 9);
        sViewsWithIds.put(R.id.room_image_placeholder, 10);
        sViewsWithIds.put(R.id.tabs, 11);
        sViewsWithIds.put(R.id.pager, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RoomDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root at 0, the five bound views at 1 to 5 and the seven id-mapped
        // views at 6 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RoomDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table, not field order. For example, slot 4 becomes champion, slot 1
        // joinRoomBtn, slot 9 (image_frame) imageFrame and slot 12 pager.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (com.dd.CircularProgressButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only on the root and on the five views that executeBindings updates.
        this.champion.setTag(null);
        this.image.setTag(null);
        this.joinRoomBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.statement.setTag(null);
        setRootTag(root);
        // Sets 0x4, which falls inside both masks, so the first pass fills every bound view even
        // while room and owner are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 17 and 28 route to setOwner and setRoom; any other id returns false. A value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        // 17: owner, 28: room
        if (17 == variableId) {
            setOwner((com.dorlazo.mobile.data.api.composites.User) variable);
        }
        else if (28 == variableId) {
            setRoom((com.dorlazo.mobile.data.api.composites.Room) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOwner(@Nullable com.dorlazo.mobile.data.api.composites.User Owner) {
        this.mOwner = Owner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 17 before scheduling the rebind, so observers can read the new owner
        // through getOwner.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setRoom(@Nullable com.dorlazo.mobile.data.api.composites.Room Room) {
        this.mRoom = Room;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property 28 is announced for the room the same way.
        notifyPropertyChanged(28);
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
            // Copying and zeroing under the lock means a setter that runs after this point leaves
            // its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the mask is cleared, so a value set later carries its own
        // dirty bit forward.
        com.dorlazo.mobile.data.api.composites.User owner = mOwner;
        java.lang.String roomStatement = null;
        com.dorlazo.mobile.data.api.composites.Room room = mRoom;
        int roomLogosPrimaryDefaultViewGONEViewVISIBLE = 0;
        java.lang.String ownerDisplayName = null;
        int bindingsShouldShowJoinRoom = 0;
        com.dorlazo.mobile.data.api.composites.Logos roomLogos = null;
        java.lang.String roomName = null;
        com.dorlazo.mobile.data.api.composites.Logo roomLogosPrimary = null;
        boolean roomLogosPrimaryDefault = false;

        // Mask 0x5 is the owner bit or the full bit. After only setRoom, the flags are 0x2, 0x2 &
        // 0x5 is 0, and the champion text is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

                if (owner != null) {
                    // read owner.displayName
                    ownerDisplayName = owner.getDisplayName();
                }
        }
        // Mask 0x6 is the room bit or the full bit. With a null room, logos, name and statement
        // stay null, so the name and statement text are cleared.
        if ((dirtyFlags & 0x6L) != 0) {

                if (room != null) {
                    // read room.logos
                    roomLogos = room.getLogos();
                    // read room.statement
                    roomStatement = room.getStatement();
                    // read room.name
                    roomName = room.getName();
                }
                // read com.dorlazo.mobile.ui.Bindings.shouldShowJoin(room)
                bindingsShouldShowJoinRoom = com.dorlazo.mobile.ui.Bindings.shouldShowJoin(room);

                // Each link of room.logos.primary is null-checked. A null link leaves
                // roomLogosPrimaryDefault false, which makes the image visible.
                if (roomLogos != null) {
                    // read room.logos.primary
                    roomLogosPrimary = roomLogos.getPrimary();
                }

                if (roomLogosPrimary != null) {
                    // read room.logos.primary.default
                    roomLogosPrimaryDefault = roomLogosPrimary.isDefault();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(roomLogosPrimaryDefault) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read room.logos.primary.default ? View.GONE : View.VISIBLE
                roomLogosPrimaryDefaultViewGONEViewVISIBLE = roomLogosPrimaryDefault ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A default primary logo gives GONE. A custom logo, or any null along the chain, gives
            // VISIBLE.
            this.image.setVisibility(roomLogosPrimaryDefaultViewGONEViewVISIBLE);
            // The int from Bindings.shouldShowJoin(room), which is called even when room is null,
            // is used directly as the visibility value.
            this.joinRoomBtn.setVisibility(bindingsShouldShowJoinRoom);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same room leaves the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, roomName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statement, roomStatement);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null owner leaves ownerDisplayName null, which clears the champion text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.champion, ownerDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): owner
        flag 1 (0x2L): room
        flag 2 (0x4L): null
        flag 3 (0x8L): room.logos.primary.default ? View.GONE : View.VISIBLE
        flag 4 (0x10L): room.logos.primary.default ? View.GONE : View.VISIBLE
    flag mapping end*/
}
