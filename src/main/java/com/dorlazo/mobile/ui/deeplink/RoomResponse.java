/*
 * Holds the rooms and users lists that Gson maps from the "rooms" and "users" JSON keys.
 */
package com.dorlazo.mobile.ui.deeplink;

import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.User;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class RoomResponse {
  @SerializedName("rooms")
  public final RealmList<Room> rooms;
  @SerializedName("users")
  public final RealmList<User> users;

  public RoomResponse(RealmList<Room> rooms, RealmList<User> users) {
    this.rooms = rooms;
    this.users = users;
  }

  /**
   * Returns the first room in the list, so the response must contain at least one room.
   */
  public Room getRoom() {
    return rooms.first();
  }
}
