/*
 * Drives TagsActivity under Robolectric against the data SignedInToStandIn provides. setUp opens
 * the room, wall and asset detail screens in turn, and after each one it waits until that screen's
 * record can be queried from app.realm. The tests then build the tags screen in one of two ways:
 * straight from the asset id, or from the intent the upload editor's tag button starts. They read
 * the screen through its suggested_tags list, its TagGroup and its progress view. Stored tags are
 * checked through Asset queries on the same realm.
 */
package com.dorlazo.mobile.ui.tag;

import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static com.dorlazo.mobile.ui.SignedInToStandIn.started;
import static com.dorlazo.mobile.ui.SignedInToStandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.Asset;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.ui.mission.imp.MissionActivity;
import com.dorlazo.mobile.ui.room.room_detail_imp.RoomDetailActivity;
import com.dorlazo.mobile.ui.tag.imp.TagPresenterI;
import com.dorlazo.mobile.ui.tag.imp.TagsActivity;
import com.dorlazo.mobile.ui.upload.UploadDetailActivity;
import com.dorlazo.mobile.ui.wall.AssetDetailActivity;
import com.dorlazo.mobile.ui.wall.WallDetailActivity;

import java.util.List;

import me.gujun.android.taggroup.TagGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A file's tags: a tag typed into the tag group filters the suggestions while it is typed and is
 * added with Enter. The upload editor's tags for a mission without suggested tags.
 */
@RunWith(RobolectricTestRunner.class)
public class TagsActivityTest {
    /**
     * A new instance is made in setUp and closed in tearDown, so no test shares one; its realm
     * field is where the tests read back what the screens stored.
     */
    private SignedInToStandIn app;

    @Before
    public void setUp() throws Exception {
        app = new SignedInToStandIn();
        // the way to the file's tags: its room, its wall, the file
        Robolectric.buildActivity(RoomDetailActivity.class,
                RoomDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), "room-workshop")).setup();
        // Each screen is built only after the previous one's record can be queried, so the room,
        // the wall item and the asset are stored in that order.
        idleUntil(() -> Room.queryUnique(app.realm, "room-workshop") != null);
        Robolectric.buildActivity(WallDetailActivity.class,
                WallDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), "wall-doodles", "room-workshop")).setup();
        idleUntil(() -> WallItem.queryUnique(app.realm, "wi-gear") != null);
        Robolectric.buildActivity(AssetDetailActivity.class,
                AssetDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), "wi-gear", false)).setup();
        // The first test opens TagsActivity for "asset-gear" and reads its tags back, so setUp
        // ends once that asset is stored.
        idleUntil(() -> Asset.getUniqueQuery(app.realm, "asset-gear") != null);
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void typesATagFilteringTheSuggestionsAndAddsItWithEnter() {
        // The screen is built from the asset id alone; what it shows comes from the stored asset
        // and whatever the screen fetches.
        TagsActivity screen = Robolectric.buildActivity(TagsActivity.class,
                TagPresenterI.buildIntentFromAsset(RuntimeEnvironment.getApplication(), "asset-gear")).setup().get();
        RecyclerView suggestions = screen.findViewById(R.id.suggested_tags);
        TagGroup group = screen.findViewById(R.id.tag_group);
        // This is the starting state: two suggestion rows and the single stored tag "gears".
        // List.of over the returned array compares the tags in order.
        idleUntil(() -> suggestions.getChildCount() == 2 && List.of(group.getTags()).equals(List.of("gears")));

        // the input tag follows the file's tags
        TextView input = (TextView) group.getChildAt(group.getChildCount() - 1);
        // Typing "LA" narrows the two suggestions to the single "lathe", so the filter matches the
        // typed text without regard to case.
        input.setText("LA");
        idleUntil(() -> suggestions.getChildCount() == 1);
        assertEquals("lathe", ((TextView) suggestions.getChildAt(0)).getText().toString());

        input.setText("brass");
        // An Enter key-down on the input, with "brass" typed, is what adds the tag.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The main looper is idled once so the key event's handlers run before the polled checks
        // start.
        shadowOf(Looper.getMainLooper()).idle();
        // The new tag is appended after "gears", not placed before it.
        idleUntil(() -> List.of(group.getTags()).equals(List.of("gears", "brass")));
        // The stored asset gets it too, at index 1, in the same order as the tag group.
        assertEquals("brass", Asset.getUniqueQuery(app.realm, "asset-gear").getTags().get(1).getStringValue());
        // Once the tag is added, the suggestion list is back to the two rows it had before
        // anything was typed.
        idleUntil(() -> suggestions.getChildCount() == 2);
    }

    @Test
    public void opensFromTheUploadEditorForAMissionWithoutSuggestedTags() {
        Application context = RuntimeEnvironment.getApplication();
        // the missions as the missions tab stores them
        Robolectric.buildActivity(MissionActivity.class, MissionActivity.buildIntent(context)).setup();
        // The editor below is bound to "mission-tour", so the missions screen is built first and
        // the test waits until that mission can be queried.
        idleUntil(() -> Mission.queryUnique(app.realm, "mission-tour") != null);
        UploadDetailActivity editor = editNote(UploadItem.DestinationType.MISSION, "mission-tour");

        // The tap starts TagsActivity. The started intent is read from the editor's shadow and
        // built, so the screen gets exactly the extras the editor set.
        tap(editor.findViewById(R.id.tag_btn));
        TagsActivity screen = Robolectric.buildActivity(TagsActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After the main looper idles, the tag screen for this mission shows no suggestion rows.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.suggested_tags)).getChildCount());
    }

    /** The session ended on the server: the room's tags for a wall upload fail, and the spinner stops. */
    @Test
    public void theSpinnerStopsWhenTheRoomsTagsCannotBeFetched() {
        UploadDetailActivity editor = editNote(UploadItem.DestinationType.WALL, "wall-doodles");
        // The sessions end after the editor is built and before the tap, so only the tag screen's
        // fetch meets the refused session.
        app.endSessions();

        tap(editor.findViewById(R.id.tag_btn));
        // a refused call may open the sign-in screen first
        TagsActivity screen = Robolectric.buildActivity(TagsActivity.class, started(TagsActivity.class)).setup().get();
        // the binding hides a stopped spinner as INVISIBLE; the layout starts it GONE
        idleUntil(() -> screen.findViewById(R.id.progress).getVisibility() == View.INVISIBLE);
    }

    /** The upload editor for a new note bound for that destination. */
    private static UploadDetailActivity editNote(UploadItem.DestinationType type, String destination) {
        // A new note for acct-acme in cmty-acme. Its destination is set before insert, so the
        // stored row carries the destination.
        UploadItem note = UploadItem.buildNoteUploadItem("acct-acme", "cmty-acme");
        note.setDestinationType(type);
        note.setDestinationItemId(destination);
        // The item insert returns replaces the built one, and the editor's intent is made from
        // that returned item.
        note = UploadItem.insert(RuntimeEnvironment.getApplication().getContentResolver(), note);
        return Robolectric.buildActivity(UploadDetailActivity.class,
                UploadDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), note)).setup().get();
    }
}
