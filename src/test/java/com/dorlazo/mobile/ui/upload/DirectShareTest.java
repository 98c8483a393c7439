/*
 * Checks RoomWallChooserService's direct-share targets and the missions tab's refresh against the
 * data SignedInToStandIn provides. Both tests reach the MissionFragment through missionsTab, which
 * sets the active community and then builds UploadDestinationActivity. The first test refreshes
 * the tab and, once the list shows a mission, asks the chooser service for its targets. The second
 * ends the sessions before refreshing and checks that the spinner stops.
 */
package com.dorlazo.mobile.ui.upload;

import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.chooser.ChooserTarget;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.upload.RoomWallChooserService;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.ui.mission.imp.MissionFragment;
import com.dorlazo.mobile.ui.signin.SignInActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Sharing into the app offers the community's open missions as direct-share targets, once the
 * missions have been fetched.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectShareTest {
    /**
     * A new instance is made for each test and closed after it.
     */
    private SignedInToStandIn app;

    @Before
    public void setUp() throws Exception {
        app = new SignedInToStandIn();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void directShareOffersTheOpenMissions() {
        // the missions fetched where they are fetched: the destination picker's missions tab, refreshed
        MissionFragment missions = missionsTab();
        // The refresh fetches the missions. The chooser is asked only after the list shows one, so
        // its targets come from that fetch.
        missions.onRefresh();
        RecyclerView list = missions.getView().findViewById(R.id.mission_list);
        idleUntil(() -> SignedInToStandIn.has(list, "Tour the gallery"));

        // The service is only built and created, with no intent bound; onGetChooserTargets is
        // called directly with the sign-in activity as the target component and a send filter.
        RoomWallChooserService chooser = Robolectric.buildService(RoomWallChooserService.class).create().get();
        List<ChooserTarget> targets = chooser.onGetChooserTargets(
                new ComponentName(RuntimeEnvironment.getApplication(), SignInActivity.class),
                new IntentFilter(Intent.ACTION_SEND));

        // Each target is reduced to its title and mission key, e.g. "Tour the gallery
        // mission-tour", so one assertion checks the count, the order, the names and the keys.
        List<String> offered = new ArrayList<>();
        for (ChooserTarget target : targets) {
            offered.add(target.getTitle() + " " + target.getIntentExtras().getString("EXTRA_MISSION_BC_KEY"));
        }
        assertEquals(List.of("Sketch a gear mission-sketch", "Tour the gallery mission-tour"), offered);
    }

    /** The session ended on the server: the refused refresh still stops the spinner. */
    @Test
    public void aMissionsRefreshTheServerRefusesStopsSpinning() {
        MissionFragment missions = missionsTab();
        app.endSessions();
        SwipeRefreshLayout pull = missions.getView().findViewById(R.id.swipe_refresh_layout);
        // Refreshing is set by hand before onRefresh, so the check below passes only if the
        // refused refresh turns the spinner off.
        pull.setRefreshing(true);
        missions.onRefresh();
        idleUntil(() -> !pull.isRefreshing());
    }

    private static MissionFragment missionsTab() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The active community is written before the picker is built, so the picker finds it when
        // it starts.
        Community.setActiveCommunityId(preferences, "cmty-acme");
        UploadDestinationActivity picker = Robolectric.buildActivity(UploadDestinationActivity.class,
                UploadDestinationActivity.buildIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        // The main looper is idled so the picker's fragments are attached before they are
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        // This returns the first MissionFragment among the attached fragments; if none is found,
        // the test fails.
        for (Fragment page : picker.getSupportFragmentManager().getFragments()) {
            if (page instanceof MissionFragment) {
                return (MissionFragment) page;
            }
        }
        throw new AssertionError("no missions tab");
    }
}
