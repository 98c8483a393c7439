/*
 * Exercises the app's content provider through a Robolectric ContentResolver and the contract's
 * URI builders. One test writes a community from the model's ContentValues and reads it back with
 * Community.getCommunities. Another takes an upload item through insert, update by id, a query
 * filtered by account and community, and delete. A third sends a URI the provider does not match,
 * so a change in the provider's URI matching shows up here.
 */
package com.dorlazo.mobile.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.dorlazo.mobile.data.api.DorlazoContract.CommunityContract;
import com.dorlazo.mobile.data.api.DorlazoContract.UploadItemContract;
import com.dorlazo.mobile.data.api.signin.model.Community;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The app's provider as the app reaches it: through a ContentResolver and the contract's URIs. */
@RunWith(RobolectricTestRunner.class)
public class DorlazoContentProviderTest {

    /**
     * The resolver of the Robolectric application; every test reaches the provider only through
     * it, never by calling the provider directly.
     */
    private final ContentResolver resolver =
            RuntimeEnvironment.getApplication().getContentResolver();

    @Test
    public void communityIsStoredAndReadBackThroughTheModel() {
        // The null and false arguments leave those fields unset; only name, key and billing
        // package are checked after the round trip.
        Community community = new Community("a1", "Acme", "https://acme.example", null, false, "c1",
                null, null, "core");
        // Storing through the model's own ContentValues means the test covers the column mapping
        // in both directions.
        resolver.insert(CommunityContract.buildCommunitiesUri(), community.getContentValues());

        try (Cursor cursor = resolver.query(CommunityContract.buildCommunitiesUri(), null, null, null, null)) {
            // getCommunities turns the cursor rows back into models; a single insert must give
            // exactly one.
            List<Community> stored = Community.getCommunities(cursor);
            assertEquals(1, stored.size());
            assertEquals("Acme", stored.get(0).name);
            assertEquals("c1", stored.get(0).bckey);
            assertEquals("core", stored.get(0).billingPackage);
        }
    }

    @Test
    public void uploadItemIsInsertedUpdatedQueriedByOwnerAndDeleted() {
        ContentValues values = new ContentValues();
        values.put(UploadItemContract.COLUMN_NAME_TITLE, "Sketch");
        values.put(UploadItemContract.COLUMN_NAME_ACCOUNT_BCKEY, "a1");
        values.put(UploadItemContract.COLUMN_NAME_COMMUNITY_BCKEY, "c1");
        // The returned URI ends in the new row's id; parseId reads it so later steps can address
        // this one item.
        Uri inserted = resolver.insert(UploadItemContract.buildUploadItemsUri(), values);
        int id = (int) ContentUris.parseId(inserted);

        ContentValues progress = new ContentValues();
        progress.put(UploadItemContract.COLUMN_NAME_PROGRESS, 40);
        // Updating through the single-item URI changes only this row, so the provider reports
        // exactly one changed row.
        assertEquals(1, resolver.update(UploadItemContract.buildUploadItemUri(id), progress, null, null));

        // The owner query filters on the account and community keys, and the item appears only
        // when both match the values inserted.
        try (Cursor cursor = resolver.query(
                UploadItemContract.buildUploadItemsByAccountAndCommunityUri("a1", "c1"), null, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("Sketch", cursor.getString(cursor.getColumnIndex(UploadItemContract.COLUMN_NAME_TITLE)));
            assertEquals(40, cursor.getInt(cursor.getColumnIndex(UploadItemContract.COLUMN_NAME_PROGRESS)));
        }
        // Same account but a different community key, so the item must not be returned.
        try (Cursor other = resolver.query(
                UploadItemContract.buildUploadItemsByAccountAndCommunityUri("a1", "c2"), null, null, null, null)) {
            assertEquals(0, other.getCount());
        }

        // Deletes by id, then queries the same id URI; an empty cursor rather than an error shows
        // the row is gone.
        assertEquals(1, resolver.delete(UploadItemContract.buildUploadItemUri(id), null, null));
        try (Cursor cursor = resolver.query(UploadItemContract.buildUploadItemUri(id), null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
    }

    @Test
    public void unknownUriIsRefused() {
        try {
            // Two extra path segments after the communities URI form a URI the provider matches
            // nowhere, so update must throw IllegalArgumentException with a message.
            resolver.update(CommunityContract.buildCommunitiesUri().buildUpon().appendPath("x").appendPath("y").build(),
                    new ContentValues(), null, null);
            fail("an unknown URI must be refused");
        } catch (IllegalArgumentException expected) {
            assertNotNull(expected.getMessage());
        }
    }
}
