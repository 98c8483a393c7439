/*
 * Supplies two pages to a view pager: position 0 is an ActivitiesFragment titled "Walls", and
 * every other position is a MissionFragment titled "Missions". instantiateItem records whichever
 * fragment the pager actually attaches and pushes the current data into it. The setters and
 * refresh toggles then forward to those recorded fragments. They do nothing while a fragment has
 * not been instantiated yet.
 */
package com.dorlazo.mobile.ui.room.room_detail_imp;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorlazo.mobile.data.api.room.RoomWrapper;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.ui.mission.imp.MissionFragment;

import io.realm.RealmResults;

import javax.inject.Inject;

public class RoomDetailPagerAdapter extends FragmentPagerAdapter {

    /**
     * Cached so a MissionFragment attached after setMissions still gets the results in
     * instantiateItem.
     */
    private RealmResults<Mission> missions;

    private RoomWrapper roomWrapper;

    private ActivitiesFragment activitiesFragment;

    private MissionFragment missionFragment;

    @Inject
    public RoomDetailPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass reuses a fragment already held by the fragment manager and only calls
        // getItem when there is none. So data is handed over here rather than in getItem, where a
        // restored fragment would be missed.
        Object fragment = super.instantiateItem(container, position);
        if (position == 0) {
            activitiesFragment = (ActivitiesFragment) fragment;
            activitiesFragment.setRoomWrapper(roomWrapper);
        } else if (position == 1) {
            missionFragment = (MissionFragment) fragment;
            missionFragment.setMissions(missions);
        }
        return fragment;
    }


    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0: {
                return new ActivitiesFragment();
            }
            // getCount is 2, so in practice this branch only serves position 1.
            default: {
                return new MissionFragment();
            }
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "Walls";
        }
        return "Missions";
    }

    /**
     * Stored for later instantiation and forwarded at once if the missions page already exists.
     */
    public void setMissions(RealmResults<Mission> missions) {
        this.missions = missions;
        if (missionFragment != null) {
            missionFragment.setMissions(missions);
        }
    }

    /**
     * A no-op until page 0 has been instantiated; the other toggles behave the same for their
     * pages.
     */
    void showActivitesRefreshing() {
        if (activitiesFragment != null) {
            activitiesFragment.showRefreshing();
        }
    }

    void showMissionsRefreshing() {
        if (missionFragment != null) {
            missionFragment.showRefreshing();
        }
    }

    void stopMissionsRefreshing() {
        if (missionFragment != null) {
            missionFragment.stopRefreshing();
        }
    }

    void stopActivitiesRefreshing() {
        if (activitiesFragment != null) {
            activitiesFragment.stopRefreshing();
        }
    }
}
