/*
 * Lets the user pick where an upload goes, from a tabbed pager of missions and, depending on a
 * launch flag, rooms. Choosing a mission returns its bckey under EXTRA_MISSION with RESULT_OK and
 * closes the screen; choosing a room opens the room detail screen for a result and passes a
 * successful result straight back to the caller. Refresh requests go out through the mission and
 * home bus services, and the matching @Subscribe handlers stop the refresh indicators and, for
 * rooms, hand the fetched list to the pager adapter. A Realm instance opened in onCreate backs the
 * user and mission results and is closed in onDestroy.
 */
package com.dorlazo.mobile.ui.upload;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.base.HasContentView;
import com.dorlazo.mobile.data.api.Meta;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.home.HomeBusService;
import com.dorlazo.mobile.data.api.home.RoomSearchResponse;
import com.dorlazo.mobile.data.api.mission.MissionBusService;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.ui.BaseActivity;
import com.dorlazo.mobile.ui.mission.MissionModule;
import com.dorlazo.mobile.ui.mission.MissionView;
import com.dorlazo.mobile.ui.mission.imp.MissionAdapter;
import com.dorlazo.mobile.ui.mission.imp.MissionFragment;
import com.dorlazo.mobile.ui.room.RoomModule;
import com.dorlazo.mobile.ui.room.room_detail_imp.RoomDetailActivity;
import com.dorlazo.mobile.ui.room.room_imp.RoomAdapter;
import com.dorlazo.mobile.ui.room.room_imp.RoomFragment;
import com.dorlazo.mobile.ui.room.room_imp.SearchAdapter;
import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class UploadDestinationActivity extends BaseActivity<UploadDestinationComponent> implements MissionAdapter.OnMissionClickedListener, RoomAdapter.OnRoomClickedListener, MissionFragment.MissionFragmentListener,
        RoomFragment.RoomFragmentListener, UploadDestinationAdapter.UploadDestinationAdapterListener,
        HasContentView, SearchAdapter.SearchResultListener, MissionView {

    public static final int REQUEST_CODE_DESTINATION_ROOM = 1;
    public static final String EXTRA_MISSION = "EXTRA_MISSION";
    /**
     * Used both as the intent extra key written by buildIntent and as the saved-state key, so the
     * same flag survives recreation.
     */
    private static final String KEY_SHOW_ROOMS = "key::show::rooms";
    private final static int MISSION_LOADER_ID = 1000;

    @Inject MissionBusService missionBusService;
    @Inject HomeBusService homeBusService;
    @Inject @Nullable Community community;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tabs) TabLayout tabs;
    @BindView(R.id.pager) ViewPager pager;

    /**
     * Starts as an empty list, so onRoomFragmentAdded can hand the adapter a non-null list before
     * any room fetch has answered.
     */
    private List<Room> rooms = Collections.emptyList();
    private List<User> users;
    private Realm realm;
    private RealmResults<Mission> missions;
    private UploadDestinationAdapter adapter;
    private boolean showRooms = true;

    private static Intent getIntent(Context context) {
        return new Intent(context, UploadDestinationActivity.class);
    }

    /**
     * Callers start this screen for a result; showRooms travels in the intent and is read back in
     * onCreate.
     */
    public static Intent buildIntent(Context context, boolean showRooms) {
        Intent intent = getIntent(context);
        intent.putExtra(KEY_SHOW_ROOMS, showRooms);
        return intent;
    }

    @Override
    protected UploadDestinationComponent buildComponent() {
        // This activity is passed as every argument of both modules.
        return DaggerUploadDestinationComponent.builder()
                                               .applicationComponent(super.getApplicationComponent())
                                               .missionModule(new MissionModule(this, this, this))
                                               .roomModule(new RoomModule(this, this))
                                               .build();
    }

    @Override
    public void doInjection() {
        getComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The Realm opened here has to stay open while the users and missions results are in use,
        // which is why it is closed only in onDestroy.
        realm = Realm.getDefaultInstance();
        users = realm.where(User.class).findAll();

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();

        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.ic_action_navigation_arrow_back);
        }

        // A fresh launch reads the intent extra, defaulting to true; a recreated activity reads
        // the value that onSaveInstanceState wrote instead.
        if(savedState == null) {
            showRooms = getIntent().getBooleanExtra(KEY_SHOW_ROOMS, true);
        } else {
            showRooms = savedState.getBoolean(KEY_SHOW_ROOMS);
        }

        missions = Mission.getMissions();

        // The pager adapter is built with the live Realm users; missions and rooms reach it later,
        // when each fragment reports that it has been added.
        adapter = new UploadDestinationAdapter(getSupportFragmentManager(), crashReporter, users, this, showRooms);
        pager.setAdapter(adapter);
        tabs.setupWithViewPager(pager);

        // Core product communities start on the second tab
        if (community != null && community.isCoreProduct()) {
            pager.setCurrentItem(1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the room detail request is relayed, with its data
        // unchanged; any other result leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_DESTINATION_ROOM) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onMissionClicked(Mission mission) {
        // The mission is returned by its bckey in the result intent, not as an object.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_MISSION, mission.getBckey());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes before Realm.getDefaultInstance ran, and
        // clearing the field prevents a second close.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_SHOW_ROOMS, showRooms);
    }

    @Override
    public void onRoomClicked(Room room) {
        startActivityForResult(RoomDetailActivity.buildCaptureDestinationIntent(this, room.getBckey()), REQUEST_CODE_DESTINATION_ROOM);
    }

    @Override
    public void onRefresh() {
        // Both refreshes scope the request to the active community id read from shared
        // preferences; the answers arrive later through the @Subscribe handlers below.
        missionBusService.findMissions(new MissionBusService.FindMissionRequest(Community.getActiveCommunityId(sharedPreferences)));
    }

    @Override
    public void onRoomRefresh() {
        homeBusService.findRooms(new HomeBusService.FindRoomsRequest(Community.getActiveCommunityId(sharedPreferences)));
    }

    @Override
    public void onMissionFragmentAdded() {
        // Passes the same live Realm results that onCreate loaded, so no new query is made when
        // the fragment appears.
        adapter.setMissions(missions);
    }

    @Override
    public void onRoomFragmentAdded() {
        adapter.setRooms(rooms);
    }

    @Subscribe
    public void findMissionResponse(MissionBusService.FindMissionResponse response) {
        // The response content is not read; it only ends the mission refresh indicator.
        adapter.onMissionSwipeRefreshComplete();
    }

    @Subscribe
    public void findRoomsResponse(HomeBusService.FindRoomsResponse response) {
        adapter.onRoomSwipeRefreshComplete();

        // The refresh indicator is stopped first, then the fetched rooms are kept and handed to
        // the adapter. A failed fetch keeps the rooms fetched before.
        if (response.rooms != null) {
            rooms = response.rooms;
        }
        adapter.setRooms(rooms);
    }

    /**
     * This override and the others below it are left empty, so search results, paging, badges,
     * community and refresh callbacks have no effect on this screen.
     */
    @Override
    public void init() {

    }

    @Override
    public int contentView() {
        return R.layout.activity_upload_destination;
    }

    @Override
    public void onSearchResultSelected(RoomSearchResponse.RoomResult room) {

    }

    @Override
    public void setProduct(boolean isProduct) {

    }

    @Override
    public void onLearnMoreClicked() {

    }

    @Override
    public void onPage(int position) {

    }

    @Override
    public void showMissions(RealmResults<Mission> missions) {

    }

    @Override
    public void showUploadsBadge(int size) {

    }

    @Override
    public void showCommunity(@NonNull Community community) {

    }

    @Override
    public void setPagingMeta(@NonNull Meta meta) {

    }

    @Override
    public void showRefreshing() {

    }

    @Override
    public void stopRefreshing() {

    }
}
