/*
 * Declares the home screen operations a presenter drives: setting up the lists and bottom
 * navigation, filling each section, toggling the refresh spinner and routing to terms, push
 * registration, deeplinks and shortcuts. Room, mission and upload sections take live RealmResults,
 * while recent rooms arrive as a plain list.
 */
package com.dorlazo.mobile.ui.home;

import com.dorlazo.mobile.app.base.mvp.View;
import com.dorlazo.mobile.data.api.Meta;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.data.api.home.RoomSearchResponse;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.realm.model.Mission;

import io.realm.OrderedCollectionChangeSet;
import io.realm.RealmResults;

import java.util.List;

/**
 * Calls the home presenter makes back into the home screen.
 */
public interface HomeView extends View {

    void showCommunityLogo(String logoUrl);

    void showRoomListingButton(RealmResults<Room> rooms);

    void initRecyclers();

    void initBottomNav();

    void maybeShowTOS(Community community);

    void registerPush(Community community);

    void dispatchSavedDeeplink(String url);

    void goToShortcut(String shortcut);

    void showFeaturedRooms(RealmResults<Room> rooms);

    void showYourRooms(RealmResults<Room> rooms);

    void showRefreshing();

    void hideRefreshing();

    void showRecentRooms(List<RoomSearchResponse.RoomResult> rooms);

    void showUploadsBadgeCount(int count);

    void showMissions(RealmResults<Mission> missions);

    /**
     * HomeActivity keeps this for the missions badge and saves it across configuration changes.
     */
    void savePagingMeta(Meta meta);

    /**
     * changeSet is null on the first delivery of the results.
     */
    void showRecentUploads(RealmResults<WallItem> recentUploads, OrderedCollectionChangeSet changeSet);
}
