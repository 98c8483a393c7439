package com.dorlazo.mobile.ui.upload;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.ui.capture.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UploadDetailActivityTest {
    @Test
    public void starts() {
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        capture.findViewById(R.id.fab_sticky).performClick();
        Intent detail = shadowOf(capture).getNextStartedActivity();
        System.out.println("NEXT " + detail + " app " + shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()+ " clickable " + capture.findViewById(R.id.fab_sticky).hasOnClickListeners());
        UploadDetailActivity activity = Robolectric.buildActivity(UploadDetailActivity.class, UploadDetailActivity.buildIntent(capture, UploadItem.buildNoteUploadItem("a", "c"))).setup().get();
        EditText note = activity.findViewById(R.id.note_field);
        note.setText("hello");
        activity.findViewById(R.id.upload).performClick();
    }
}
