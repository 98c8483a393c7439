/*
 * Lets the user edit one upload item and then queue it as an UploadJob. onCreate takes the item
 * from saved state, from a share intent, or from EXTRA_UPLOAD_ITEM. A share inserts a row and may
 * start a file copy or link lookup with importing set; a content observer then shows the stored
 * row once it is no longer pending. A destination picked from the quick list, the wall bottom
 * sheet or UploadDestinationActivity is written into the fragment's current item and stored as the
 * next default. The provider row is shared state: onPause, the tag button and the upload button
 * write it, and importing and queued decide when this activity may do so.
 */
package com.dorlazo.mobile.ui.upload;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.SendIntentHandler;
import com.dorlazo.mobile.data.api.common.TagItem;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.Tag;
import com.dorlazo.mobile.data.api.composites.Wall;
import com.dorlazo.mobile.data.api.home.RoomSearchResponse;
import com.dorlazo.mobile.data.api.interactors.RoomInteractor;
import com.dorlazo.mobile.data.api.interactors.WallInteractor;
import com.dorlazo.mobile.data.api.signin.model.Account;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.upload.UploadBusService;
import com.dorlazo.mobile.data.api.upload.UploadJob;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.data.api.upload.model.UploadItemTag;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.databinding.UploadDetailActivityBinding;
import com.dorlazo.mobile.ui.BaseActivity;
import com.dorlazo.mobile.ui.preview.imp.PreviewActivity;
import com.dorlazo.mobile.ui.tag.imp.TagPresenterI;
import com.dorlazo.mobile.util.Strings;
import com.birbit.android.jobqueue.JobManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Edits one upload before it is queued: destination, title and description or note text and
 * style, and tags. It also takes content shared into the app (forwarded by SignInActivity with
 * EXTRA_FROM_VIEW_INTENT), whose destination may come from a direct-share mission target.
 */
