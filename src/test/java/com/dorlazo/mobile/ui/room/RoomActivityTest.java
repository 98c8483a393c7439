/*
 * Drives RoomActivity with a signed-in SignedInToStandIn. A refresh fills the list from the
 * server, a search through the toolbar narrows it, and clicking a result starts RoomDetailActivity
 * with that room's bckey. Each step waits with idleUntil on the texts the list shows, because
 * loading and searching answer asynchronously.
 */
package com.dorlazo.mobile.ui.room;

import static com.dorlazo.mobile.ui.SignedInToStandIn.has;
import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.ui.room.room_detail_imp.RoomDetailActivity;
import com.dorlazo.mobile.ui.room.room_imp.RoomActivity;
import com.dorlazo.mobile.ui.room.room_imp.RoomFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The room list: pulled from the server, then searched; a result opens its room.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomActivityTest {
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
    public void listsSearchesAndOpensARoom() {
        RoomActivity activity = Robolectric.buildActivity(RoomActivity.class,
                RoomActivity.buildIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = activity.findViewById(R.id.rooms_list);
        ((RoomFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_room)).onRefresh();
        idleUntil(() -> has(list, "The Gallery") && has(list, "The Workshop"));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_search, 0);
        // The first child of the search_view layout is the query field; the cast fails if it isn't
        // an EditText.
        EditText term = (EditText) ((ViewGroup) activity.findViewById(R.id.search_view)).getChildAt(0);
        term.setText("gears");
        // The keyboard's search action submits the term.
        term.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The term "gears" keeps the workshop and drops the gallery.
        idleUntil(() -> !has(list, "The Gallery") && has(list, "The Workshop"));

        // Clicks the row at index 1 of the filtered list, which the bckey check below expects to
        // be the workshop.
        list.getChildAt(1).findViewById(R.id.room_parent).performClick();
        // the click handler takes clicks again once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoomDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("room-workshop", next.getStringExtra("key::room::bckey"));
    }
}
