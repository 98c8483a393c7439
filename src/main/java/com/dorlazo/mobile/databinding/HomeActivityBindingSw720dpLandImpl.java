/*
 * Connects an inflated home layout to its views and keeps one view, menuRoom, hidden while the
 * rooms list is null or empty. The constructor maps the view tree into seven slots, hands the
 * typed views to HomeActivityBinding and marks everything dirty. setRooms sets a dirty bit and
 * schedules a rebind; executeBindings later reads and clears the bits under the object lock and
 * recomputes the visibility. The included minor_layout binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this one, while the other list and
 * Mission setters only store their values.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

public class HomeActivityBindingSw720dpLandImpl extends HomeActivityBinding {

    /**
     * Describes the one include in this layout: the view in slot 0 holds minor_layout, whose
     * binding is placed in slot 2 of the seven-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; each id maps to the slot its view is
     * stored in, 3 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"minor_layout"},
            new int[] {2},
            new int[] {R.layout.minor_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_image_view, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.home_list, 6);
    }

    public HomeActivityBindingSw720dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the seven-element array that the private
        // constructor casts into typed fields, so the slot numbers must agree with sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeActivityBindingSw720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included minorLayout binding is watched as local field
        // 0, which onFieldChange depends on.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dorlazo.mobile.ui.component.BadgeTextView) bindings[1]
            , (com.dorlazo.mobile.databinding.MinorLayoutBinding) bindings[2]
            , null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // These two views were located through their tags during mapping; the tags are cleared
        // once the views are held in fields.
        this.homeParent.setTag(null);
        this.menuRoom.setTag(null);
        setRootTag(root);
        // A full invalidation at construction lets the first executeBindings compute menuRoom
        // visibility even if setRooms is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation bit and is part of the 0x82 mask tested in
                // executeBindings, so it forces the rooms computation; assigning instead of OR-ing
                // replaces the initial all-ones value.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the included binding counts as well, since executeBindings runs it on
        // every pass.
        if (minorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric id selects the setter; an id not listed returns false so the caller learns
        // this binding has no such variable, and a value of the wrong type fails at the cast with
        // ClassCastException.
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
    public void setRooms(@Nullable java.util.List Rooms) {
        this.mRooms = Rooms;
        synchronized(this) {
            // Bit 0x2 marks rooms dirty; it is part of the 0x82 mask that executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setYourRooms(@Nullable java.util.List YourRooms) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads this field; the same holds for the four setters below.
        this.mYourRooms = YourRooms;
    }
    @Override
    public void setRecentUploads(@Nullable java.util.List RecentUploads) {
        this.mRecentUploads = RecentUploads;
    }
    @Override
    public void setMission(@Nullable com.dorlazo.mobile.data.realm.model.Mission Mission) {
        this.mMission = Mission;
    }
    @Override
    public void setFollowedRooms(@Nullable java.util.List FollowedRooms) {
        this.mFollowedRooms = FollowedRooms;
    }
    @Override
    public void setFeaturedRooms(@Nullable java.util.List FeaturedRooms) {
        this.mFeaturedRooms = FeaturedRooms;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included binding works with the same lifecycle owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        minorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included minorLayout binding, the only local field given
        // localFieldCount 1.
        switch (localFieldId) {
            case 0 :
                return onChangeMinorLayout((com.dorlazo.mobile.databinding.MinorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMinorLayout(com.dorlazo.mobile.databinding.MinorLayoutBinding MinorLayout, int fieldId) {
        // For fieldId 0 this sets bit 0x1 and returns true to report the change; no mask in
        // executeBindings tests 0x1, but minorLayout is executed on every pass anyway.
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
        // Flags are copied and reset under the lock, so a setter running during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List rooms = mRooms;
        int menuRoomVisibility = 0;
        boolean roomsNull = false;
        boolean roomsEmpty = false;

        // Runs when rooms changed (0x2) or after invalidateAll (0x80); 0x100 records non-null and
        // 0x200 null, and only 0x100 is read afterwards, to guard the isEmpty call.
        if ((dirtyFlags & 0x82L) != 0) {

                // read rooms == null
                roomsNull = (rooms) == (null);
            if((dirtyFlags & 0x82L) != 0) {
                if(roomsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (rooms != null) {
                    // read rooms.isEmpty()
                    roomsEmpty = rooms.isEmpty();
                }
        }
        // Null counts as empty. Example: rooms null gives GONE (8); an empty list sets 0x100,
        // isEmpty is true, GONE; a list of two rooms gives isEmpty false and VISIBLE (0). Bits
        // 0x400 and 0x800 only record the branch taken.
        if ((dirtyFlags & 0x82L) != 0) {

                // read (rooms == null) ? true : rooms.isEmpty()
                if (roomsNull) {
                    roomsEmpty = true;
                }
            if((dirtyFlags & 0x82L) != 0) {
                if(roomsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // hidden while there are no rooms
                menuRoomVisibility = ((roomsEmpty) ? (8) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {
            // The view is touched only when the rooms bits were dirty, so a pass caused only by
            // minorLayout leaves it unchanged.
            this.menuRoom.setVisibility(menuRoomVisibility);
        }
        // The included binding is executed on every pass, after this layout's own view.
        executeBindingsOn(minorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
