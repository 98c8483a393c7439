/*
 * Gson-mapped payload that pairs the "rooms" and "users" JSON arrays as Realm lists. Both fields
 * are set once in the constructor and never reassigned.
 */
package com.dorlazo.mobile.data.api.home.model;

import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.User;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class HomeData {

    @SerializedName("rooms")
    public final RealmList<Room> rooms;

    @SerializedName("users")
    public final RealmList<User> users;

    public HomeData(RealmList<Room> rooms, RealmList<User> users) {
        this.rooms = rooms;
        this.users = users;
    }

}
