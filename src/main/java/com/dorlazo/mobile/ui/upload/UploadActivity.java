/*
 * Shows the active account's upload items for the active community, with a bottom navigation bar
 * across the app's main screens. onCreate resolves the community from saved state or the intent,
 * listens to open missions in Realm to badge the missions tab, and starts a cursor loader. Each
 * load result is passed to the embedded fragment, sets the uploads badge and decides whether the
 * upload-all button shows. Taps and swipes from the fragment's list queue upload jobs, open detail
 * screens, or delete an item while offering an undo snackbar. The completed-items toggle and the
 * community survive recreation through the saved bundle.
 */
package com.dorlazo.mobile.ui.upload;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.OnClick;

import com.akiniyalocts.minor.MinorView;
import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.base.HasTitleToolbar;
import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.composites.Tag;
import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.data.api.signin.model.Account;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.upload.UploadBusService;
import com.dorlazo.mobile.data.api.upload.UploadData;
import com.dorlazo.mobile.data.api.upload.UploadJob;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.ui.AnimationUtil;
import com.dorlazo.mobile.ui.BaseActivity;
import com.dorlazo.mobile.ui.BottomNavigation;
import com.dorlazo.mobile.ui.capture.CaptureActivity;
import com.dorlazo.mobile.ui.home.DrawerAdapter;
import com.dorlazo.mobile.ui.wall.AssetDetailActivity;
import com.birbit.android.jobqueue.JobManager;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class UploadActivity extends BaseActivity<UploadComponent>
        implements BottomNavigation.NavigationListener, UploadAdapter.OnUploadItemClickedListener,
        LoaderManager.LoaderCallbacks<Cursor>, UploadFragment.UploadFragmentListener, HasTitleToolbar,
        RealmChangeListener<RealmResults<Mission>>,
        ConnectivityChangeListener {

    /**
     * Extra key under which buildIntent stores the Parceler-wrapped community.
     */
    private static final String EXTRA_COMMUNITY = "EXTRA_COMMUNITY";
    /**
     * Id of the single loader this activity starts; the same id makes initLoader reuse an existing
     * loader after a configuration change.
     */
    private static final int UPLOAD_ITEM_LOADER_ID = 1000;

    private static final String KEY_SHOW_COMPLETED_UPLOADS = "key::show::completed";
    /**
     * Whether the fragment lists completed items. A fresh start shows them, but a restored bundle
     * without the key yields false.
     */
    private boolean showCompletedUploadItems = true;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_image_view)
    ImageView toolbarImage;
    @BindView(R.id.minor_account)
    MinorView mAccount;
    @BindView(R.id.minor_home)
    MinorView mHome;
    @BindView(R.id.minor_capture)
    MinorView mCapture;
    @BindView(R.id.minor_missions)
    MinorView mMission;
    @BindView(R.id.minor_upload)
    MinorView mUpload;

    @BindView(R.id.upload_all)
    TextView uploadAll;

    @Inject
    UploadBusService uploadBusService;
    @Inject
    Picasso picasso;
    @Inject
    CommunityInteractor communityInteractor;
    @Inject
    JobManager jobManager;

    private Community community;

    private UploadFragment uploadFragment;
    private BottomNavigation navigationListener;
    /**
     * Live open-mission results; this activity listens from onCreate until onDestroy, so every
     * Realm change re-runs onChange.
     */
    private RealmResults<Mission> missions;
    /**
     * Latest list from onLoadFinished, read again by the toggle and by upload-all; it stays null
     * until the first load finishes.
     */
    private List<UploadItem> uploadItems;

    public static Intent buildIntent(Context context, Community community) {
        Intent intent = new Intent(context, UploadActivity.class);
        intent.putExtra(EXTRA_COMMUNITY, Parcels.wrap(community));
        return intent;
    }

    @Override
    protected UploadComponent buildComponent() {
        return DaggerUploadComponent.builder()
                .applicationComponent(getApplicationComponent())
                .uploadModule(new UploadModule(this, this))
                .build();
    }

    @Override
    public void doInjection() {
        getComponent().inject(this);
    }

    @Override
    public int contentView() {
        return R.layout.activity_upload;
    }

    @Override
    public Toolbar toolbar() {
        return toolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state is used on recreation and the intent otherwise; the result may be null,
        // which initToolbar and onSaveInstanceState both check.
        community = communityInteractor.get(savedInstanceState, getIntent());
        if (savedInstanceState != null) {
            // On recreation, clears the connectivity library's cached network state held in the
            // bundle and restores the toggle.
            ConnectionBuddy.getInstance()
                    .clearNetworkCache(this, savedInstanceState);
            showCompletedUploadItems = savedInstanceState.getBoolean(KEY_SHOW_COMPLETED_UPLOADS, false);
        }

        missions = Mission.getOpenMissions();
        missions.addChangeListener(this);
        // Calling the listener directly sets the mission badge now instead of waiting for the
        // first Realm change.
        onChange(missions);

        // The fragment comes from the layout, and every later setUploadItems or empty-state call
        // depends on it being found here.
        uploadFragment = (UploadFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_upload);

        // After a configuration change the existing loader is reused, so onLoadFinished can
        // receive its last cursor again.
        getSupportLoaderManager().initLoader(UPLOAD_ITEM_LOADER_ID, null, this);

        // Marks the uploads tab as selected, which is why onUploadsSelected does nothing.
        navigationListener = new BottomNavigation(this)
                .init(mHome, mMission, mCapture, mUpload, mAccount)
                .withSelectedView(mUpload);

        initToolbar();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so connectivity events arrive only while the
        // activity is started.
        ConnectionBuddy.getInstance()
                .registerForConnectivityEvents(this, this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ConnectionBuddy.getInstance()
                .unregisterFromConnectivityEvents(this);
    }

    @Override
    public String title() {
        // Return an empty string, the image view will be populated with the community logo.
        return "";
    }

    private void initToolbar() {
        // The logo loads only when both the community and its logo are present; otherwise the
        // toolbar image is left untouched.
        if (community != null) {
            if (community.getPrimaryLogo() != null) {
                picasso.load(community.getPrimaryLogo())
                        .into(toolbarImage);
            }
        }
    }

    @Override
    public void onChange(RealmResults<Mission> missions) {
        // set our incomplete mission count
        int incompleteMissionNotificationCount = Mission.getIncompleteMissionCount(missions);
        // Counts 1 to 30 show as a number and anything higher shows as "30+"; for example 12 shows
        // 12 and 45 shows "30+". Zero or less clears the badge.
        if (incompleteMissionNotificationCount <= 30 && incompleteMissionNotificationCount > 0) {
            mMission.addNotification(incompleteMissionNotificationCount);
        } else if (incompleteMissionNotificationCount > 30) {
            mMission.addNotification("30+");
        } else {
            mMission.clearNotification();
        }
    }


    @Override
    public void onBackPressed() {
        // We're already on the top level of the app, so don't restart the Activity (so finishAffinity())
        // otherwise, go to home activity (like normal)
        finishAffinity();
    }

    @Override
    public void onUploadsSelected() {

    }

    @Override
    public void onHomeSelected() {
        startActivity(DrawerAdapter.Feature.HOME.getIntent(this, community));
        AnimationUtil.useDefaultEnterAnimation(this);
    }

    @Override
    public void onMissionsSelected() {
        startActivity(DrawerAdapter.Feature.MISSION.getIntent(this, community));
        AnimationUtil.useDefaultEnterAnimation(this);
    }

    @Override
    public void onCaptureSelected() {
        startActivity(CaptureActivity.buildIntent(this));
    }

    @Override
    public void onAccountSelected() {
        startActivity(DrawerAdapter.Feature.SETTING.getIntent(this, community));
        AnimationUtil.useDefaultEnterAnimation(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume tells the upload bus service to stop showing notifications.
        uploadBusService.setShowNotification(false);
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before teardown so Realm stops calling onChange on a destroyed
        // activity.
        missions.removeChangeListener(this);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_SHOW_COMPLETED_UPLOADS, showCompletedUploadItems);
        if (community != null) {
            communityInteractor.put(community, outState);
        }
    }

    @Override
    public void onToggleCompletedUploadItems() {
        // Flips the flag and redraws from the last loaded list, without requerying.
        showCompletedUploadItems = !showCompletedUploadItems;
        uploadFragment.setUploadItems(uploadItems, showCompletedUploadItems);
    }

    @Override
    public void onUploadItemClicked(final UploadItem item) {
        // Taps on in-progress items are ignored.
        if (!item.isInProgress()) {
            startActivity(UploadDetailActivity.buildIntent(this, item));
        }
    }

    @Override
    public void onCompletedUploadClicked(final UploadItem item) {
        // Notes open the asset detail by entity key with the boolean flag false; any other item
        // uses the asset intent.
        if (item.isNote()) {
            startActivity(AssetDetailActivity.buildIntent(this, item.entityKey, false));
        } else {
            startActivity(AssetDetailActivity.buildAssetIntent(this, item.entityKey));
        }
    }

    @OnClick(R.id.upload_all)
    public void onUploadAll() {
        // upload all the items left on this list
        for (UploadItem item : uploadItems) {
            // Only items with a destination that are not completed are queued, each as its own
            // background job. For example, with one completed item, one without a destination and
            // one ready item, a single job is added.
            if (item.hasDestination() && !item.completed) {
                jobManager.addJobInBackground(new UploadJob(item));
            }
        }
    }

    @Override
    public void onStartUploadClicked(final UploadItem item) {
        // Queues the item whatever its state, unlike upload-all.
        UploadJob uploadJob = new UploadJob(item);
        jobManager.addJobInBackground(uploadJob);
    }

    @Override
    public void onUploadItemSwiped(final UploadItem uploadItem) {
        // The snackbar is shown before the delete, and its undo action re-inserts the row from the
        // item's content values held by the closure.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.fragment_upload), getString(R.string.upload_item_removed_label),
                Snackbar.LENGTH_LONG);
        snackbar.setAction(getString(R.string.undo_label), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undo the delete!
                getContentResolver().insert(DorlazoContract.UploadItemContract.buildUploadItemsUri(),
                        uploadItem.getContentValues());
            }
        });
        snackbar.show();

        // Deletes the upload row by its id through the content resolver.
        getContentResolver().delete(DorlazoContract.UploadItemContract.buildUploadItemUri(uploadItem.id), null, null);

        // Remove the tags associated with this item
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.where(Tag.class).equalTo("parent", Integer.toString(uploadItem.id))
                    .findAll().deleteAllFromRealm();
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {
        // The query URI is scoped to the active account and community ids read from shared
        // preferences.
        String accountId = Account.getActiveAccountId(sharedPreferences);
        String communityId = Community.getActiveCommunityId(sharedPreferences);
        return new CursorLoader(this,
                DorlazoContract.UploadItemContract.buildUploadItemsByAccountAndCommunityUri(accountId, communityId),
                null, null, null, null);
    }

    @Override
    public void onLoadFinished(final Loader<Cursor> loader, final Cursor cursor) {
        // Rewinds to before the first row so fromCursor reads from the start, even when a reused
        // cursor was read before.
        cursor.moveToPosition(-1);
        UploadData data = UploadItem.fromCursor(cursor);
        uploadItems = data.uploadItems;
        // A null or empty list switches the fragment to its empty state.
        if (uploadItems != null && !uploadItems.isEmpty()) {
            uploadFragment.setUploadItems(uploadItems, showCompletedUploadItems);
        } else {
            uploadFragment.setUploadEmptyState();
        }

        if (data.incompleteUploadCount > 0) {
            mUpload.addNotification(data.incompleteUploadCount);
        } else {
            mUpload.clearNotification();
        }

        // INVISIBLE hides upload-all when nothing is ready while keeping its space in the layout.
        if (data.readyUploadCount > 0) {
            uploadAll.setVisibility(View.VISIBLE);
        } else {
            uploadAll.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onLoaderReset(final Loader<Cursor> loader) {
        // Do nothing.
    }

    @Subscribe
    public void onCurrentUploadFailed(UploadBusService.UploadFailedResponse response) {
        Snackbar.make(findViewById(R.id.fragment_upload), response.message, Snackbar.LENGTH_LONG)
                .show();
    }

    @Override
    public void onConnectionChange(final ConnectivityEvent event) {

    }
}
