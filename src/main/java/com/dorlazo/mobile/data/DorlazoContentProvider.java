/*
 * Maps content URIs under one authority onto tables of a single SQLite database, turning path
 * segments into bound "?" arguments and running delete, insert, query and update through an inner
 * SQLiteOpenHelper. Writes post change notifications on contract list URIs, and many query results
 * register the same URIs so open cursors reload after a matching write. The helper builds the
 * tables in foreign-key order, turns on foreign key enforcement for writable connections, and on
 * upgrade drops tables, applies column migrations to the ones it keeps, then recreates the rest.
 * All operations depend on onCreate having built the helper first, and they share the db field
 * that each call reassigns.
 */
package com.dorlazo.mobile.data;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.data.api.DorlazoContract.AssetContract;
import com.dorlazo.mobile.data.api.DorlazoContract.CommentContract;
import com.dorlazo.mobile.data.api.DorlazoContract.MissionContract;
import com.dorlazo.mobile.data.api.DorlazoContract.RoomContract;
import com.dorlazo.mobile.data.api.DorlazoContract.TagContract;
import com.dorlazo.mobile.data.api.DorlazoContract.UploadItemContract;
import com.dorlazo.mobile.data.api.DorlazoContract.WallItemContract;

import java.util.Date;
import java.util.List;

/**
 * Serves every table of dorlazo.db under the authority "com.dorlazo.mobile.provider". A list
 * path such as "room" addresses a whole table and accepts the caller's selection. A keyed path
 * such as "room/5" or "asset/<bckey>" addresses rows by _id or bckey and ignores the caller's
 * selection and selectionArgs.
 */
public class DorlazoContentProvider extends ContentProvider
{
	/**
	 * Built in onCreate and used by every operation, so no delete, insert, query or update may run
	 * before onCreate; the database file is only opened when a method asks it for a connection.
	 */
	private DorlazoDatabaseHelper dbHelper;
	/**
	 * Shared by all operations and overwritten at the start of delete, insert, query and update;
	 * each method reads only the connection it just stored, never one left by an earlier call.
	 */
	private SQLiteDatabase db;

	/**
	 * Match codes returned by uriMatcher.match and used as switch labels; they only need to be
	 * distinct from each other and from UriMatcher.NO_MATCH (-1).
	 */
	private static final int COMMUNITY_LIST = 1;
	private static final int COMMUNITY_BCKEY = 3;

	private static final int SSO_ENDPOINT_LIST = 4;
	private static final int SSO_ENDPOINT_ID = 5;

	private static final int ROOM_LIST = 6;
	private static final int ROOM_ID = 7;

	private static final int USER_LIST = 8;
	private static final int USER_BCKEY = 9;

	private static final int MISSION_LIST = 10;
	private static final int MISSION_ID = 11;
	private static final int MISSION_BCKEY = 12;

	private static final int UPLOAD_ITEM_LIST = 13;
	private static final int UPLOAD_ITEM_ACCOUNT_COMMUNITY_LIST = 14;
	private static final int UPLOAD_ITEM_ID = 15;

	private static final int ACTIVITY_LIST = 16;
	private static final int ACTIVITY_BCKEY = 17;

	private static final int WALL_LIST = 18;
	private static final int WALL_BCKEY = 19;

	private static final int ACCOUNT_LIST = 20;
	private static final int ACCOUNT_BCKEY = 21;

	private static final int WALL_ITEM_LIST = 22;
	private static final int WALL_ITEM_WALL_BCKEY = 23;
	private static final int WALL_ITEM_BCKEY = 24;

	private static final int ASSET_LIST = 25;
	private static final int ASSET_BCKEY = 26;

	private static final int TAG_LIST = 27;
	private static final int TAG_ASSET_BCKEY = 28;
	private static final int TAG_UPLOAD_ITEM_ID = 29;
	private static final int TAG_ROOM_BCKEY = 30;
	private static final int TAG_UPLOAD_ITEM_ID_NAME = 31;
	private static final int TAG_ASSET_BCKEY_NAME = 32;
	private static final int TAG_ROOM_SEARCH = 33;

	private static final int COMMENT_LIST = 34;
	private static final int COMMENT_BCKEY = 35;
	private static final int COMMENT_ENTITY_BCKEY = 36;

	/**
	 * Rooted with NO_MATCH, so a path that was never registered yields -1, which no case label
	 * handles, and every operation throws IllegalArgumentException from its default branch.
	 */
	private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

