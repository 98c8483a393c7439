/*
 * Copies a Realm Mission into a plain object that can be read without Realm, turning its tag list
 * into Java strings and its stats into a MissionStatsI snapshot. buildFromMissionsList maps a
 * whole query result this way, while getMission goes the other way and looks the live Mission up
 * again in the default Realm by bckey. A third constructor builds an entry holding only
 * headerName, leaving every other field null or false. isCompleted and getDaysUntil derive display
 * state from the copied stats and end date.
 */
package com.dorlazo.mobile.data.api.mission.model;

import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.data.realm.model.MissionStats;
import com.dorlazo.mobile.data.realm.model.RealmString;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MissionI {

    /**
     * Final, so it is fixed at construction: the Mission constructor sets it to null, and the
     * header constructor sets only this field.
     */
    public final String headerName;
    public String bckey;
    public String missionPlanId;
    public String name;
    public String description;
    public String createdByKey;
    public String wallName;
    public String roomId;
    public boolean isOpen;
    public MissionStatsI missionStats;
    public Date start;
    public Date end;
    public String wallId;
    public List<String>  suggestedTags;
    public Date createdOn;

    /**
     * Reads both MissionStats values once, in the constructor, so they are held as fields rather
     * than read through the Realm object.
     */
    public static class MissionStatsI {
        public final Date missionCompletedDate;
        public final int missionCompletedCount;

        public MissionStatsI(MissionStats stats) {
            this.missionCompletedDate = stats.getMissionCompletedDate();
            this.missionCompletedCount = stats.getMissionCompletedCount();
        }

    }


    public MissionI(String bckey, String missionPlanId, String name, String description, String createdByKey, String wallName, String roomId, boolean isOpen, MissionStatsI missionStats, Date start, Date end, String wallId, List<String> suggestedTags, Date createdOn, String headerName) {
        this.bckey = bckey;
        this.missionPlanId = missionPlanId;
        this.name = name;
        this.description = description;
        this.createdByKey = createdByKey;
        this.wallName = wallName;
        this.roomId = roomId;
        this.isOpen = isOpen;
        this.missionStats = missionStats;
        this.start = start;
        this.end = end;
        this.wallId = wallId;
        this.suggestedTags = suggestedTags;
        this.createdOn = createdOn;
        this.headerName = headerName;
    }

    public MissionI(Mission mission) {
        this.bckey = mission.getBckey();
        this.missionPlanId = mission.getMissionPlanId();
        this.name = mission.getName();
        this.description = mission.getDescription();
        this.createdByKey = mission.getCreatedByKey();
        this.wallName = mission.getWallName();
        this.roomId = mission.getRoomId();
        this.isOpen = mission.isOpen();
        this.missionStats = new MissionStatsI(mission.getMissionStats());
        this.start = mission.getStart();
        this.end = mission.getEnd();
        this.wallId = mission.getWallId();
        this.suggestedTags = getStringTags(mission.getSuggestedTags());
        this.createdOn = mission.getCreatedOn();
        this.headerName = null;
    }

    public MissionI(String headerName) {
        this.headerName = headerName;
    }

    /**
     * Returns null when bckey is null, as on a header entry, or when no stored Mission has that
     * bckey; otherwise it returns the first match from the default Realm instance.
     */
    public Mission getMission(){
        Mission newObject = null;
        if(bckey != null) {
            Realm realm = Realm.getDefaultInstance();
            newObject = realm.where(Mission.class)
                    .equalTo("bckey", bckey)
                    .findFirst();
        }
        return newObject;
    }

    /**
     * A completed count of 1 or more counts as completed; a count of 0 gives false.
     */
    public boolean isCompleted() {
        return this.missionStats.missionCompletedCount > 0;
    }

    public String getDaysUntil() {
        if (this.end != null) {
            // convert truncates toward zero. With 36 hours left, days is 1 and the text is "1 day
            // left". With 23 hours left the text is "Less than 1 day left", and with an end date
            // already past it is "Overdue".
            long days = TimeUnit.DAYS.convert(this.end.getTime() - new Date().getTime(), TimeUnit.MILLISECONDS);
            if (days > 0) {
                return (days > 1) ? String.format("%d days left", days) : String.format("%d day left", days);
            }
            return (this.end.getTime() > new Date().getTime()) ? "Less than 1 day left" : "Overdue";
        }
        // Reached only when end is null.
        return "No due date";
    }

    /**
     * Keeps the result order, one MissionI per Mission; an empty result gives an empty list.
     */
    public static List<MissionI> buildFromMissionsList(RealmResults<Mission> missions) {
        List<MissionI> missionList = new ArrayList<MissionI>();
        for (Mission mission: missions) {
            missionList.add(new MissionI(mission));
        }
        return missionList;
    }

    /**
     * Unwraps each RealmString into its string value, in list order.
     */
    private List<String> getStringTags(RealmList<RealmString> realmTags) {
        List<String> tags = new ArrayList<String>();
        for (RealmString realmTag : realmTags) {
            tags.add(realmTag.getStringValue());
        }
        return tags;
    }

}
