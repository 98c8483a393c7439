/*
 * Drives the tag screen. Static builders put an asset key, or a mission or room key plus a wrapped
 * upload item, into the launch intent, and onCreate reads them back. A non-null asset key sends
 * every add and remove to the asset. Otherwise they go to the upload item. Suggested tags come
 * from the mission or room record, and organic tags are fetched through the interactor. Current
 * tags flow back through two inner callbacks that also serve as Realm change listeners. onCreate
 * must run before onAttachChangeListener, because listeners attach only to the target that
 * onCreate set through initTags.
 */
package com.dorlazo.mobile.ui.tag.imp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.PresenterI;
import com.dorlazo.mobile.data.api.composites.Asset;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.Tag;
import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.data.api.upload.model.UploadItemTag;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.data.realm.model.RealmString;
import com.dorlazo.mobile.ui.tag.TagInteractor;
import com.dorlazo.mobile.ui.tag.TagPresenter;
import com.dorlazo.mobile.ui.tag.TagView;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Presenter for the tag screen. Adds and removes tags on either an upload or an asset and
 * pushes the current, suggested and organic tags to the {@link TagView}.
 */
public class TagPresenterI extends PresenterI<TagView, TagInteractor> implements TagPresenter {

    /**
     * These keys also name the entries of the saved-state bundle, since onSaveInstanceState copies
     * the launch bundle wholesale.
     */
    private static final String EXTRA_ASSET_KEY = "asset::key";
    private static final String EXTRA_ROOM_KEY = "room::key";
    private static final String EXTRA_MISSION_KEY = "mission::key";
    private static final String EXTRA_UPLOAD_KEY = "upload::key";

    private static Intent buildIntent(Context context) {
        return new Intent(context, TagsActivity.class);
    }

    public static Intent buildIntentFromAsset(Context context, @NonNull String assetKey) {
        Intent intent = buildIntent(context);
        intent.putExtra(EXTRA_ASSET_KEY, assetKey);
        return intent;
    }

    /**
     * A mission launch also carries the upload item. Adds and removes from that screen therefore
     * change the upload's tags.
     */
    public static Intent buildIntentFromMission(Context context, @NonNull String missionId, @NonNull UploadItemTag tag) {
        Intent intent = buildIntent(context);
        intent.putExtra(EXTRA_MISSION_KEY, missionId);
        intent.putExtra(EXTRA_UPLOAD_KEY, Parcels.wrap(tag));
        return intent;
    }

    public static Intent buildIntentFromRoom(Context context, @NonNull String roomKey, @NonNull UploadItemTag tag) {
        Intent intent = buildIntent(context);
        intent.putExtra(EXTRA_ROOM_KEY, roomKey);
        intent.putExtra(EXTRA_UPLOAD_KEY, Parcels.wrap(tag));
        return intent;
    }

    /**
     * An upload-only launch loads no suggested or organic tags, only the item's own tags.
     */
    public static Intent buildIntent(Context context, @NonNull UploadItemTag upload) {
        Intent intent = buildIntent(context);
        intent.putExtra(EXTRA_UPLOAD_KEY, Parcels.wrap(upload));
        return intent;
    }

    /**
     * One instance of each callback is kept, so that the listener removed in
     * onDetachChangeListener is the same object that was added.
     */
    private final UploadViewCallback uploadViewCallback;
    private final AssetViewCallback assetViewCallback;
    private final MissionInteractor missionInteractor;

    private Realm realm;
    private Bundle bundle;
    private UploadItemTag uploadItemTag;
    /**
     * A non-null value selects asset mode for every tag operation and for the listener choice.
     */
    private String assetKey;

    public TagPresenterI(TagView view, TagInteractor interactor, MissionInteractor missionInteractor) {
        super(view, interactor);
        this.missionInteractor = missionInteractor;
        this.uploadViewCallback = new UploadViewCallback();
        this.assetViewCallback = new AssetViewCallback();
    }

    @Override
    public void onCreate(Bundle save, Intent intent) {
        // init runs first because it creates the suggestions adapter. handleLaunch then fills that
        // adapter through showSuggestedTags.
        view.init();
        realm = Realm.getDefaultInstance();
        handleLaunch(save, intent);
    }

