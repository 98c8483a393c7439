/*
 * Builds UploadActivity over upload items inserted through the content resolver and checks what
 * its list shows. Before building it, each test sets the active account and community in the
 * default shared preferences. The first test counts adapter items before and after the
 * completed-uploads toggle. The second writes an open Mission straight into the default realm
 * while the screen is up, then waits for the missions badge to show 1.
 */
package com.dorlazo.mobile.ui.upload;

import static com.dorlazo.mobile.ui.SignedInToStandIn.has;
import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.signin.model.Account;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.data.realm.model.MissionStats;

import io.realm.Realm;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The upload queue of the signed-in community: current uploads under their header, then the
 * completed ones, which the toggle hides. The missions tab's badge counts the open missions.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadActivityTest {

    @Test
    public void listsTheCurrentUploadAndHidesTheCompletedOneOnRequest() {
        Application application = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
        Account.setActiveAccountId(preferences, "acct-acme");
        // Both notes below are built for this same account and community, so the queue lists them.
        Community.setActiveCommunityId(preferences, "cmty-acme");
        ContentResolver resolver = application.getContentResolver();
        UploadItem.insert(resolver, UploadItem.buildNoteUploadItem("acct-acme", "cmty-acme"));
        // The second note is inserted, turned into its completed form and written back with update
        // on its own uri. The store then holds one current note and one completed note.
        UploadItem done = UploadItem.insert(resolver, UploadItem.buildNoteUploadItem("acct-acme", "cmty-acme"))
                .buildCompleted();
        resolver.update(DorlazoContract.UploadItemContract.buildUploadItemUri(done.id), done.getContentValues(), null, null);

        // UploadActivity is built without an intent; the queue it shows comes from the preferences
        // and the rows above.
        UploadActivity activity = Robolectric.buildActivity(UploadActivity.class).setup().get();
        // The fragment's list takes the id of the fragment tag.
        RecyclerView list = activity.findViewById(R.id.fragment_upload);

        // Header, the current note, the toggle and, shown at first, the completed note.
        idleUntil(() -> list.getAdapter().getItemCount() == 4);
        // The toggle's label is a format string that takes a count; here the count is 1, for the
        // single completed note.
        Button toggle = list.findViewById(R.id.show_completed_button);
        assertEquals(activity.getString(R.string.hide_completed_uploads_label, 1), toggle.getText().toString());

        // Clicking the toggle hides the completed row, which leaves the header, the current note
        // and the toggle: 4 - 1 = 3 items.
        toggle.performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void theMissionsBadgeCountsAMissionOpenedWhileTheQueueIsShown() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        Account.setActiveAccountId(preferences, "acct-acme");
        Community.setActiveCommunityId(preferences, "cmty-acme");
        UploadActivity activity = Robolectric.buildActivity(UploadActivity.class).setup().get();
        View missions = activity.findViewById(R.id.minor_missions);
        // Before the mission is stored, the text "1" appears nowhere under the badge view.
        assertFalse(has(missions, "1"));

        // a mission opened meanwhile, as the missions list stores it
        Mission mission = new Mission();
        mission.setBckey("mission-new");
        mission.setOpen(true);
        mission.setMissionStats(new MissionStats());
        // The test opens its own realm and closes it after the write. The screen must pick the
        // change up without being rebuilt.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(mission));
        realm.close();
        // The badge shows 1 only after the write, while the same activity stays up.
        idleUntil(() -> has(missions, "1"));
    }
}
