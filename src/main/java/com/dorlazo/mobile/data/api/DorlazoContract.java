package com.dorlazo.mobile.data.api;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public final class DorlazoContract {

    /**
     * ContentResolver routes a content URI to the provider registered under the URI's authority.
     * Every URI built here embeds this string, so it must equal that provider's declared
     * authority.
     */
    public static final String AUTHORITY = "com.dorlazo.mobile.provider";

    // create content:// style 'base' URI
    public static final Uri CONTENT_URI = Uri.parse(ContentResolver.SCHEME_CONTENT + "://" + AUTHORITY);

    /**
     * Comment table: its paths cover the whole table, one comment by its bckey, or all comments of
     * one entity by the entity's bckey.
     */
    public static final class CommentContract implements BaseColumns {
        // table name
        public static final String TABLE_NAME = "comment";

        public static final String COMMENTS_PATTERN = TABLE_NAME;
        /**
         * * matches exactly one segment, so comment/abc fits here but comment/entity/abc does not.
         * That deeper path fits only COMMENTS_ENTITY_BCKEY_PATTERN, so the two patterns cannot
         * both match one URI.
         */
        public static final String COMMENT_BCKEY_PATTERN = TABLE_NAME + "/*";
        public static final String COMMENTS_ENTITY_BCKEY_PATTERN = TABLE_NAME + "/entity/*";

        /**
         * These values are raw column names; code that projects or filters by a constant uses the
         * string as given, so changing a value changes which column is addressed.
         */
        public static final String COLUMN_NAME_BCKEY = "bckey";
        public static final String COLUMN_NAME_CREATED_BY_KEY = "createdbykey";
        public static final String COLUMN_NAME_CREATED_ON = "createdon";
        public static final String COLUMN_NAME_ENTITY_KEY = "entitykey";
        public static final String COLUMN_NAME_LAST_UPDATED = "lastupdated";
        public static final String COLUMN_NAME_MESSAGE = "message";
        public static final String COLUMN_NAME_MESSAGE_PLAIN_TEXT = "messageplaintext";
        public static final String COLUMN_NAME_TITLE = "title";
        public static final String COLUMN_NAME_YOU_FLAGGED = "youflagged";

        // base content:// URI to access this table
        private static final Uri CONTENT_URI = Uri.withAppendedPath(DorlazoContract.CONTENT_URI, TABLE_NAME);

        /**
         * @return Uri to access table
         */
        public static Uri buildCommentsUri() {
            return CONTENT_URI;
        }

        /**
         * @param commentBckey Bckey of the comment requested
         * @return Uri to access a single comment
         */
        public static Uri buildCommentUri(String commentBckey) {
            return CONTENT_URI.buildUpon().appendPath(commentBckey).build();
        }

        /**
         * @param entityBckey Bckey of the entity the comments belong to
         * @return Uri to access all comments for a particular entity
         */
        public static Uri buildCommentsForEntityUri(String entityBckey) {
            // Builds on buildCommentsUri, giving comment/entity/<entityBckey>, for example
            // comment/entity/e9. The literal entity segment must stay in step with
            // COMMENTS_ENTITY_BCKEY_PATTERN.
            return buildCommentsUri().buildUpon().appendPath("entity").appendPath(entityBckey).build();
        }
    }

    /**
     * Asset table: whole-table and single-asset-by-bckey paths, with columns for the asset's
     * metadata and its comment, follower and like counts.
     */
    public static final class AssetContract implements BaseColumns {
        // table name
        public static final String TABLE_NAME = "asset";

        public static final String ASSETS_PATTERN = TABLE_NAME;
        public static final String ASSET_BCKEY_PATTERN = TABLE_NAME + "/*";

        public static final String COLUMN_NAME_BCKEY = "bckey";
        public static final String COLUMN_NAME_AVG_COLOR = "avg_color";
        public static final String COLUMN_NAME_CATEGORY = "category";
        public static final String COLUMN_NAME_CLIP_SOURCE_URL = "clipsourceurl";
        public static final String COLUMN_NAME_CONTENT_TYPE = "contenttype";
        public static final String COLUMN_NAME_CREATED_BY = "createdby";
        public static final String COLUMN_NAME_CREATED_ON = "createdon";
        public static final String COLUMN_NAME_DESCRIPTION = "description";
        public static final String COLUMN_NAME_NAME = "name";
        public static final String COLUMN_NAME_PARENT = "parent";
        public static final String COLUMN_NAME_PERMISSIONS = "permissions";
        public static final String COLUMN_NAME_URL = "url";
        public static final String COLUMN_NAME_TOTAL_COMMENT_COUNT = "total_comment_count";
        public static final String COLUMN_NAME_TOTAL_FOLLOWER_COUNT = "total_follower_count";
        public static final String COLUMN_NAME_TOTAL_LIKE_COUNT = "total_like_count";
        public static final String COLUMN_NAME_YOUR_LIKE_COUNT = "your_like_count";
        public static final String COLUMN_NAME_YOUR_FOLLOWER_COUNT = "your_follower_count";
        public static final String COLUMN_NAME_LOGO = "logosWrapper";
        public static final String COLUMN_NAME_LAST_UPDATED = "lastupdated";
        public static final String COLUMN_NAME_UPDATED_BY = "updatedby";

        // base content:// URI to access this table
        private static final Uri CONTENT_URI = Uri.withAppendedPath(DorlazoContract.CONTENT_URI, TABLE_NAME);

        /**
         * @return Uri to access table
         */
        public static Uri buildAssetsUri() {
            return CONTENT_URI;
        }

        /**
         * @param assetBckey Bckey of the asset requested
         * @return Uri to access a single asset
         */
        public static Uri buildAssetUri(String assetBckey) {
            return CONTENT_URI.buildUpon().appendPath(assetBckey).build();
        }
    }

    /**
     * Wall item table: rows are addressed by their own bckey, or selected as a group by the bckey
     * of the wall they belong to.
     */
    public static final class WallItemContract implements BaseColumns {
        // table name
        public static final String TABLE_NAME = "wallitem";

        public static final String WALL_ITEMS_PATTERN = TABLE_NAME;
        public static final String WALL_ITEM_BCKEY_PATTERN = TABLE_NAME + "/*";
        public static final String WALL_ITEM_WALL_BCKEY_PATTERN = TABLE_NAME + "/wall/*";

        public static final String KIND_FILTER_VALUE = "file";

        public static final String COLUMN_NAME_BCKEY = "bckey";
        public static final String COLUMN_NAME_CATEGORY = "category";
        public static final String COLUMN_NAME_AVG_COLOR = "avg_color";
        public static final String COLUMN_NAME_DESCRIPTION = "description";
        public static final String COLUMN_NAME_NAME = "name";
        public static final String COLUMN_NAME_KIND = "kind";
        public static final String COLUMN_NAME_ASSETKEY = "assetkey";
        public static final String COLUMN_NAME_LOGO_PIC_PATH = "logopicpath";
        public static final String COLUMN_NAME_YOU_LIKED = "you_liked";
        public static final String COLUMN_NAME_CATEGORY_ID = "category_id";
        public static final String COLUMN_NAME_NOTE_COLOR = "notecolor";
        public static final String COLUMN_NAME_WALLKEY = "wallkey";
        public static final String COLUMN_NAME_OWNERKEY = "ownerkey";

        // base content:// URI to access this table
        private static final Uri CONTENT_URI = Uri.withAppendedPath(DorlazoContract.CONTENT_URI, TABLE_NAME);

        /**
         * @return Uri to access table
         */
        public static Uri buildWallItemsUri() {
            return CONTENT_URI;
        }

        /**
         * @param wallItemBckey Bckey of the wall item requested
         * @return Uri to access a single wall item
         */
        public static Uri buildWallItemUri(String wallItemBckey) {
            // Produces wallitem/<wallItemBckey>, for example wallitem/w7, with the bckey
            // percent-encoded into one segment.
            return CONTENT_URI.buildUpon().appendPath(wallItemBckey).build();
        }

        /**
         * @param wallBckey Bckey of the wall that has associated wall items
         * @return Uri to access all wall items for a particular wall
         */
        public static Uri buildWallItemForWallUri(String wallBckey) {
            // Appends the literal wall and then the wall's bckey, giving
            // wallitem/wall/<wallBckey>, which fits WALL_ITEM_WALL_BCKEY_PATTERN and not the
            // single-item pattern.
            return CONTENT_URI.buildUpon().appendPath("wall").appendPath(wallBckey).build();
        }

    }

    /**
     * Wall table contract, with whole-table and per-bckey paths.
     */
    public static final class WallContract implements BaseColumns {
        // table name
        public static final String TABLE_NAME = "wall";

        public static final String WALLS_PATTERN = TABLE_NAME;
        public static final String WALL_BCKEY_PATTERN = TABLE_NAME + "/*";

        public static final String COLUMN_NAME_BCKEY = "bckey";
        public static final String COLUMN_NAME_ACTIVITY_ID = "activityid";
        public static final String COLUMN_NAME_DESCRIPTION = "description";
        public static final String COLUMN_NAME_NAME = "name";
        public static final String COLUMN_NAME_LOGO_NAME = "logoname";
        public static final String COLUMN_NAME_ORDER = "ordernumber";

        // base content:// URI to access this table
        private static final Uri CONTENT_URI = Uri.withAppendedPath(DorlazoContract.CONTENT_URI, TABLE_NAME);

        /**
         * @return Uri to access table
         */
        public static Uri buildWallsUri(){
            return CONTENT_URI;
        }

        /**
         * @param wallBckey Bckey of the wall requested
         * @return Uri to access a wall
         */
        public static Uri buildWallUri(String wallBckey) {
            return CONTENT_URI.buildUpon().appendPath(wallBckey).build();
        }
    }

    /**
     * Activity table contract, with whole-table and per-bckey paths.
     */
    public static final class ActivityContract implements BaseColumns {
        // table name
        public static final String TABLE_NAME = "activity";

        public static final String ACTIVITIES_PATTERN = TABLE_NAME;
        public static final String ACTIVITY_BCKEY_PATTERN = TABLE_NAME + "/*";

        public static final String COLUMN_NAME_BCKEY = "bckey";
        public static final String COLUMN_NAME_ROOM_ID = "roomid";
        public static final String COLUMN_NAME_DESCRIPTION = "description";
        public static final String COLUMN_NAME_NAME = "name";
        public static final String COLUMN_NAME_ORDER = "ordernumber";

        // base content:// URI to access this table
        private static final Uri CONTENT_URI = Uri.withAppendedPath(DorlazoContract.CONTENT_URI, TABLE_NAME);

        /**
         * @return Uri to access table
         */
        public static Uri buildActivitiesUri(){
            return CONTENT_URI;
        }

        /**
         * @param activityBckey Bckey of the activity requested
         * @return Uri to access an activity
         */
        public static Uri buildActivityUri(String activityBckey) {
            // Produces activity/<activityBckey>, matching ACTIVITY_BCKEY_PATTERN.
            return CONTENT_URI.buildUpon().appendPath(activityBckey).build();
        }
    }

    /**
     * Upload item table: unlike the bckey-keyed tables, single rows are addressed by numeric id. A
     * filtered path selects items by account and community bckeys.
     */
    public static final class UploadItemContract implements BaseColumns {

        // table name
        public static final String TABLE_NAME = "uploaditem";

        public static final String UPLOAD_ITEMS_PATTERN = TABLE_NAME;
        /**
         * # accepts digits only, so a decimal id from buildUploadItemUri such as uploaditem/42
         * fits it, while a text segment does not.
         */
        public static final String UPLOAD_ITEM_ID_PATTERN = TABLE_NAME + "/#";
        /**
         * The wildcards are positional: the first * is the account bckey and the second the
         * community bckey. buildUploadItemsByAccountAndCommunityUri appends them in that same
         * order.
         */
        public static final String UPLOAD_ITEMS_ACCOUNT_COMMUNITY_PATTERN = TABLE_NAME + "/account/*/community/*";

        public static final String COLUMN_NAME_TITLE = "title";
        public static final String COLUMN_NAME_DESCRIPTION = "description";
        public static final String COLUMN_NAME_CAPTURE_DATE = "captureDate";
        public static final String COLUMN_NAME_FILE = "file";
        public static final String COLUMN_NAME_OEMBED_DATA = "oembedData";
        public static final String COLUMN_NAME_ACCOUNT_BCKEY = "accountbckey";
        public static final String COLUMN_NAME_DESTINATION_TYPE = "destinationid";
        public static final String COLUMN_NAME_DESTINATION_NAME = "destinationname";
        public static final String COLUMN_NAME_DESTINATION_ALT_NAME = "destinationaltname";
        public static final String COLUMN_NAME_COMMUNITY_BCKEY = "communitybckey";
        public static final String COLUMN_NAME_DESTINATION_ITEM_ID = "destinationitemid";
        public static final String COLUMN_NAME_MIME_TYPE = "mimetype";
        public static final String COLUMN_NAME_ASSET_LINK = "asset_link";

        /**
         * Text styling values kept alongside the content columns: attributes, text and background
         * colour, font size and note colour.
         */
        public static final String COLUMN_NAME_ATTRIBUTES = "text_attributes";
        public static final String COLUMN_NAME_TEXT_COLOR = "text_color";
        public static final String COLUMN_NAME_BG_COLOR = "bg_color";
        public static final String COLUMN_NAME_FONT_SIZE = "text_size";
        public static final String COLUMN_NAME_NOTE_COLOR = "notecolor";

        public static final String COLUMN_NAME_CONTENT_TYPE = "contenttype";
        public static final String COLUMN_FILE_SIZE = "file_size";

        /**
         * Progress, upload date, completion and last error track the upload itself, as opposed to
         * the content being uploaded.
         */
        public static final String COLUMN_NAME_PROGRESS = "progress";
        public static final String COLUMN_NAME_UPLOAD_DATE = "upload_date";
        public static final String COLUMN_NAME_COMPLETED = "completed";
        public static final String COLUMN_LAST_ERROR = "upload_error";

        // base content:// URI to access this table
        private static final Uri CONTENT_URI = Uri.withAppendedPath(DorlazoContract.CONTENT_URI, TABLE_NAME);

        /**
         * @return Uri to access table
         */
        public static Uri buildUploadItemsUri(){
            return CONTENT_URI;
        }

        /**
         * @param uploadItemId Id of the upload item requested
         * @return Uri to access an upload item
         */
        public static Uri buildUploadItemUri(int uploadItemId) {
            // String.valueOf turns the int into decimal digits, for example 42 to uploaditem/42,
            // which is the form UPLOAD_ITEM_ID_PATTERN expects.
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(uploadItemId)).build();
        }

        /**
         * @param accountBckey Bckey of the account that has created the items
         * @param communityBckey Bckey of community the items are destined for
         * @return Uri to get the upload items for a specific account and community
         */
        public static Uri buildUploadItemsByAccountAndCommunityUri(String accountBckey, String communityBckey) {
            // For account A and community C this gives uploaditem/account/A/community/C. Swapping
            // the arguments would swap the two bckeys in the path.
            return CONTENT_URI.buildUpon()
                    .appendPath("account")
                    .appendPath(accountBckey)
                    .appendPath("community")
                    .appendPath(communityBckey)
                    .build();
        }
    }

    /**
     * Mission table: rows can be addressed by numeric id or by bckey, through the two overloads of
     * buildMissionUri.
     */
    public static final class MissionContract implements BaseColumns {
        /**
         * The private constructor blocks instantiation, so the class is only a holder of static
         * members.
         */
        private MissionContract() { /* Only static contract */ }

        public static final String TABLE_NAME = "mission";

        public static final String MISSIONS_PATTERN = TABLE_NAME;
        /**
         * A digits-only segment such as mission/7 fits both MISSION_ID_PATTERN and
         * MISSION_BCKEY_PATTERN, so whichever pattern a matcher tries first decides. A bckey made
         * only of digits cannot be told apart from an id.
         */
        public static final String MISSION_ID_PATTERN = TABLE_NAME + "/#";
        public static final String MISSION_BCKEY_PATTERN = TABLE_NAME + "/*";

        public static final String COLUMN_NAME_MISSION_PLAN_ID = "missionplanid";
        public static final String COLUMN_NAME_BCKEY = "bckey";
        public static final String COLUMN_NAME_CREATED_BY_BCKEY = "createdbybckey";
        public static final String COLUMN_NAME_NAME = "name";
        public static final String COLUMN_NAME_DESCRIPTION = "description";
        public static final String COLUMN_NAME_SUGGESTED_TAGS = "suggestedtags";
        public static final String COLUMN_NAME_START = "start";
        public static final String COLUMN_NAME_END = "end";
        public static final String COLUMN_NAME_ROOM_ID = "roomid";
        public static final String COLUMN_NAME_COMPLETED_COUNT = "completedcount";
        public static final String COLUMN_NAME_COMPLETED_ON = "completedon";
        public static final String COLUMN_NAME_WALL_NAME = "wallname";
        public static final String COLUMN_NAME_WALL_ID = "wallid";
        public static final String COLUMN_NAME_IS_OPEN = "open";

        // base content:// URI to access this table
        private static final Uri CONTENT_URI = Uri.withAppendedPath(DorlazoContract.CONTENT_URI, TABLE_NAME);

        /**
         * @return Uri to access table
         */
        public static Uri buildMissionsUri(){
            return CONTENT_URI;
        }

        /**
         * @param missionId Id of the mission requested
         * @return Uri to access a mission
         */
        public static Uri buildMissionUri(int missionId) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(missionId)).build();
        }

        /**
         * @param missionBckey Bckey of the mission requested
         * @return Uri to access a mission
         */
        public static Uri buildMissionUri(String missionBckey) {
            // String overload: m-abc gives mission/m-abc, but the string 7 yields the same URI as
            // buildMissionUri(7).
            return CONTENT_URI.buildUpon().appendPath(missionBckey).build();
        }

    }

    /**
     * User table contract, with whole-table and per-bckey paths.
     */
    public static final class UserContract implements BaseColumns {
        private UserContract() { /* Only Static Contract */ }

        // table name
        public static final String TABLE_NAME = "user";

        public static final String USERS_PATTERN = TABLE_NAME;
        public static final String USER_BCKEY_PATTERN = TABLE_NAME + "/*";

        /**
         * This constant is named COLUMN_NAME_BC_KEY here, unlike COLUMN_NAME_BCKEY in several
         * sibling contracts, though the value bckey is the same.
         */
        public static final String COLUMN_NAME_BC_KEY = "bckey";
        public static final String COLUMN_NAME_CHANNEL = "channel";
        public static final String COLUMN_NAME_DISPLAY_NAME = "displayname";
        public static final String COLUMN_NAME_FIRST_NAME = "firstname";
        public static final String COLUMN_NAME_LAST_NAME = "lastname";
        public static final String COLUMN_NAME_AVATAR_COLOR = "avatarcolor";
        public static final String COLUMN_NAME_EMAIL = "email";
        public static final String COLUMN_NAME_LOGO_URL = "logourl";
        public static final String COLUMN_NAME_LOGO_IS_DEFAULT = "logoisdefault";
        public static final String COLUMN_NAME_REALTIME_AUTH_KEY = "realtimeauthkey";
        public static final String COLUMN_NAME_INTERCOM_HASH = "intercomhash";
        public static final String COLUMN_NAME_UUID = "uuid";

        /**
         * Qualified as DorlazoContract.CONTENT_URI because an unqualified name here would refer
         * to this field itself, which does not compile.
         */
        private static final Uri CONTENT_URI = Uri.withAppendedPath(DorlazoContract.CONTENT_URI, TABLE_NAME);

        public static Uri buildUsersUri(){
            return CONTENT_URI;
        }

        public static Uri buildUserUri(String userBckey) {
            // Produces user/<userBckey> with the bckey encoded as one segment, matching
            // USER_BCKEY_PATTERN.
            return CONTENT_URI.buildUpon().appendPath(userBckey).build();
        }
    }

    /**
     * Room table: single rooms are addressed by numeric id, although a bckey column is also kept.
     */
    public static final class RoomContract implements BaseColumns {
        private RoomContract() { /* Only Static Contract */ }

        // table name
        public static final String TABLE_NAME = "room";

        public static final String ROOMS_PATTERN = TABLE_NAME;
        /**
         * # limits this to digits, so a room bckey in text form does not fit it.
         */
        public static final String ROOM_ID_PATTERN = TABLE_NAME + "/#";

        public static final String COLUMN_NAME_BCKEY = "bckey";
        public static final String COLUMN_NAME_ROOM_NAME = "name";
        public static final String COLUMN_NAME_DESCRIPTION = "description";
        public static final String COLUMN_NAME_LOGO_URL = "logourl";
        public static final String COLUMN_NAME_FEATURED = "featured";
        public static final String COLUMN_NAME_FOLLOWED = "followed";
        public static final String COLUMN_NAME_CHAMPION_ID = "championid";
        public static final String COLUMN_NAME_AVG_COLOR = "avg_color";
        public static final String COLUMN_NAME_IS_ACTIVE = "is_active";

        private static final Uri CONTENT_URI = Uri.withAppendedPath(DorlazoContract.CONTENT_URI, TABLE_NAME);

        public static Uri buildRoomsUri(){
            return CONTENT_URI;
        }

        public static Uri buildRoomUri(int roomId) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(roomId)).build();
        }
    }

    /**
     * SSO endpoint table: its paths reach all endpoints of one community or one endpoint within a
     * community.
     */
    public static final class SsoEndpointContract implements BaseColumns {
        private SsoEndpointContract() { /* Only Static Contract */ }

        // table name
        public static final String TABLE_NAME = "ssoendpoint";

        /**
         * The community segment is * here but # in URI_SPECIFIC_ENDPOINT_PATTERN, so a non-numeric
         * community id fits only this pattern.
         */
        public static final String URI_COMMUNITY_ENDPOINTS_PATTERN = TABLE_NAME + "/community/*";
        /**
         * Expects four segments after the table name: community, digits, endpoints, digits, for
         * example ssoendpoint/community/12/endpoints/3.
         */
        public static final String URI_SPECIFIC_ENDPOINT_PATTERN = TABLE_NAME + "/community/#/endpoints/#";

        public static final String COLUMN_NAME_COMMUNITY_ID = "communityid";
        public static final String COLUMN_NAME_DISPLAY_NAME = "displayname";
        public static final String COLUMN_NAME_PROVIDER_TYPE = "provider_type";
        public static final String COLUMN_NAME_PROVIDER_NAME = "provider_name";
        public static final String COLUMN_NAME_URL = "url";
        public static final String COLUMN_NAME_BG_COLOR = "bg_color";

        private static final Uri CONTENT_URI = Uri.withAppendedPath(DorlazoContract.CONTENT_URI, TABLE_NAME);

        public static Uri buildCommunitySsoEndpointUri(String communityId) {
            return CONTENT_URI.buildUpon()
                    .appendPath("community")
                    .appendPath(String.valueOf(communityId))
                    .build();
        }
    }

    /**
     * Community table contract: a row is addressed by one path segment that may be numeric or
     * text.
     */
    public static final class CommunityContract implements BaseColumns {
        private CommunityContract() { /* Only Static Contract */ }

        // table name
        public static final String TABLE_NAME = "community";

        public static final String COMMUNITIES_PATTERN = TABLE_NAME;
        /**
         * A digits-only segment such as community/5 fits both COMMUNITY_ID_PATTERN and
         * COMMUNITY_NAME_PATTERN, so whichever a matcher tries first wins.
         */
        public static final String COMMUNITY_ID_PATTERN = TABLE_NAME + "/#";
        public static final String COMMUNITY_NAME_PATTERN = TABLE_NAME + "/*";

        public static final String COLUMN_NAME_BC_KEY = "bckey";
        public static final String COLUMN_NAME_URL = "url";
        public static final String COLUMN_NAME_NAME = "name";
        public static final String COLUMN_NAME_LOGO_URL = "logourl";
        public static final String COLUMN_NAME_BANNER_LOGO_URL = "bannerurl";
        public static final String COLUMN_NAME_ACCOUNT_BCKEY = "accountbckey";
        public static final String COLUMN_NAME_DATE_MODIFIED = "datemodified";
        public static final String COLUMN_NAME_PRIMARY_LOGO = "primarylogo";
        public static final String COLUMN_NAME_SSO_ONLY = "ssoonly";
        public static final String COLUMN_NAME_BILLING_PACKAGE = "billing_package";
        public static final String COLUMN_NAME_MEMBERSHIP_KEY = "membership";
        public static final String COLUMN_NAME_MEMBERSHIP_POLICY_ACCEPTANCE_REQUIRED = "membershippolicyaccept";

        private static final Uri CONTENT_URI = Uri.withAppendedPath(DorlazoContract.CONTENT_URI, TABLE_NAME);

        public static Uri buildCommunitiesUri(){
            return CONTENT_URI;
        }

        public static Uri buildCommunityUri(String communityId) {
            // The single String parameter serves both patterns: "5" gives community/5 and "acme"
            // gives community/acme.
            return CONTENT_URI.buildUpon().appendPath(communityId).build();
        }
    }

    /**
     * Tag table: tags are attached to an upload item by numeric id, an asset by bckey or a room by
     * bckey. Item and asset paths can be narrowed by tag name, and room paths by a search term.
     */
    public static final class TagContract implements BaseColumns {

        // table name
        public static final String TABLE_NAME = "tag";

        public static final String TAGS_PATTERN = TABLE_NAME;
        public static final String UPLOAD_ITEM_ID_PATTERN = TABLE_NAME + "/uploaditem/#";
        public static final String UPLOAD_ITEM_ID_NAME_PATTERN = TABLE_NAME + "/uploaditem/#/name/*";
        public static final String ASSET_BCKEY_PATTERN = TABLE_NAME + "/asset/*";
        public static final String ASSET_BCKEY_NAME_PATTERN = TABLE_NAME + "/asset/*/name/*";
        public static final String ROOM_BCKEY_PATTERN = TABLE_NAME + "/room/*";
        public static final String ROOM_BCKEY_SEARCH_PATTERN = TABLE_NAME + "/room/*/search/*";

        public static final String COLUMN_NAME_NAME = "name";
        public static final String COLUMN_NAME_UPLOAD_ITEM_ID = "uploaditemid";
        public static final String COLUMN_NAME_ASSET_BCKEY = "assetbckey";
        public static final String COLUMN_NAME_ROOM_BCKEY = "roombckey";

        private static final Uri CONTENT_URI = Uri.withAppendedPath(DorlazoContract.CONTENT_URI, TABLE_NAME);

        /**
         * The value % is the SQL LIKE wildcard, which matches any run of characters, including
         * none.
         */
        public static final String EMPTY_STRING = "%";

        public static Uri buildTagsUri(){
            return CONTENT_URI;
        }

        public static Uri buildTagsAssetUri(String assetBckey) {
            return CONTENT_URI.buildUpon().appendPath("asset").appendPath(assetBckey).build();
        }

        public static Uri buildTagsUploadItemUri(long uploadItemId) {
            // Takes a long, wider than the int ids in UploadItemContract. Long.toString gives the
            // digits-only segment the # requires, for example 42 gives tag/uploaditem/42.
            return CONTENT_URI.buildUpon()
                    .appendPath("uploaditem")
                    .appendPath(Long.toString(uploadItemId))
                    .build();
        }

        public static Uri buildTagsRoomUri(String roomBckey) {
            return CONTENT_URI.buildUpon().appendPath("room").appendPath(roomBckey).build();
        }

        public static Uri buildTagSearchByRoom(String roomBckey, String searchTerm) {
            // Extends the room URI with search/<term>, for example room r1 and term sun give
            // tag/room/r1/search/sun. appendPath encodes spaces or slashes in the term so it stays
            // one segment.
            return buildTagsRoomUri(roomBckey)
                    .buildUpon()
                    .appendPath("search")
                    .appendPath(searchTerm)
                    .build();
        }

        public static Uri buildTagNameUploadItemUri(String name, long uploadItemId) {
            // The arguments are name then id, but the path puts the id first: name blue with id 42
            // gives tag/uploaditem/42/name/blue.
            return buildTagsUploadItemUri(uploadItemId)
                    .buildUpon()
                    .appendPath("name").appendPath(name)
                    .build();
        }

        public static Uri buildTagNameAssetItemUri(String name, String assetBckey) {
            // Same ordering as the upload-item variant: name blue on asset a1 gives
            // tag/asset/a1/name/blue, fitting ASSET_BCKEY_NAME_PATTERN.
            return buildTagsAssetUri(assetBckey)
                    .buildUpon()
                    .appendPath("name")
                    .appendPath(name)
                    .build();
        }
    }

    /**
     * Account table contract: rows are addressed by bckey, with a subkey column stored beside it.
     */
    public static final class AccountContract implements BaseColumns {
        public static final String TABLE_NAME = "account";

        public static final String ACCOUNTS_PATTERN = TABLE_NAME;
        public static final String ACCOUNT_BCKEY_PATTERN = TABLE_NAME + "/*";

        public static final String COLUMN_NAME_BCKEY = "bckey";
        public static final String COLUMN_NAME_SUBKEY = "subkey";

        private static final Uri CONTENT_URI = Uri.withAppendedPath(DorlazoContract.CONTENT_URI, TABLE_NAME);

        public static Uri buildAccountsUri(){
            return CONTENT_URI;
        }

        public static Uri buildAccountUri(String accountBckey) {
            return CONTENT_URI.buildUpon().appendPath(accountBckey).build();
        }
    }
}
