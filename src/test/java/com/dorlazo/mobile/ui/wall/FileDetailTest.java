/*
 * Each test starts on an open file screen that setUp reaches in order: the room screen, then the
 * wall screen, then the file's detail screen. Each step waits in idleUntil until the data it
 * loaded is in the local Realm or on screen. Robolectric only records the screens a tap would
 * open, so each test builds the next activity from the last started intent and keeps driving it.
 * Results are checked both on screen and in the server's store, through the shared app field.
 */
package com.dorlazo.mobile.ui.wall;

import static com.dorlazo.mobile.ui.SignedInToStandIn.has;
import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static com.dorlazo.mobile.ui.SignedInToStandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.Asset;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.ui.comment.imp.CommentActivity;
import com.dorlazo.mobile.ui.room.room_detail_imp.RoomDetailActivity;
import com.dorlazo.mobile.ui.tag.imp.TagsActivity;
import com.google.gson.JsonObject;

import java.util.List;

import me.gujun.android.taggroup.TagGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A file opened from its wall: it is commented on, and its title and tags are edited (a tag picked
 * from the room's suggestions), each saved on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDetailTest {
    /**
     * Holds the local realm and the server store that setUp and both tests read; a new one is made
     * before each test and closed after it.
     */
    private SignedInToStandIn app;
    private AssetDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        app = new SignedInToStandIn();
        // the way to the file: its room (stored with its walls), its wall (stored with its items)
        Robolectric.buildActivity(RoomDetailActivity.class,
                RoomDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), "room-workshop")).setup();
        // Polls until the room row exists locally, so the wall screen below is built only after
        // the room's load has finished.
        idleUntil(() -> Room.queryUnique(app.realm, "room-workshop") != null);
        Robolectric.buildActivity(WallDetailActivity.class,
                WallDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), "wall-doodles", "room-workshop")).setup();
        // The detail screen is opened by this wall item key, so the item must be stored before the
        // screen is built.
        idleUntil(() -> WallItem.queryUnique(app.realm, "wi-gear") != null);
        detail = Robolectric.buildActivity(AssetDetailActivity.class,
                AssetDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), "wi-gear", false)).setup().get();
        // the file and its comments are fetched side by side
        idleUntil(() -> has(detail.findViewById(R.id.comments_recycler), "Count the teeth twice")
                && "Gear sketch".equals(((TextView) detail.findViewById(R.id.name)).getText().toString()));
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void addsACommentToAFile() {
        // Only records the intent; the comment screen is then built from it by hand.
        tap(detail.findViewById(R.id.add_comment));
        Intent next = shadowOf(detail).getNextStartedActivity();
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class, next).setup().get();
        // The comment screen shows the existing comment loaded in setUp before anything is typed.
        assertEquals(true, has(comments.findViewById(R.id.comment_list), "Count the teeth twice"));

        ((EditText) comments.findViewById(R.id.comment_edit_text)).setText("Nice, even teeth");
        tap(comments.findViewById(R.id.save_comment));
        idleUntil(() -> has(comments.findViewById(R.id.comment_list), "Nice, even teeth"));
        // Looks up the saved comment by its text, so the assertions below fail with a null pointer
        // if the save never reached the server.
        JsonObject stored = app.server.store().first("comments", "message_plaintext", "Nice, even teeth");
        assertEquals("user-ada", stored.get("created_by").getAsString());
        // The comment's parent is the asset key, asset-gear, not the wall item key wi-gear that
        // opened the detail screen.
        assertEquals("asset-gear", stored.get("parent").getAsString());
    }

    @Test
    public void editsAFilesTitleAndTags() {
        tap(detail.findViewById(R.id.asset_action_edit));
        ActivityController<AssetDetailEditActivity> controller = Robolectric.buildActivity(
                AssetDetailEditActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        AssetDetailEditActivity edit = controller.get();
        assertEquals("Gear sketch", ((EditText) edit.findViewById(R.id.title)).getText().toString());
        TagGroup tags = edit.findViewById(R.id.tag_group);
        // The file starts with the single tag "gears"; the second tag is added through the tag
        // screen below.
        assertEquals(List.of("gears"), List.of(tags.getTags()));

        tap(edit.findViewById(R.id.tag_row));
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(TagsActivity.class.getName(), next.getComponent().getClassName());
        // Pausing and stopping the edit screen mimics it being covered by the tag screen, so the
        // restart below runs its return path.
        controller.pause().stop();
        ActivityController<TagsActivity> tagScreen = Robolectric.buildActivity(TagsActivity.class, next).setup();
        RecyclerView suggestions = tagScreen.get().findViewById(R.id.suggested_tags);
        // The suggestions arrive asynchronously; the wait ends once both rows are laid out.
        idleUntil(() -> suggestions.getChildCount() == 2);
        assertEquals("gears", ((TextView) suggestions.getChildAt(0)).getText().toString());
        assertEquals("lathe", ((TextView) suggestions.getChildAt(1)).getText().toString());
        // Taps the second row, "lathe", which is not yet on the file.
        tap(suggestions.getChildAt(1));
        tagScreen.pause().stop().destroy();

        // The same TagGroup fetched before leaving is checked again, so the picked tag must be
        // added to the existing view rather than to a rebuilt one.
        controller.restart().resume();
        assertEquals(List.of("gears", "lathe"), List.of(tags.getTags()));
        ((EditText) edit.findViewById(R.id.title)).setText("Gear train sketch");
        // Leaving the edit screen is what saves; nothing is sent before this.
        edit.onBackPressed();
        // The row is fetched once and re-read on every poll, so the wait can only end if the save
        // changes this same object. Tags are compared as compact JSON, so their order matters too.
        JsonObject stored = app.server.store().get("assets", "asset-gear");
        idleUntil(() -> stored.get("name").getAsString().equals("Gear train sketch")
                && stored.get("tags").toString().equals("[\"gears\",\"lathe\"]"));
        // The file is still present in the local realm after the edit round trip.
        assertNotNull(Asset.getUniqueQuery(app.realm, "asset-gear"));
    }
}