public class UploadDetailActivity extends BaseActivity<UploadDetailComponent>
        implements UploadDetailFragment.UploadDetailFragmentHas,
        QuickDestinationAdapter.QuickDestinationAdapterListener,
        WallDestinationAdapter.OnWallDestinationClickedListener,
        ColorPickerBottomSheet.ColorPickerListener,
        WallInteractor.WallCallback,
        RealmChangeListener<RealmResults<Tag>> {

    private static final String EXTRA_UPLOAD_ITEM = "EXTRA_UPLOAD_ITEM";
    private static final String EXTRA_FROM_VIEW_INTENT = "EXTRA_FROM_VIEW_INTENT";
    /**
     * Set by RoomWallChooserService on its direct-share targets.
     */
    private static final String EXTRA_MISSION_BC_KEY = "EXTRA_MISSION_BC_KEY";
    /**
     * Used for both name and alt name when the shared mission key is not found in Realm.
     */
    private static final String EXTRA_MISSION_DEST_NAME = "EXTRA_MISSION_DEST_NAME";
    /**
     * The room screen's answer when it is opened as a capture destination.
     */
    private static final String EXTRA_WALL_BCKEY = "key::wall::bckey";
    /**
     * A parceled Room that may come with a wall result; without it the room is looked up from the
     * wall.
     */
    private static final String EXTRA_ROOM = "EXTRA_ROOM";
    /**
     * Saved so that a recreated activity still blocks upload and still waits for the row.
     */
    private static final String KEY_IMPORTING = "key::importing";
    private static final int REQUEST_DESTINATION = 1;

    /**
     * Filled by getComponent().inject(this) in doInjection.
     */
    @Inject UploadBusService uploadBusService;
    @Inject WallInteractor wallInteractor;
    @Inject RoomInteractor roomInteractor;
    @Inject JobManager jobManager;

    private UploadDetailActivityBinding binding;
    private UploadDetailFragment uploadDetailFragment;
    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    private WallDestinationAdapter wallDestinationAdapter;
    private UploadItem uploadItem;
    /**
     * True while a shared file is copied in or a shared link is looked up; both write the row.
     */
    private boolean importing;
    /**
     * Set once the job is queued; the job then owns the row.
     */
    private boolean queued;
    /**
     * The room whose walls the bottom sheet lists; set in onRoomClicked and read again when the
     * room detail arrives.
     */
    private String sheetRoomKey;
    private String sheetRoomName;
    /**
     * A live query on tags whose parent is this item's id. It stays null until the item has a row
     * and is set only once.
     */
    private RealmResults<Tag> tags;
    /**
     * Opened in onCreate and closed in onDestroy; used for the Mission, Wall and Tag lookups on
     * the main thread.
     */
    private Realm realm;

    /**
     * The handler uses the main looper, so onChange runs on the UI thread and may touch the
     * fragment and binding.
     */
    private final ContentObserver uploadItemObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            onUploadItemRowChanged();
        }
    };

    public static Intent buildIntent(Context context, UploadItem uploadItem) {
        Intent intent = new Intent(context, UploadDetailActivity.class);
        // Wrapped with Parceler; onCreate unwraps it from the same extra key.
        intent.putExtra(EXTRA_UPLOAD_ITEM, Parcels.wrap(uploadItem));
        return intent;
    }

    @Override
    protected UploadDetailComponent buildComponent() {
        return DaggerUploadDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .uploadDetailModule(new UploadDetailModule(this, this))
                .build();
    }

    @Override
    public void doInjection() {
        getComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_detail);
        // Opened before the item is chosen, because importSharedItem and observeTags query it.
        realm = Realm.getDefaultInstance();

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.upload.setOnClickListener(v -> onUploadClicked());

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        // The sheet starts hidden and is opened only by onRoomClicked.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        wallDestinationAdapter = new WallDestinationAdapter(this);
        binding.wallList.setLayoutManager(new LinearLayoutManager(this));
        binding.wallList.setAdapter(wallDestinationAdapter);

        // Taken from the layout; the rest of the class uses it without a null check.
        uploadDetailFragment = (UploadDetailFragment) getSupportFragmentManager().findFragmentById(R.id.upload_detail_fragment);

        // Passing true also reports changes to URIs below the items URI, which is how a single
        // row's update can reach the observer.
        getContentResolver().registerContentObserver(DorlazoContract.UploadItemContract.buildUploadItemsUri(),
                true, uploadItemObserver);

        // Saved state is checked first, so a recreated activity shows its edited item instead of
        // importing the share again and inserting a second row.
        if (savedInstanceState != null) {
            uploadItem = Parcels.unwrap(savedInstanceState.getParcelable(EXTRA_UPLOAD_ITEM));
            importing = savedInstanceState.getBoolean(KEY_IMPORTING);
        } else if (getIntent().getBooleanExtra(EXTRA_FROM_VIEW_INTENT, false)) {
            uploadItem = importSharedItem();
        } else {
            uploadItem = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_UPLOAD_ITEM));
        }
        // The item must be set before observeTags, which only starts observing once the item has a
        // row.
        showUploadItem(uploadItem);
        observeTags();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the edits of an item already in the queue.
        if (uploadItem.isSaved() && !importing && !queued) {
            save(uploadDetailFragment.getCurrentUploadItem());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the fragment's current item, so unsaved edits survive recreation.
        outState.putParcelable(EXTRA_UPLOAD_ITEM, Parcels.wrap(uploadDetailFragment.getCurrentUploadItem()));
        outState.putBoolean(KEY_IMPORTING, importing);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getContentResolver().unregisterContentObserver(uploadItemObserver);
        if (tags != null) {
            // The listener is removed before the Realm that owns these results is closed further
            // down.
            tags.removeChangeListener(this);
        }
        wallInteractor.cleanup();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open sheet first and only leaves the screen when the sheet is hidden.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds the row for a shared image, video, file, link or text and starts the work that fills it
     * in: a stream is copied into the files directory, a link is looked up for its preview.
     */
    private UploadItem importSharedItem() {
        SendIntentHandler handler = new SendIntentHandler(getIntent());
        UploadItem item = handler.buildUploadItem(Account.getActiveAccountId(sharedPreferences),
                Community.getActiveCommunityId(sharedPreferences),
                UploadItem.DestinationType.NONE, null, null, null).get();

        // Destination precedence: a stored mission with this key; otherwise a mission key without
        // a stored mission, named from the name extra; otherwise the saved default, when any of
        // its three preference values is non-empty; otherwise it stays NONE.
        String missionKey = getIntent().getStringExtra(EXTRA_MISSION_BC_KEY);
        Mission mission = missionKey != null ? Mission.queryUnique(realm, missionKey) : null;
        if (mission != null) {
            setMissionDestination(item, mission);
        } else if (missionKey != null) {
            String name = getIntent().getStringExtra(EXTRA_MISSION_DEST_NAME);
            setDestination(item, UploadItem.DestinationType.MISSION, missionKey, name, name);
        } else if (!Strings.allNullOrEmpty(UploadItem.getDestinationAltName(sharedPreferences),
                UploadItem.getDestinationName(sharedPreferences),
                UploadItem.getDestinationItemIdUserPreference(sharedPreferences))) {
            setDestination(item, UploadItem.getDestinationUserPreference(sharedPreferences),
                    UploadItem.getDestinationItemIdUserPreference(sharedPreferences),
                    UploadItem.getDestinationName(sharedPreferences),
                    UploadItem.getDestinationAltName(sharedPreferences));
        }

        // The row is inserted before the background work starts, so that work and the observer can
        // refer to its id.
        UploadItem saved = UploadItem.insert(getContentResolver(), item);
        // A link starts an oEmbed lookup, and other non-note content has its stream copied. A note
        // starts no work, so importing stays false and upload is allowed at once.
        if (item.isLink()) {
            importing = true;
            uploadBusService.oembedLookup(new UploadBusService.OembedLookupRequest(saved));
        } else if (!item.isNote()) {
            importing = true;
            uploadBusService.getSharedFile(saved, handler.getInputStreamUri().get(), this);
        }
        // The row, not the inserted copy, carries the pending state until the work is done.
        UploadItem row = queryUploadItem(saved.id);
        return row != null ? row : saved;
    }

    /**
     * Once the shared content has been written to the row, the row is shown, keeping the
     * destination chosen meanwhile.
     */
    private void onUploadItemRowChanged() {
        // The observer fires for changes to any upload item, so this returns early unless an
        // import is waiting.
        if (!importing) {
            return;
        }
        UploadItem row = queryUploadItem(uploadItem.id);
        // A missing row or one still pending keeps importing set, and the next change is checked
        // again.
        if (row != null && !row.isPending()) {
            importing = false;
            UploadItem current = uploadDetailFragment.getCurrentUploadItem();
            // The stored row lacks any destination picked during the import, so that destination
            // is copied from the fragment. For example, a wall chosen while a video copied is kept
            // when the finished row replaces the item.
            setDestination(row, current.getDestinationType(), current.getDestinationItemId(),
                    current.getDestinationName(), current.getDestinationAltName());
            showUploadItem(row);
        }
    }

    @Nullable
    private UploadItem queryUploadItem(int id) {
        // Returns null when the provider gives no cursor or no rows; the cursor is closed in every
        // case.
        Cursor cursor = getContentResolver().query(DorlazoContract.UploadItemContract.buildUploadItemUri(id),
                null, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            List<UploadItem> items = UploadItem.fromCursor(cursor).uploadItems;
            return items.isEmpty() ? null : items.get(0);
        } finally {
            cursor.close();
        }
    }

    private void showUploadItem(UploadItem item) {
        // Binding and fragment are both pointed at the same item, and invalidateView then redraws
        // the fragment.
        uploadItem = item;
        binding.setUploadItem(item);
        uploadDetailFragment.setUploadItem(item);
        uploadDetailFragment.invalidateView();
    }

    /**
     * A new item gets its row here, so that tags and the upload job can refer to it.
     */
    private UploadItem save(UploadItem item) {
        // A saved item is updated by id and returned unchanged. A new one is inserted, and the
        // returned copy carries the id, so callers must keep the return value.
        if (item.isSaved()) {
            getContentResolver().update(DorlazoContract.UploadItemContract.buildUploadItemUri(item.id),
                    item.getContentValues(), null, null);
            return item;
        }
        return UploadItem.insert(getContentResolver(), item);
    }

    private void observeTags() {
        // The null check keeps a second call from adding another listener.
        if (uploadItem.isSaved() && tags == null) {
            // Tag parents are stored as the item id in string form, matching the UploadItemTag
            // built in onTagClicked.
            tags = realm.where(Tag.class).equalTo("parent", Integer.toString(uploadItem.id)).findAll();
            tags.addChangeListener(this);
            // Called once by hand so that the existing tags show without waiting for a change.
            onChange(tags);
        }
    }

    @Override
    public void onChange(RealmResults<Tag> tags) {
        uploadDetailFragment.updateTagsUI(tags);
    }

    private void onUploadClicked() {
        if (importing) {
            Snackbar.make(binding.getRoot(), R.string.upload_item_importing, Snackbar.LENGTH_LONG).show();
            return;
        }
        UploadItem item = uploadDetailFragment.getCurrentUploadItem();
        // Nothing is saved or queued until a destination is set.
        if (!item.hasDestination()) {
            Snackbar.make(binding.getRoot(), R.string.needs_destination, Snackbar.LENGTH_LONG).show();
            return;
        }
        uploadItem = save(item);
        // Set before finish so that the onPause which follows does not save over the row the job
        // now owns.
        queued = true;
        jobManager.addJobInBackground(new UploadJob(uploadItem));
        finish();
    }

    private void setDestination(UploadItem item, UploadItem.DestinationType type, String itemId,
                                String name, String altName) {
        item.setDestinationType(type);
        item.setDestinationItemId(itemId);
        item.setDestinationName(name);
        item.setDestinationAltName(altName);
    }

    /**
     * As on the capture screen: the mission's name is the alt name, its wall name (or else its
     * description) the name.
     */
    private void setMissionDestination(UploadItem item, Mission mission) {
        // For example, a mission with no wall name shows its description as the name and its own
        // name as the alt name.
        String name = mission.getWallName() != null ? mission.getWallName() : mission.getDescription();
        setDestination(item, UploadItem.DestinationType.MISSION, mission.getBckey(), name, mission.getName());
    }

    /**
     * The chosen destination also becomes the default for the next capture.
     */
    private void showDestination(UploadItem item) {
        // These preferences are the ones importSharedItem reads as the default for the next share.
        item.storeDestinationUserPreference(sharedPreferences);
        showUploadItem(item);
    }

    @Override
    public void onDestinationClicked(UploadItem item) {
        // The picker's answer arrives in onActivityResult under REQUEST_DESTINATION.
        startActivityForResult(UploadDestinationActivity.buildIntent(this, true), REQUEST_DESTINATION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, a cancelled picker and a result with no data leave the destination
        // unchanged.
        if (requestCode != REQUEST_DESTINATION || resultCode != RESULT_OK || data == null) {
            return;
        }
        UploadItem item = uploadDetailFragment.getCurrentUploadItem();
        String missionKey = data.getStringExtra(UploadDestinationActivity.EXTRA_MISSION);
        String wallKey = data.getStringExtra(EXTRA_WALL_BCKEY);
        // A mission key wins over a wall key. A key not found in Realm changes nothing.
        if (missionKey != null) {
            Mission mission = Mission.queryUnique(realm, missionKey);
            if (mission != null) {
                setMissionDestination(item, mission);
                showDestination(item);
            }
        } else if (wallKey != null) {
            Wall wall = Wall.queryUnique(realm, wallKey);
            if (wall != null) {
                Room room = Parcels.unwrap(data.getParcelableExtra(EXTRA_ROOM));
                // Without a parceled room, the room is looked up by the wall's room key; if
                // neither exists, the alt name becomes null.
                if (room == null) {
                    room = roomInteractor.findRoom(wall.getRoom());
                }
                setDestination(item, UploadItem.DestinationType.WALL, wall.getBckey(), wall.getName(),
                        room != null ? room.getName() : null);
                showDestination(item);
            }
        }
    }

    @Override
    public void onMissionClicked(@NonNull Mission mission) {
        UploadItem item = uploadDetailFragment.getCurrentUploadItem();
        setMissionDestination(item, mission);
        showDestination(item);
    }

    /**
     * A recent room opens the sheet of its walls: the stored ones at once, the server's when
     * they arrive.
     */
    @Override
    public void onRoomClicked(@NonNull RoomSearchResponse.RoomResult room) {
        sheetRoomKey = room.bckey;
        sheetRoomName = room.name;
        binding.bottomSheetTitle.setText(room.name);
        // The list is cleared first so that the previous room's walls do not show under the new
        // title.
        wallDestinationAdapter.update(Collections.<WallDestinationItem>emptyList(), sheetRoomName);
        binding.setItems(Collections.emptyList());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // Stored walls are shown at once, and the fetch's callback calls showWalls again with the
        // server's data.
        wallInteractor.initActivitiesAndWalls(sheetRoomKey);
        showWalls();
        wallInteractor.fetchRoomDetail(sheetRoomKey, this);
    }

    private void showWalls() {
        List<WallDestinationItem> items = WallDestinationItem.buildList(
                wallInteractor.getActivities(sheetRoomKey), wallInteractor.getWalls(sheetRoomKey));
        // An empty list does not replace what is shown, so the sheet stays empty until some walls
        // exist.
        if (!items.isEmpty()) {
            wallDestinationAdapter.update(items, sheetRoomName);
            binding.setItems(items);
        }
    }

    @Override
    public void onRoomDetailFetched() {
        showWalls();
    }

    @Override
    public void onWallFetched() {
    }

    @Override
    public void onWallCreated() {
    }

    @Override
    public void onErrorCreatingWall() {
    }

    @Override
    public void onFail(Throwable throwable) {
        // Any failure from the wall interactor, including the room detail fetch, only shows this
        // message.
        Snackbar.make(binding.getRoot(), R.string.network_failure, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onWallClicked(Wall wall, String roomName) {
        // The sheet is hidden before the destination is written.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        UploadItem item = uploadDetailFragment.getCurrentUploadItem();
        setDestination(item, UploadItem.DestinationType.WALL, wall.getBckey(), wall.getName(), roomName);
        showDestination(item);
    }

    @Override
    public void onAddWallClicked() {
    }

    @Override
    public void onImageClicked(UploadItem item) {
        startActivity(PreviewActivity.buildIntent(this, item));
    }

    /**
     * Tags are stored against the item's row, so a new item is saved first. A mission or wall
     * destination lets the tag screen suggest that room's tags.
     */
    @Override
    public void onTagClicked() {
        // While importing, the row already exists and is being written by the background work, so
        // it is not saved over.
        if (!importing) {
            uploadItem = save(uploadDetailFragment.getCurrentUploadItem());
            showUploadItem(uploadItem);
        }
        // Starts the tag query for an item that has just received its row.
        observeTags();

        UploadItemTag tag;
        Intent intent;
        if (uploadItem.getDestinationType() == UploadItem.DestinationType.MISSION) {
            Mission mission = Mission.queryUnique(realm, uploadItem.getDestinationItemId());
            // A mission not found in Realm gives no room id, so the tag screen gets no room.
            tag = new UploadItemTag(mission != null ? mission.getRoomId() : null,
                    TagItem.TagSourceType.UPLOAD_ITEM, Integer.toString(uploadItem.id));
            intent = TagPresenterI.buildIntentFromMission(this, uploadItem.getDestinationItemId(), tag);
        } else if (uploadItem.getDestinationType() == UploadItem.DestinationType.WALL) {
            Wall wall = Wall.queryUnique(realm, uploadItem.getDestinationItemId());
            String roomKey = wall != null ? wall.getRoom() : null;
            tag = new UploadItemTag(roomKey, TagItem.TagSourceType.UPLOAD_ITEM, Integer.toString(uploadItem.id));
            // A wall without a known room falls back to the plain tag screen, as does any other
            // destination type.
            intent = roomKey != null ? TagPresenterI.buildIntentFromRoom(this, roomKey, tag)
                                     : TagPresenterI.buildIntent(this, tag);
        } else {
            tag = new UploadItemTag(null, TagItem.TagSourceType.UPLOAD_ITEM, Integer.toString(uploadItem.id));
            intent = TagPresenterI.buildIntent(this, tag);
        }
        startActivity(intent);
    }

    @Override
    public void onNoteColorChanged(@NonNull String newColorHex, @NonNull String oldColorHex) {
        uploadDetailFragment.onNoteColorChanged(newColorHex, oldColorHex);
    }

    @Override
    public void onShowNoteTextColorDialog() {
        ColorPickerBottomSheet.create(getString(R.string.note_text_color_title), ColorPickerBottomSheet.REASON_TEXT)
                .show(getSupportFragmentManager(), ColorPickerBottomSheet.TAG);
    }

    @Override
    public void onShowNoteBackgroundColorDialog() {
        ColorPickerBottomSheet.create(getString(R.string.note_background_color_title), ColorPickerBottomSheet.REASON_BG)
                .show(getSupportFragmentManager(), ColorPickerBottomSheet.TAG);
    }

    @Override
    public void onColorSelected(@NonNull String title, @NonNull String color, int reason) {
        UploadItem item = uploadDetailFragment.getCurrentUploadItem();
        if (reason == ColorPickerBottomSheet.REASON_BG) {
            // The old colour is the background colour, or the note colour when no background
            // colour is set.
            onNoteColorChanged(color, item.backgroundColor != null ? item.backgroundColor : item.noteColor);
        } else {
            // When no text colour is set yet, the new colour is also passed as the old one.
            uploadDetailFragment.onNoteTextColorChanged(color, item.textColor != null ? item.textColor : color);
        }
    }
}
