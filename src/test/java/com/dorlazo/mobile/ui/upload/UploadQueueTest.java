/*
 * Exercises the upload queue, the upload editor's destination picker and the photo preview against
 * the data SignedInToStandIn provides. setUp first sets the active account and community the way
 * the sign-in screen stores them. Items come from UploadToServerTest's captured and
 * taggedNoteWhoseIdHolds helpers, and row reads an item back by id to check what the queue wrote.
 * Touches are made by hand: swipe draws a finger across a list row and pull draws one down a
 * SwipeRefreshLayout, while rowShowing and find locate views by the text they show. Picker, room
 * screen and editor pass their results to each other through receiveResult, called by hand.
 */
package com.dorlazo.mobile.ui.upload;

import static com.dorlazo.mobile.ui.SignedInToStandIn.has;
import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static com.dorlazo.mobile.ui.upload.UploadToServerTest.captured;
import static com.dorlazo.mobile.ui.upload.UploadToServerTest.row;
import static com.dorlazo.mobile.ui.upload.UploadToServerTest.taggedNoteWhoseIdHolds;
import static com.dorlazo.mobile.ui.upload.UploadToServerTest.tagsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.Wall;
import com.dorlazo.mobile.data.api.signin.model.Account;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.ui.mission.imp.MissionFragment;
import com.dorlazo.mobile.ui.preview.imp.PreviewActivity;
import com.dorlazo.mobile.ui.room.room_detail_imp.RoomDetailActivity;
import com.dorlazo.mobile.ui.room.room_imp.RoomFragment;
import com.dorlazo.mobile.ui.wall.AssetDetailActivity;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The upload queue (upload all, swipe away and undo, a completed upload shown, opened and pulled
 * to refresh; a removed upload's tags, not another's),
 * the destination picker the editor opens, and the preview of a queued photo.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadQueueTest {
    /**
     * A new instance is made in setUp and closed in tearDown.
     */
    private SignedInToStandIn app;
    /**
     * This is the Robolectric application, read when each test instance is constructed.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        app = new SignedInToStandIn();
        // what the sign-in screen stores for the community signed in to
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Account.setActiveAccountId(preferences, "acct-acme");
        // The queue and the editor rely on this pair being set before any screen is built.
        Community.setActiveCommunityId(preferences, "cmty-acme");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theQueueUploadsAllRemovesAndRestoresAndOpensACompletedUpload() throws Exception {
        // This item has a wall destination, so upload all takes it.
        UploadItem first = captured("a.jpg", 8_000, UploadItem.ContentType.IMAGE, "image/jpeg",
                UploadItem.DestinationType.WALL, "wall-doodles", "Doodles", "The Workshop", "Bench A");
        // This item has DestinationType.NONE, which keeps it out of upload all and makes it the
        // one swiped away.
        UploadItem loose = captured("c.jpg", 7_000, UploadItem.ContentType.IMAGE, "image/jpeg",
                UploadItem.DestinationType.NONE, null, null, null, "Loose photo");
        UploadActivity queue = Robolectric.buildActivity(UploadActivity.class).setup().get();
        RecyclerView list = queue.findViewById(R.id.fragment_upload);
        idleUntil(() -> has(list, "Bench A") && has(list, "Loose photo"));

        // swiped away, then back through the snackbar's undo
        swipe(list, rowShowing(list, "Loose photo"));
        // The item is gone from both the list and the store: a null from row means the swipe
        // deleted the stored item rather than only hiding it.
        idleUntil(() -> !has(list, "Loose photo") && row(loose.id) == null);
        // Undo is searched for from the window's decor view, which holds the whole screen rather
        // than only the list.
        View undo = queue.getWindow().getDecorView();
        idleUntil(() -> has(undo, "Undo"));
        // find returns the first TextView whose text is exactly "Undo"; clicking it must bring
        // back both the row and the stored item.
        find(undo, "Undo").performClick();
        idleUntil(() -> has(list, "Loose photo") && row(loose.id) != null);

        // upload all takes the one with a destination
        queue.findViewById(R.id.upload_all).performClick();
        // Only the item with a destination becomes completed; the loose one stays as it was.
        idleUntil(() -> row(first.id).completed);
        assertEquals(false, row(loose.id).completed);
        // The show_completed_button appears once a completed upload is listed.
        idleUntil(() -> has(list, "Bench A") && list.findViewById(R.id.show_completed_button) != null);

        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the completed row's status image starts AssetDetailActivity, and the asset
        // screen is then built from that very intent.
        rowShowing(list, "Bench A").findViewById(R.id.status_image).performClick();
        Intent open = shadowOf(queue).getNextStartedActivity();
        assertEquals(AssetDetailActivity.class.getName(), open.getComponent().getClassName());
        AssetDetailActivity asset = Robolectric.buildActivity(AssetDetailActivity.class, open).setup().get();
        idleUntil(() -> "Bench A".equals(((TextView) asset.findViewById(R.id.name)).getText().toString()));

        // pulled down to refresh, it refreshes and stops
        SwipeRefreshLayout refresh = asset.findViewById(R.id.refresh);
        // The first wait lets the screen's own first refresh end, so pull starts from a still
        // layout and its isRefreshing assertion is meaningful.
        idleUntil(() -> !refresh.isRefreshing());
        pull(refresh);
        idleUntil(() -> !refresh.isRefreshing());
    }

    @Test
    public void removingAnUploadKeepsTheTagsOfAnotherWhoseIdHoldsItsId() throws IOException {
        UploadItem loose = captured("c.jpg", 7_000, UploadItem.ContentType.IMAGE, "image/jpeg",
                UploadItem.DestinationType.NONE, null, null, null, "Loose photo");
        // The other note's id holds the loose item's id and it carries a tag. Removing the loose
        // item must not touch that tag, so the count below must stay 1.
        UploadItem other = taggedNoteWhoseIdHolds(loose, app.realm);
        UploadActivity queue = Robolectric.buildActivity(UploadActivity.class).setup().get();
        RecyclerView list = queue.findViewById(R.id.fragment_upload);
        idleUntil(() -> has(list, "Loose photo"));

        swipe(list, rowShowing(list, "Loose photo"));
        idleUntil(() -> row(loose.id) == null);
        assertEquals(1, tagsOf(other, app.realm).size());
    }

    @Test
    public void theDestinationPickerSetsAMissionOrAWallOfARoom() {
        // A new note with no destination yet; the test sets a mission first and then a wall.
        UploadItem note = UploadItem.insert(context.getContentResolver(),
                UploadItem.buildNoteUploadItem("acct-acme", "cmty-acme"));
        UploadDetailActivity editor = Robolectric.buildActivity(UploadDetailActivity.class,
                UploadDetailActivity.buildIntent(context, note)).setup().get();
        TextView name = editor.findViewById(R.id.destination_name);
        TextView type = editor.findViewById(R.id.destination_type);

        // missions tab
        Intent pick = pickDestination(editor);
        UploadDestinationActivity picker = Robolectric.buildActivity(UploadDestinationActivity.class, pick).setup().get();
        ((MissionFragment) page(picker, MissionFragment.class)).onRefresh();
        // The list fills only after the refresh called on the MissionFragment above.
        RecyclerView missions = picker.findViewById(R.id.mission_list);
        idleUntil(() -> rowShowing(missions, "Tour the gallery") != null);
        // Clicking the mission's container sets the picker's result. receiveResult then hands that
        // code and intent back to the editor under the original pick intent.
        rowShowing(missions, "Tour the gallery").findViewById(R.id.mission_container).performClick();
        shadowOf(editor).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // For a mission, destination_name and destination_type take the values shown.
        assertEquals("Visitors", name.getText().toString());
        assertEquals("Tour the gallery", type.getText().toString());

        // rooms tab, then a wall of the room
        pick = pickDestination(editor);
        // The second pick builds a new picker from the new intent instead of reusing the first
        // one.
        picker = Robolectric.buildActivity(UploadDestinationActivity.class, pick).setup().get();
        ((ViewPager) picker.findViewById(R.id.pager)).setCurrentItem(1);
        // Idling lets the switch to page index 1 take effect before RoomFragment is looked up and
        // refreshed.
        shadowOf(Looper.getMainLooper()).idle();
        ((RoomFragment) page(picker, RoomFragment.class)).onRefresh();
        RecyclerView rooms = picker.findViewById(R.id.rooms_list);
        idleUntil(() -> rowShowing(rooms, "The Workshop") != null);
        // Clicking the room row starts RoomDetailActivity from the picker, and the room screen is
        // then built from that started intent.
        rowShowing(rooms, "The Workshop").findViewById(R.id.room_parent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent roomIntent = shadowOf(picker).getNextStartedActivity();
        RoomDetailActivity room = Robolectric.buildActivity(RoomDetailActivity.class, roomIntent).setup().get();
        // The room screen must have stored "wall-plans" before the wall can be chosen.
        idleUntil(() -> Wall.queryUnique(app.realm, "wall-plans") != null);
        // onWallClicked is called directly with the stored wall, and it sets the room screen's
        // result.
        room.onWallClicked(Wall.queryUnique(app.realm, "wall-plans"));
        // Results go back from the innermost screen outward: room to picker, then picker to
        // editor, so the picker's result already holds the wall when the editor gets it.
        shadowOf(picker).receiveResult(roomIntent, shadowOf(room).getResultCode(), shadowOf(room).getResultIntent());
        shadowOf(editor).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // For a wall, destination_name shows the wall and destination_type shows its room.
        assertEquals("Plans", name.getText().toString());
        assertEquals("The Workshop", type.getText().toString());
    }

    @Test
    public void thePreviewShowsAQueuedPhoto() throws IOException {
        UploadItem photo = captured("shown.jpg", 1, UploadItem.ContentType.IMAGE, "image/jpeg",
                UploadItem.DestinationType.NONE, null, null, null, "Shown");
        // A 40x30 PNG is written into the item's file so the preview has an image to decode. The
        // try-with-resources block closes the stream before the editor opens.
        try (FileOutputStream out = new FileOutputStream(photo.file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UploadDetailActivity editor = Robolectric.buildActivity(UploadDetailActivity.class,
                UploadDetailActivity.buildIntent(context, photo)).setup().get();
        // Tapping the media container starts PreviewActivity, which is then built from that
        // intent.
        editor.findViewById(R.id.media_container).performClick();
        Intent preview = shadowOf(editor).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());

        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        PhotoView image = activity.findViewById(R.id.image);
        // Right after setup nothing is shown; the image arrives later.
        assertNull(image.getDrawable());
        // Picasso hands its results over in batches, after a delay on the clock
        idleUntil(() -> {
            // Each poll moves the main looper's clock on by 100 ms, so delayed work comes due in
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return image.getDrawable() != null;
        });
    }

    private static Intent pickDestination(UploadDetailActivity editor) {
        // Idling first lets the editor's pending work finish before the destination row is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.content_item_destination).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(UploadDestinationActivity.class.getName(), pick.getComponent().getClassName());
        // Callers build the picker from this intent and later pass the same intent as the request
        // in receiveResult.
        return pick;
    }

    private static Fragment page(Activity picker, Class<? extends Fragment> type) {
        // Idling attaches the pager's fragments; the first fragment of the given type is returned,
        // and if none is found the test fails.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : ((UploadDestinationActivity) picker).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The list's row that shows the text, or null.
     */
    private static View rowShowing(RecyclerView list, String text) {
        // Only the children attached to the list are searched, so a row that is not laid out gives
        // null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (has(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static View find(View root, String text) {
        // The search is depth first and matches the whole text exactly; the first match wins, and
        // it returns null when nothing matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A finger drawn down the layout from its top, which sets it refreshing, then what the layout
     * does once its spinner is down: it tells its refresh listener. (Robolectric plays the
     * spinner's drop-in but clears it without the view's end callback, from which the layout
     * calls the listener.)
     */
    private static void pull(SwipeRefreshLayout refresh) throws ReflectiveOperationException {
        // The finger goes down at y 5, makes ten moves of 40 px each to y 405, and lifts at 405
        // over 110 ms: a 400 px drag down the middle of the layout.
        float x = refresh.getWidth() / 2f;
        long start = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, 5, 0));
        for (int step = 1; step <= 10; step++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE,
                    x, 5 + step * 40, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, x, 405, 0));
        // The drag by itself must have set the layout refreshing.
        assertTrue(refresh.isRefreshing());
        // mListener is read by reflection and called directly; if the library renames it,
        // getDeclaredField throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    /**
     * A finger drawn across the row from its left edge to its right.
     */
    private static void swipe(RecyclerView list, View row) {
        // The swipe runs along the row's vertical middle.
        float y = row.getTop() + row.getHeight() / 2f;
        long start = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 5, y, 0));
        // The finger starts 5 px from the left and reaches width - 5 in ten equal steps. For a
        // width of 1000, each step moves 99 px: 104, 203 and so on up to 995.
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE,
                    5 + step * (list.getWidth() - 10) / 10f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP,
                list.getWidth() - 5, y, 0));
        // Two seconds on the main looper's clock lets the swipe's queued work run before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
