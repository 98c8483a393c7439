/*
 * Holds the rows shown by WallDestinationAdapter and flattens activities and walls into them. Each
 * private constructor sets layoutRes to the layout its row needs. The adapter uses that value as
 * its view type, so the layout set here must match a case in the adapter's onCreateViewHolder.
 */
package com.dorlazo.mobile.ui.upload;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.Activity;
import com.dorlazo.mobile.data.api.composites.Wall;
import com.dorlazo.mobile.util.Strings;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class WallDestinationItem {

    public String description;
    public String headerName;
    public Activity activity;
    public Wall wall;
    public boolean isAddWall;
    public int layoutRes;

    private WallDestinationItem(String headerName) {
        this.headerName = headerName;
        this.layoutRes = R.layout.destination_wall_header_item;
    }

    private WallDestinationItem(Wall wall) {
        this.wall = wall;
        this.layoutRes = R.layout.destination_wall_item;
    }

    private WallDestinationItem() {
        isAddWall = true;
        this.layoutRes = R.layout.row_new_wall_item;
    }

    private WallDestinationItem(String headerName, String description, Activity activity, Wall wall, boolean isAddWall, int layoutRes) {
        this.headerName = headerName;
        this.description = description;
        this.activity = activity;
        this.wall = wall;
        this.isAddWall = isAddWall;
        this.layoutRes = layoutRes;
    }

    private static WallDestinationItem buildHeader(@NonNull String headerName) {
        return new WallDestinationItem(headerName);
    }

    private static WallDestinationItem buildWallItem(@NonNull Wall wall) {
        return new WallDestinationItem(wall);
    }

    private static WallDestinationItem buildDescriptionItem(@NonNull String description) {
        return new WallDestinationItem(null, description, null, null, false, R.layout.destination_description);
    }

    /**
     * Groups walls under their activity. For each activity it adds a header, then a description
     * row only when the description is non-empty, then every wall whose activity id equals the
     * activity's bckey, in the walls' order. For example, activity A with a description and
     * activity B without, plus wall w1 of A and wall w2 of B, give: header A, description A, w1,
     * header B, w2. A wall that matches no activity is left out, and the walls are scanned again
     * for each activity.
     */
    static List<WallDestinationItem> buildList(RealmResults<Activity> activities, RealmResults<Wall> walls) {
        ArrayList<WallDestinationItem> items = new ArrayList<>();

        for (Activity activity : activities) {
            items.add(WallDestinationItem.buildHeader(activity.getName()));
            if (!Strings.isNullOrEmpty(activity.getDescription())) {
                items.add(WallDestinationItem.buildDescriptionItem(activity.getDescription()));
            }
            for (int i = 0; i < walls.size(); i++) {
                Wall wall = walls.get(i);
                if (wall.getActivityId().equals(activity.getBckey())) {
                    items.add(WallDestinationItem.buildWallItem(wall));
                }
            }
        }

        return items;
    }


}
