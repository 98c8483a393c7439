package com.dorlazo.mobile.ui.upload;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.mission.imp.MissionFragment;
import com.dorlazo.mobile.ui.room.room_imp.RoomFragment;

import io.realm.RealmResults;

import java.util.List;

/**
 * Pages of the destination picker: Missions at position 0 and, when rooms are shown, Rooms at
 * position 1. The host is told when each page's fragment is in place so it can hand it data.
 */
public class UploadDestinationAdapter extends FragmentPagerAdapter {

    public interface UploadDestinationAdapterListener {
        void onMissionFragmentAdded();

        void onRoomFragmentAdded();
    }

    private final CrashReporter crashReporter;
    private final List<User> users;
    private final UploadDestinationAdapterListener listener;
    private final boolean showRooms;

    private RealmResults<Mission> missions;
    private MissionFragment missionFragment;
    private RoomFragment roomFragment;

    public UploadDestinationAdapter(FragmentManager fm, CrashReporter crashReporter, List<User> users,
                                    UploadDestinationAdapterListener listener, boolean showRooms) {
        super(fm);
        this.crashReporter = crashReporter;
        this.users = users;
        this.listener = listener;
        this.showRooms = showRooms;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super may hand back a fragment the FragmentManager already holds instead of calling
        // getItem, so references are captured here.
        Object fragment = super.instantiateItem(container, position);
        if (position == 0) {
            missionFragment = (MissionFragment) fragment;
            listener.onMissionFragmentAdded();
        } else {
            roomFragment = (RoomFragment) fragment;
            roomFragment.setUsers(users);
            listener.onRoomFragmentAdded();
        }
        crashReporter.logMessage("Upload destination page added: " + position);
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new MissionFragment();
        }
        return new RoomFragment();
    }

    @Override
    public int getCount() {
        return showRooms ? 2 : 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "Missions";
        }
        return "Rooms";
    }

    /**
     * The mission page follows the stored missions itself; they are kept here for the host.
     */
    public void setMissions(RealmResults<Mission> missions) {
        this.missions = missions;
    }

    public void setRooms(List<Room> rooms) {
        if (roomFragment != null) {
            roomFragment.setRooms(rooms);
        }
    }

    public void onMissionSwipeRefreshComplete() {
        if (missionFragment != null) {
            missionFragment.stopRefreshing();
        }
    }

    public void onRoomSwipeRefreshComplete() {
        if (roomFragment != null) {
            roomFragment.onSwipeRefreshComplete();
        }
    }
}
