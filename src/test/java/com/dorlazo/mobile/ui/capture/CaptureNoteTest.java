package com.dorlazo.mobile.ui.capture;

import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.ui.upload.UploadDetailActivity;
import com.dorlazo.stubserver.StubServer;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Writing a sticky note from the capture screen and queueing it for the wall the last upload went
 * to, while the device is offline so the upload waits in the queue.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureNoteTest {

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        // Should the job run after all, it talks to the stand-in, not to a real host.
        server = SignedInToStandIn.startServer();
    }

    @After
    public void tearDown() {
        SignedInToStandIn.stopServer(server);
    }

    @Test
    public void aNoteFromTheCaptureScreenIsQueuedForTheRememberedWall() {
        Application application = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
        // The destination a previous upload left behind.
        UploadItem.setDestination(preferences, UploadItem.DestinationType.WALL);
        UploadItem.setDestinationItemId(preferences, "wall-ideas");
        UploadItem.setDestinationName(preferences, "Ideas");
        UploadItem.setDestinationAltName(preferences, "Workshop");
        shadowOf((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);

        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        ((ViewGroup) capture.findViewById(R.id.fab_sticky)).getChildAt(0).performClick();
        // The back stack home, upload list, note editor: the editor is the one on top.
        Intent detailIntent = shadowOf(application).getNextStartedActivity();
        assertEquals(UploadDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        UploadDetailActivity detail = Robolectric.buildActivity(UploadDetailActivity.class, detailIntent).setup().get();
        assertEquals("Ideas", ((TextView) detail.findViewById(R.id.destination_name)).getText().toString());
        ((EditText) detail.findViewById(R.id.note_field)).setText("Buy more walnut");
        detail.findViewById(R.id.upload).performClick();

        // The note is in the queue with its text and wall, and the upload job has taken it.
        idleUntil(() -> queuedItems(application).size() == 1 && queuedItems(application).get(0).isQueued());
        UploadItem queued = queuedItems(application).get(0);
        assertEquals("Buy more walnut", queued.description);
        assertEquals(UploadItem.DestinationType.WALL, queued.getDestinationType());
        assertEquals("wall-ideas", queued.getDestinationItemId());
    }

    private static List<UploadItem> queuedItems(Application application) {
        Cursor cursor = application.getContentResolver().query(
                DorlazoContract.UploadItemContract.buildUploadItemsUri(), null, null, null, null);
        try {
            return UploadItem.fromCursor(cursor).uploadItems;
        } finally {
            cursor.close();
        }
    }
}
