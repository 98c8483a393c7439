/*
 * Turns the five mission-detail inputs into view state for the fragment_mission_detail layout.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object's lock, notifies
 * listeners of the property and asks for a rebind. Later, executeBindings takes and clears those
 * bits, computes texts and visibilities only for the inputs marked dirty, and writes them to the
 * views. The invalidate-all bit 0x20 is in every mask built from input bits, so invalidateAll
 * refreshes every view. The mark-complete button depends on both the mission and
 * showMissionCompleteButton, so its mask combines both bits.
 */
package com.dorlazo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMissionDetailBindingImpl extends FragmentMissionDetailBinding  {

    /**
     * Both lookup tables are null, so mapBindings collects only the views that carry binding tags
     * and follows no include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ScrollView, kept only so its tag can be cleared; the base class has no public field
     * for it.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMissionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of eleven slots from the root's tagged views, and the private
        // constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMissionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the layout's tag numbers, not the order of the base constructor's
        // parameters. For example, details comes from slot 2, mission from slot 1 and
        // markIncompleteButton from slot 10, while slot 0 is the root ScrollView. Zero local
        // fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.dd.CircularProgressButton) bindings[8]
            , (com.dd.CircularProgressButton) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.dorlazo.mobile.ui.component.FontIconLabel) bindings[6]
            , (com.dorlazo.mobile.ui.component.FontIconLabel) bindings[5]
            , (com.dorlazo.mobile.ui.component.FontIconLabel) bindings[3]
            , (com.dorlazo.mobile.ui.component.FontIconLabel) bindings[4]
            , (android.widget.Button) bindings[7]
            , (com.dd.CircularProgressButton) bindings[9]
            );
        // Clears the binding tags that mapBindings relied on, leaving each view's tag free for
        // other code.
        this.details.setTag(null);
        this.markCompleteButton.setTag(null);
        this.markIncompleteButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mission.setTag(null);
        this.missionCaptureRoom.setTag(null);
        this.missionCaptureWall.setTag(null);
        this.missionDateIconLabel.setTag(null);
        this.missionOwnerLabelDate.setTag(null);
        this.missionWallDestinationBtn.setTag(null);
        this.undoCompleteButton.setTag(null);
        // Records this binding on the root view so later lookups for that view find it;
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any pending bits with 0x20 alone. Every input mask in executeBindings
        // contains 0x20, so the next pass recomputes all views.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen. Any non-zero value means a rebind is outstanding, so after construction this stays
        // true until the first executeBindings clears the 0x20 bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by the same numeric variable ids that the setters pass to
        // notifyPropertyChanged. An unknown id leaves every field untouched and returns false.
        // Casting a null value to boolean for ids 15 or 30 throws NullPointerException on
        // unboxing.
        boolean variableSet = true;
        if (33 == variableId) {
            setMission((com.dorlazo.mobile.data.realm.model.Mission) variable);
        }
        else if (15 == variableId) {
            setShowUndoMissionCompletion((boolean) variable);
        }
        else if (44 == variableId) {
            setUser((com.dorlazo.mobile.data.api.composites.User) variable);
        }
        else if (30 == variableId) {
            setShowMissionCompleteButton((boolean) variable);
        }
        else if (28 == variableId) {
            setRoom((com.dorlazo.mobile.data.api.composites.Room) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its own dirty bit inside the lock,
     * notify property listeners with its id, then request a rebind. Because the value is stored
     * before the bit is set, the pass that eventually runs sees both the new value and its bit.
     */
    public void setMission(@Nullable com.dorlazo.mobile.data.realm.model.Mission Mission) {
        this.mMission = Mission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setShowUndoMissionCompletion(boolean showUndoMissionCompletion) {
        this.mShowUndoMissionCompletion = showUndoMissionCompletion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setUser(@Nullable com.dorlazo.mobile.data.api.composites.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setShowMissionCompleteButton(boolean showMissionCompleteButton) {
        this.mShowMissionCompleteButton = showMissionCompleteButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setRoom(@Nullable com.dorlazo.mobile.data.api.composites.Room room) {
        this.mRoom = room;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, so no field change ever marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits atomically, so a setter called while this pass runs
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlazo.mobile.data.realm.model.Mission mission = mMission;
        boolean showUndoMissionCompletion = mShowUndoMissionCompletion;
        java.lang.String missionGetDaysUntilBindingMission = null;
        int missionCaptureWallVisibility = 0;
        java.lang.String userDisplayName = null;
        java.lang.String missionGetDescription = null;
        int missionOwnerLabelVisibility = 0;
        java.lang.String missionWallName = null;
        com.dorlazo.mobile.data.api.composites.User user = mUser;
        boolean missionWallNameIsNull = false;
        int undoCompleteButtonVisibility = 0;
        int markIncompleteButtonVisibility = 0;
        java.lang.String missionWallDestinationText = null;
        java.lang.String missionGetName = null;
        boolean userIsNull = false;
        boolean roomIsNull = false;
        int missionCaptureRoomVisibility = 0;
        boolean showMissionCompleteButton = mShowMissionCompleteButton;
        com.dorlazo.mobile.data.api.composites.Room room = mRoom;
        int markCompleteButtonVisibility = 0;
        java.lang.String roomName = null;

        // Runs for a mission change or invalidate-all. Name, description and wall name are read
        // only when a mission is set, so with a null mission all three stay null and the views
        // receive null. getDaysUntilBinding is called with the mission even when it is null.
        if ((dirtyFlags & 0x21L) != 0) {
            if(mission != null) {
                // read mission.name
                missionGetName = mission.getName();
                // read mission.description
                missionGetDescription = mission.getDescription();
                // read mission.wallName
                missionWallName = mission.getWallName();
            }
            // read Mission.getDaysUntilBinding(mission)
            missionGetDaysUntilBindingMission = com.dorlazo.mobile.data.realm.model.Mission.getDaysUntilBinding(mission);


            // read mission.wallName == null
            missionWallNameIsNull = (missionWallName) == (null);
            if((dirtyFlags & 0x21L) != 0) {
                if(missionWallNameIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read mission.wallName == null ? View.GONE : View.VISIBLE
            missionCaptureWallVisibility = ((missionWallNameIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Undo button: visible when showUndoMissionCompletion is true, otherwise GONE; it depends
        // on no other input.
        if ((dirtyFlags & 0x22L) != 0) {



                if((dirtyFlags & 0x22L) != 0) {
                    if(showUndoMissionCompletion) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read showUndoMissionCompletion ? View.VISIBLE : View.GONE
                undoCompleteButtonVisibility = ((showUndoMissionCompletion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a user change or invalidate-all. A null user hides the owner label and leaves
        // its text null; otherwise the label shows user.getDisplayName().
        if ((dirtyFlags & 0x24L) != 0) {



                // read user == null
                userIsNull = (user) == (null);
            if((dirtyFlags & 0x24L) != 0) {
                if(userIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                if(user != null) {
                    // read user.displayName
                    userDisplayName = user.getDisplayName();
                }


                // read user == null ? View.GONE : View.VISIBLE
                missionOwnerLabelVisibility = ((userIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs for a change to the mission, to showMissionCompleteButton, or invalidate-all. The
        // mark-incomplete visibility below is computed only when the flag itself or invalidate-all
        // is dirty, since it ignores the mission.
        if ((dirtyFlags & 0x29L) != 0) {


            if((dirtyFlags & 0x28L) != 0) {
                if(showMissionCompleteButton) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // When the flag is false, bit 0x100000 is set so the next block reads
            // mission.isCompleted(). When it is true, completion is never read because
            // mark-complete is hidden regardless.
            if((dirtyFlags & 0x29L) != 0) {
                if(showMissionCompleteButton) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }



            if ((dirtyFlags & 0x28L) != 0) {
                // read showMissionCompleteButton ? View.VISIBLE : View.GONE
                markIncompleteButtonVisibility = ((showMissionCompleteButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs for a room change or invalidate-all. A null room gives the destination button
        // Mission.getExplorerString() and hides the room label. A non-null room gives
        // Mission.getUserString() and shows the label with room.getName().
        if ((dirtyFlags & 0x30L) != 0) {



                // read room == null
                roomIsNull = (room) == (null);
            if((dirtyFlags & 0x30L) != 0) {
                if(roomIsNull) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
                if(room != null) {
                    // read room.name
                    roomName = room.getName();
                }


                // read room == null ? Mission.getExplorerString() : Mission.getUserString()
                missionWallDestinationText = ((roomIsNull) ? (com.dorlazo.mobile.data.realm.model.Mission.getExplorerString()) : (com.dorlazo.mobile.data.realm.model.Mission.getUserString()));


                // read room == null ? View.GONE : View.VISIBLE
                missionCaptureRoomVisibility = ((roomIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        boolean missionCompleted = false;
        // Reached only after the 0x29 block took the false branch; a null mission leaves
        // missionCompleted false.
        if ((dirtyFlags & 0x100000L) != 0) {


                if(mission != null) {
                    // read mission.isCompleted()
                    missionCompleted = mission.isCompleted();
                }
        }
        // Mark-complete is hidden when showMissionCompleteButton is true or the mission is
        // completed. Example: flag false and isCompleted() false gives false, so VISIBLE. Flag
        // true gives GONE without reading the mission. Flag false with a null mission also gives
        // VISIBLE.
        if ((dirtyFlags & 0x29L) != 0) {



                // read showMissionCompleteButton ? true : mission.isCompleted()
                missionCompleted = ((showMissionCompleteButton) ? (true) : (missionCompleted));
            if((dirtyFlags & 0x29L) != 0) {
                if(missionCompleted) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (showMissionCompleteButton ? true : mission.isCompleted()) ? View.GONE : View.VISIBLE
                markCompleteButtonVisibility = ((missionCompleted) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies results only for groups whose bits were dirty, so a lone setUser call (bit 0x4)
        // updates just the owner label and leaves the other views as they were.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.details, missionGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mission, missionGetName);
            // A mission whose wall name is null hides the wall label; with a name such as "Lobby"
            // the label is shown and given that text.
            this.missionCaptureWall.setVisibility(missionCaptureWallVisibility);
            com.dorlazo.mobile.ui.Bindings.setIconLabelText(this.missionCaptureWall, missionWallName);
            com.dorlazo.mobile.ui.Bindings.setIconLabelText(this.missionDateIconLabel, missionGetDaysUntilBindingMission);
        }
        // Mark-complete is rewritten on a mission change too, because its visibility reads
        // mission.isCompleted().
        if ((dirtyFlags & 0x29L) != 0) {

            this.markCompleteButton.setVisibility(markCompleteButtonVisibility);
        }
        // Mark-incomplete and mark-complete are never visible together: a true
        // showMissionCompleteButton shows the first and hides the second, and a false one hides
        // the first.
        if ((dirtyFlags & 0x28L) != 0) {

            this.markIncompleteButton.setVisibility(markIncompleteButtonVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.missionCaptureRoom.setVisibility(missionCaptureRoomVisibility);
            com.dorlazo.mobile.ui.Bindings.setIconLabelText(this.missionCaptureRoom, roomName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.missionWallDestinationBtn, missionWallDestinationText);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.dorlazo.mobile.ui.Bindings.setIconLabelText(this.missionOwnerLabelDate, userDisplayName);
            this.missionOwnerLabelDate.setVisibility(missionOwnerLabelVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.undoCompleteButton.setVisibility(undoCompleteButtonVisibility);
        }
    }
    // dirty flag: 0x1 mission, 0x2 showUndoMissionCompletion, 0x4 user,
    // 0x8 showMissionCompleteButton, 0x10 room, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
