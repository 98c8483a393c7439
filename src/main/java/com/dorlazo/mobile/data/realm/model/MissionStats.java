/*
 * Realm-stored completion stats nested inside a Mission, also parcelable through Parceler's bean
 * mode by way of its getters and setters.
 */
package com.dorlazo.mobile.data.realm.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dorlazo_mobile_data_realm_model_MissionStatsRealmProxy;

import java.util.Date;

import org.parceler.Parcel;

/**
 * Listing the Realm proxy class lets managed instances, which are proxy subclasses, use the same
 * parcel wrapper.
 */
@Parcel(analyze = MissionStats.class, implementations = com_dorlazo_mobile_data_realm_model_MissionStatsRealmProxy.class, value = Parcel.Serialization.BEAN)
public class MissionStats extends RealmObject {

    @SerializedName("mission_completed_on")
    private Date missionCompletedDate;

    public Date getMissionCompletedDate() {
        return missionCompletedDate;
    }

    public void setMissionCompletedDate(Date missionCompletedDate) {
        this.missionCompletedDate = missionCompletedDate;
    }

    public int getMissionCompletedCount() {
        return missionCompletedCount;
    }

    public void setMissionCompletedCount(int missionCompletedCount) {
        this.missionCompletedCount = missionCompletedCount;
    }

    /**
     * Mission's queries refer to this field by the name missionCompletedCount, so renaming it
     * breaks them at run time; zero means incomplete.
     */
    @SerializedName("mission_completed_count")
    private int missionCompletedCount;

}
