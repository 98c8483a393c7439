/*
 * Walks the mission screens under Robolectric. MissionActivity lists the open missions, a click
 * starts MissionDetailActivity, and the detail's complete and undo buttons are each tapped and
 * checked both on screen and in the server's mission_completions records. The detail then opens
 * WallDetailActivity for the mission's uploads. Each screen is built from the intent its
 * predecessor started, and idleUntil waits out the asynchronous loads.
 */
package com.dorlazo.mobile.ui.mission;

import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.ui.mission.detail_imp.MissionDetailActivity;
import com.dorlazo.mobile.ui.mission.imp.MissionActivity;
import com.dorlazo.mobile.ui.wall.WallDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The community's open missions are listed; one opens its detail, where it is marked complete
 * and the completion undone, each time on the server, and from where its uploads are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class MissionsTest {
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
    public void listsOpenMissionsAndCompletesOne() {
        MissionActivity missions = Robolectric.buildActivity(MissionActivity.class,
                MissionActivity.buildIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = missions.findViewById(R.id.mission_list);
        // Three titles means the header and both missions are bound, because titles() reads header
        // rows and mission rows alike.
        idleUntil(() -> titles(list).size() == 3);
        assertEquals(List.of("Your Missions", "Sketch a gear", "Tour the gallery"), titles(list));

        // Child 0 is the header, so child 1 is the first mission; the click goes to its container
        // view.
        list.getChildAt(1).findViewById(R.id.mission_container).performClick();
        Intent detail = shadowOf(missions).getNextStartedActivity();
        assertEquals(MissionDetailActivity.class.getName(), detail.getComponent().getClassName());

        MissionDetailActivity activity = Robolectric.buildActivity(MissionDetailActivity.class, detail).setup().get();
        idleUntil(() -> "Sketch a gear".equals(text(activity, R.id.mission)));
        // The owner's name is in a nested label view inside the owner-and-date block.
        assertEquals("Ben Okafor", String.valueOf(((TextView) activity.findViewById(R.id.mission_owner_label_date)
                .findViewById(R.id.font_icon_label_text)).getText()));
        View complete = activity.findViewById(R.id.mark_complete_button);
        View undo = activity.findViewById(R.id.undo_complete_button);
        assertEquals(View.VISIBLE, complete.getVisibility());

        complete.performClick();
        // The undo button appearing shows the reply has arrived; by then the complete button must
        // be hidden and the completion record must exist on the server.
        idleUntil(() -> undo.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, complete.getVisibility());
        assertNotNull(app.server.store().first("mission_completions", "mission", "mission-sketch"));

        // Undo removes the record on the server, and the two buttons swap back.
        undo.performClick();
        idleUntil(() -> complete.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, undo.getVisibility());
        assertNull(app.server.store().first("mission_completions", "mission", "mission-sketch"));

        // the mission's uploads (its room isn't stored, so they are asked for by mission)
        activity.findViewById(R.id.mission_wall_destination_btn).performClick();
        // Drains the looper so the intent started by the click is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<WallDetailActivity> uploads = Robolectric.buildActivity(WallDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        RecyclerView items = uploads.get().findViewById(R.id.wall_list);
        // one item, then the paging row
        idleUntil(() -> items.getChildCount() == 2);
        assertEquals("Cog for the mission", ((TextView) items.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("Doodles", uploads.get().getSupportActionBar().getTitle().toString());
        // The wall screen is torn down and the looper drained, so work queued during its teardown
        // runs before tearDown closes SignedInToStandIn.
        uploads.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The text of the TextView with the given id, as a String.
     */
    private static String text(MissionDetailActivity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    /**
     * Collects titles from the children that are currently bound, in order: a mission row gives
     * its mission_title, a header gives its header_label, and a child with neither is skipped. An
     * empty list means nothing is laid out yet.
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
