/*
 * Builds UploadDetailActivity straight from a send intent that carries text and mission extras. It
 * then checks two things: the editor's fields, and the single upload row the content provider
 * holds afterward. The row is read back with UploadItem.fromCursor.
 */
package com.dorlazo.mobile.ui.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Text shared into the app through a direct-share mission target, as SignInActivity hands it to
 * the upload editor once the user is signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadDetailActivityTest {

    @Test
    public void sharedTextBecomesANoteForTheMissionItWasSharedTo() {
        Application application = RuntimeEnvironment.getApplication();
        // The mission key uses the same extra name that DirectShareTest reads from the
        // direct-share targets, so the two tests agree on what a target hands over.
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Bench vise needs a new jaw")
                .putExtra("EXTRA_MISSION_BC_KEY", "mission-repairs")
                .putExtra("EXTRA_MISSION_DEST_NAME", "Workshop repairs")
                .setClass(application, UploadDetailActivity.class)
                .putExtra("EXTRA_FROM_VIEW_INTENT", true);

        UploadDetailActivity detail = Robolectric.buildActivity(UploadDetailActivity.class, share).setup().get();

        // The shared text lands in the note field, and the mission's name lands in
        // destination_name.
        assertEquals("Bench vise needs a new jaw",
                ((EditText) detail.findViewById(R.id.note_field)).getText().toString());
        assertEquals("Workshop repairs", ((TextView) detail.findViewById(R.id.destination_name)).getText().toString());

        // This queries every upload row with no selection, so any extra insert by the editor would
        // change the count below.
        Cursor cursor = application.getContentResolver().query(
                DorlazoContract.UploadItemContract.buildUploadItemsUri(), null, null, null, null);
        assertNotNull(cursor);
        // The cursor is closed once the items are read out of it.
        List<UploadItem> items = UploadItem.fromCursor(cursor).uploadItems;
        cursor.close();
        // Exactly one row exists: a note bound to the mission key taken from the intent.
        assertEquals(1, items.size());
        assertEquals(UploadItem.ContentType.NOTE, items.get(0).contentType);
        assertEquals(UploadItem.DestinationType.MISSION, items.get(0).getDestinationType());
        assertEquals("mission-repairs", items.get(0).getDestinationItemId());
    }
}
