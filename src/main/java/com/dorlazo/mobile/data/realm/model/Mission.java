/*
 * Realm-stored mission record, filled from JSON through the Gson field names, with helpers that
 * query stored missions and format values for display. The static queries open the default Realm
 * and filter on the nested stats count, where zero means not yet completed. The instance lookups
 * find the creator's and the room's names in their own Realm instance and close it before
 * returning. Null-tolerant static wrappers call the instance helpers and fall back to fixed text.
 * Equality and hashing cover the scalar, date and stats fields but neither tag list, so two
 * missions that differ only in tags compare equal.
 */
package com.dorlazo.mobile.data.realm.model;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.data.api.composites.Diffable;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.util.Strings;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A mission struct.
 */
public class Mission extends RealmObject implements Diffable<Mission> {

    public final static String KEY = "key::mission";

    /**
     * Realm primary key, so at most one stored mission has a given value; queryUnique and key()
     * both rely on this.
     */
    @PrimaryKey
    @SerializedName("bckey")
    private String bckey;

    @SerializedName("missionplan_id")
    private String missionPlanId;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("created_by")
    private String createdByKey;

    @SerializedName("wall_name")
    private String wallName;

    @SerializedName("room")
    private String roomId;

    @SerializedName("is_open")
    private boolean isOpen;

    /**
     * Nested stats whose completed count decides completion in the queries and checks below: zero
     * means incomplete, one or more means completed.
     */
    @SerializedName("your_stats")
    private MissionStats missionStats;

    @SerializedName("start_datetime")
    private Date start;

    @SerializedName("end_datetime")
    private Date end;

    @SerializedName("wall_id")
    private String wallId;

    @SerializedName("suggested_tags")
    private RealmList<RealmString> suggestedTags;

    /**
     * Values received under wall_file_category_optout; isContentTypeRestricted checks upload
     * content types against them.
     */
    @SerializedName("wall_file_category_optout")
    private RealmList<RealmString> restrictedContent;

    @SerializedName("created_on")
    private Date createdOn;

    public RealmList<RealmString> getRestrictedContent() {
        return restrictedContent;
    }

    public void setRestrictedContent(RealmList<RealmString> restrictedContent) {
        this.restrictedContent = restrictedContent;
    }

    /**
     * Gets the number of missions that haven't been completed yet.
     *
     * @return The number of missions that haven't been completed yet
     */
    public static int getUpdatedMissionCount() {
        // Counts through the same query as getOpenMissions, so a mission is counted when its
        // completed count is zero, whatever isOpen holds.
        RealmResults<Mission> missions = getOpenMissions();
        return missions.size();
    }

    public static RealmResults<Mission> getOpenMissions() {
        // Open here means a completed count of zero, not the isOpen flag; the field path string
        // must follow the MissionStats field name, or the query fails at run time.
        RealmResults<Mission> missions = Realm.getDefaultInstance().where(Mission.class)
                .equalTo("missionStats.missionCompletedCount", 0)
                .findAll();
        return missions;
    }

    public static RealmResults<Mission> getMissions() {
        // Returns every stored mission, newest createdOn first.
        RealmResults<Mission> missions = Realm.getDefaultInstance().where(Mission.class)
                .sort("createdOn", Sort.DESCENDING)
                .findAll();
        return missions;
    }

    /**
     * Find a {@link Mission} by key.
     *
     * @param key   The key to find.
     * @param realm The realm instance to use for query.
     * @return The {@link Mission} instance found. {@code null} if empty result set.
     */
    public static Mission queryUnique(@NonNull Realm realm, @NonNull String key) {
        // Because bckey is the primary key, findFirst returns the only match, or null when there
        // is none.
        return realm.where(Mission.class).equalTo("bckey", key).findFirst();
    }

    public static Mission getFirstIncompleteMission(@NonNull Realm realm, RealmResults<Mission> missions) {
        // Narrows the given results rather than the whole table, so the first incomplete mission
        // is taken in the caller's order, for example newest first from getMissions; null when
        // every mission in them is complete.
        return missions.where()
                .equalTo("missionStats.missionCompletedCount", 0)
                .findFirst();

    }

