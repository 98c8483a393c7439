/*
 * View contract for the room screen: it toggles a refresh indicator, shows rooms, and switches
 * between a rooms adapter and a search-results adapter, with separate empty and failure states.
 */
package com.dorlazo.mobile.ui.room;

import com.dorlazo.mobile.app.base.mvp.RefreshView;
import com.dorlazo.mobile.app.base.mvp.View;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.home.RoomSearchResponse;

import io.realm.RealmList;

import java.util.List;

public interface RoomView extends View, RefreshView {

    void init();

    void showRefreshing();

    void stopRefreshing();

    void showRooms(RealmList<Room> rooms);

    void showSearchAdapter();

    void showRoomsAdapter();

    void showSearchResults(List<RoomSearchResponse.RoomResult> rooms);

    void showSearchResultsEmpty();

    void showSearchResultFail();
}
