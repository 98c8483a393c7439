/*
 * Drives HomeActivity under Robolectric against the server that SignedInToStandIn starts and signs
 * in to, built fresh in setUp and closed in tearDown. Each test starts the activity from a launch
 * intent, then polls with idleUntil until the asynchronous loads have filled the home list. Rows
 * are read through row(), which scrolls the RecyclerView and drains the main looper so the wanted
 * position is bound. The tests cover the row texts and a click through to a room, the uploads
 * badge after an upload completes, a refresh that picks up a room written into the server's store,
 * and a Realm write from another thread reaching the list only once the main looper runs.
 */
package com.dorlazo.mobile.ui.home;

import static com.dorlazo.mobile.ui.SignedInToStandIn.text;
import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;
import com.dorlazo.mobile.ui.room.room_detail_imp.RoomDetailActivity;
import com.google.gson.JsonParser;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home screen of a signed-in member, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Created anew for every test; supplies the community, the server's store and the app
     * component used below.
     */
    private SignedInToStandIn app;

    @Before
    public void setUp() throws Exception {
        app = new SignedInToStandIn();
    }

    @After
    public void tearDown() {
        // Closed after every test, so the next test's SignedInToStandIn starts from its own server
        // and session.
        app.close();
    }

    @Test
    public void showsTheMembersHomeFromTheServer() {
        Community community = app.community;

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.buildIntentWithClearFlags(RuntimeEnvironment.getApplication(), community)).setup().get();
        RecyclerView list = activity.findViewById(R.id.home_list);
        // The list fills asynchronously, so the test waits until rows 1 to 3 all show their server
        // content before asserting exact texts; asserting straight after setup would race the
        // loads.
        idleUntil(() -> text(row(list, 2)).contains("Sketch a gear") && text(row(list, 3)).contains("The Gallery")
                && text(row(list, 1)).contains("The Workshop"));

        assertEquals("Featured rooms The Workshop", text(row(list, 0)));
        assertEquals("Recent rooms The Workshop", text(row(list, 1)));
        assertEquals("Your rooms The Gallery", text(row(list, 3)));
        // The missions badge shows a count followed by its label.
        assertEquals("2 Mission", text(activity.findViewById(R.id.minor_missions)));

        // Row 0 holds a nested list of featured rooms, and its first child is the first featured
        // room.
        RecyclerView featured = row(list, 0).findViewById(R.id.home_rooms_list);
        featured.getChildAt(0).performClick();
        // Robolectric records the started intent instead of launching it, so its target class and
        // room key extra can be checked directly.
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoomDetailActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("room-workshop", room.getStringExtra("key::room::bckey"));
    }

    @Test
    public void theUploadsBadgeClearsOnceTheLastUploadIsDone() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The pending upload is inserted through the content resolver before the activity is
        // built, so the first load already counts it.
        UploadItem upload = UploadItem.insert(resolver, UploadItem.buildNoteUploadItem("acct-acme", "cmty-acme"));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.buildIntentWithClearFlags(RuntimeEnvironment.getApplication(), app.community)).setup();
        View uploads = home.get().findViewById(R.id.minor_upload);
        // The badge text is the count, a space, then the label, so substring(2) keeps only the
        // label; for a text of "1 " followed by the label, that leaves the label alone, which
        // holds only for a one-digit count.
        idleUntil(() -> text(uploads).startsWith("1 "));
        String title = text(uploads).substring(2);

        UploadItem done = upload.buildCompleted();
        // Marks the stored upload done by updating the row at the upload item URI built from its
        // id.
        resolver.update(DorlazoContract.UploadItemContract.buildUploadItemUri(done.id), done.getContentValues(), null, null);
        // Pausing and resuming makes the activity reload; with no upload left, the badge is
        // expected to show the bare label with no count.
        home.pause().resume();
        idleUntil(() -> title.equals(text(uploads)));
    }

    @Test
    public void pullToRefreshShowsARoomAddedOnTheServer() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.buildIntentWithClearFlags(RuntimeEnvironment.getApplication(), app.community)).setup().get();
        RecyclerView list = activity.findViewById(R.id.home_list);
        idleUntil(() -> text(row(list, 0)).contains("The Workshop"));

        // A promoted room is written straight into the server's store, bypassing the app, so only
        // a fresh fetch can show it.
        app.server.store().put("rooms", JsonParser.parseString("{\"bckey\": \"room-forge\", \"community\": \"cmty-acme\","
                + " \"parent\": \"cmty-acme\", \"name\": \"The Forge\", \"champion\": \"user-ben\", \"promoted\": true}").getAsJsonObject());
        // onRefresh is called directly, as a pull gesture would trigger it, and the new room is
        // expected in the first row.
        activity.onRefresh();
        idleUntil(() -> text(row(list, 0)).contains("The Forge"));
    }

    @Test
    public void anUploadSavedOnItsJobsThreadShowsWhenTheMainLooperRuns() throws Exception {
        // The destination preferences name a mission before the activity starts, so rows 4 and 5
        // are expected to show the recent uploads header and that mission's items.
        UploadItem.setDestination(app.component.sharedPreferences(), UploadItem.DestinationType.MISSION);
        UploadItem.setDestinationItemId(app.component.sharedPreferences(), "mission-sketch");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.buildIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = activity.findViewById(R.id.home_list);
        idleUntil(() -> text(row(list, 5)).contains("Cog for the mission"));
        assertEquals("Recent uploads", text(row(list, 4)));
        // The row count before the background write, compared twice below.
        int rows = list.getAdapter().getItemCount();

        // as UploadJob.saveWallItemFromResponse saves the server's answer, on the job's thread
        WallItem upload = new WallItem();
        upload.setBckey("wi-gear-train");
        upload.setMissionId("mission-sketch");
        upload.setOwnerKey("user-ada");
        upload.setKind("file");
        upload.setCategory("Image");
        upload.setName("Gear train for the mission");
        upload.setCreatedOn(new Date());
        // The write runs on its own thread with its own Realm instance, opened and closed there,
        // because Realm instances are confined to the thread that opened them.
        Thread job = new Thread(() -> {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(Collections.singletonList(upload)));
            realm.close();
        });
        job.start();
        // join makes the write committed before the checks, so only the main looper's run is left
        // to deliver the change.
        job.join();

        // The write is committed but the main looper has not run, so the list still has its old
        // count.
        assertEquals(rows, list.getAdapter().getItemCount());
        // Draining the main looper delivers the Realm change, adding exactly one row.
        idle();
        assertEquals(rows + 1, list.getAdapter().getItemCount());
        assertTrue(text(row(list, 5)).contains("Gear train for the mission"));
    }

    /**
     * Scrolls the position into view and drains the looper so its holder is bound; if no holder
     * exists yet, an empty detached View is returned, so callers never get null and idleUntil can
     * keep polling.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? new View(list.getContext()) : holder.itemView;
    }

    private static void idle() {
        // Runs the main looper's tasks that are due now.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