    public Mission() {
    }

    public String getBckey() {
        return bckey;
    }

    public void setBckey(String bckey) {
        this.bckey = bckey;
    }

    public String getMissionPlanId() {
        return missionPlanId;
    }

    public void setMissionPlanId(String missionPlanId) {
        this.missionPlanId = missionPlanId;
    }

    //region Getters and Setters

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreatedByKey() {
        return createdByKey;
    }

    public void setCreatedByKey(String createdByKey) {
        this.createdByKey = createdByKey;
    }

    public String getWallName() {
        return wallName;
    }

    public void setWallName(String roomName) {
        this.wallName = roomName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public MissionStats getMissionStats() {
        return missionStats;
    }

    public void setMissionStats(MissionStats missionStats) {
        this.missionStats = missionStats;
    }

    public Date getStart() {
        return start;
    }

    public void setStart(Date start) {
        this.start = start;
    }

    public Date getEnd() {
        return end;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    public String getWallId() {
        return wallId;
    }

    public void setWallId(String wallId) {
        this.wallId = wallId;
    }

    public RealmList<RealmString> getSuggestedTags() {
        return suggestedTags;
    }

    public void setSuggestedTags(RealmList<RealmString> suggestedTags) {
        this.suggestedTags = suggestedTags;
    }

    public Date getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    //endregion

    public boolean isCompleted() {
        // Needs missionStats to be set, because it is dereferenced directly; a count of 2 returns
        // true and 0 returns false.
        return getMissionStats().getMissionCompletedCount() > 0;
    }

    @Override
    public String key() {
        // Diffable identity is the primary key, so two versions of one mission share a key while
        // equals can still tell them apart.
        return getBckey();
    }

    /**
     * Static form of the rule above, with the same requirement that stats be present.
     */
    public static boolean isCompleted(Mission mission) { return mission.getMissionStats().getMissionCompletedCount() > 0; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Mission mission = (Mission) o;

        // Compares every field except the two tag lists; hashCode below uses the same set, so
        // equal missions hash alike.
        if (isOpen != mission.isOpen) return false;
        if (bckey != null ? !bckey.equals(mission.bckey) : mission.bckey != null) return false;
        if (missionPlanId != null ? !missionPlanId.equals(mission.missionPlanId) : mission.missionPlanId != null) return false;
        if (name != null ? !name.equals(mission.name) : mission.name != null) return false;
        if (description != null ? !description.equals(mission.description) : mission.description != null) return false;
        if (createdByKey != null ? !createdByKey.equals(mission.createdByKey) : mission.createdByKey != null)
            return false;
        if (wallName != null ? !wallName.equals(mission.wallName) : mission.wallName != null) return false;
        if (roomId != null ? !roomId.equals(mission.roomId) : mission.roomId != null) return false;
        if (missionStats != null ? !missionStats.equals(mission.missionStats) : mission.missionStats != null)
            return false;
        if (start != null ? !start.equals(mission.start) : mission.start != null) return false;
        if (end != null ? !end.equals(mission.end) : mission.end != null) return false;
        if (wallId != null ? !wallId.equals(mission.wallId) : mission.wallId != null) return false;
        return createdOn != null ? createdOn.equals(mission.createdOn) : mission.createdOn == null;

    }

    @Override
    public int hashCode() {
        // Combines exactly the fields equals compares with the usual multiplier of 31, using 0 for
        // null and 1 or 0 for the flag.
        int result = bckey != null ? bckey.hashCode() : 0;
        result = 31 * result + (missionPlanId != null ? missionPlanId.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (createdByKey != null ? createdByKey.hashCode() : 0);
        result = 31 * result + (wallName != null ? wallName.hashCode() : 0);
        result = 31 * result + (roomId != null ? roomId.hashCode() : 0);
        result = 31 * result + (isOpen ? 1 : 0);
        result = 31 * result + (missionStats != null ? missionStats.hashCode() : 0);
        result = 31 * result + (start != null ? start.hashCode() : 0);
        result = 31 * result + (end != null ? end.hashCode() : 0);
        result = 31 * result + (wallId != null ? wallId.hashCode() : 0);
        result = 31 * result + (createdOn != null ? createdOn.hashCode() : 0);
        return result;
    }

    public static boolean isContentTypeRestricted(UploadItem.ContentType contentType, Mission mission) {
        // Returns false for a null mission or a missing or empty list; otherwise it returns true
        // at the first stored value that matches the content type's value under Strings.is.
        if (mission != null && mission.getRestrictedContent() != null && !mission.getRestrictedContent().isEmpty()) {
            for (RealmString tag: mission.getRestrictedContent()) {
                if (Strings.is(tag.getStringValue(), contentType.value)) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getDaysUntil() {
        // Fallback text kept when no end date is set.
        String result = "No due date";

        Date date = this.getEnd();

        if (date != null) {
            Date currentDate = new Date();
            long diff = date.getTime() - currentDate.getTime();
            // convert truncates toward zero: 36 hours left gives 1, 12 hours left gives 0, and 30
            // hours past gives -1.
            long numberDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

            // A difference of exactly zero milliseconds also lands here and reads Overdue.
            if (numberDays <= 0) {
                // less than a full day left, or already past the end date.
                result = diff > 0 ? "Less than 1 day left" : "Overdue";
            } else if (numberDays > 1) {
                // For example, 72.5 hours left truncates to 3 and shows "3 days left".
                result = String.format("%d days left", numberDays);
            } else {
                // Only a value of exactly 1 reaches here, so the singular form is used.
                result = String.format("%d day left", numberDays);
            }

        }

        return result;
    }

    public String getCreatedUserName(String key) {

        // Opens its own Realm reference and closes it in finally, so the display name must be read
        // before returning; reading a managed object after its Realm is closed throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<User> users = realm.where(User.class)
                    .equalTo("bckey", key)
                    .findAll();

            // Empty string when the key matches no stored user or the results are no longer valid.
            if (!users.isValid() || users.isEmpty()) return "";

            User user = users.first();

            return (user != null && user.getDisplayName() != null) ? user.getDisplayName() : "";
        } finally {
            realm.close();
        }

    }

    /**
     * Empty string for a null mission; otherwise the creator is looked up by createdByKey.
     */
    public static String getCreatedUserName(Mission mission) {
        String result = "";

        if (mission != null) {
            result = mission.getCreatedUserName(mission.getCreatedByKey());
        }

        return result;
    }

    public String getRoomNameForMission(String key) {
        // Same pattern as getCreatedUserName, keyed on the room id; the name is read out before
        // the finally block closes the Realm.
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<Room> rooms = realm.where(Room.class)
                    .equalTo("bckey", key)
                    .findAll();

            if (!rooms.isValid() || rooms.isEmpty()) return "";

            Room room = rooms.first();

            return (room != null && room.getName() != null) ? room.getName() : "";
        } finally {
            realm.close();
        }

    }

    /**
     * Empty string for a null mission; otherwise the room is looked up by the mission's roomId.
     */
    public static String getRoomNameFromMission(Mission mission) {
        String result = "";

        if (mission != null) {
            result = mission.getRoomNameForMission(mission.getRoomId());
        }

        return result;
    }

    /**
     * A null mission gives the same "No due date" text as a mission without an end date.
     */
    public static String getDaysUntilBinding(Mission mission) {
        String result = "No due date";

        if (mission != null) {
            result = mission.getDaysUntil();
        }

        return result;
    }

    /**
     * Counts in memory with the same rule as isCompleted; an empty list gives 0.
     */
    public static int getIncompleteMissionCount(List<Mission> missions) {
        int total = 0;

        for (Mission m : missions) {
            if (!m.isCompleted()) {
                total++;
            }
        }

        return total;
    }

    /**
     * Fixed label text that does not depend on any mission's state.
     */
    public static String getExplorerString() {
        return "View mission uploads";
    }

    public static String getUserString() {
        return "View destination wall";
    }

}
