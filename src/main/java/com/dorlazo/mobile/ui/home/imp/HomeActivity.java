/*
 * Implements HomeView for HomePresenter and forwards every lifecycle step to it; the presenter
 * calls back to fill the home list. The rows live in homeItems at fixed HomeItem positions.
 * initRecyclers seeds them with empty sections, and each show method replaces one slot and asks
 * HomeAdapter to refresh that position. Recent uploads go to the adapter separately, after the
 * fixed rows. Clicks from the adapters and the bottom navigation start the room, mission, asset
 * and feature screens.
 */
package com.dorlazo.mobile.ui.home.imp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akiniyalocts.minor.MinorLayout;
import com.akiniyalocts.minor.MinorView;
import com.birbit.android.jobqueue.JobManager;
import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.Meta;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.data.api.home.FCMRegistrationJob;
import com.dorlazo.mobile.data.api.home.RoomSearchResponse;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.databinding.HomeActivityBinding;
import com.dorlazo.mobile.ui.AnimationUtil;
import com.dorlazo.mobile.ui.BaseActivity;
import com.dorlazo.mobile.ui.BottomNavigation;
import com.dorlazo.mobile.ui.DeviceInfo;
import com.dorlazo.mobile.ui.capture.CaptureActivity;
import com.dorlazo.mobile.ui.deeplink.imp.LinkActivity;
import com.dorlazo.mobile.ui.home.DaggerHomeComponent;
import com.dorlazo.mobile.ui.home.DrawerAdapter;
import com.dorlazo.mobile.ui.home.HomeComponent;
import com.dorlazo.mobile.ui.home.HomeModule;
import com.dorlazo.mobile.ui.home.HomePresenter;
import com.dorlazo.mobile.ui.home.HomeView;
import com.dorlazo.mobile.ui.home.adapter.HomeAdapter;
import com.dorlazo.mobile.ui.home.adapter.HomeRoomAdapter;
import com.dorlazo.mobile.ui.home.adapter.RecentRoomAdapter;
import com.dorlazo.mobile.ui.home.adapter.RecentUploadAdapter;
import com.dorlazo.mobile.ui.home.adapter.viewmodel.HomeItem;
import com.dorlazo.mobile.ui.home.adapter.viewmodel.RecentRoomItem;
import com.dorlazo.mobile.ui.home.adapter.viewmodel.RoomItem;
import com.dorlazo.mobile.ui.mission.detail_imp.MissionDetailActivity;
import com.dorlazo.mobile.ui.room.room_detail_imp.RoomDetailActivity;
import com.dorlazo.mobile.ui.tos_privacy.TermsAndPrivacyActivity;
import com.dorlazo.mobile.ui.wall.AssetDetailActivity;
import com.dorlazo.mobile.util.imprint.Imprint;
import com.squareup.picasso.Picasso;

import io.realm.OrderedCollectionChangeSet;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Home screen: featured rooms, recent rooms, the next mission, your rooms and your recent uploads
 * in one list, with pull to refresh and the bottom navigation.
 */
