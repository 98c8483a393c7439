/*
 * A list row that is either a section header or a mission; whichever field the constructor leaves
 * unset stays null.
 */
package com.dorlazo.mobile.ui;

import com.dorlazo.mobile.data.realm.model.Mission;

public class ListItem<T> {
    public String headerName;
    public Mission mission;

    public ListItem(String name){
        headerName = name;
    }

    public ListItem(Mission missionItem) {
        mission = missionItem;
    }
}
