/*
 * Gson model of a mission response: the data object carries the missions under the "mission" key
 * and the related users, and result holds the status string that isSuccessful checks.
 */
package com.dorlazo.mobile.data.api.mission.model;

import com.dorlazo.mobile.data.api.Meta;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class MissionWrapper {

    public static final String SUCCESS = "success";

    public static class MissionData {
        @SerializedName("mission")
        final public RealmList<Mission> missions;
        @SerializedName("users")
        final public RealmList<User> users;

        public MissionData(RealmList<Mission> missions, RealmList<User> users) {
            this.missions = missions;
            this.users = users;
        }

    }

    @SerializedName(value = "meta")
    public Meta meta;
    @SerializedName(value = "data")
    final public MissionData data;
    @SerializedName(value = "result")
    final public String result;

    public MissionWrapper(MissionData data, String result) {
        this.data = data;
        this.result = result;
    }

    /**
     * Both getters read through data, so they expect it to be set.
     */
    public RealmList<Mission> getMissions() {
        return data.missions;
    }

    public  RealmList<User> getUsers() {
        return data.users;
    }

    /**
     * Case-insensitive, so "Success" or "SUCCESS" pass; a null or any other result gives false.
     */
    public boolean isSuccessful() {
        return SUCCESS.equalsIgnoreCase(result);
    }

}
