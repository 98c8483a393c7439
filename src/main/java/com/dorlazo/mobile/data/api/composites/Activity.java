/*
 * Stores an activity record in Realm, keyed by its unique bckey, with a name, a description, a
 * room and a numeric order. It also offers a lookup by key and a builder for test data. key()
 * exposes the same bckey that queryUnique matches on, so both identify a record the same way.
 */
package com.dorlazo.mobile.data.api.composites;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Activity extends RealmObject implements Diffable {

    /**
     * Realm primary key, so at most one stored Activity can carry a given bckey; queryUnique and
     * key() both rely on that.
     */
    @PrimaryKey
    private String bckey;
    private String name;
    private String description;
    private int order;

    @SerializedName("room")
    private String room;

    public String getBckey() {
        return bckey;
    }

    public void setBckey(String bckey) {
        this.bckey = bckey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }


    /**
     * Returns the stored Activity whose bckey equals the argument, or null when none exists.
     */
    public static Activity queryUnique(@NonNull Realm realm, @NonNull String bckey) {
        return realm.where(Activity.class).equalTo("bckey", bckey).findFirst();
    }

    @Override
    public String key() {
        return this.getBckey();
    }

    /**
     * Returns an unmanaged instance whose fields are fixed placeholder values except for the bckey
     * passed in.
     */
    public static Activity buildTestActivityFromBckey(@NonNull String bckey) {
        Activity activity = new Activity();
        activity.setBckey(bckey);
        activity.setName("Inserted Activity");
        activity.setRoom("jflS83Shf0ShczkS357S");
        activity.setDescription("Inserted Activity Description");
        activity.setOrder(1000);

        return activity;
    }
}
