package com.dorlazo.mobile.data.api.room;

import com.dorlazo.mobile.data.api.composites.Activity;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.composites.Wall;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

/**
 * Wraps the activities, walls and users of a room
 */
public class RoomWrapper {

    /** Array of activity entries belonging to a room */
    @SerializedName("activities")
    public final RealmList<Activity> activities;

    /** Array of available walls within a room */
    @SerializedName("walls")
    public final RealmList<Wall> walls;

    /** Array of users in a room */
    @SerializedName("users")
    public final RealmList<User> users;

    /**
     * Keeps the given lists as they are, without copying, so later changes to those lists show
     * through this wrapper.
     */
    public RoomWrapper(RealmList<Activity> activities, RealmList<Wall> walls, RealmList<User> users) {
        this.activities = activities;
        this.walls = walls;
        this.users = users;
    }
}
