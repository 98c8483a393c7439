/*
 * Drives the room list and a room's detail screen under Robolectric, with a signed-in setup built
 * fresh for each test. The first test refreshes the room list and waits for two rooms to appear.
 * It then submits a search term that matches nothing and waits for both rooms to leave the list.
 * The second test opens the missions screen first, so that its three rows are loaded. It then
 * opens one room's second tab and expects only a header and that room's single mission. idleUntil
 * polls the main looper until each condition holds.
 */
package com.dorlazo.mobile.ui.room;

import static com.dorlazo.mobile.ui.SignedInToStandIn.has;
import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.ui.mission.imp.MissionActivity;
import com.dorlazo.mobile.ui.room.room_detail_imp.RoomDetailActivity;
import com.dorlazo.mobile.ui.room.room_imp.RoomActivity;
import com.dorlazo.mobile.ui.room.room_imp.RoomFragment;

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
 * What the room screens show: a search without hits, a room's own missions.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomContentTest {
    /**
     * Created in setUp and closed in tearDown; building it is what gives the activities below a
     * signed-in account to work with.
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
    public void aSearchWithNoHitsClearsTheList() {
        RoomActivity activity = Robolectric.buildActivity(RoomActivity.class,
                RoomActivity.buildIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = activity.findViewById(R.id.rooms_list);
        ((RoomFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_room)).onRefresh();
        idleUntil(() -> has(list, "The Gallery") && has(list, "The Workshop"));

        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_search, 0);
        EditText term = (EditText) ((ViewGroup) activity.findViewById(R.id.search_view)).getChildAt(0);
        term.setText("submarines");
        // IME_ACTION_SEARCH submits the typed term the way the keyboard's search key does.
        term.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // This holds only once neither room is bound, so a list that kept its earlier rows would
        // never satisfy the wait.
        idleUntil(() -> !has(list, "The Gallery") && !has(list, "The Workshop"));
    }

    @Test
    public void aRoomsMissionsTabListsOnlyItsMissions() {
        // the missions screen stores the community's open missions, one in each room
        RecyclerView missions = Robolectric.buildActivity(MissionActivity.class,
                MissionActivity.buildIntent(RuntimeEnvironment.getApplication())).setup().get()
                .findViewById(R.id.mission_list);
        // Three rows means the missions are loaded before the room screen is opened; the count
        // includes any header row that titles() reads.
        idleUntil(() -> titles(missions).size() == 3);

        RoomDetailActivity room = Robolectric.buildActivity(RoomDetailActivity.class,
                RoomDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), "room-workshop")).setup().get();
        ((ViewPager) room.findViewById(R.id.pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // the room's header leaves the tab little room on the test's small screen: the list is
        // given the height to lay out every row
        RecyclerView list = room.findViewById(R.id.mission_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getWidth(), 5000);
        // One header row and then this room's one mission; the other missions loaded above must
        // not show.
        assertEquals(List.of("Your Missions", "Sketch a gear"), titles(list));
    }

    /**
     * Reads each bound child's mission title, or its header label when it has no title, and skips
     * rows with neither. Only children laid out at the time are seen.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.mission_title);
            if (title == null) {
                title = list.getChildAt(i).findViewById(R.id.header_label);
            }
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }
}