    /**
     * Processes the intent that brought the user to the tag activity.
     * Intents can originate from the upload view, asset view, or mission view.
     *
     * @param save   Saved bundle
     * @param intent The intent that launched the activity
     */
    private void handleLaunch(Bundle save, Intent intent) {
        // A saved bundle wins over the intent. It holds a copy of the original extras, so a
        // recreated screen replays the same launch.
        if (save != null) {
            bundle = save;
        } else {
            bundle = intent.getExtras();
        }
        String missionKey = bundle.getString(EXTRA_MISSION_KEY);
        assetKey = bundle.getString(EXTRA_ASSET_KEY);
        String roomKey = bundle.getString(EXTRA_ROOM_KEY);
        uploadItemTag = Parcels.unwrap(bundle.getParcelable(EXTRA_UPLOAD_KEY));

        // Load the tags stored for this upload item
        if (uploadItemTag != null) {
            interactor.initTags(uploadItemTag);
        }

        // Get data on the mission so we can access the room and suggested tags on this room
        if (missionKey != null) {
            Mission mission = missionInteractor.findMission(missionKey);
            if (mission != null) {
                view.showSuggestedTags(mission.getSuggestedTags());
                if (mission.getRoomId() != null) {
                    // Unlike the room path, this path does not switch the loading indicator on.
                    // The upload callback still switches it off when the fetch ends.
                    interactor.fetchOrganicTags(mission.getRoomId(), uploadViewCallback);
                }
            }
        }

        // Fetch the organic tags for this room
        if (roomKey != null) {
            Room room = interactor.getRoom(roomKey);
            if (room != null) {
                view.showSuggestedTags(room.getSuggestedTags());
                interactor.fetchOrganicTags(room.getBckey(), uploadViewCallback);
                view.setLoading(true);
            }
        }

        // Fetch the organic tags for the parent room of this asset
        if (assetKey != null) {
            Asset asset = interactor.getAsset(assetKey);
            // Called even with a null asset. Asset mode then has no target, so adds, removes and
            // the listener do nothing.
            interactor.initTags(asset);
            if (asset != null) {
                Room room = interactor.getRoom(asset.getParentKey());
                if (room != null) {
                    view.showSuggestedTags(room.getSuggestedTags());
                    // The asset callback handles organic results exactly as the upload callback
                    // does. Only the change listener it supplies differs.
                    interactor.fetchOrganicTags(room.getBckey(), assetViewCallback);
                }
            }
        }

    }

    @Override
    public void onTagSelected(String tag) {
        // A null selection is ignored. Otherwise it follows the same asset-or-upload routing as a
        // typed tag.
        if (tag != null) {
            if (assetKey != null) {
                interactor.addTagToAsset(tag);
            } else {
                interactor.addTagToUpload(uploadItemTag, tag);
            }
        }
    }

    @Override
    public void onTagAdded(@NonNull String tag) {
        if (assetKey != null) {
            interactor.addTagToAsset(tag);
        } else {
            interactor.addTagToUpload(uploadItemTag, tag);
        }
    }

    @Override
    public void onTagRemoved(@NonNull String tag) {
        if (assetKey != null) {
            interactor.removeTagFromAsset(tag);
        } else {
            interactor.removeTagFromUpload(uploadItemTag, tag);
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onSaveInstanceState(Bundle save) {
        if (bundle != null) {
            // The whole launch bundle goes into the saved state, which is what handleLaunch reads
            // after recreation.
            save.putAll(bundle);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the organic fetch and closes the interactor's Realm. Rooms and assets the
        // interactor returned are no longer usable after this.
        interactor.cleanup();
    }

    @Override
    public void onAttachChangeListener() {
        if (assetKey != null) {
            // invokeNow is true, so every start redraws the tags from the database, including
            // changes made while the screen was stopped.
            interactor.addChangeListener(assetViewCallback, true);
        } else {
            interactor.addChangeListener(uploadViewCallback, true);
        }
    }

    @Override
    public void onDetachChangeListener() {
        if (realm != null && !realm.isClosed()) realm.close();

        if (assetKey != null) {
            interactor.removeChangeListener(assetViewCallback);
        } else {
            interactor.removeChangeListener(uploadViewCallback);
        }
    }

    /**
     * Serves upload mode. It receives organic tag results and watches the live Tag results for the
     * item.
     */
    public final class UploadViewCallback implements TagInteractorI.OrganicTagListener, RealmChangeListener<RealmResults<Tag>> {

        @Override
        public void onFail(@NonNull Throwable fail) {
            view.setLoading(false);
        }

        @Override
        public void onSuccess(@NonNull List<String> results) {
            view.showOrganicTags(results);
            view.setLoading(false);
        }

        @Override
        public void onChange(RealmResults<Tag> element) {
            // Rebuilds the full list in result order and replaces the view's tags, rather than
            // applying only the change.
            List<String> userTags = new ArrayList<>();
            for (Tag item : element) {
                userTags.add(item.getTag());
            }
            view.showTags(userTags);
        }
    }

    /**
     * Serves asset mode. It receives organic tag results and watches the single cached asset.
     */
    public final class AssetViewCallback implements TagInteractorI.OrganicTagListener, RealmChangeListener<Asset> {

        @Override
        public void onFail(@NonNull Throwable fail) {
            view.setLoading(false);
        }

        @Override
        public void onSuccess(@NonNull List<String> results) {
            view.showOrganicTags(results);
            view.setLoading(false);
        }

        @Override
        public void onChange(Asset element) {
            // A null asset is skipped, leaving the displayed tags as they were.
            if (element != null) {
                List<String> userTags = new ArrayList<>();
                for (RealmString realmString : element.getTags()) {
                    userTags.add(realmString.getStringValue());
                }
                view.showTags(userTags);
            }
        }
    }
}
