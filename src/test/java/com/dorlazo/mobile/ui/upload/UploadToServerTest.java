package com.dorlazo.mobile.ui.upload;

import static com.dorlazo.mobile.ui.SignedInToStandIn.has;
import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.composites.Tag;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.ui.mission.imp.MissionActivity;
import com.dorlazo.mobile.ui.wall.WallDetailActivity;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Each kind of upload, queued from the upload editor, reaches the server: the row ends completed
 * with the server's key, and the item shows on its wall or mission.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadToServerTest {
    /**
     * Made anew in setUp and closed in tearDown, so each test gets its own server store and realm.
     */
    private SignedInToStandIn app;
    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        app = new SignedInToStandIn();
    }

    @After
    public void tearDown() {
        // Closes the instance made in setUp for this test, so no server or realm carries into the
        // next test.
        app.close();
    }

    @Test
    public void aPhotoIsUploadedToAWall() throws IOException {
        // Writes 20,000 bytes to bench.jpg and queues it for wall-doodles with a null title, so
        // the editor's title field supplies the name.
        UploadItem photo = captured("bench.jpg", 20_000, UploadItem.ContentType.IMAGE, "image/jpeg",
                UploadItem.DestinationType.WALL, "wall-doodles", "Doodles", "The Workshop", null);
        // Returns only once the row is completed with progress 100 and a non-null entityKey, which
        // is the server's key for the asset looked up next.
        UploadItem done = uploadFromEditor(photo, "Bench photo");

        JsonObject asset = app.server.store().get("assets", done.entityKey);
        assertEquals("Bench photo", asset.get("name").getAsString());
        assertEquals("Image", asset.get("category").getAsString());
        // The wall screen is opened in room-workshop, and showsOn waits for the title in its
        // wall_list.
        showsOn(WallDetailActivity.buildIntent(context, "wall-doodles", "room-workshop"), "Bench photo");
    }

    @Test
    public void aVideoIsUploadedToAMission() throws IOException {
        // the missions as the missions tab stores them, so the mission's uploads can be shown
        Robolectric.buildActivity(MissionActivity.class, MissionActivity.buildIntent(context)).setup();
        // The upload is queued only after mission-sketch is in the realm, so the mission screen
        // opened later can place the video.
        idleUntil(() -> Mission.queryUnique(app.realm, "mission-sketch") != null);
        UploadItem video = captured("gear.mp4", 50_000, UploadItem.ContentType.VIDEO, "video/mp4",
                UploadItem.DestinationType.MISSION, "mission-sketch", "Doodles", "Sketch a gear", null);
        UploadItem done = uploadFromEditor(video, "Gear turning");

        assertEquals("Video", app.server.store().get("assets", done.entityKey).get("category").getAsString());
        showsOn(WallDetailActivity.buildMissionIntent(context, "mission-sketch"), "Gear turning");
    }

    @Test
    public void aNoteIsUploadedToAWall() {
        // The note is built, given a wall destination, then inserted; the returned item is kept
        // because it carries the id that completed and taggedNoteWhoseIdHolds rely on.
        UploadItem note = UploadItem.buildNoteUploadItem("acct-acme", "cmty-acme");
        note.setDestinationType(UploadItem.DestinationType.WALL);
        note.setDestinationItemId("wall-doodles");
        note.setDestinationName("Doodles");
        note = UploadItem.insert(context.getContentResolver(), note);
        // Queued after the note, so its id, and the parent of its tag, contain the note's id as a
        // substring.
        UploadItem other = taggedNoteWhoseIdHolds(note, app.realm);
        UploadDetailActivity editor = Robolectric.buildActivity(UploadDetailActivity.class,
                UploadDetailActivity.buildIntent(context, note)).setup().get();
        ((EditText) editor.findViewById(R.id.note_field)).setText("Sweep the shavings");
        editor.findViewById(R.id.upload).performClick();
        UploadItem done = completed(note.id);

        assertEquals("Sweep the shavings",
                app.server.store().get("wallitems", done.entityKey).get("description").getAsString());
        // the done upload's tags are cleared, not those of another whose id holds its id
        assertEquals(1, tagsOf(other, app.realm).size());
        showsOn(WallDetailActivity.buildIntent(context, "wall-doodles", "room-workshop"), "Sweep the shavings");
    }

    @Test
    public void aSharedUrlBecomesALinkThroughTheOembedLookupAndIsUploaded() {
        // A share intent carries only the text, so the destination the editor uses is put in
        // default shared preferences beforehand.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        UploadItem.setDestination(preferences, UploadItem.DestinationType.WALL);
        UploadItem.setDestinationItemId(preferences, "wall-doodles");
        UploadItem.setDestinationName(preferences, "Doodles");
        // A text/plain ACTION_SEND aimed straight at the editor, carrying the URL as EXTRA_TEXT.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://www.example.org/guides/oiling-a-lathe")
                .setClass(context, UploadDetailActivity.class)
                .putExtra("EXTRA_FROM_VIEW_INTENT", true);
        UploadDetailActivity editor = Robolectric.buildActivity(UploadDetailActivity.class, share).setup().get();

        // the lookup's title and thumbnail fill the editor
        EditText title = editor.findViewById(R.id.title);
        idleUntil(() -> "Oiling a lathe".equals(title.getText().toString()));
        editor.findViewById(R.id.upload).performClick();
        // The editor made the row itself, so its id is unknown. All rows are listed and the first
        // is taken, and each queued() call inside the condition runs a fresh query.
        idleUntil(() -> !queued().isEmpty() && queued().get(0).completed);
        UploadItem done = queued().get(0);
        // completed() is not used here, so progress 100 is checked directly.
        assertEquals(100, done.progress);

        JsonObject asset = app.server.store().get("assets", done.entityKey);
        assertEquals("Oembed", asset.get("category").getAsString());
        assertEquals("https://www.example.org/guides/oiling-a-lathe",
                asset.getAsJsonObject("oembed").get("bc_src_url").getAsString());
        showsOn(WallDetailActivity.buildIntent(context, "wall-doodles", "room-workshop"), "Oiling a lathe");
    }

    @Test
    public void aFailedUploadShowsTheFailureAndItsRetryUploadsIt() throws Exception {
        // the wall is gone from the server when the uploads start
        JsonObject plans = app.server.store().remove("walls", "wall-plans");
        UploadItem photo = failedUpload("plans.jpg", 10_000, "Plan view");
        UploadItem failed = row(photo.id);
        // After a failure the row is reset to PROGRESS_NONE and not completed, with lastError left
        // null, unlike a cancel, which records "Canceled".
        assertEquals(UploadItem.PROGRESS_NONE, failed.progress);
        assertEquals(false, failed.completed);
        assertNull(failed.lastError);
        // a later upload fails too; the first failure's Retry still retries the first upload
        failedUpload("side.jpg", 12_000, "Side view");

        app.server.store().put("walls", plans);
        // The first action of the first upload's notice is Retry; sending its PendingIntent
        // restarts that upload, and completed waits for it now that the wall is back.
        notification("Upload Incomplete - Plan view").actions[0].actionIntent.send();
        completed(photo.id);
    }

    @Test
    public void cancellingARunningUploadStopsIt() throws Exception {
        UploadItem photo = captured("big.jpg", 8_000_000, UploadItem.ContentType.IMAGE, "image/jpeg",
                UploadItem.DestinationType.WALL, "wall-doodles", "Doodles", "The Workshop", null);
        UploadDetailActivity editor = Robolectric.buildActivity(UploadDetailActivity.class,
                UploadDetailActivity.buildIntent(context, photo)).setup().get();
        ((EditText) editor.findViewById(R.id.title)).setText("Panorama");
        editor.findViewById(R.id.upload).performClick();

        // the progress notice is up once the upload URL is in hand; from then on the server's
        // store is held, so the upload can't finish while its Cancel action is used
        long end = System.currentTimeMillis() + 10_000;
        while (notification("Uploading Panorama ...") == null && System.currentTimeMillis() < end) {
            Thread.sleep(1);
        }
        // Both the wait for the Cancel action and the wait for the row's lastError run while this
        // lock is held, so the cancel is recorded before the upload can reach the store.
        synchronized (app.server.store()) {
            while (cancelAction() == null && System.currentTimeMillis() < end) {
                Thread.sleep(1);
            }
            cancelAction().actionIntent.send();
            idleUntil(() -> row(photo.id).lastError != null);
        }
        UploadItem stopped = row(photo.id);
        assertEquals(UploadItem.PROGRESS_NONE, stopped.progress);
        assertEquals(false, stopped.completed);
        // "Canceled" in lastError is what tells a cancel apart from the failure case, where
        // lastError stays null.
        assertEquals("Canceled", stopped.lastError);
    }

    /**
     * Returns the first action of the first notification whose first action is titled Cancel, or
     * null if there is none; later actions are not looked at.
     */
    private Notification.Action cancelAction() {
        for (Notification notification : notifications().getAllNotifications()) {
            if (notification.actions != null && "Cancel".equals(notification.actions[0].title.toString())) {
                return notification.actions[0];
            }
        }
        return null;
    }

    private Notification notification(String title) {
        for (Notification notification : notifications().getAllNotifications()) {
            // String.valueOf turns a missing title into "null" instead of throwing, so notices
            // without a title are simply skipped.
            if (title.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                return notification;
            }
        }
        return null;
    }

    /**
     * Robolectric's shadow of the system notification manager, which lists every notification the
     * app has posted.
     */
    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private List<UploadItem> queued() {
        // Reads every upload row; the cursor is closed in finally even if parsing throws.
        Cursor cursor = context.getContentResolver().query(
                DorlazoContract.UploadItemContract.buildUploadItemsUri(), null, null, null, null);
        try {
            return UploadItem.fromCursor(cursor).uploadItems;
        } finally {
            cursor.close();
        }
    }

    /**
     * A row as the capture screen leaves it: a file of the app, its type and the destination.
     */
    static UploadItem captured(String name, int size, UploadItem.ContentType type, String mime,
                               UploadItem.DestinationType destination, String key, String destinationName,
                               String altName, String title) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        byte[] bytes = new byte[size];
        // Seeded with the size, so a given size always yields the same bytes; the size is also
        // stored on the row.
        new Random(size).nextBytes(bytes);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        // The row starts at PROGRESS_NONE with id 0; insert returns the stored row, whose id the
        // tests use.
        return UploadItem.insert(RuntimeEnvironment.getApplication().getContentResolver(),
                new UploadItem(0, "acct-acme", "cmty-acme", file.getPath(), title, null, destination, key,
                        destinationName, altName, new Date(), type, mime, null, null, UploadItem.PROGRESS_NONE,
                        null, null, null, null, false, null, null, size, null));
    }

    /**
     * A note queued after the item under an id that holds the item's id (11 for 1, 12 for 2), in
     * another community, with a tag stored as the editor's tag screen stores it: by the upload's id.
     */
    static UploadItem taggedNoteWhoseIdHolds(UploadItem item, Realm realm) {
        UploadItem note;
        // Inserts notes until one's id contains the item's id as text. If the item is 2 and ids
        // come in order, notes 3 to 11 are inserted and left in the table, and 12 is returned.
        do {
            note = UploadItem.insert(RuntimeEnvironment.getApplication().getContentResolver(),
                    UploadItem.buildNoteUploadItem("acct-acme", "cmty-other"));
        } while (!Integer.toString(note.id).contains(Integer.toString(item.id)));
        // The tag's parent is the note's id as a string, the same key tagsOf queries.
        String parent = Integer.toString(note.id);
        realm.executeTransaction(r -> {
            Tag tag = r.createObject(Tag.class);
            tag.setTag("shavings");
            tag.setParent(parent);
        });
        return note;
    }

    static List<Tag> tagsOf(UploadItem item, Realm realm) {
        // Matches the parent exactly, so tags of 12 are not counted for 2.
        return realm.where(Tag.class).equalTo("parent", Integer.toString(item.id)).findAll();
    }

    /**
     * Titles the item in the editor, uploads it and waits for the row to complete.
     */
    private UploadItem uploadFromEditor(UploadItem item, String title) {
        UploadDetailActivity editor = Robolectric.buildActivity(UploadDetailActivity.class,
                UploadDetailActivity.buildIntent(context, item)).setup().get();
        ((EditText) editor.findViewById(R.id.title)).setText(title);
        editor.findViewById(R.id.upload).performClick();
        // Waits for the row by the id of the item passed in, since the editor uploads that same
        // row.
        return completed(item.id);
    }

    /**
     * A photo for the Plans wall, titled and uploaded from the editor, once its failure is shown.
     */
    private UploadItem failedUpload(String name, int size, String title) throws IOException {
        UploadItem photo = captured(name, size, UploadItem.ContentType.IMAGE, "image/jpeg",
                UploadItem.DestinationType.WALL, "wall-plans", "Plans", "The Workshop", null);
        UploadDetailActivity editor = Robolectric.buildActivity(UploadDetailActivity.class,
                UploadDetailActivity.buildIntent(context, photo)).setup().get();
        ((EditText) editor.findViewById(R.id.title)).setText(title);
        editor.findViewById(R.id.upload).performClick();
        // Waits for the failure notice titled with the upload's title, then returns the item as
        // inserted, whose id the caller re-reads.
        idleUntil(() -> notification("Upload Incomplete - " + title) != null);
        return photo;
    }

    private static UploadItem completed(int id) {
        // The row is re-read after the wait so the asserts see its final state.
        idleUntil(() -> row(id).completed);
        UploadItem done = row(id);
        assertEquals(100, done.progress);
        assertNotNull(done.entityKey);
        return done;
    }

    private void showsOn(Intent wall, String name) {
        WallDetailActivity activity = Robolectric.buildActivity(WallDetailActivity.class, wall).setup().get();
        // Waits until the wall screen's list shows an entry with that name.
        idleUntil(() -> has(activity.findViewById(R.id.wall_list), name));
    }

    static UploadItem row(int id) {
        Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                DorlazoContract.UploadItemContract.buildUploadItemUri(id), null, null, null, null);
        try {
            List<UploadItem> items = UploadItem.fromCursor(cursor).uploadItems;
            // Returns null when no row has that id.
            return items.isEmpty() ? null : items.get(0);
        } finally {
            cursor.close();
        }
    }
}