	static {
		// A "*" segment matches any single segment of text and a "#" segment matches digits only;
		// "community" hits the list code and "community/abc" hits the bckey code.
		uriMatcher.addURI("com.dorlazo.mobile.provider", "community", COMMUNITY_LIST);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "community/*", COMMUNITY_BCKEY);
		// The last segment here is a community key, which insert stores into communityid and query
		// filters on; "ssoendpoint/community/abc" reads or writes the endpoints of "abc".
		uriMatcher.addURI("com.dorlazo.mobile.provider", "ssoendpoint/community/*", SSO_ENDPOINT_LIST);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "ssoendpoint/community/#/endpoints/#", SSO_ENDPOINT_ID);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "room", ROOM_LIST);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "room/#", ROOM_ID);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "user", USER_LIST);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "user/*", USER_BCKEY);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "mission", MISSION_LIST);
		// UriMatcher tries sibling patterns in the order they were added and keeps the first that
		// fits, so "mission/42" resolves to MISSION_ID and is read as an _id, while "mission/ab3"
		// falls through to MISSION_BCKEY; a bckey made only of digits is therefore treated as an
		// _id.
		uriMatcher.addURI("com.dorlazo.mobile.provider", "mission/#", MISSION_ID);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "mission/*", MISSION_BCKEY);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "uploaditem", UPLOAD_ITEM_LIST);
		// The account and community keys sit at path segments 2 and 4, which query reads by index;
		// "uploaditem/account/a1/community/c9" gives "a1" and "c9".
		uriMatcher.addURI("com.dorlazo.mobile.provider", "uploaditem/account/*/community/*", UPLOAD_ITEM_ACCOUNT_COMMUNITY_LIST);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "uploaditem/#", UPLOAD_ITEM_ID);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "activity", ACTIVITY_LIST);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "activity/*", ACTIVITY_BCKEY);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "wall", WALL_LIST);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "wall/*", WALL_BCKEY);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "account", ACCOUNT_LIST);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "account/*", ACCOUNT_BCKEY);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "wallitem", WALL_ITEM_LIST);
		// Three-segment paths such as "wallitem/wall/w7" match here and select every item on wall
		// "w7", while two-segment paths such as "wallitem/x1" match the next pattern and address
		// one item.
		uriMatcher.addURI("com.dorlazo.mobile.provider", "wallitem/wall/*", WALL_ITEM_WALL_BCKEY);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "wallitem/*", WALL_ITEM_BCKEY);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "asset", ASSET_LIST);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "asset/*", ASSET_BCKEY);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "tag", TAG_LIST);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "tag/asset/*", TAG_ASSET_BCKEY);
		// The id and name variants share their first three segments and differ only by length:
		// "tag/uploaditem/7" matches here and "tag/uploaditem/7/name/beach" matches
		// TAG_UPLOAD_ITEM_ID_NAME.
		uriMatcher.addURI("com.dorlazo.mobile.provider", "tag/uploaditem/#", TAG_UPLOAD_ITEM_ID);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "tag/room/*", TAG_ROOM_BCKEY);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "tag/uploaditem/#/name/*", TAG_UPLOAD_ITEM_ID_NAME);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "tag/asset/*/name/*", TAG_ASSET_BCKEY_NAME);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "tag/room/*/search/*", TAG_ROOM_SEARCH);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "comment", COMMENT_LIST);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "comment/entity/*", COMMENT_ENTITY_BCKEY);
		uriMatcher.addURI("com.dorlazo.mobile.provider", "comment/*", COMMENT_BCKEY);
	}

	/**
	 * Only constructs the helper; SQLiteOpenHelper opens or creates the database lazily on the
	 * first getWritableDatabase or getReadableDatabase call, and that first call is when the
	 * helper's onCreate or onUpgrade runs.
	 */
	@Override
	public boolean onCreate() {
		dbHelper = new DorlazoDatabaseHelper(getContext());
		return true;
	}

	@Override
	public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
		// Every case either assigns the count returned by SQLiteDatabase.delete or throws, so the
		// initial 0 is never returned as is.
		int rowsDeleted = 0;
		// Opening through the helper runs its onOpen, which enables foreign keys, so deleting a
		// referenced row here also removes its dependants through ON DELETE CASCADE; deleting an
		// asset, for example, removes its tag and comment rows.
		db = dbHelper.getWritableDatabase();
		String id;
		switch (uriMatcher.match(uri)) {
			case ROOM_LIST:
				rowsDeleted = db.delete("room", selection, selectionArgs);
				// Room queries register this same URI on their cursors, so observers of both list
				// and single-room cursors re-query after any room delete.
				getContext().getContentResolver().notifyChange(RoomContract.buildRoomsUri(), null);
				break;
			case ROOM_ID:
				// For "room/5" the segment "5" is bound to "_id = ?"; the caller's selection is
				// replaced before the delete runs.
				id = uri.getLastPathSegment();
				selection = "_id = ?";
				String[] roomSelectionArgs = new String[] {id};
				rowsDeleted = db.delete("room", selection, roomSelectionArgs);
				getContext().getContentResolver().notifyChange(RoomContract.buildRoomsUri(), null);
				break;
			case COMMUNITY_BCKEY:
				id = String.valueOf(uri.getLastPathSegment());
				String[] bckeyArgs = {id};
				// Deleting a community cascades to ssoendpoint rows whose communityid holds that
				// bckey; no change notification is sent, and community cursors register none.
				rowsDeleted = db.delete("community", "bckey = ?", bckeyArgs);
				break;
			// User, activity and account deletes send no notification, matching their queries,
			// which register no notification URI.
			case USER_LIST:
				rowsDeleted = db.delete("user", selection, selectionArgs);
				break;
			case USER_BCKEY:
				String userBckey = uri.getLastPathSegment();
				String[] userBckeyArgs = {userBckey};
				rowsDeleted = db.delete("user", "bckey = ?", userBckeyArgs);
				break;
			case MISSION_LIST:
				rowsDeleted = db.delete("mission", selection, selectionArgs);
				getContext().getContentResolver().notifyChange(MissionContract.buildMissionsUri(), null);
				break;
			case MISSION_ID:
				id = uri.getLastPathSegment();
				selection = "_id = ?";
				String[] missionSelectionArgs = new String[] {id};
				rowsDeleted = db.delete("mission", selection, missionSelectionArgs);
				getContext().getContentResolver().notifyChange(MissionContract.buildMissionsUri(), null);
				break;
			case UPLOAD_ITEM_LIST:
				rowsDeleted = db.delete("uploaditem", selection, selectionArgs);
				getContext().getContentResolver().notifyChange(UploadItemContract.buildUploadItemsUri(), null);
				break;
			case UPLOAD_ITEM_ID:
				id = uri.getLastPathSegment();
				selection = "_id = ?";
				String[] uploadItemSelectionArgs = new String[] {id};
				rowsDeleted = db.delete("uploaditem", selection, uploadItemSelectionArgs);
				getContext().getContentResolver().notifyChange(UploadItemContract.buildUploadItemsUri(), null);
				break;
			case ACTIVITY_LIST:
				rowsDeleted = db.delete("activity", selection, selectionArgs);
				break;
			case ACTIVITY_BCKEY:
				String activityBckey = uri.getLastPathSegment();
				String[] activityBckeyArgs = {activityBckey};
				rowsDeleted = db.delete("activity", "bckey = ?", activityBckeyArgs);
				break;
			case WALL_LIST:
				rowsDeleted = db.delete("wall", selection, selectionArgs);
				// Wall deletes notify the wall item list URI, the one wall item cursors register,
				// because no wall query registers a URI of its own.
				getContext().getContentResolver().notifyChange(WallItemContract.buildWallItemsUri(), null);
				break;
			case WALL_BCKEY:
				String wallBckey = uri.getLastPathSegment();
				String[] wallBckeyArgs = {wallBckey};
				rowsDeleted = db.delete("wall", "bckey = ?", wallBckeyArgs);
				getContext().getContentResolver().notifyChange(WallItemContract.buildWallItemsUri(), null);
				break;
			case ACCOUNT_LIST:
				rowsDeleted = db.delete("account", selection, selectionArgs);
				break;
			case ACCOUNT_BCKEY:
				String accountBckey = uri.getLastPathSegment();
				String[] accountBckeyArgs = {accountBckey};
				rowsDeleted = db.delete("account", "bckey = ?", accountBckeyArgs);
				break;
			case WALL_ITEM_LIST:
				rowsDeleted = db.delete("wallitem", selection, selectionArgs);
				break;
			case WALL_ITEM_WALL_BCKEY:
				String wallkey = uri.getLastPathSegment();
				String[] wallkeyArgs = {wallkey};
				// Deletes every item on one wall by its wallkey column; the wallitem table has no
				// foreign key to wall, so removing a wall row does not remove its items on its
				// own.
				rowsDeleted = db.delete("wallitem", "wallkey = ?", wallkeyArgs);
				break;
			case WALL_ITEM_BCKEY:
				String wallItemKey = uri.getLastPathSegment();
				String[] wallItemBckeyArgs = {wallItemKey};
				rowsDeleted = db.delete("wallitem", "bckey = ?", wallItemBckeyArgs);
				// Unlike the other keyed deletes, the notification goes to a URI built from the
				// deleted item's own bckey rather than to the list URI.
				getContext().getContentResolver().notifyChange(WallItemContract.buildWallItemUri(wallItemKey), null);
				break;
			case ASSET_LIST:
				rowsDeleted = db.delete("asset", selection, selectionArgs);
				break;
			case ASSET_BCKEY:
				String assetBckey = uri.getLastPathSegment();
				String[] assetBckeyArgs = {assetBckey};
				// With foreign keys on, this also removes tag rows whose assetbckey and comment
				// rows whose entitykey equal the deleted bckey; only the asset list URI is
				// notified here.
				rowsDeleted = db.delete("asset", "bckey = ?", assetBckeyArgs);
				getContext().getContentResolver().notifyChange(AssetContract.buildAssetsUri(), null);
				break;
			case TAG_ROOM_BCKEY:
				id = uri.getLastPathSegment();
				// Removes every tag attached to one room, selected by the room bckey from the last
				// segment.
				selection = "roombckey = ?";
				String[] tagRoomBckeyArgs = new String[] {id};
				rowsDeleted = db.delete("tag", selection, tagRoomBckeyArgs);
				break;
			case TAG_UPLOAD_ITEM_ID:
				id = uri.getLastPathSegment();
				selection = "uploaditemid = ?";
				String[] tagUploadItemArgs = new String[] {id};
				rowsDeleted = db.delete("tag", selection, tagUploadItemArgs);
				break;
			case TAG_ASSET_BCKEY:
				id = uri.getLastPathSegment();
				selection = "assetbckey = ?";
				String[] tagAssetBckeyArgs = new String[] {id};
				rowsDeleted = db.delete("tag", selection, tagAssetBckeyArgs);
				break;
			case TAG_UPLOAD_ITEM_ID_NAME:
				List<String> pathSegments = uri.getPathSegments();
				// For "tag/uploaditem/7/name/beach" the segments are [tag, uploaditem, 7, name,
				// beach], so index 2 is "7" and index 4 is "beach", and only tags with that name
				// on that upload item are removed.
				id = pathSegments.get(2);
				String name = pathSegments.get(4);
				selection = "uploaditemid = ?" + " AND " + "name = ?";
				String[] tagUploadItemNameArgs = new String[] {id, name};
				rowsDeleted = db.delete("tag", selection, tagUploadItemNameArgs);
				getContext().getContentResolver().notifyChange(TagContract.buildTagsUri(), null);
				break;
			case TAG_ASSET_BCKEY_NAME:
				// Reuses the pathSegments and name variables declared in the previous case, which
				// is allowed because both cases share one switch block; "tag/asset/ab12/name/x"
				// binds "ab12" and "x".
				pathSegments = uri.getPathSegments();
				id = pathSegments.get(2);
				name = pathSegments.get(4);
				selection = "assetbckey = ?" + " AND " + "name = ?";
				String[] tagAssetBckeyNameArgs = new String[] {id, name};
				rowsDeleted = db.delete("tag", selection, tagAssetBckeyNameArgs);
				getContext().getContentResolver().notifyChange(TagContract.buildTagsUri(), null);
				break;
			case COMMENT_LIST:
				rowsDeleted = db.delete("comment", selection, selectionArgs);
				getContext().getContentResolver().notifyChange(CommentContract.buildCommentsUri(), null);
				break;
			case COMMENT_BCKEY:
				String commentBckey = uri.getLastPathSegment();
				String[] commentBckeyArgs = new String[] {commentBckey};
				selection = "bckey = ?";
				rowsDeleted = db.delete("comment", selection, commentBckeyArgs);
				getContext().getContentResolver().notifyChange(CommentContract.buildCommentsUri(), null);
				break;
			case COMMENT_ENTITY_BCKEY:
				String entityBckey = uri.getLastPathSegment();
				String[] entityArgs = new String[] {entityBckey};
				// Removes all comments attached to one entity; entitykey references asset(bckey),
				// so these are the comments of that asset.
				selection = "entitykey = ?";
				rowsDeleted = db.delete("comment", selection, entityArgs);
				getContext().getContentResolver().notifyChange(CommentContract.buildCommentsUri(), null);
				break;
			// Paths that match a pattern but have no delete case, such as the community or tag
			// lists, land here as well and throw.
			default:
				throw new IllegalArgumentException("Unsupported uri: " + uri);
		}
		return rowsDeleted;
	}

	@Override
	public Uri insert(@NonNull Uri uri, ContentValues values) {
		// Each case builds the result by appending the new row id to the request URI, so an insert
		// at "room" that gets row id 12 returns "room/12", which the ROOM_ID pattern can read
		// back.
		Uri returnUri;
		db = dbHelper.getWritableDatabase();
		// SQLiteDatabase.insert returns -1 when the row cannot be written, for example on a plain
		// UNIQUE clash in room or a failed foreign key, and that -1 is appended to the returned
		// URI unchanged.
		long insertedID;
		switch (uriMatcher.match(uri)) {
			case ROOM_LIST:
				// A second room with an existing bckey is rejected by the UNIQUE constraint, while
				// user and account inserts with a known bckey replace the old row because of ON
				// CONFLICT REPLACE.
				insertedID = db.insert("room", null, values);
				getContext().getContentResolver().notifyChange(RoomContract.buildRoomsUri(), null);
				returnUri = ContentUris.withAppendedId(uri, insertedID);
				break;
			case USER_LIST:
				insertedID = db.insert("user", null, values);
				returnUri = ContentUris.withAppendedId(uri, insertedID);
				break;
			case COMMUNITY_LIST:
				// Writes the current time in milliseconds into the caller's ContentValues object
				// itself, overriding any datemodified it carried; a community whose bckey already
				// exists is left unchanged because that column uses ON CONFLICT IGNORE.
				values.put("datemodified", new Date().getTime());
				insertedID = db.insert("community", null, values);
				returnUri = ContentUris.withAppendedId(uri, insertedID);
				break;
			case SSO_ENDPOINT_LIST:
				// The community key comes from the URI, not from values:
				// "ssoendpoint/community/abc" stores "abc", and with foreign keys on it must match
				// an existing community bckey for the insert to succeed.
				values.put("communityid", uri.getLastPathSegment());
				insertedID = db.insert("ssoendpoint", null, values);
				returnUri = ContentUris.withAppendedId(uri, insertedID);
				break;
			case ACTIVITY_LIST:
				insertedID = db.insert("activity", null, values);
				returnUri = ContentUris.withAppendedId(uri, insertedID);
				break;
			case WALL_LIST:
				insertedID = db.insert("wall", null, values);
				// Wall inserts notify wall item observers, the same URI the wall deletes use.
				getContext().getContentResolver().notifyChange(WallItemContract.buildWallItemsUri(), null);
				returnUri = ContentUris.withAppendedId(uri, insertedID);
				break;
			case ACCOUNT_LIST:
				insertedID = db.insert("account", null, values);
				returnUri = ContentUris.withAppendedId(uri, insertedID);
				break;
			case WALL_ITEM_LIST:
				// A single wall item insert sends no notification; bulkInsert sends one after a
				// whole batch at this path.
				insertedID = db.insert("wallitem", null, values);
				returnUri = ContentUris.withAppendedId(uri, insertedID);
				break;
			case ASSET_LIST:
				insertedID = db.insert("asset", null, values);
				getContext().getContentResolver().notifyChange(AssetContract.buildAssetsUri(), null);
				returnUri = ContentUris.withAppendedId(uri, insertedID);
				break;
			case TAG_LIST:
				// Each of assetbckey, uploaditemid and roombckey may be null, but a non-null value
				// must match an existing asset, upload item or room row or the insert returns -1.
				insertedID = db.insert("tag", null, values);
				getContext().getContentResolver().notifyChange(TagContract.buildTagsUri(), null);
				returnUri = ContentUris.withAppendedId(uri, insertedID);
				break;
			case UPLOAD_ITEM_LIST:
				insertedID = db.insert("uploaditem", null, values);
				getContext().getContentResolver().notifyChange(UploadItemContract.buildUploadItemsUri(), null);
				returnUri = ContentUris.withAppendedId(uri, insertedID);
				break;
			case COMMENT_LIST:
				insertedID = db.insert("comment", null, values);
				getContext().getContentResolver().notifyChange(CommentContract.buildCommentsUri(), null);
				returnUri = ContentUris.withAppendedId(uri, insertedID);
				break;
			case MISSION_LIST:
				insertedID = db.insert("mission", null, values);
				returnUri = ContentUris.withAppendedId(uri, insertedID);
				break;
			default:
				throw new IllegalArgumentException("Unsupported uri: " + uri);
		}
		return returnUri;
	}

	@Override
	public int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] values) {
		// Only wall item batches get a notification; other paths still run through the default
		// bulk insert below.
		Uri notifyUri = null;
		switch (uriMatcher.match(uri)) {
			case WALL_ITEM_LIST:
				notifyUri = WallItemContract.buildWallItemsUri();
				break;
			default:
				// nothing to do, but we don't want to abort here
		}
		// The inherited bulkInsert calls insert once per element and returns the element count, so
		// each row goes through the matching insert case without a shared transaction, and an
		// unsupported URI throws on the first element before any notification.
		int rowsInserted = super.bulkInsert(uri, values);
		// Notifying once after the loop rather than once per row means wall item observers
		// re-query a single time for the whole batch.
		if (null != notifyUri) {
			getContext().getContentResolver().notifyChange(notifyUri, null);
		}
		return rowsInserted;
	}

	@Override
	public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// A fresh builder per call; setTables picks the one table, and with no projection map set,
		// the caller's projection and sort order pass straight through.
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		// SQLiteOpenHelper usually hands back the same writable connection here, so onOpen sees a
		// non-read-only database and foreign keys are already on.
		db = dbHelper.getReadableDatabase();
		Cursor cursor;
		switch (uriMatcher.match(uri)) {
			case ROOM_LIST:
				queryBuilder.setTables("room");
				cursor = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
				// Registering the rooms URI lets any notifyChange on it from insert, update or
				// delete mark this cursor as changed.
				cursor.setNotificationUri(getContext().getContentResolver(), RoomContract.buildRoomsUri());
				return cursor;
			case ROOM_ID:
				String id = uri.getLastPathSegment();
				String[] idArgs = new String[] {id};
				queryBuilder.setTables("room");
				cursor = queryBuilder.query(db, projection, "_id = ?", idArgs, null, null, sortOrder);
				cursor.setNotificationUri(getContext().getContentResolver(), RoomContract.buildRoomsUri());
				return cursor;
			case COMMUNITY_LIST:
				queryBuilder.setTables("community");
				// Community cursors register no notification URI, so they do not refresh when
				// communities change.
				return queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
			case COMMUNITY_BCKEY:
				String communityBckey = uri.getLastPathSegment();
				String[] communityBckeyArg = {communityBckey};
				queryBuilder.setTables("community");
				return queryBuilder.query(db, projection, "bckey = ?", communityBckeyArg, null, null, sortOrder);
			case USER_LIST:
				queryBuilder.setTables("user");
				return queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
			case USER_BCKEY:
				String userBckey = uri.getLastPathSegment();
				String[] userBckeyArg = {userBckey};
				queryBuilder.setTables("user");
				return queryBuilder.query(db, projection, "bckey = ?", userBckeyArg, null, null, sortOrder);
			case SSO_ENDPOINT_LIST:
				String communityId = uri.getLastPathSegment();
				String[] communityIDArg = {communityId};
				queryBuilder.setTables("ssoendpoint");
				// Filters on the same communityid value that insert took from the URI, so an
				// endpoint inserted at "ssoendpoint/community/abc" is read back from that same
				// path.
				return queryBuilder.query(db, projection, "communityid = ?", communityIDArg, null, null, sortOrder);
			case ACTIVITY_LIST:
				queryBuilder.setTables("activity");
				return queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
			case ACTIVITY_BCKEY:
				String activityBckey = uri.getLastPathSegment();
				String[] activityBckeyArgs = {activityBckey};
				queryBuilder.setTables("activity");
				return queryBuilder.query(db, projection, "bckey = ?", activityBckeyArgs, null, null, sortOrder);
			case WALL_LIST:
				queryBuilder.setTables("wall");
				return queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
			case WALL_BCKEY:
				String wallKey = uri.getLastPathSegment();
				String[] wallKeyArg = {wallKey};
				queryBuilder.setTables("wall");
				return queryBuilder.query(db, projection, "bckey = ?", wallKeyArg, null, null, sortOrder);
			case ACCOUNT_LIST:
				queryBuilder.setTables("account");
				return queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
			case ACCOUNT_BCKEY:
				String accountBckey = uri.getLastPathSegment();
				String[] accountBckeyArgs = {accountBckey};
				queryBuilder.setTables("account");
				return queryBuilder.query(db, projection, "bckey = ?", accountBckeyArgs, null, null, sortOrder);
			case WALL_ITEM_LIST:
				queryBuilder.setTables("wallitem");
				cursor = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
				// The list, per-wall and single-item wall item queries all register the list URI,
				// which wall, wall item update and bulk insert notifications target.
				cursor.setNotificationUri(getContext().getContentResolver(), WallItemContract.buildWallItemsUri());
				return cursor;
			case WALL_ITEM_WALL_BCKEY:
				String wallItemWallKey = uri.getLastPathSegment();
				String[] wallItemWallKeyArgs = new String[] {wallItemWallKey};
				queryBuilder.setTables("wallitem");
				cursor = queryBuilder.query(db, projection, "wallkey = ?", wallItemWallKeyArgs, null, null, sortOrder);
				cursor.setNotificationUri(getContext().getContentResolver(), WallItemContract.buildWallItemsUri());
				return cursor;
			case WALL_ITEM_BCKEY:
				String wallItemKey = uri.getLastPathSegment();
				String[] wallItemKeyArgs = new String[] {wallItemKey};
				queryBuilder.setTables("wallitem");
				cursor = queryBuilder.query(db, projection, "bckey = ?", wallItemKeyArgs, null, null, sortOrder);
				cursor.setNotificationUri(getContext().getContentResolver(), WallItemContract.buildWallItemsUri());
				return cursor;
			case MISSION_LIST:
				queryBuilder.setTables("mission");
				cursor = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
				cursor.setNotificationUri(getContext().getContentResolver(), MissionContract.buildMissionsUri());
				return cursor;
			case MISSION_ID:
				String missionID = uri.getLastPathSegment();
				String[] missionIDArgs = new String[] {missionID};
				queryBuilder.setTables("mission");
				cursor = queryBuilder.query(db, projection, "_id = ?", missionIDArgs, null, null, sortOrder);
				cursor.setNotificationUri(getContext().getContentResolver(), MissionContract.buildMissionsUri());
				return cursor;
			case MISSION_BCKEY:
				String missionBckey = uri.getLastPathSegment();
				String[] missionBckeyKeyArgs = new String[] {missionBckey};
				queryBuilder.setTables("mission");
				// Unlike the mission _id and list queries, a lookup by bckey registers no
				// notification URI.
				return queryBuilder.query(db, projection, "bckey = ?", missionBckeyKeyArgs, null, null, sortOrder);
			case UPLOAD_ITEM_LIST:
				queryBuilder.setTables("uploaditem");
				cursor = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
				cursor.setNotificationUri(getContext().getContentResolver(), UploadItemContract.buildUploadItemsUri());
				return cursor;
			case UPLOAD_ITEM_ACCOUNT_COMMUNITY_LIST:
				List<String> uploadItemPathSegments = uri.getPathSegments();
				String uploadAccountBckey = uploadItemPathSegments.get(2);
				String uploadCommunityBckey = uploadItemPathSegments.get(4);
				String[] accountCommunityArgs = {uploadAccountBckey, uploadCommunityBckey};
				queryBuilder.setTables("uploaditem");
				// Both keys come from the path and must match together; the caller's selection and
				// selectionArgs are ignored.
				cursor = queryBuilder.query(db, projection, "accountbckey = ?" + " AND " + "communitybckey = ?", accountCommunityArgs, null, null, sortOrder);
				cursor.setNotificationUri(getContext().getContentResolver(), UploadItemContract.buildUploadItemsUri());
				return cursor;
			case UPLOAD_ITEM_ID:
				String uploadId = uri.getLastPathSegment();
				String[] uploadIdArgs = new String[] {uploadId};
				queryBuilder.setTables("uploaditem");
				cursor = queryBuilder.query(db, projection, "_id = ?", uploadIdArgs, null, null, sortOrder);
				cursor.setNotificationUri(getContext().getContentResolver(), UploadItemContract.buildUploadItemsUri());
				return cursor;
			case ASSET_LIST:
				queryBuilder.setTables("asset");
				cursor = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
				cursor.setNotificationUri(getContext().getContentResolver(), AssetContract.buildAssetsUri());
				return cursor;
			case ASSET_BCKEY:
				String assetBckey = uri.getLastPathSegment();
				String[] assetBckeyArgs = new String[] {assetBckey};
				queryBuilder.setTables("asset");
				cursor = queryBuilder.query(db, projection, "bckey = ?", assetBckeyArgs, null, null, sortOrder);
				cursor.setNotificationUri(getContext().getContentResolver(), AssetContract.buildAssetsUri());
				return cursor;
			case TAG_ASSET_BCKEY:
				String assetTagBckey = uri.getLastPathSegment();
				String[] assetTagBckeyArgs = {assetTagBckey};
				queryBuilder.setTables("tag");
				cursor = queryBuilder.query(db, projection, "assetbckey = ?", assetTagBckeyArgs, null, null, sortOrder);
				cursor.setNotificationUri(getContext().getContentResolver(), TagContract.buildTagsUri());
				return cursor;
			case TAG_UPLOAD_ITEM_ID:
				String uploadItemID = uri.getLastPathSegment();
				String[] uploadItemIDArgs = {uploadItemID};
				queryBuilder.setTables("tag");
				cursor = queryBuilder.query(db, projection, "uploaditemid = ?", uploadItemIDArgs, null, null, sortOrder);
				cursor.setNotificationUri(getContext().getContentResolver(), TagContract.buildTagsUri());
				return cursor;
			case TAG_ROOM_BCKEY:
				String roomId = uri.getLastPathSegment();
				String[] roomUriArgs = {roomId};
				queryBuilder.setTables("tag");
				// Room tag lookups return a cursor without a notification URI, while room tag
				// searches register the tags URI.
				return queryBuilder.query(db, projection, "roombckey = ?", roomUriArgs, null, null, sortOrder);
			case TAG_ROOM_SEARCH:
				List<String> pathSegments = uri.getPathSegments();
				String roomIdBck = pathSegments.get(2);
				// The search text is wrapped in "%" so LIKE matches it anywhere in the name:
				// "tag/room/r1/search/sun" yields "%sun%" and matches "sunset" and "unsunny";
				// SQLite's LIKE ignores ASCII case, and any "%" or "_" in the text also acts as a
				// wildcard.
				String query = "%" + pathSegments.get(4) + "%";
				String[] searchArgs = {roomIdBck, query};
				queryBuilder.setTables("tag");
				cursor = queryBuilder.query(db, projection, "roombckey = ?" + " AND " + "name LIKE ?", searchArgs, null, null, sortOrder);
				cursor.setNotificationUri(getContext().getContentResolver(), TagContract.buildTagsUri());
				return cursor;
			case COMMENT_LIST:
				queryBuilder.setTables("comment");
				cursor = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
				cursor.setNotificationUri(getContext().getContentResolver(), CommentContract.buildCommentsUri());
				return cursor;
			case COMMENT_BCKEY:
				String commentBckey = uri.getLastPathSegment();
				String[] commentBckeyArgs = {commentBckey};
				queryBuilder.setTables("comment");
				cursor = queryBuilder.query(db, projection, "bckey = ?", commentBckeyArgs, null, null, sortOrder);
				cursor.setNotificationUri(getContext().getContentResolver(), CommentContract.buildCommentsUri());
				return cursor;
			case COMMENT_ENTITY_BCKEY:
				String entityBckey = uri.getLastPathSegment();
				String[] entityBckeyArgs = {entityBckey};
				queryBuilder.setTables("comment");
				cursor = queryBuilder.query(db, projection, "entitykey = ?", entityBckeyArgs, null, null, sortOrder);
				cursor.setNotificationUri(getContext().getContentResolver(), CommentContract.buildCommentsUri());
				return cursor;
			default:
				throw new IllegalArgumentException("Unsupported uri: " + uri);
		}
	}

	@Override
	public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		int rowsUpdated = 0;
		db = dbHelper.getWritableDatabase();
		String id;
		String userBckey;
		String[] userBckeyArgs;
		// Only the cases below accept updates; most list paths, including room, mission, wall item
		// and tag lists, reach the default branch and throw.
		switch (uriMatcher.match(uri)) {
			case ROOM_ID:
				id = String.valueOf(uri.getLastPathSegment());
				String[] idArgs = {id};
				rowsUpdated = db.update("room", values, "_id = ?", idArgs);
				getContext().getContentResolver().notifyChange(RoomContract.buildRoomsUri(), null);
				break;
			case COMMUNITY_LIST:
				// Community list updates use the caller's selection and leave datemodified alone,
				// unlike the keyed update below.
				rowsUpdated = db.update("community", values, selection, selectionArgs);
				break;
			case COMMUNITY_BCKEY:
				String communityBckey = uri.getLastPathSegment();
				String[] communityBckeyArg = {communityBckey};
				// Stamps the current time into the caller's ContentValues before writing, so every
				// keyed community update refreshes datemodified.
				values.put("datemodified", new Date().getTime());
				rowsUpdated = db.update("community", values, "bckey = ?", communityBckeyArg);
				break;
			case USER_BCKEY:
				userBckey = uri.getLastPathSegment();
				userBckeyArgs = new String[] {userBckey};
				rowsUpdated = db.update("user", values, "bckey = ?", userBckeyArgs);
				break;
			case ACTIVITY_BCKEY:
				String activityBckey = String.valueOf(uri.getLastPathSegment());
				String[] activityBckeyArgs = {activityBckey};
				rowsUpdated = db.update("activity", values, "bckey = ?", activityBckeyArgs);
				break;
			case WALL_BCKEY:
				// The user variables are reused here to hold the wall bckey; the value comes from
				// the wall path, not a user.
				userBckey = uri.getLastPathSegment();
				userBckeyArgs = new String[] {userBckey};
				rowsUpdated = db.update("wall", values, "bckey = ?", userBckeyArgs);
				break;
			case ACCOUNT_BCKEY:
				String accountBckey = uri.getLastPathSegment();
				String[] accountBckeyArgs = {accountBckey};
				rowsUpdated = db.update("account", values, "bckey = ?", accountBckeyArgs);
				break;
			case WALL_ITEM_BCKEY:
				String wallItemBckey = uri.getLastPathSegment();
				String[] wallItemBckeyArgs = {wallItemBckey};
				rowsUpdated = db.update("wallitem", values, "bckey = ?", wallItemBckeyArgs);
				// Notifies the wall item list URI, which every wall item cursor registers.
				getContext().getContentResolver().notifyChange(WallItemContract.buildWallItemsUri(), null);
				break;
			case MISSION_ID:
				id = String.valueOf(uri.getLastPathSegment());
				String[] missionIDArgs = {id};
				rowsUpdated = db.update("mission", values, "_id = ?", missionIDArgs);
				getContext().getContentResolver().notifyChange(MissionContract.buildMissionsUri(), null);
				break;
			case MISSION_BCKEY:
				String missionBckey = uri.getLastPathSegment();
				String[] missionBckeyArgs = {missionBckey};
				rowsUpdated = db.update("mission", values, "bckey = ?", missionBckeyArgs);
				getContext().getContentResolver().notifyChange(MissionContract.buildMissionsUri(), null);
				break;
			case UPLOAD_ITEM_ID:
				id = String.valueOf(uri.getLastPathSegment());
				String[] uploadItemIDArgs = {id};
				rowsUpdated = db.update("uploaditem", values, "_id = ?", uploadItemIDArgs);
				getContext().getContentResolver().notifyChange(UploadItemContract.buildUploadItemsUri(), null);
				break;
			case ASSET_BCKEY:
				String assetBckey = uri.getLastPathSegment();
				String[] assetBckeyArgs = {assetBckey};
				rowsUpdated = db.update("asset", values, "bckey = ?", assetBckeyArgs);
				getContext().getContentResolver().notifyChange(AssetContract.buildAssetsUri(), null);
				break;
			case SSO_ENDPOINT_LIST:
				// Uses the caller's selection; the community segment of the URI plays no part in
				// the update.
				rowsUpdated = db.update("ssoendpoint", values, selection, selectionArgs);
				break;
			case COMMENT_BCKEY:
				String commentBckey = uri.getLastPathSegment();
				String[] commentBckeyArgs = {commentBckey};
				rowsUpdated = db.update("comment", values, "bckey = ?", commentBckeyArgs);
				getContext().getContentResolver().notifyChange(CommentContract.buildCommentsUri(), null);
				break;
			default:
				throw new IllegalArgumentException("Unsupported uri: " + uri);
		}
		return rowsUpdated;
	}

	@Override
	public String getType(@NonNull Uri uri) {
		// No MIME type is reported for any URI, so the content resolver returns null from getType
		// for this authority.
		return null;
	}

	/**
	 * SQLiteOpenHelper stores DB_VERSION in the database file and, on open, calls onCreate for a
	 * new file or onUpgrade when the stored version is lower, passing the stored value as
	 * oldVersion.
	 */
	class DorlazoDatabaseHelper extends SQLiteOpenHelper {
		public DorlazoDatabaseHelper(Context context) {
			super(context, DB_NAME, null, DB_VERSION);
		}

		/*
			REFERENCE NOTES:
			Using UNIQUE in SQLite throws a UNIQUE constraint error if you attempt to insert the same value in twice.
			To get around this use ON CONFLICT REPLACE for values that will likely have the same key.  Use ON CONFLICT IGNORE
			for values that have the same key, but you do not need to update them if they already exist.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			// A first install creates every table, including community and uploaditem.
			createTables(db, false);
		}

		/*
			IMPORTANT NOTE:  Use the create tables in the following order when creating tables with a foreign key constraint:
			1.  create the table to be referenced
			2.  create the table that is referencing the created table
		 */
		private void createTables(SQLiteDatabase db, boolean recreation) {
			// When recreation is true, community and uploaditem survived the upgrade and were
			// altered in place, so they are skipped here; their CREATE TABLE statements have no IF
			// NOT EXISTS and would fail on an existing table.
			if (!recreation) {
				db.execSQL(SQL_CREATE_COMMUNITY);
			}

			// Referenced tables come before the tables that reference them: community before
			// ssoendpoint, activity before wall, and room, uploaditem and asset before tag and
			// comment.
			db.execSQL(SQL_CREATE_SSO_ENDPOINT);
			db.execSQL(SQL_CREATE_ROOM);
			db.execSQL(SQL_CREATE_USER);
			db.execSQL(SQL_CREATE_MISSION);

			if (!recreation) {
				db.execSQL(SQL_CREATE_UPLOAD_ITEM);
			}

			db.execSQL(SQL_CREATE_ACTIVITY);
			db.execSQL(SQL_CREATE_WALL);
			db.execSQL(SQL_CREATE_ACCOUNT);
			db.execSQL(SQL_CREATE_WALL_ITEM);
			db.execSQL(SQL_CREATE_ASSET);
			db.execSQL(SQL_CREATE_TAG);
			db.execSQL(SQL_CREATE_COMMENT);
		}

		@Override
		public void onOpen(SQLiteDatabase db) {
			super.onOpen(db);
			if (!db.isReadOnly()) {
				db.execSQL("PRAGMA foreign_keys=ON;");
			}
		}

		/*
			IMPORTANT:  To avoid any unexpected issues, every future update must have a new method like firstMigration, secondMigration, etc.
			This will ensure that those updating from any given version will apply each needed migration.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// These four tables are dropped on every upgrade, before any migration runs, and are
			// rebuilt empty by createTables at the end.
			db.execSQL(SQL_DELETE_ENDPOINT);
			db.execSQL(SQL_DELETE_ROOM);
			db.execSQL(SQL_DELETE_USER);
			db.execSQL(SQL_DELETE_MISSION);
			boolean recreation = false;
			// Each step runs when the stored version is at or below its threshold, so a database
			// at any older version gets every later step in order. With oldVersion 201707121 the
			// first two checks fail (201704112, 201705301) and the third, fourth and fifth steps
			// run.
			if (oldVersion <= Migration_1.firstMigration) {
				firstMigration(db);
				recreation = true;
			}
			if (oldVersion <= Migration_2.secondMigration) {
				secondMigration(db);
				recreation = true;
			}
			if (oldVersion <= Migration_3.thirdMigration) {
				thirdMigration(db);
				recreation = true;
			}
			if (oldVersion <= Migration_4.fourthMigration) {
				fourthMigration(db);
				recreation = true;
			}
			if (oldVersion <= Migration_5.fifthMigration) {
				fifthMigration(db);
				recreation = true;
			}

			// If no migration ran, as for an oldVersion above 201711081, community and uploaditem
			// are dropped as well so createTables(db, false) can build them again from the current
			// schema.
			if (!recreation) {
				db.execSQL(SQL_DELETE_UPLOAD_ITEM);
				db.execSQL(SQL_DELETE_COMMUNITY);
			}
			// The remaining tables are always dropped, so their rows are lost on every upgrade and
			// only kept community and uploaditem data carries over.
			db.execSQL(SQL_DELETE_ACTIVITY);
			db.execSQL(SQL_DELETE_WALL);
			db.execSQL(SQL_DELETE_ACCOUNT);
			db.execSQL(SQL_DELETE_WALL_ITEM);
			db.execSQL(SQL_DELETE_ASSET);
			db.execSQL(SQL_DELETE_TAG);
			db.execSQL(SQL_DELETE_COMMENT);
			// Passing recreation tells createTables whether community and uploaditem still exist
			// after the steps above.
			createTables(db, recreation);
		}

		/* MIGRATIONS */
		class Migration_5 {
			/**
			 * Compared with oldVersion in onUpgrade; any database stored at or below this value
			 * gets the billing_package column added.
			 */
			static final int fifthMigration = 201711081;
			/**
			 * Adds a column with no declared type; SQL_CREATE_COMMUNITY already contains
			 * billing_package, so this is only needed for community tables kept from an older
			 * schema.
			 */
			static final String ADD_BILILNG_PACKAGE = " ALTER TABLE community ADD billing_package;";
		}

		private void fifthMigration(SQLiteDatabase db) {
			// Must run only on a community table that lacks the column, since ALTER TABLE ADD
			// fails when the column already exists.
			db.execSQL(Migration_5.ADD_BILILNG_PACKAGE);
		}

		class Migration_4 {
			/**
			 * Databases stored at or below this value gain the upload_error and file_size columns
			 * on uploaditem.
			 */
			static final int fourthMigration = 201708071;
			static final String ADD_LAST_ERROR = " ALTER TABLE uploaditem ADD upload_error;";
			static final String ADD_FILE_SIZE = " ALTER TABLE uploaditem ADD file_size;";
		}

		private void fourthMigration(SQLiteDatabase db) {
			// Both columns are added without a declared type, while a freshly created uploaditem
			// declares upload_error TEXT and file_size INTEGER.
			db.execSQL(Migration_4.ADD_LAST_ERROR);
			db.execSQL(Migration_4.ADD_FILE_SIZE);
		}

		class Migration_3 {
			/**
			 * Databases stored at or below this value gain upload_date on uploaditem.
			 */
			static final int thirdMigration = 201707121;
			static final String ADD_UPLOAD_DATE = " ALTER TABLE uploaditem ADD upload_date;";
		}

		private void thirdMigration(SQLiteDatabase db) {
			db.execSQL(Migration_3.ADD_UPLOAD_DATE);
		}

		class Migration_2 {
			/**
			 * Databases stored at or below this value gain asset_link and completed on uploaditem.
			 */
			static final int secondMigration = 201705301;
			static final String ADD_ASSET_LINK = " ALTER TABLE uploaditem ADD asset_link;";
			static final String ADD_COMPLETED = " ALTER TABLE uploaditem ADD completed;";
		}

		private void secondMigration(SQLiteDatabase db) {
			db.execSQL(Migration_2.ADD_ASSET_LINK);
			db.execSQL(Migration_2.ADD_COMPLETED);
		}

		class Migration_1 {
			/**
			 * The lowest threshold; any database stored at or below it runs all five migration
			 * steps.
			 */
			static final int firstMigration = 201704112;
			static final String ADD_BG_COLOR = " ALTER TABLE uploaditem ADD bg_color;";
			static final String ADD_TEXT_COLOR = " ALTER TABLE uploaditem ADD text_color;";
			static final String ADD_FONT_SIZE = " ALTER TABLE uploaditem ADD text_size;";
			static final String ADD_ATTRIBUTES = " ALTER TABLE uploaditem ADD text_attributes;";
		}

		/* Adds the style property columns to the uploaditem table */
		private void firstMigration(SQLiteDatabase db) {
			// The four style columns are added one statement at a time, since each ALTER TABLE in
			// SQLite adds exactly one column.
			db.execSQL(Migration_1.ADD_BG_COLOR);
			db.execSQL(Migration_1.ADD_TEXT_COLOR);
			db.execSQL(Migration_1.ADD_FONT_SIZE);
			db.execSQL(Migration_1.ADD_ATTRIBUTES);
		}
	}

	/* CONSTANTS */
	private static final String DB_NAME = "dorlazo.db";

	/**
	 * Raising this value makes the next open call onUpgrade; a new migration threshold has to stay
	 * below it for its step to run on existing databases.
	 */
	private static final int DB_VERSION = 201712071;

	/**
	 * A community insert with an existing bckey is skipped and the stored row kept because of ON
	 * CONFLICT IGNORE, and an insert without accountbckey fails because of NOT NULL.
	 */
	private static final String SQL_CREATE_COMMUNITY = "CREATE TABLE community (_id INTEGER PRIMARY KEY, accountbckey TEXT NOT NULL,name TEXT,url TEXT,logourl TEXT,ssoonly INTEGER,datemodified INTEGER,bckey TEXT UNIQUE ON CONFLICT IGNORE,membership TEXT,membershippolicyaccept TEXT,primarylogo TEXT,bannerurl TEXT,billing_package TEXT )";

	/**
	 * Deleting a community removes the endpoints whose communityid equals its bckey, through ON
	 * DELETE CASCADE.
	 */
	private static final String SQL_CREATE_SSO_ENDPOINT = "CREATE TABLE ssoendpoint (_id INTEGER PRIMARY KEY, displayname TEXT,url TEXT,bg_color TEXT,provider_name TEXT,provider_type TEXT,communityid INTEGER REFERENCES community(bckey) ON DELETE CASCADE )";

	/**
	 * room.bckey is UNIQUE with the default conflict handling, so a duplicate insert is rejected;
	 * tag.roombckey refers to this column.
	 */
	private static final String SQL_CREATE_ROOM = "CREATE TABLE room (_id INTEGER PRIMARY KEY, featured INTEGER,followed INTEGER,bckey TEXT UNIQUE,championid TEXT,name TEXT,logourl TEXT,description TEXT,avg_color TEXT,is_active INTEGER )";

	/**
	 * ON CONFLICT REPLACE on bckey means inserting a known user deletes the old row and writes the
	 * new one in its place.
	 */
	private static final String SQL_CREATE_USER = "CREATE TABLE user (_id INTEGER PRIMARY KEY, bckey TEXT UNIQUE ON CONFLICT REPLACE,displayname TEXT,firstname TEXT,lastname TEXT,logourl TEXT,avatarcolor TEXT,logoisdefault INTEGER,realtimeauthkey TEXT,channel TEXT,intercomhash TEXT,uuid TEXT,email TEXT )";

	private static final String SQL_CREATE_MISSION = "CREATE TABLE mission (_id INTEGER PRIMARY KEY, bckey TEXT UNIQUE,missionplanid TEXT,name TEXT,description TEXT,createdbybckey TEXT,wallname TEXT,roomid TEXT,open INTEGER,completedcount INTEGER,completedon INTEGER,start INTEGER,end INTEGER,wallid TEXT,suggestedtags TEXT )";

	private static final String SQL_CREATE_UPLOAD_ITEM = "CREATE TABLE uploaditem (_id INTEGER PRIMARY KEY, accountbckey TEXT,communitybckey TEXT,description TEXT,file TEXT,title TEXT,destinationid TEXT,destinationitemid TEXT,destinationname TEXT,destinationaltname TEXT,captureDate INTEGER,contenttype TEXT,mimetype TEXT,notecolor TEXT,oembedData TEXT,progress INTEGER,bg_color TEXT,text_color TEXT,text_attributes TEXT,text_size TEXT,completed INTEGER,asset_link TEXT,upload_date INTEGER,file_size INTEGER,upload_error TEXT )";

	private static final String SQL_CREATE_ACTIVITY = "CREATE TABLE activity (_id INTEGER PRIMARY KEY, name TEXT,bckey TEXT UNIQUE,roomid TEXT,description TEXT,ordernumber INTEGER )";

	/**
	 * Deleting an activity removes its walls, because activityid refers to activity(bckey) with ON
	 * DELETE CASCADE.
	 */
	private static final String SQL_CREATE_WALL = "CREATE TABLE wall (_id INTEGER PRIMARY KEY, name TEXT,bckey TEXT UNIQUE,activityid TEXT REFERENCES activity(bckey) ON DELETE CASCADE,logoname TEXT,ordernumber INTEGER,description TEXT )";

	/**
	 * Like user, inserting an account with a known bckey replaces the stored row.
	 */
	private static final String SQL_CREATE_ACCOUNT = "CREATE TABLE account (_id INTEGER PRIMARY KEY, bckey TEXT UNIQUE ON CONFLICT REPLACE,subkey TEXT )";

	private static final String SQL_CREATE_WALL_ITEM = "CREATE TABLE wallitem (_id INTEGER PRIMARY KEY, name TEXT,bckey TEXT UNIQUE,assetkey TEXT,description TEXT,logopicpath TEXT,ownerkey TEXT,wallkey TEXT,category TEXT,kind TEXT,notecolor TEXT,avg_color TEXT,you_liked INTEGER,category_id TEXT )";

	private static final String SQL_CREATE_ASSET = "CREATE TABLE asset (_id INTEGER PRIMARY KEY, bckey TEXT UNIQUE,name TEXT,description TEXT,category TEXT,logosWrapper TEXT,clipsourceurl TEXT,url TEXT,createdon INTEGER,lastupdated INTEGER,parent TEXT,createdby TEXT,updatedby TEXT,contenttype TEXT,avg_color TEXT,your_follower_count INTEGER,your_like_count INTEGER,permissions TEXT,total_like_count INTEGER,total_follower_count INTEGER,total_comment_count INTEGER )";

	/**
	 * Each of the three links cascades, so deleting the linked asset, upload item or room also
	 * deletes the tag.
	 */
	private static final String SQL_CREATE_TAG = "CREATE TABLE tag (_id INTEGER PRIMARY KEY, assetbckey TEXT REFERENCES asset(bckey) ON DELETE CASCADE,uploaditemid INTEGER REFERENCES uploaditem(_id) ON DELETE CASCADE,roombckey TEXT REFERENCES room(bckey) ON DELETE CASCADE,name TEXT )";

	/**
	 * entitykey refers to asset(bckey), so deleting an asset deletes its comments.
	 */
	private static final String SQL_CREATE_COMMENT = "CREATE TABLE comment (_id INTEGER PRIMARY KEY, bckey TEXT UNIQUE,createdbykey TEXT,entitykey TEXT REFERENCES asset(bckey) ON DELETE CASCADE,lastupdated INTEGER,message TEXT,messageplaintext TEXT,createdon INTEGER,title TEXT,youflagged INTEGER )";

	/**
	 * IF EXISTS keeps onUpgrade from failing when a table is already missing from the stored
	 * database.
	 */
	private static final String SQL_DELETE_COMMUNITY =
			"DROP TABLE IF EXISTS community";

	private static final String SQL_DELETE_ENDPOINT =
			"DROP TABLE IF EXISTS ssoendpoint";

	private static final String SQL_DELETE_ROOM =
			"DROP TABLE IF EXISTS room";

	private static final String SQL_DELETE_USER =
			"DROP TABLE IF EXISTS user";

	private static final String SQL_DELETE_MISSION =
			"DROP TABLE IF EXISTS mission";

	private static final String SQL_DELETE_UPLOAD_ITEM =
			"DROP TABLE IF EXISTS uploaditem";

	private static final String SQL_DELETE_ACTIVITY =
			"DROP TABLE IF EXISTS activity";

	private static final String SQL_DELETE_WALL =
			"DROP TABLE IF EXISTS wall";

	private static final String SQL_DELETE_ACCOUNT =
			"DROP TABLE IF EXISTS account";

	private static final String SQL_DELETE_WALL_ITEM =
			"DROP TABLE IF EXISTS wallitem";

	private static final String SQL_DELETE_ASSET =
			"DROP TABLE IF EXISTS asset";

	private static final String SQL_DELETE_TAG =
			"DROP TABLE IF EXISTS tag";

	private static final String SQL_DELETE_COMMENT =
			"DROP TABLE IF EXISTS comment";

	private static final String UNIQUE = " UNIQUE";
	private static final String COMMA_SEP = ",";
	private static final String NOT_NULL = " NOT NULL";
	private static final String ALTER_TABLE = " ALTER TABLE ";
	private static final String ADD = " ADD ";
	private static final String INTEGER_TYPE = " INTEGER";
	private static final String TEXT_TYPE = " TEXT";
	private static final String CONFLIC_REPLACE = " ON CONFLICT REPLACE";
	private static final String CONFLICT_IGNORE = " ON CONFLICT IGNORE";
}
