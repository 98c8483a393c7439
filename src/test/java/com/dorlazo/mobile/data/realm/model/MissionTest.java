/*
 * Checks which stored missions count as open. Missions parsed from JSON are copied into Realm, and
 * Mission's queries return those with no completions, in stored order. The live result is then
 * seen to drop a mission once its completed count changes inside a transaction.
 */
package com.dorlazo.mobile.data.realm.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dorlazo.mobile.data.api.mission.model.MissionWrapper;
import com.dorlazo.mobile.data.realm.CopyToTransaction;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The open missions (the upload screen's list, the badge count) among the stored ones. */
@RunWith(RobolectricTestRunner.class)
public class MissionTest {

    @Test
    public void openMissionsAreThoseNotCompletedAndFollowLaterCompletions() {
        Realm.init(RuntimeEnvironment.getApplication());
        // m2 has two completions and so is closed; m4 has no stats and is not among the open ones
        // either, which leaves m1 and m3.
        MissionWrapper wrapper = new Gson().fromJson("{\"result\":\"success\",\"data\":{\"mission\":["
                + "{\"bckey\":\"m1\",\"your_stats\":{\"mission_completed_count\":0}},"
                + "{\"bckey\":\"m2\",\"your_stats\":{\"mission_completed_count\":2}},"
                + "{\"bckey\":\"m3\",\"your_stats\":{\"mission_completed_count\":0}},"
                + "{\"bckey\":\"m4\"}]}}", MissionWrapper.class);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new CopyToTransaction().with(wrapper.getMissions()));

        RealmResults<Mission> open = Mission.getOpenMissions();
        assertEquals(2, open.size());
        assertEquals("m1", open.get(0).key());
        assertEquals("m3", open.get(1).key());
        // The first incomplete mission among all missions is the same managed object as the first
        // open one.
        assertSame(open.get(0), Mission.getFirstIncompleteMission(realm, Mission.getMissions()));

        // Realm changes need a write transaction, so the count is set between begin and commit.
        realm.beginTransaction();
        Mission.queryUnique(realm, "m1").getMissionStats().setMissionCompletedCount(1);
        realm.commitTransaction();

        // With m1 now completed, getUpdatedMissionCount gives 1, and the earlier live result
        // starts at m3 without being queried again.
        assertEquals(1, Mission.getUpdatedMissionCount());
        assertEquals("m3", open.first().key());
    }
}
