/*
 * Checks that opening a room's detail screen records it among home's recent rooms.
 * RoomDetailActivity is built first and the test waits until the room is stored in Realm, then
 * HomeActivity is started and its second row is polled until it lists both rooms. A fresh
 * SignedInToStandIn per test supplies the server and Realm and is closed afterwards.
 */
package com.dorlazo.mobile.ui.home;

import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static com.dorlazo.mobile.ui.SignedInToStandIn.text;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;
import com.dorlazo.mobile.ui.room.room_detail_imp.RoomDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Home's recent rooms: the rooms the member opened last (the recent uploads are in HomeActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRecentsTest {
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
    public void aRoomOpenedShowsInRecentRooms() {
        Robolectric.buildActivity(RoomDetailActivity.class,
                RoomDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), "room-gallery")).setup();
        // Waiting until the room is in Realm ensures the visit is recorded before home loads;
        // building home earlier could show the recents without it.
        idleUntil(() -> Room.queryUnique(app.realm, "room-gallery") != null);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.buildIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = home.findViewById(R.id.home_list);
        // Exact equality also checks the order: the room just opened comes before the one already
        // among the recents.
        idleUntil(() -> text(row(list, 1)).equals("Recent rooms The Gallery The Workshop"));
    }

    /**
     * Scrolls to the position and drains the main looper so the holder is bound, falling back to
     * an empty View so polling never meets null.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? new View(list.getContext()) : holder.itemView;
    }
}
