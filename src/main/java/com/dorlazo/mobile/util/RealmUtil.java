/*
 * Helpers that check RealmResults for content and copy query results of several model types into
 * new RealmLists.
 */
package com.dorlazo.mobile.util;

import com.dorlazo.mobile.data.api.composites.Activity;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.Wall;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.data.realm.model.Mission;

import io.realm.RealmList;
import io.realm.RealmResults;

public class RealmUtil {
    public static final String BCKEY = "bckey";
    public static final String PARENT = "parent";

    /**
     * False for both a null and an empty result set, so callers can test either case in one call.
     */
    public static boolean notNullOrEmpty(RealmResults realmList) {
        return realmList != null && !realmList.isEmpty();
    }

    /**
     * Builds a new unmanaged RealmList and adds each result in query order; the other converters
     * do the same with addAll.
     */
    public static RealmList<WallItem> fromResultsToList(RealmResults<WallItem> results) {
        // Declared raw, so the add calls are unchecked; the list is still returned as
        // RealmList<WallItem>.
        RealmList answer = new RealmList<WallItem>();

        for (WallItem result : results) {
            answer.add(result);
        }

        return answer;
    }


    public static RealmList<Room> fromRoomResultsToList(RealmResults<Room> results) {
        RealmList<Room> answer = new RealmList<Room>();
        answer.addAll(results);

        return answer;
    }

    public static RealmList<Mission> fromMissionsResults(RealmResults<Mission> results) {
        RealmList<Mission> answer = new RealmList<>();
        answer.addAll(results);

        return answer;
    }

    public static RealmList<Activity> fromActivityResults(RealmResults<Activity> results) {
        RealmList<Activity> answer = new RealmList<>();
        answer.addAll(results);

        return answer;
    }

    public static RealmList<Wall> fromWallResults(RealmResults<Wall> results) {
        RealmList<Wall> answer = new RealmList<>();
        answer.addAll(results);

        return answer;
    }
}
