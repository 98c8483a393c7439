/*
 * Opens the wall screen first so the realm holds the note, then opens the note's edit screen. The
 * test changes the text, sets bold, turns underline on and off again, and picks the second
 * background colour. Leaving the screen saves the note, and the test then watches the server's
 * wallitems record until all three fields have the new values.
 */
package com.dorlazo.mobile.ui.wall;

import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static com.dorlazo.mobile.ui.SignedInToStandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.ui.upload.ColorPickerBottomSheet;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A note on a wall is edited: its text, a new background colour from the picker and bold text;
 * leaving the screen saves it on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetDetailEditActivityTest {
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
    public void editsANoteAndSavesItOnLeaving() {
        // the wall screen the note was opened from has stored the wall's items
        Robolectric.buildActivity(WallDetailActivity.class,
                WallDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), "wall-doodles", "room-workshop")).setup();
        // The edit screen reads the note from the realm, so it is opened only after the wall
        // screen has stored wi-note.
        idleUntil(() -> WallItem.queryUnique(app.realm, "wi-note") != null);

        ActivityController<AssetDetailEditActivity> controller = Robolectric.buildActivity(AssetDetailEditActivity.class,
                AssetDetailEditActivity.buildWallItemIntent(RuntimeEnvironment.getApplication(), "wi-note")).setup();
        AssetDetailEditActivity activity = controller.get();
        EditText note = activity.findViewById(R.id.note_field);
        assertEquals("Oil the lathe on Fridays", note.getText().toString());

        note.setText("Oil the lathe on Mondays");
        tap(activity.findViewById(R.id.note_text_bold));
        assertEquals(Typeface.BOLD, note.getTypeface().getStyle());
        tap(activity.findViewById(R.id.note_text_underline));
        assertTrue((note.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        // The second underline tap clears the flag, so font_style reaches the server as bold
        // alone.
        tap(activity.findViewById(R.id.note_text_underline));
        assertEquals(0, note.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);

        tap(activity.findViewById(R.id.note_bg_color));
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(ColorPickerBottomSheet.TAG) != null);
        RecyclerView colours = activity.getSupportFragmentManager().findFragmentByTag(ColorPickerBottomSheet.TAG)
                .getView().findViewById(R.id.note_color_recycler);
        // More than one colour must be laid out, since the one at position 1 is clicked.
        idleUntil(() -> colours.getChildCount() > 1);
        colours.getChildAt(1).findViewById(R.id.color_item).performClick();

        activity.onBackPressed();
        // The record is fetched once and its fields are read again on each check, so the wait sees
        // the saves only if they are made to this same object.
        JsonObject stored = app.server.store().get("wallitems", "wi-note");
        // the server's thread writes the fields one by one; all of them are awaited
        idleUntil(() -> stored.get("description").getAsString().equals("Oil the lathe on Mondays")
                && stored.get("background_color").getAsString().equals("ff94afff")
                && stored.get("font_style").toString().equals("[\"bold\"]"));
    }
}
