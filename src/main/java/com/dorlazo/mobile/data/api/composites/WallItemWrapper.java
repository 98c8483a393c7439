/*
 * Holds the Gson result for a JSON object whose "wallitems" array becomes a RealmList of WallItem
 * objects, which callers can then read or store.
 */
package com.dorlazo.mobile.data.api.composites;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class WallItemWrapper {

    @SerializedName("wallitems")
    private RealmList<WallItem> wallItems;

    public WallItemWrapper() {}

    public RealmList<WallItem> getWallItems() {
        return wallItems;
    }

    public void setWallItems(RealmList<WallItem> wallItems) {
        this.wallItems = wallItems;
    }
}
