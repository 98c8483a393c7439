/*
 * One test opens a wall and waits for its first load. It then writes a new wall item straight into
 * the server store, where the screen cannot see it until it asks again. It calls onRefresh on the
 * list fragment, as a pull gesture would, and polls until the new item appears.
 */
package com.dorlazo.mobile.ui.wall;

import static com.dorlazo.mobile.ui.SignedInToStandIn.has;
import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.google.gson.JsonObject;

import java.time.Instant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Pulling a wall to refresh it asks for its first page again, so what was posted since shows.
 */
@RunWith(RobolectricTestRunner.class)
public class WallRefreshTest {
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
    public void aRefreshShowsAnItemAddedOnTheServer() {
        WallDetailActivity activity = Robolectric.buildActivity(WallDetailActivity.class,
                WallDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), "wall-doodles", "room-workshop"))
                .setup().get();
        RecyclerView items = activity.findViewById(R.id.wall_list);
        // Ensures the first page has loaded, so the new item below can only arrive through the
        // refresh.
        idleUntil(() -> has(items, "Gear sketch"));

        // Ben posts to the wall meanwhile
        JsonObject item = new JsonObject();
        item.addProperty("bckey", "wi-fresh");
        item.addProperty("wall", "wall-doodles");
        item.addProperty("kind", "file");
        item.addProperty("category", "Image");
        item.addProperty("name", "Escapement drawing");
        item.addProperty("owner", "user-ben");
        // A creation time of now makes this the newest item on the wall.
        item.addProperty("created_on", Instant.now().toString());
        // Written only to the server store; the local realm and the list stay unchanged until the
        // refresh.
        app.server.store().put("wallitems", item);

        // The activity can hold more than one fragment, so the wall list fragment is found by its
        // type.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WallDetailFragment) {
                ((WallDetailFragment) fragment).onRefresh();
            }
        }
        // the new item is inserted above the first row shown: the list is scrolled back up to it
        idleUntil(() -> {
            // Scrolling on each poll makes position 0 laid out, since has only finds rows that
            // exist as child views.
            items.scrollToPosition(0);
            return has(items, "Escapement drawing");
        });
    }
}