public class HomeActivity extends BaseActivity<HomeComponent>
        implements HomeView,
                   HomeAdapter.HomeAdapterListener,
                   HomeRoomAdapter.OnHomeRoomClickedListener,
                   RecentRoomAdapter.OnRoomPageClickedListener,
                   RecentUploadAdapter.RecentUploadItemClickListener,
                   BottomNavigation.NavigationListener,
                   SwipeRefreshLayout.OnRefreshListener {

    /**
     * Extra that carries the community as a Parceler-wrapped Parcelable.
     */
    private static final String EXTRA_COMMUNITY = "EXTRA_COMMUNITY";
    /**
     * Extra for the deeplink string, set by buildIntentWithDeeplink.
     */
    private static final String EXTRA_DEEPLINK = "key::deeplink";

    @Inject
    Picasso picasso;
    @Inject
    HomeAdapter homeAdapter;
    @Inject
    DeviceInfo deviceInfo;
    @Inject
    SignInBusService signInBusService;
    @Inject
    Imprint imprint;
    @Inject
    HomePresenter homePresenter;
    @Inject
    JobManager jobManager;

    @BindView(R.id.minor_layout)
    MinorLayout minorLayout;
    /**
     * In this order: home, upload, missions, capture, account.
     */
    @BindViews({R.id.minor_home, R.id.minor_upload, R.id.minor_missions, R.id.minor_capture, R.id.minor_account})
    List<MinorView> minorViews;

    /**
     * Assigned in onCreate; every view access below goes through it.
     */
    private HomeActivityBinding binding;
    /**
     * Opened in onCreate and closed in onDestroy; showMissions hands it to
     * Mission.getFirstIncompleteMission.
     */
    private Realm realm;
    /**
     * Latest paging info from savePagingMeta, restored from saved state in onCreate and written
     * back in onSaveInstanceState. Only its hasMore flag is read here, to pick the missions badge.
     */
    private Meta pagingMeta;

    /**
     * The fixed rows of the home list, by HomeItem.POSITION_*; recent uploads follow them.
     */
    private final List<HomeItem> homeItems = new ArrayList<>();

    public static Intent buildIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    public static Intent buildIntent(Context context, Community community) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_COMMUNITY, Parcels.wrap(community));
        return intent;
    }

    /**
     * The flags start a new task and clear the old one, so home becomes the root and nothing stays
     * beneath it on the back stack.
     */
    public static Intent buildIntentWithClearFlags(Context context, Community community) {
        Intent intent = buildIntent(context, community);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Builds on the clearing intent, so a launch with a deeplink also starts a fresh task.
     */
    public static Intent buildIntentWithDeeplink(Context context, Community community, String deeplink) {
        Intent intent = buildIntentWithClearFlags(context, community);
        intent.putExtra(EXTRA_DEEPLINK, deeplink);
        return intent;
    }

    @Override
    protected HomeComponent buildComponent() {
        // The component combines the application-wide objects with a HomeModule built around this
        // activity.
        return DaggerHomeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .homeModule(new HomeModule(this))
                .build();
    }

    @Override
    public void doInjection() {
        getComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding and ButterKnife must be set up before init and the presenter's onCreate,
        // because both reach views such as the toolbar, the list and minorViews.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();

        // Restored before the presenter starts, so the first showMissions call can already see
        // hasMore.
        if (savedInstanceState != null) {
            Parcelable parcelable = savedInstanceState.getParcelable(Meta.PARCEL_KEY);
            pagingMeta = Parcels.unwrap(parcelable);
        }

        init();
        homePresenter.onCreate(savedInstanceState, getIntent());
    }

    @Override
    public void init() {
        setSupportActionBar(binding.toolbar);
        // Clears the title text; the community logo is shown in toolbarImageView instead.
        getSupportActionBar().setTitle(null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        homePresenter.onStart();
        // Attached on start and detached in onStop before the presenter's own onStop, so live
        // updates reach the screen only while it is visible.
        homePresenter.onAttachChangeListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        homePresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        homePresenter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        homePresenter.onDetachChangeListener();
        homePresenter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        homePresenter.onDestroy();
        // Balances the getDefaultInstance call in onCreate; each Realm instance that is opened has
        // to be closed.
        realm.close();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written only once meta has arrived, so a restore before any paging has no entry under
        // this key.
        if (pagingMeta != null) {
            outState.putParcelable(Meta.PARCEL_KEY, Parcels.wrap(pagingMeta));
        }
        homePresenter.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The terms screen stored the accepted community; keep using the same copy here.
        if (requestCode == TermsAndPrivacyActivity.REQUEST_CODE_ACCEPT_TERMS && resultCode == RESULT_OK) {
            // Only an accepted result updates the community; a cancelled terms screen changes
            // nothing here.
            homePresenter.updateCommunity(Community.buildAcceptedTOSCommunity(homePresenter.community()));
        }
    }

    @Override
    public void onBackPressed() {
        // Home is a top level screen: leave the app instead of stepping back.
        finishAffinity();
    }

    @Override
    public void showCommunityLogo(String logoUrl) {
        if (!TextUtils.isEmpty(logoUrl)) {
            // A null or empty url leaves the toolbar image as it was.
            picasso.load(logoUrl).into(binding.toolbarImageView);
        }
    }

    @Override
    public void showRoomListingButton(RealmResults<Room> rooms) {
        // The room list button reads these results through data binding.
        binding.setRooms(rooms);
    }

    @Override
    public void initRecyclers() {
        // The show methods call set at the HomeItem POSITION constants, so this add order has to
        // match them. Clearing first keeps the indexes right if this runs again.
        homeItems.clear();
        // Sections start with null room lists until the presenter delivers results.
        homeItems.add(HomeItem.Companion.buildFeaturedRoomsSection(new RoomItem(null, true, getString(R.string.featured_rooms_label))));
        homeItems.add(HomeItem.Companion.buildRecentRoomsSection(new RecentRoomItem(null, getString(R.string.recent_rooms_label))));
        homeItems.add(HomeItem.Companion.buildNextMissionSectionCore(null));
        homeItems.add(HomeItem.Companion.buildYourRoomsSection(new RoomItem(null, false, getString(R.string.your_rooms_label))));
        // The uploads header shows once there are recent uploads.
        homeItems.add(HomeItem.Companion.buildEmptyHeaderSection());

        binding.homeList.setLayoutManager(new LinearLayoutManager(this));
        binding.homeList.setAdapter(homeAdapter);
        // The first update sends the whole list; later calls pass a position so that only one row
        // refreshes.
        homeAdapter.updateHomeItems(homeItems);

        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initBottomNav() {
        new BottomNavigation(this)
                .init(minorViews)
                .withSelectedView(minorViews.get(0));
    }

    @Override
    public void maybeShowTOS(Community community) {
        // Only a new policy opens the terms screen; its result comes back through
        // onActivityResult.
        if (community.isPolicyNew()) {
            startActivityForResult(TermsAndPrivacyActivity.Companion.buildCommunityAcceptanceIntent(this, community),
                    TermsAndPrivacyActivity.REQUEST_CODE_ACCEPT_TERMS);
        }
    }

    @Override
    public void registerPush(Community community) {
        // addJobInBackground returns without waiting, so registration never blocks this screen.
        jobManager.addJobInBackground(new FCMRegistrationJob(community));
    }

    @Override
    public void dispatchSavedDeeplink(String url) {
        startActivity(LinkActivity.buildIntent(this, url));
    }

    @Override
    public void goToShortcut(String shortcut) {
        startActivity(CaptureActivity.buildIntentWithShortcut(this, shortcut));
    }

    @Override
    public void showFeaturedRooms(RealmResults<Room> rooms) {
        int position = HomeItem.Companion.getPOSITION_FEATURED_ROOMS();
        // Replaces only the featured slot and refreshes that one position, keeping the label and
        // featured flag used in initRecyclers.
        homeItems.set(position, HomeItem.Companion.buildFeaturedRoomsSection(
                new RoomItem(rooms, true, getString(R.string.featured_rooms_label))));
        homeAdapter.updateHomeItems(homeItems, position);
    }

    @Override
    public void showYourRooms(RealmResults<Room> rooms) {
        int position = HomeItem.Companion.getPOSITION_YOUR_ROOMS();
        // Same pattern for the your rooms slot, with the featured flag false.
        homeItems.set(position, HomeItem.Companion.buildYourRoomsSection(
                new RoomItem(rooms, false, getString(R.string.your_rooms_label))));
        homeAdapter.updateHomeItems(homeItems, position);
    }

    @Override
    public void showRecentRooms(List<RoomSearchResponse.RoomResult> rooms) {
        int position = HomeItem.Companion.getPOSITION_RECENT_ROOMS();
        // Same pattern for recent rooms, built from the plain search results.
        homeItems.set(position, HomeItem.Companion.buildRecentRoomsSection(
                new RecentRoomItem(rooms, getString(R.string.recent_rooms_label))));
        homeAdapter.updateHomeItems(homeItems, position);
    }

    @Override
    public void showRefreshing() {
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showUploadsBadgeCount(int count) {
        // Index 1 is the upload tab; a count of zero or less clears its badge.
        if (count > 0) {
            minorViews.get(1).addNotification(count);
        } else {
            minorViews.get(1).clearNotification();
        }
    }

    /**
     * The newest incomplete mission is shown as the next one. A core community has no missions, so
     * its row stays empty. The missions badge follows the rule of the missions screen.
     */
    @Override
    public void showMissions(RealmResults<Mission> missions) {
        Mission next = Mission.getFirstIncompleteMission(realm, missions);
        Community community = homePresenter.community();
        int position = HomeItem.Companion.getPOSITION_NEXT_MISSION();
        // A null community takes the regular path whenever a mission exists.
        if (next == null || (community != null && community.isCoreProduct())) {
            homeItems.set(position, HomeItem.Companion.buildNextMissionSectionCore(next));
        } else {
            homeItems.set(position, HomeItem.Companion.buildNextMissionSection(next));
        }
        homeAdapter.updateHomeItems(homeItems, position);

        // Index 2 is the missions tab.
        MinorView missionsView = minorViews.get(2);
        int count = Mission.getIncompleteMissionCount(missions);
        // For example, 12 incomplete missions show 12, and 30 or more show "30+". A count of 0
        // with more pages on the server (hasMore) also shows "30+", while 0 with no more pages
        // clears the badge.
        if (count < 30 && count > 0) {
            missionsView.addNotification(count);
        } else if (count >= 30 || (pagingMeta != null && pagingMeta.hasMore)) {
            missionsView.addNotification("30+");
        } else {
            missionsView.clearNotification();
        }
    }

    @Override
    public void savePagingMeta(Meta meta) {
        pagingMeta = meta;
    }

    @Override
    public void showRecentUploads(RealmResults<WallItem> recentUploads, OrderedCollectionChangeSet changeSet) {
        int position = HomeItem.Companion.getPOSITION_RECENT_UPLOADS_HEADER();
        // Swaps the empty placeholder for the labelled header on the first non-empty delivery. The
        // adapter type check stops it being rebuilt on later changes, and once set it stays even
        // if the uploads empty out.
        if (recentUploads != null && !recentUploads.isEmpty()
                && homeItems.get(position).getAdapterType() != HomeItem.Companion.getROW_HEADER()) {
            homeItems.set(position, HomeItem.Companion.buildHeaderSection(getString(R.string.recent_uploads_label)));
            homeAdapter.updateHomeItems(homeItems, position);
        }
        // Runs on every delivery, even an empty one, so the adapter can apply the change set to
        // the upload rows after the fixed ones.
        homeAdapter.updateRecentUploadHomeItems(recentUploads, changeSet);
    }

    @Override
    public void onRefresh() {
        // The spinner stays visible until hideRefreshing is called.
        homePresenter.refresh();
    }

    @OnClick(R.id.menu_room)
    public void onShowRoomList() {
        // Opens the room list for the presenter's current community, with the default enter
        // animation.
        startActivity(DrawerAdapter.Feature.ROOM.getIntent(this, homePresenter.community()));
        AnimationUtil.useDefaultEnterAnimation(this);
    }

    @Override
    public void onHomeRoomClicked(Room room) {
        // Both room types open the same detail screen, keyed by bckey.
        startActivity(RoomDetailActivity.buildIntent(this, room.getBckey()));
    }

    @Override
    public void onRoomPageClicked(RoomSearchResponse.RoomResult room) {
        startActivity(RoomDetailActivity.buildIntent(this, room.bckey));
    }

    @Override
    public void onMissionClicked(Mission mission) {
        startActivity(MissionDetailActivity.buildIntent(this, mission.getBckey()));
    }

    @Override
    public void onWallItemClicked(WallItem wallItem) {
        // Wall items in the home list open the same way as recent uploads.
        onRecentUploadItemClicked(wallItem);
    }

    @Override
    public void onRecentUploadItemClicked(WallItem wallItem) {
        startActivity(AssetDetailActivity.buildIntent(this, wallItem.getBckey(), wallItem.isComposite()));
    }

    /**
     * Home is already showing, so selecting its tab does nothing.
     */
    @Override
    public void onHomeSelected() {
    }

    @Override
    public void onMissionsSelected() {
        startActivity(DrawerAdapter.Feature.MISSION.getIntent(this, homePresenter.community()));
        AnimationUtil.useDefaultEnterAnimation(this);
    }

    @Override
    public void onCaptureSelected() {
        // Unlike the other tabs, capture opens without the community and without the enter
        // animation.
        startActivity(CaptureActivity.buildIntent(this));
    }

    @Override
    public void onUploadsSelected() {
        startActivity(DrawerAdapter.Feature.UPLOAD.getIntent(this, homePresenter.community()));
        AnimationUtil.useDefaultEnterAnimation(this);
    }

    @Override
    public void onAccountSelected() {
        startActivity(DrawerAdapter.Feature.SETTING.getIntent(this, homePresenter.community()));
        AnimationUtil.useDefaultEnterAnimation(this);
    }
}
