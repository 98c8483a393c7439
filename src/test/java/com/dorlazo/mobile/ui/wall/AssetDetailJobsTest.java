package com.dorlazo.mobile.ui.wall;

import static com.dorlazo.mobile.ui.SignedInToStandIn.has;
import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static com.dorlazo.mobile.ui.SignedInToStandIn.tap;
import static com.dorlazo.mobile.ui.SignedInToStandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.Asset;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.ui.comment.imp.CommentActivity;
import com.dorlazo.mobile.ui.room.room_detail_imp.RoomDetailActivity;
import com.dorlazo.stubserver.Store;
import com.google.gson.JsonObject;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Files, notes and composites opened from their walls' items: liked and followed, deleted, a note's
 * text, a composite's blocks and a nested composite, a video played, one's own comment edited and
 * deleted, a composite commented on.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetDetailJobsTest {
    private SignedInToStandIn app;
    private Store store;

    @Before
    public void setUp() throws Exception {
        app = new SignedInToStandIn();
        store = app.server.store();
        Robolectric.buildActivity(RoomDetailActivity.class,
                RoomDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), "room-workshop")).setup();
        // Walls are opened in room-workshop, so each test starts with that room in the realm.
        idleUntil(() -> Room.queryUnique(app.realm, "room-workshop") != null);
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void likesAndFollowsAFileThenAComposite() {
        openWall("wall-doodles", "wi-blueprint");
        AssetDetailActivity file = open("wi-gear", false);
        // The like and follow taps wait until the subscribe action is visible.
        idleUntil(() -> file.findViewById(R.id.asset_action_subscribe).getVisibility() == View.VISIBLE);
        tap(file.findViewById(R.id.asset_action_like));
        idleUntil(() -> Asset.getUniqueQuery(app.realm, "asset-gear").isLiked());
        tap(file.findViewById(R.id.asset_action_subscribe));
        idleUntil(() -> Asset.getUniqueQuery(app.realm, "asset-gear").isSubscribed());
        // Compared as a JSON string, so both the counts and the order like_count then
        // follower_count must match.
        assertEquals("{\"like_count\":3,\"follower_count\":2}", store.get("assets", "asset-gear").get("stats").toString());
        // marked is true only when a record by user-ada targets the asset.
        assertTrue(marked("likes", "asset-gear") && marked("follows", "asset-gear"));

        AssetDetailActivity composite = open("wi-blueprint", true);
        idleUntil(() -> composite.findViewById(R.id.asset_action_subscribe).getVisibility() == View.VISIBLE);
        tap(composite.findViewById(R.id.asset_action_like));
        idleUntil(() -> marked("likes", "cmp-blueprint"));
        tap(composite.findViewById(R.id.asset_action_subscribe));
        idleUntil(() -> marked("follows", "cmp-blueprint"));
        // A composite's like count is read from its wallitems record, not from the composites
        // table.
        assertEquals(2, store.get("wallitems", "wi-blueprint").get("like_count").getAsInt());
    }

    @Test
    public void deletesAFileAndAComposite() {
        openWall("wall-plans", "wi-manual");
        AssetDetailActivity file = open("wi-manual", false);
        delete(file);
        assertNull(store.get("assets", "asset-manual"));
        assertNull(store.get("wallitems", "wi-manual"));

        RecyclerView items = openWall("wall-doodles", "wi-blueprint").findViewById(R.id.wall_list);
        idleUntil(() -> items.getAdapter().getItemCount() > 0);
        // Counted once the list has items, so the check after the delete expects exactly one row
        // fewer.
        int listed = items.getAdapter().getItemCount();
        AssetDetailActivity composite = open("wi-blueprint", true);
        delete(composite);
        assertNull(store.get("composites", "cmp-blueprint"));
        assertNull(store.get("wallitems", "wi-blueprint"));
        // and its wall lists it no more
        assertNull(WallItem.queryUnique(app.realm, "wi-blueprint"));
        idleUntil(() -> items.getAdapter().getItemCount() == listed - 1);
    }

    /**
     * The items were handed to another member meanwhile: the server refuses, the screen stays open
     * with the failure, and the items are kept.
     */
    @Test
    public void aDeleteTheServerRefusesKeepsTheFileAndTheComposite() {
        openWall("wall-plans", "wi-manual");
        // The server record is passed in so deleteRefused can change its owner once the screen is
        // open.
        deleteRefused(open("wi-manual", false), store.get("assets", "asset-manual"));
        assertNotNull(WallItem.queryUnique(app.realm, "wi-manual"));
        assertNotNull(Asset.getUniqueQuery(app.realm, "asset-manual"));

        openWall("wall-doodles", "wi-blueprint");
        deleteRefused(open("wi-blueprint", true), store.get("composites", "cmp-blueprint"));
        assertNotNull(WallItem.queryUnique(app.realm, "wi-blueprint"));
    }

    /**
     * Delete, confirmed once the item is Ben's on the server: the screen stays open with the
     * failure.
     */
    private static void deleteRefused(AssetDetailActivity detail, JsonObject item) {
        idleUntil(() -> detail.findViewById(R.id.asset_action_delete).getVisibility() == View.VISIBLE);
        // Changed only after the delete action has shown for the current owner, so the screen
        // offers delete while the server now sees another member as owner.
        item.addProperty("created_by", "user-ben");
        confirmDelete(detail);
        idleUntil(() -> has(detail.getWindow().getDecorView(), "Error deleting asset."));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void deletingANoteKeepsAnotherWhoseKeyBeginsWithItsKey() {
        // asset-note2 is stored first by opening its detail; its key begins with asset-note, so
        // deleting asset-note must leave it alone.
        openWall("wall-plans", "wi-note2");
        open("wi-note2", false);
        idleUntil(() -> Asset.getUniqueQuery(app.realm, "asset-note2") != null);
        openWall("wall-doodles", "wi-note");
        delete(open("wi-note", false));
        assertNull(Asset.getUniqueQuery(app.realm, "asset-note"));
        assertNotNull(Asset.getUniqueQuery(app.realm, "asset-note2"));
    }

    @Test
    public void opensANoteWithItsText() {
        openWall("wall-doodles", "wi-note");
        AssetDetailActivity note = open("wi-note", false);
        idleUntil(() -> Asset.getUniqueQuery(app.realm, "asset-note") != null);
        assertTrue(has(note.getWindow().getDecorView(), "Oil the lathe on Fridays"));
    }

    @Test
    public void showsACompositesBlocksAndOpensANestedOne() {
        WallDetailActivity wall = openWall("wall-doodles", "wi-blueprint");
        RecyclerView items = wall.findViewById(R.id.wall_list);
        // Scrolls so the composite's row is laid out, since row only searches children currently
        // in the list.
        items.scrollToPosition(3);
        idleUntil(() -> row(items, R.id.composite_desc) != null);
        tap(row(items, R.id.composite_desc));
        AssetDetailActivity composite = Robolectric.buildActivity(AssetDetailActivity.class,
                shadowOf(wall).getNextStartedActivity()).setup().get();
        RecyclerView blocks = composite.findViewById(R.id.block_recycler);
        // Five blocks are awaited before the text is read, so all parts below are on screen.
        idleUntil(() -> blocks.getChildCount() == 5);
        String shown = text(blocks);
        for (String part : new String[]{"The clock in five parts", "The first gear", "Oil the lathe on Fridays",
                "Gearbox", "The lathe running"}) {
            assertTrue(shown, shown.contains(part));
        }

        // The block drawn with a composite border is the nested composite; tapping it starts
        // another detail screen.
        tap(row(blocks, R.id.composite_border).findViewById(R.id.composite_border));
        AssetDetailActivity nested = Robolectric.buildActivity(AssetDetailActivity.class,
                shadowOf(composite).getNextStartedActivity()).setup().get();
        RecyclerView nestedBlocks = nested.findViewById(R.id.block_recycler);
        idleUntil(() -> text(nestedBlocks).contains("Twelve teeth on the small gear"));
    }

    @Test
    public void playsAVideoAtItsGeneratedUrl() {
        openWall("wall-plans", "wi-video");
        AssetDetailActivity file = open("wi-video", false);
        idleUntil(() -> Asset.getUniqueQuery(app.realm, "asset-video") != null);
        tap(file.findViewById(R.id.imageView));
        Intent next = shadowOf(file).getNextStartedActivity();
        assertEquals(AssetFullScreenActivity.class.getName(), next.getComponent().getClassName());
        AssetFullScreenActivity player = Robolectric.buildActivity(AssetFullScreenActivity.class, next).setup().get();
        VideoView video = player.findViewById(R.id.video_view);
        idleUntil(() -> shadowOf(video).getVideoPath() != null);
        // Only the prefix is checked, because the expires value at the end of the generated URL
        // varies.
        assertTrue(shadowOf(video).getVideoPath(), shadowOf(video).getVideoPath()
                .startsWith("https://acme.dorlazo.com/files/asset-video/lathe-run.mp4?quality=high&expires="));
        assertEquals(View.VISIBLE, video.getVisibility());
    }

    @Test
    public void editsAndDeletesOnesOwnComment() {
        openWall("wall-doodles", "wi-gear");
        AssetDetailActivity detail = open("wi-gear", false);
        RecyclerView comments = detail.findViewById(R.id.comments_recycler);
        idleUntil(() -> has(comments, "Twelve teeth it is") && has(comments, "Count the teeth twice"));
        // The other member's comment is tapped first, then one's own, so only the latter should
        // show the Edit and Delete controls.
        tap(row(comments, "Count the teeth twice"));
        tap(row(comments, "Twelve teeth it is"));
        idleUntil(() -> row(comments, R.id.edit_comment) != null);
        // only one's own comment opens to Edit and Delete
        assertEquals(row(comments, "Twelve teeth it is"), row(comments, R.id.edit_comment));
        // The other member's row holds no edit control.
        assertEquals(null, row(comments, "Count the teeth twice").findViewById(R.id.edit_comment));

        tap(row(comments, R.id.edit_comment).findViewById(R.id.edit_comment));
        CommentActivity edit = Robolectric.buildActivity(CommentActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.comment_edit_text)).setText("Twelve teeth, counted twice");
        tap(edit.findViewById(R.id.save_comment));
        idleUntil(() -> has(comments, "Twelve teeth, counted twice"));
        // The server's record of the comment holds the edited text as message_plaintext.
        assertEquals("Twelve teeth, counted twice", Store.string(store.get("comments", "cmt-ada-gear"), "message_plaintext"));

        tap(row(comments, "Twelve teeth, counted twice"));
        idleUntil(() -> row(comments, R.id.delete_comment) != null);
        tap(row(comments, R.id.delete_comment).findViewById(R.id.delete_comment));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !has(comments, "Twelve teeth, counted twice"));
        assertNull(store.get("comments", "cmt-ada-gear"));
        assertTrue(has(comments, "Count the teeth twice"));
    }

    @Test
    public void commentsOnAComposite() {
        openWall("wall-doodles", "wi-blueprint");
        AssetDetailActivity composite = open("wi-blueprint", true);
        idleUntil(() -> composite.findViewById(R.id.asset_action_subscribe).getVisibility() == View.VISIBLE);
        tap(composite.findViewById(R.id.add_comment));
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class,
                shadowOf(composite).getNextStartedActivity()).setup().get();
        ((EditText) comment.findViewById(R.id.comment_edit_text)).setText("Where does the pendulum go?");
        tap(comment.findViewById(R.id.save_comment));
        idleUntil(() -> has(composite.findViewById(R.id.comments_recycler), "Where does the pendulum go?"));
        // The new comment's key is unknown, so it is found by its text.
        JsonObject stored = store.first("comments", "message_plaintext", "Where does the pendulum go?");
        // The comment's parent is the composite's key, not the wall item's key.
        assertEquals("cmp-blueprint", Store.string(stored, "parent"));
    }

    /**
     * The wall's screen, once it has stored the item.
     */
    private WallDetailActivity openWall(String wallKey, String itemKey) {
        // Returns the wall screen once the realm holds the given item, which is what the detail
        // screens read.
        WallDetailActivity wall = Robolectric.buildActivity(WallDetailActivity.class,
                WallDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), wallKey, "room-workshop")).setup().get();
        idleUntil(() -> WallItem.queryUnique(app.realm, itemKey) != null);
        return wall;
    }

    /**
     * Builds the detail screen for a wall item; the flag opens it as a composite rather than a
     * file.
     */
    private static AssetDetailActivity open(String wallItemKey, boolean composite) {
        return Robolectric.buildActivity(AssetDetailActivity.class,
                AssetDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), wallItemKey, composite)).setup().get();
    }

    /**
     * Delete, confirmed: the screen closes once the server has answered.
     */
    private static void delete(AssetDetailActivity detail) {
        confirmDelete(detail);
        // The delete is done once the screen is finishing.
        idleUntil(detail::isFinishing);
    }

    private static void confirmDelete(AssetDetailActivity detail) {
        // Waits for the delete action, taps it and confirms with the positive button of the latest
        // dialog, taken to be the one that tap opened.
        idleUntil(() -> detail.findViewById(R.id.asset_action_delete).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(R.id.asset_action_delete));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private boolean marked(String table, String target) {
        // True if any record in the table that targets this key belongs to user-ada.
        for (JsonObject mark : store.where(table, "target", target)) {
            if ("user-ada".equals(Store.string(mark, "user"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The list's row holding a view of that id, or null.
     */
    private static View row(RecyclerView list, int id) {
        // Only children currently laid out are searched, and the first match in list order is
        // returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The list's row showing that text, or null.
     */
    private static View row(RecyclerView list, String text) {
        // Same search as by id, matching on shown text instead.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (has(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
