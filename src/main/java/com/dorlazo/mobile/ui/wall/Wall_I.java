package com.dorlazo.mobile.ui.wall;

import com.dorlazo.mobile.data.api.composites.Stats;
import com.dorlazo.mobile.data.api.composites.Wall;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Wall_I is an interim data structure designed to provide a place to hold some meta information about
 * Wall object while that object is operating in Ui space. It provides a place to hold the freshly queried
 * Wall (on dispatch to the adapter) and provides a means of re-querying for that wall while it operates
 * in adapter space.
 */
public class Wall_I {
    public final Wall wall;
    public final String bckey;
    public final String name;
    public final String activityId;
    public final String logoName;
    public final Stats_I stats;
    public final String description;
    public final int order;
    public final String room;

    public Wall_I(Wall wall, String bckey, String name, String activityId, String logoName, String description, int order, String room) {
        this.wall = wall;
        this.bckey = bckey;
        this.name = name;
        this.activityId = activityId;
        this.logoName = logoName;
        // The stats are copied now, so the wall and its stats must be non-null when this object is
        // built.
        this.stats = Stats_I.create(wall.getStats(), bckey);
        this.description = description;
        this.order = order;
        this.room = room;
    }

    /**
     * Tries to get the wall that this object was created with - if that wall is invalid, does a query for one with
     * a matching bckey on the underlying realm. If that doesn't work we give up and this returns null.
     */
    public Wall getSafeWall() {
        // A wall that was deleted, or whose realm is closed, reports isValid() false. In that case
        // the wall is found again by the bckey copied at construction.
        if (wall != null && wall.isValid()) {
            return wall;
        }

        Realm realm = Realm.getDefaultInstance();
        // If several walls share the bckey the first is used. An empty result returns null.
        RealmResults<Wall> freshResult = realm.where(Wall.class).equalTo("bckey", bckey).findAll();
        if (!freshResult.isEmpty()) {
            return freshResult.first();
        }
        return null;
    }

    public static Wall_I create(Wall wall) {
        // Fields are copied eagerly so they stay readable after the managed wall becomes invalid.
        return new Wall_I(wall, wall.getBckey(), wall.getName(), wall.getActivityId(), wall.getLogoName(), wall.getDescription(), wall.getOrder(), wall.getRoom());
    }

    public static List<Wall_I> toList(List<Wall> wallList) {
        List<Wall_I> wall_I_List = new ArrayList<>();
        // The list must be non-null; each wall in it goes through create().
        for (Wall wall : wallList) {
            wall_I_List.add(create(wall));
        }
        return wall_I_List;
    }

    public static class Stats_I {
        public final Stats stats;
        public final int wallItemCount;
        public final int roomCount;
        /**
         * Need a way to means of requerying for the Stats record once we get deleted out from under
         * it.
         */
        public final String wallBckey;

        public Stats_I(Stats stats, int wallItemCount, int roomCount, String wallBckey) {
            this.stats = stats;
            this.wallItemCount = wallItemCount;
            this.roomCount = roomCount;
            this.wallBckey = wallBckey;
        }

        /**
         * This is the same fallback as getSafeWall. Stats are reached through the owning wall,
         * found by wallBckey.
         */
        public Stats getSafeStats() {
            if (stats != null && stats.isValid()) {
                return stats;
            }
            Realm realm = Realm.getDefaultInstance();
            Wall freshWall = realm.where(Wall.class).equalTo("bckey", wallBckey).findFirst();
            return freshWall != null ? freshWall.getStats() : null;
        }

        public static Stats_I create(Stats stats, String wallBckey) {
            // The counts are frozen at creation. Later changes to stats do not update
            // wallItemCount or roomCount, though getSafeStats returns live values.
            return new Stats_I(stats, stats.getWallItemCount(), stats.getRoomCount(), wallBckey);
        }

    }

}
