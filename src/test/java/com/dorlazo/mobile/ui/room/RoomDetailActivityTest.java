/*
 * Opens a room's detail screen under Robolectric against the test's server. The first test checks
 * that walls are listed in groups, each ending in an add row. It then clicks a wall to start
 * WallDetailActivity with the wall and room keys, and adds a wall through the add row's dialog.
 * The second test uses capture-destination mode, where a click returns the room as a parcelled
 * result. The third test joins a room and expects the join button to hide. rows() forces a tall
 * layout and reads each row's text in screen order, and the assertions compare that list.
 */
package com.dorlazo.mobile.ui.room;

import static com.dorlazo.mobile.ui.SignedInToStandIn.find;
import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.ui.room.room_detail_imp.RoomDetailActivity;
import com.dorlazo.mobile.ui.wall.WallDetailActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A room opened from the room list: its walls come from the server grouped by activity, a wall
 * opens its own screen, and a new wall is added to an activity; a room not yet joined is joined.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomDetailActivityTest {
    /**
     * Created in setUp and closed in tearDown; joinsARoom reads its realm and its server store
     * through it.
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
    public void showsTheRoomsWallsByActivityAndOpensAWall() {
        RoomDetailActivity activity = Robolectric.buildActivity(RoomDetailActivity.class,
                RoomDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), "room-workshop"))
                .setup().get();
        RecyclerView walls = activity.findViewById(R.id.wall_list);
        // Waiting for the last group's wall makes sure every group is bound before the order is
        // checked.
        idleUntil(() -> rows(walls).contains("Finished pieces"));

        assertEquals("The Workshop", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        List<String> rows = rows(walls);
        // Two groups give eight rows, each group ending in its own '+ New wall' row.
        assertEquals(List.of("Sketches", "Early ideas, drawn quickly", "Doodles", "Plans", "+ New wall",
                "Builds", "Finished pieces", "+ New wall"), rows);

        // An index from rows() matches a child index only while rows() drops no child; an
        // empty-text child ahead of this row would shift it.
        walls.getChildAt(rows.indexOf("Doodles")).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallDetailActivity.class.getName(), next.getComponent().getClassName());
        // The two extra keys differ, 'wall::key' with two colons and 'room:key' with one, and must
        // be spelled as the screen writes them.
        assertEquals("wall-doodles", next.getStringExtra("wall::key"));
        assertEquals("room-workshop", next.getStringExtra("room:key"));

        // a new wall in "Builds", named in the dialog, is made on the server and listed last there
        walls.getChildAt(rows.lastIndexOf("+ New wall")).performClick();
        // The latest dialog is the one the add row just opened; its EditText is found by walking
        // the dialog's decor view.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("Gearboxes");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> rows(walls).contains("Gearboxes"));
        // Rows 0 to 4 are the first group, so the second group starts at 5 and the new wall sits
        // after 'Finished pieces' and before its add row.
        assertEquals(List.of("Builds", "Finished pieces", "Gearboxes", "+ New wall"),
                rows(walls).subList(5, 9));
    }

    @Test
    public void aWallPickedAsCaptureDestinationReturnsItsRoomWithTheLogoAddress() {
        RoomDetailActivity activity = Robolectric.buildActivity(RoomDetailActivity.class,
                RoomDetailActivity.buildCaptureDestinationIntent(RuntimeEnvironment.getApplication(), "room-workshop"))
                .setup().get();
        RecyclerView walls = activity.findViewById(R.id.wall_list);
        idleUntil(() -> rows(walls).contains("Doodles"));
        // In this mode the click is expected to set the activity's result, which is read back
        // below.
        walls.getChildAt(rows(walls).indexOf("Doodles")).performClick();

        // the result reaches the caller as a parcel
        Parcel parcel = Parcel.obtain();
        // Writing the result to a parcel and reading it back puts it through the same trip a
        // caller's intent takes, so Room has to survive parcelling.
        shadowOf(activity).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent result = Intent.CREATOR.createFromParcel(parcel);
        // The extras hold a Parcels wrapper for Room; without a class loader that can see it, the
        // extra can't be rebuilt.
        result.setExtrasClassLoader(Room.class.getClassLoader());
        Room room = Parcels.unwrap(result.getParcelableExtra("EXTRA_ROOM"));
        // The logo address must come back whole, '=s0-v1' suffix included.
        assertEquals("https://acme.dorlazo.com/static/workshop.png=s0-v1", room.getLogos().getPrimary().getImageUrl());
    }

    @Test
    public void joinsARoom() {
        RoomDetailActivity activity = Robolectric.buildActivity(RoomDetailActivity.class,
                RoomDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), "room-gallery"))
                .setup().get();
        View join = activity.findViewById(R.id.join_room_btn);
        // Waits until the room is stored in Realm and the join button shows, which marks a room
        // the member hasn't joined.
        idleUntil(() -> Room.queryUnique(app.realm, "room-gallery") != null && join.getVisibility() == View.VISIBLE);

        join.performClick();
        // The stored participation turns 'active' before the button hides, so the two are waited
        // for one after the other.
        idleUntil(() -> "active".equals(Room.queryUnique(app.realm, "room-gallery").getParticipation().getStatus()));
        idleUntil(() -> join.getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idle();
        // The server must hold a participation for this room that is recorded against the
        // signed-in user.
        JsonObject participation = app.server.store().first("participations", "room", "room-gallery");
        assertEquals("user-ada", participation.get("user").getAsString());
    }


    /**
     * The first text of each row (a wall row's name, not its badge or count).
     */
    private static List<String> rows(RecyclerView list) {
        // The room's header leaves the pager little room on the test's small screen; the list is
        // given the height to lay out every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        // Laying out 5000 pixels tall lets every row become a child, so child indexes cover the
        // whole list.
        list.layout(0, 0, list.getWidth(), 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.wall_name);
            String text = name != null ? name.getText().toString() : firstText(row);
            // Null and empty texts are dropped, so a blank row takes no slot; each drop makes list
            // indexes differ from these row indexes.
            if (text != null && !text.isEmpty()) {
                rows.add(text);
            }
        }
        return rows;
    }

    /**
     * Searches depth first for the first TextView, counting the view itself. A TextView with empty
     * text still wins over later siblings, and null comes back when there is none.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
