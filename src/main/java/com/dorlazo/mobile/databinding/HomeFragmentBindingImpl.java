/*
 * Fills in the fragment_home binding: it maps fifteen view slots, stores each of the four bindable
 * values with its own dirty bit, and in executeBindings turns them into visibility changes and
 * mission text. yourRooms, mission, followedRooms and featuredRooms use bits 0x1, 0x2, 0x4 and
 * 0x8, and 0x10 marks everything invalid; each setter sets its bit, notifies listeners of the
 * property and requests a rebind. executeBindings takes and clears the bits under the lock, hides
 * each room section whose list is null or empty, and switches between two containers depending on
 * whether mission is null. No observable fields are tracked, so onFieldChange always returns
 * false.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.ui.Bindings;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags.
        sIncludes = null;
        // Views with an id but no binding expression, stored in slots 11 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_mission_card, 11);
        sViewsWithIds.put(R.id.mission_empty_icon, 12);
        sViewsWithIds.put(R.id.mission_empty_text, 13);
        sViewsWithIds.put(R.id.your_rooms, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView6, mboundView9 and mboundView10 have no id, so they are held only in private
     * fields; executeBindings changes nothing on them but visibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, covering the highest index, 14, that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: nothing in this layout is observed as a local field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.dorlazo.mobile.ui.component.FontIconLabel) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.dorlazo.mobile.ui.component.IconTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.viewpagerindicator.LinePageIndicator) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        // The tags used to locate views during mapping are cleared once each view is held in a
        // field.
        this.featuredLabel.setTag(null);
        this.featuredRooms.setTag(null);
        this.homeMissionDateLabel.setTag(null);
        this.homeMissionTitle.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pagerIndicator.setTag(null);
        this.recentLabel.setTag(null);
        this.recentPager.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // A full invalidation at construction makes the first pass set every visibility and the
        // mission text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask executeBindings tests (0x11, 0x12, 0x14, 0x18),
                // so it recomputes all four groups.
                mDirtyFlags = 0x10L;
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
        // Ids 32, 33, 35 and 9 pick the setter and match the ids
        // HomeActivityBindingSw720dpLandImpl uses for the same names; any other id returns false.
        if (32 == variableId) {
            setYourRooms((java.util.List) variable);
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
    public void setYourRooms(@Nullable java.util.List YourRooms) {
        this.mYourRooms = YourRooms;
        synchronized(this) {
            // Each setter sets only its own bit, so the next pass recomputes only that group;
            // notifyPropertyChanged(32) tells listeners on this binding that yourRooms changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setMission(@Nullable com.dorlazo.mobile.data.realm.model.Mission Mission) {
        this.mMission = Mission;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setFollowedRooms(@Nullable java.util.List FollowedRooms) {
        this.mFollowedRooms = FollowedRooms;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setFeaturedRooms(@Nullable java.util.List FeaturedRooms) {
        this.mFeaturedRooms = FeaturedRooms;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there are no observed objects, so no change reported here can mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock so a setter running during binding sets bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List yourRooms = mYourRooms;
        com.dorlazo.mobile.data.realm.model.Mission mission = mMission;
        java.util.List followedRooms = mFollowedRooms;
        java.util.List featuredRooms = mFeaturedRooms;
        boolean yourRoomsNull = false;
        boolean missionNull = false;
        boolean followedRoomsNull = false;
        boolean featuredRoomsNull = false;
        boolean yourRoomsEmpty = false;
        boolean featuredRoomsEmpty = false;
        boolean followedRoomsEmpty = false;
        java.lang.String missionName = null;
        java.lang.String daysUntilBinding = null;
        int mboundView6Visibility = 0;
        int mboundView9Visibility = 0;
        int mboundView10Visibility = 0;
        int recentVisibility = 0;
        int featuredVisibility = 0;

        // yourRooms group, for bit 0x1 or full invalidation; 0x8000 marks non-null and later
        // permits the isEmpty call, 0x10000 marks null.
        if ((dirtyFlags & 0x11L) != 0) {

                // read yourRooms == null
                yourRoomsNull = (yourRooms) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(yourRoomsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Mission group. missionName stays null when mission is null and the title then receives
        // null, while getDaysUntilBinding is called with mission in both cases. Example: mission
        // null shows mboundView9 (0) and hides mboundView6 (8); any non-null mission reverses
        // this, so one of the two is visible after this group runs.
        if ((dirtyFlags & 0x12L) != 0) {

                if (mission != null) {
                    // read mission.getName()
                    missionName = mission.getName();
                }

                // read Mission.getDaysUntilBinding(mission)
                daysUntilBinding = Mission.getDaysUntilBinding(mission);

                // read mission == null
                missionNull = (mission) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(missionNull) {
                        dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                }
            }

                // read (mission == null) ? 0 : 8
                mboundView9Visibility = ((missionNull) ? (0) : (8));
                // read (mission == null) ? 8 : 0
                mboundView6Visibility = ((missionNull) ? (8) : (0));
        }
        // followedRooms group; 0x800 marks non-null and gates the size test below, 0x1000 marks
        // null.
        if ((dirtyFlags & 0x14L) != 0) {

                // read followedRooms == null
                followedRoomsNull = (followedRooms) == (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(followedRoomsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // featuredRooms group; 0x20000 marks non-null and gates the isEmpty call below, 0x40000
        // marks null.
        if ((dirtyFlags & 0x18L) != 0) {

                // read featuredRooms == null
                featuredRoomsNull = (featuredRooms) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(featuredRoomsNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                if (featuredRooms != null) {
                    // read featuredRooms.isEmpty()
                    featuredRoomsEmpty = featuredRooms.isEmpty();
                }
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                if (yourRooms != null) {
                    // read yourRooms.isEmpty()
                    yourRoomsEmpty = yourRooms.isEmpty();
                }
        }
        // Emptiness is tested with size() == 0 here rather than isEmpty; e.g. a list of three
        // gives false, so the recent views become visible (0).
        if ((dirtyFlags & 0x800L) != 0) {

                // read followedRooms.size() == 0
                followedRoomsEmpty = ((followedRooms != null) ? (followedRooms.size()) : (0)) == (0);
        }
        // Null counts as empty, so a null followedRooms hides pagerIndicator, recentLabel and
        // recentPager (8); bits 0x100000 and 0x80000 only record the branch.
        if ((dirtyFlags & 0x14L) != 0) {

                if (followedRoomsNull) {
                    followedRoomsEmpty = true;
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(followedRoomsEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // read ((followedRooms == null) ? true : (followedRooms.size() == 0)) ? 8 : 0
                recentVisibility = ((followedRoomsEmpty) ? (8) : (0));
        }
        // Null or empty yourRooms hides mboundView10; e.g. an empty list sets 0x8000, isEmpty is
        // true, visibility becomes 8.
        if ((dirtyFlags & 0x11L) != 0) {

                if (yourRoomsNull) {
                    yourRoomsEmpty = true;
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(yourRoomsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read ((yourRooms == null) ? true : yourRooms.isEmpty()) ? 8 : 0
                mboundView10Visibility = ((yourRoomsEmpty) ? (8) : (0));
        }
        // Null or empty featuredRooms hides featuredLabel and the featuredRooms list together;
        // 0x100 and 0x80 only record the branch.
        if ((dirtyFlags & 0x18L) != 0) {

                if (featuredRoomsNull) {
                    featuredRoomsEmpty = true;
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(featuredRoomsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read ((featuredRooms == null) ? true : featuredRooms.isEmpty()) ? 8 : 0
                featuredVisibility = ((featuredRoomsEmpty) ? (8) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // Views are written only for groups whose bits were taken this pass; e.g. after only
            // setMission the flags are 0x2 plus derived bits, none of which meet 0x11, 0x14 or
            // 0x18, so only the mission views change.
            this.featuredLabel.setVisibility(featuredVisibility);
            this.featuredRooms.setVisibility(featuredVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The date label is set through Bindings.setIconLabelText, the title through the
            // standard TextViewBindingAdapter.
            Bindings.setIconLabelText(this.homeMissionDateLabel, daysUntilBinding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeMissionTitle, missionName);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView10.setVisibility(mboundView10Visibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.pagerIndicator.setVisibility(recentVisibility);
            this.recentLabel.setVisibility(recentVisibility);
            this.recentPager.setVisibility(recentVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
