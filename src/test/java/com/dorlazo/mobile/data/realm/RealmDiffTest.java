/*
 * Tests how a stored Realm room list is brought in line with a fresh server list. RealmDiff
 * compares the new list with the stored results and deletes rooms no longer in it, and its
 * callback copies the new list in by key through CopyToTransaction. Rooms are built from JSON
 * parsed with Gson into HomeWrapper, and the asynchronous write is flushed by idling the main
 * looper before the live results are checked.
 */
package com.dorlazo.mobile.data.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.home.model.HomeWrapper;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmResults;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * A fresh room list from the server reconciled with the stored one as the home screen does it:
 * RealmDiff deletes the rooms no longer listed, then CopyToTransaction stores the list by key.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmDiffTest {

    @Before
    public void startRealm() {
        // Realm must be initialised with a context before getDefaultInstance can be used, so this
        // runs before each test.
        Realm.init(RuntimeEnvironment.getApplication());
    }

    private static HomeWrapper fromServer(String rooms) {
        // Wraps the room array in the response shape HomeWrapper expects, with an empty users list
        // alongside.
        return new Gson().fromJson("{\"data\":{\"rooms\":" + rooms + ",\"users\":[]}}", HomeWrapper.class);
    }

    private static void reconcile(HomeWrapper wrapper, RealmResults<Room> rooms) {
        // The callback ignores its arguments and writes the whole new list asynchronously, so
        // rooms already stored are updated in place by key and new ones are added.
        new RealmDiff<Room>(Room.class, (deleted, keys) -> Realm.getDefaultInstance()
                .executeTransactionAsync(new CopyToTransaction().with(wrapper.data.rooms)))
                .deleteIfNeeded(wrapper.data.rooms, rooms);
        // Idling the main looper lets the asynchronous transaction complete, so the live results
        // show both the deletions and the copy before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Joins room keys with spaces; keys b, c and d give "b c d", and trim drops the trailing
     * space.
     */
    private static String keys(List<Room> rooms) {
        StringBuilder keys = new StringBuilder();
        for (Room room : rooms) {
            keys.append(room.key()).append(' ');
        }
        return keys.toString().trim();
    }

    @Test
    public void changedRoomIsUpdatedInPlaceMissingOneDeletedNewOneInserted() {
        Realm.getDefaultInstance().executeTransaction(new CopyToTransaction().with(fromServer(
                "[{\"bckey\":\"a\",\"name\":\"Art\"},{\"bckey\":\"b\",\"name\":\"Books\",\"stats\":{\"total_asset_count\":1}},"
                        + "{\"bckey\":\"c\",\"name\":\"Cars\"}]").data.rooms));
        // Live results: this same object is checked after reconcile and by then reflects the
        // reconciled contents.
        RealmResults<Room> rooms = Room.getRealmClass().findAll();
        // References held across the reconcile: books must stay the same managed object, and art
        // must become invalid once deleted.
        Room art = rooms.get(0);
        Room books = rooms.get(1);

        // The new list drops a, keeps c, renames b and raises its count from 1 to 2, and adds d.
        reconcile(fromServer("[{\"bckey\":\"b\",\"name\":\"Old books\",\"stats\":{\"total_asset_count\":2}},"
                + "{\"bckey\":\"c\",\"name\":\"Cars\"},{\"bckey\":\"d\",\"name\":\"Dogs\"}]"), rooms);

        assertEquals("b c d", keys(rooms));
        // assertSame shows b was updated in place rather than deleted and inserted again.
        assertSame(books, rooms.get(0));
        assertEquals("Old books", books.getName());
        assertEquals(2, books.getRoomStats().getRoomCount());
        assertFalse(art.isValid());
        // A query by key confirms no row for a remains in the database, not only that the held
        // object is invalid.
        assertTrue(Room.getUniqueQuery(Realm.getDefaultInstance(), "a").isEmpty());
    }

    @Test
    public void aLongerListStillDeletesTheRoomItNoLongerHas() {
        Realm.getDefaultInstance().executeTransaction(new CopyToTransaction().with(fromServer(
                "[{\"bckey\":\"a\",\"name\":\"Art\"},{\"bckey\":\"b\",\"name\":\"Books\"}]").data.rooms));
        RealmResults<Room> rooms = Room.getRealmClass().findAll();

        // Three new rooms against two stored, so deletion has to be decided by key, not by the new
        // list being shorter.
        reconcile(fromServer("[{\"bckey\":\"b\",\"name\":\"Books\"},{\"bckey\":\"c\",\"name\":\"Cars\"},"
                + "{\"bckey\":\"d\",\"name\":\"Dogs\"}]"), rooms);

        assertEquals("b c d", keys(rooms));
    }
}
