/*
 * Holds room search results read from JSON through SerializedName keys and carried in Parcels
 * through their annotated constructors. Each RoomResult reports its room key as its diff key and
 * can be built from a stored RecentRoom. It decides whether its room shows a new-content marker by
 * comparing ISO-8601 timestamp strings. Equality and hashing cover the descriptive fields and
 * lastViewed, but not the content timestamps or the follow flag.
 */
package com.dorlazo.mobile.data.api.home;

import com.dorlazo.mobile.data.api.composites.Diffable;
import com.dorlazo.mobile.data.realm.model.RecentRoom;
import com.dorlazo.mobile.ui.component.decorators.NewContentDecorator;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.threeten.bp.Instant;

@Parcel
public class RoomSearchResponse {
    /**
     * The list may be null; the parcel wrapper keeps null distinct from an empty list.
     */
    @SerializedName("searchresult")
    final public List<RoomResult> roomResult;

    /**
     * Parceler rebuilds the response through this constructor, passing in the list read back from
     * the parcel.
     */
    @ParcelConstructor
    public RoomSearchResponse(List<RoomResult> roomResult) {
        this.roomResult = roomResult;
    }

    @Parcel
    public static class RoomResult implements Diffable, Comparable<RoomResult>, NewContentDecorator.NewContentItem{
        /**
         * With no SerializedName, Gson's default naming matches this field to the JSON key
         * "parent".
         */
        public final String parent;

        @SerializedName("room_name")
        final public String name;

        @SerializedName("room_champion_first_name")
        final public String firstName;

        @SerializedName("room_champion_last_name")
        final public String lastName;

        /**
         * key() returns this value, so it is what identifies a room when lists are diffed.
         */
        @SerializedName("room_key")
        final public String bckey;

        @SerializedName("subtitle")
        final public String description;

        @SerializedName("logo_url")
        final public String logoUrl;

        @SerializedName("room_total_asset_count")
        final public int roomAssetCount;

        /**
         * This string and the two content timestamps below are parsed with Instant.parse, so any
         * non-null value must be an ISO-8601 instant such as one ending in Z.
         */
        @SerializedName("last_viewed")
        final public String lastViewed;

        @SerializedName("room_content_last_created")
        final public String roomContentLastCreated;

        @SerializedName("room_content_you_last_created")
        final public String roomContentYouLastCreated;

        @SerializedName("room_you_follow")
        final public boolean roomYouFollow;

        private final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

        /**
         * The parameter order here must match the read order in the parcel wrapper and the
         * argument order in create.
         */
        @ParcelConstructor
        public RoomResult(String parent, String name, String firstName, String lastName, String bcKey, String description
                , String logoUrl, int roomAssetCount, String lastViewed, String roomContentLastCreated, String roomContentYouLastCreated, boolean roomYouFollow) {
            this.parent = parent;
            this.name = name;
            this.firstName = firstName;
            this.lastName = lastName;
            this.bckey = bcKey;
            this.description = description;
            this.logoUrl = logoUrl;
            this.roomAssetCount = roomAssetCount;
            this.lastViewed = lastViewed;
            this.roomContentLastCreated = roomContentLastCreated;
            this.roomContentYouLastCreated = roomContentYouLastCreated;
            this.roomYouFollow = roomYouFollow;
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        /**
         * Returns null when the room has no lastViewed value. A non-null string that is not a
         * valid instant makes Instant.parse throw DateTimeParseException.
         */
        public Instant getLastViewed() {
            return lastViewed != null ? Instant.parse(lastViewed) : null;
        }

        @Override
        public String key() {
            return bckey;
        }

        /**
         * Equality compares parent, name, both champion names, bckey, description, logoUrl,
         * roomAssetCount and lastViewed. roomContentLastCreated, roomContentYouLastCreated and
         * roomYouFollow take no part in it.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            RoomResult that = (RoomResult) o;

            if (roomAssetCount != that.roomAssetCount) return false;
            if (parent != null ? !parent.equals(that.parent) : that.parent != null) return false;
            if (name != null ? !name.equals(that.name) : that.name != null) return false;
            if (firstName != null ? !firstName.equals(that.firstName) : that.firstName != null)
                return false;
            if (lastName != null ? !lastName.equals(that.lastName) : that.lastName != null)
                return false;
            if (bckey != null ? !bckey.equals(that.bckey) : that.bckey != null) return false;
            if (description != null ? !description.equals(that.description) : that.description != null)
                return false;
            if (logoUrl != null ? !logoUrl.equals(that.logoUrl) : that.logoUrl != null)
                return false;
            return lastViewed != null ? lastViewed.equals(that.lastViewed) : that.lastViewed == null;

        }

        /**
         * Mixes the same nine fields as equals with the usual multiplier of 31, so equal results
         * hash alike. Changing the fields used in one method requires changing the other.
         */
        @Override
        public int hashCode() {
            int result = parent != null ? parent.hashCode() : 0;
            result = 31 * result + (name != null ? name.hashCode() : 0);
            result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
            result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
            result = 31 * result + (bckey != null ? bckey.hashCode() : 0);
            result = 31 * result + (description != null ? description.hashCode() : 0);
            result = 31 * result + (logoUrl != null ? logoUrl.hashCode() : 0);
            result = 31 * result + roomAssetCount;
            result = 31 * result + (lastViewed != null ? lastViewed.hashCode() : 0);
            return result;
        }

        @Override
        public int compareTo(RoomResult o) {
            //chronology doesn't matter, all results compare equal
            return 0;
        }

        /**
         * Copies each RecentRoom getter into the constructor in parameter order, with getRoomKey
         * supplying bcKey.
         */
        public static RoomResult create(RecentRoom recentRoom) {
            return new RoomResult(recentRoom.getParent(), recentRoom.getRoomName(), recentRoom.getRoomChampionFirstName(), recentRoom.getRoomChampionLastName(), recentRoom.getRoomKey(), recentRoom.getSubtitle(), recentRoom.getLogoUrl(), recentRoom.getRoomTotalAssetCount(), recentRoom.getLastViewed(), recentRoom.getRoomContentLastCreated(), recentRoom.getRoomContentYouLastCreated(), recentRoom.isRoomYouFollow());
        }

        /**
         * Content counts as new only when lastViewed is set, roomContentLastCreated is later than
         * lastViewed, and that latest content is not the user's own. For example, if content was
         * created after the last view and roomContentYouLastCreated holds a different string,
         * isNew is true. If both strings are equal, the post is the user's own and isNew stays
         * false. A room never viewed has a null lastViewed and reports false.
         */
        @Override
        public boolean hasNewContent() {
            boolean isNew = false;

            if(getLastViewed() != null) {
                // The timestamps are compared as raw strings, so the same instant written in two
                // different text forms does not count as the user's own post.
                boolean yourLatestPost = (roomContentLastCreated != null && roomContentYouLastCreated != null) && roomContentLastCreated.equals(roomContentYouLastCreated);

                if(roomContentLastCreated != null ) {
                    // A malformed timestamp makes Instant.parse throw here rather than return
                    // null.
                    Instant room_content_created_date = Instant.parse(roomContentLastCreated);

                    if(room_content_created_date != null) {
                        isNew = room_content_created_date.isAfter(getLastViewed()) && !yourLatestPost;
                    }
                }
            }

            // only followed rooms report new content
            return isNew && roomYouFollow;
        }
    }
}
