/*
 * Concrete binding for activity_home that turns the rooms list into the visibility of menuRoom and
 * forwards work to the included minor layout. Construction maps the view tree into a seven-slot
 * array (root, menuRoom, the included binding, then four views with ids), passes the slots up, and
 * leaves a full pass pending. Setters record changes as bits in mDirtyFlags. executeBindings
 * snapshots those bits, adds local bits while it evaluates the rooms expression, updates menuRoom
 * and then runs the included binding. Of the six bindable values, only rooms sets a bit and is
 * read during binding.
 */
package com.dorlazo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.R;

public class HomeActivityBindingImpl extends HomeActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 is the slot count, and slot 0, the root, is the parent whose included minor_layout
        // goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"minor_layout"},
            new int[] {2},
            new int[] {R.layout.minor_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 hold the views with ids, in the order the constructor casts them.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_image_view, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.home_list, 6);
    }

    public HomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts the included layout's own binding object in slot 2, which is why it is
        // cast to MinorLayoutBinding below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, observed as local field 0; homeParent receives
        // null.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , null
            , (com.dorlazo.mobile.ui.component.BadgeTextView) bindings[1]
            , (com.dorlazo.mobile.databinding.MinorLayoutBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the layout's marker tags on these views now that they are captured.
        this.menuRoom.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit; executeBindings tests it together with rooms
                // (mask 0x82), so the first pass always computes menuRoom.
                mDirtyFlags = 0x80L;
        }
        // Invalidates the included binding too, so both redraw on the next pass.
        minorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending in the included layout counts here as well, since executeBindings
        // drives it.
        if (minorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by id to the typed setter; an unknown id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (3 == variableId) {
            setRooms((java.util.List) variable);
        }
        else if (32 == variableId) {
            setYourRooms((java.util.List) variable);
        }
        else if (38 == variableId) {
            setRecentUploads((java.util.List) variable);
        }
        else if (33 == variableId) {
            setMission((com.dorlazo.mobile.data.realm.model.Mission) variable);
        }
        else if (35 == variableId) {
            setFollowedRooms((java.util.List) variable);
        }
        else if (9 == variableId) {
            setFeaturedRooms((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRooms(@Nullable java.util.List RoomId) {
        this.mRooms = RoomId;
        synchronized(this) {
            // Bit 0x2 marks rooms as changed; executeBindings reads it through mask 0x82.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 3, the id that setVariable routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setYourRooms(@Nullable java.util.List Model) {
        // Only stores the list, setting no bit and requesting no rebind, so no view refresh
        // follows.
        this.mYourRooms = Model;
    }
    @Override
    public void setRecentUploads(@Nullable java.util.List RecentUpload) {
        this.mRecentUploads = RecentUpload;
    }
    @Override
    public void setMission(@Nullable com.dorlazo.mobile.data.realm.model.Mission mission) {
        // Like the other non-rooms setters, it just keeps the reference.
        this.mMission = mission;
    }
    @Override
    public void setFollowedRooms(@Nullable java.util.List Room) {
        this.mFollowedRooms = Room;
    }
    @Override
    public void setFeaturedRooms(@Nullable java.util.List Room) {
        this.mFeaturedRooms = Room;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the included binding so that both observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        minorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is minorLayout, registered by the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeMinorLayout((com.dorlazo.mobile.databinding.MinorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMinorLayout(com.dorlazo.mobile.databinding.MinorLayoutBinding MinorLayout, int fieldId) {
        // Only fieldId 0 is handled: it sets bit 0x1, which no mask in executeBindings tests, and
        // returns true, so the base class schedules a pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so changes made during the pass set fresh bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List rooms = mRooms;
        int roomsEmptyViewINVISIBLEViewVISIBLE = 0;
        boolean roomsEmpty = false;
        boolean roomsNull = false;

        // Runs when rooms changed (0x2) or everything was invalidated (0x80).
        if ((dirtyFlags & 0x82L) != 0) {

                    // read rooms == null
                    roomsNull = (rooms) == (null);
                if((dirtyFlags & 0x82L) != 0) {
                    if(roomsNull) {
                            // 0x200 and 0x100 record which side of rooms == null applies; they
                            // live only in the local snapshot and never reach mDirtyFlags.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        if (((dirtyFlags & 0x100L) != 0)) {

                // isEmpty is read only on the non-null branch.
                if (rooms != null) {
                    // read rooms.empty
                    roomsEmpty = rooms.isEmpty();
                }
        }
        // A null list counts as empty: null gives true, an empty list gives true, and three rooms
        // give false.
        if ((dirtyFlags & 0x82L) != 0) {

                // read rooms == null ? true : rooms.empty
                roomsEmpty = ((roomsNull) ? (true) : (roomsEmpty));
            if((dirtyFlags & 0x82L) != 0) {
                if(roomsEmpty) {
                        // 0x800 and 0x400 record the empty and non-empty outcomes; nothing later
                        // reads them.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read (rooms == null ? true : rooms.empty) ? View.INVISIBLE : View.VISIBLE
                roomsEmptyViewINVISIBLEViewVISIBLE = ((roomsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // With three rooms, menuRoom becomes VISIBLE; with null or an empty list it becomes
        // INVISIBLE and still keeps its layout space.
        if ((dirtyFlags & 0x82L) != 0) {
            this.menuRoom.setVisibility(roomsEmptyViewINVISIBLEViewVISIBLE);
        }
        // Runs the included binding's pending work after this binding's own views, on every pass.
        executeBindingsOn(minorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
