/*
 * One test opens the wall screen directly, without the room screen, and checks three things in
 * turn: the list rows, the intent a row click records, and the rename dialog's save to the server
 * store. The texts helper turns the laid-out rows into their visible strings, so the list can be
 * compared with a plain List.
 */
package com.dorlazo.mobile.ui.wall;

import static com.dorlazo.mobile.ui.SignedInToStandIn.find;
import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A wall opened (as its room opens it): its items come from the server newest first, an item opens its
 * detail screen, and the wall is renamed from the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class WallDetailActivityTest {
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
    public void showsTheItemsOpensOneAndRenamesTheWall() {
        WallDetailActivity activity = Robolectric.buildActivity(WallDetailActivity.class, WallDetailActivity.buildIntent(
                RuntimeEnvironment.getApplication(), "wall-doodles", "room-workshop")).setup().get();
        RecyclerView items = activity.findViewById(R.id.wall_list);
        // Waits for three text rows. Rows without a name or note field are not counted, so other
        // rows in the list do not end the wait early.
        idleUntil(() -> texts(items).size() == 3);

        assertEquals("Doodles", activity.getSupportActionBar().getTitle().toString());
        assertEquals(List.of("Cog for the mission", "Oil the lathe on Fridays", "Gear sketch"), texts(items));

        // Child 1 is the second row, the note "Oil the lathe on Fridays". Its intent carries the
        // wall item key wi-note under "wall::key".
        items.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AssetDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wi-note", next.getStringExtra("wall::key"));

        // The rename menu item opens an AlertDialog, which ShadowDialog returns as the latest one
        // shown.
        shadowOf(activity).clickMenuItem(R.id.rename_wall);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = find(dialog.getWindow().getDecorView(), EditText.class);
        // The field is filled with the wall's current name before any typing.
        assertEquals("Doodles", name.getText().toString());
        name.setText("Sketchbook");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The title only changes after the rename is saved, so the server row is read after this
        // wait.
        idleUntil(() -> "Sketchbook".equals(activity.getSupportActionBar().getTitle().toString()));
        JsonObject stored = app.server.store().get("walls", "wall-doodles");
        assertEquals("Sketchbook", stored.get("name").getAsString());
    }

    /**
     * The name of each image cell, or the text of each note, in list order.
     */
    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // getChildCount counts only the rows laid out at the moment, so rows scrolled off screen
        // are not returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            View cell = list.getChildAt(i);
            TextView text = cell.findViewById(R.id.name);
            // Image cells carry R.id.name and notes carry R.id.note_field. A cell with neither is
            // skipped rather than added as null.
            if (text == null) {
                text = cell.findViewById(R.id.note_field);
            }
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }
}
