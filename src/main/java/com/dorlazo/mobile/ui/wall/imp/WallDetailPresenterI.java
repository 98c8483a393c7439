/*
 * Runs a wall detail screen that shows either a plain wall or a mission's wall, choosing the
 * mission path whenever a mission key is present. onCreate takes its keys from the restore bundle
 * or the launch intent. It then calls fromMission or fromWall, which prepare the local item query,
 * subscribe to live updates and, on a fresh start only, fetch from the server. The inner Callback
 * is passed to every interactor call and relays fetch, save, error and local collection changes to
 * the view, updating canPage from each fetch's meta. onSaveInstanceState writes the same keys
 * onCreate reads back, and onDestroy undoes the subscription made at creation.
 */
package com.dorlazo.mobile.ui.wall.imp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.base.mvp.PresenterI;
import com.dorlazo.mobile.data.api.Meta;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.Wall;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.data.api.interactors.WallInteractor;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.ui.capture.CaptureActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

import org.threeten.bp.Instant;

public class WallDetailPresenterI extends PresenterI<WallDetailView, WallDetailInteractor> implements
        WallDetailPresenter {

    /**
     * Bundle keys for state that must survive recreation; the wall, room and mission keys are
     * written as literals because the launch intent extras use the same strings.
     */
    private static final String KEY_PAGE = "key::can::page";
    private static final String KEY_SORT = "key::sort";
    private static final String LAST_VIEWED = "key::last::viewed";

    /**
     * Taken from the intent or bundle even in mission mode, so it can be null there; methods that
     * use it first check which key is set.
     */
    private String wallBckey;
    private String roomKey;
    private String missionKey;
    /**
     * The id actually subscribed at creation, either the wall key or the mission's wall id;
     * onDestroy unsubscribes this exact id, and it stays null when no subscription was made.
     */
    private String subscribedWallId;

    /**
     * Only ever set from a restore bundle, so fromWall passes null to setLastViewed on a fresh
     * start.
     */
    private Instant lastViewed;

    /**
     * Mirrors meta.hasMore from the latest fetch; while false, onPage issues no request.
     */
    private boolean canPage;

    /**
     * One instance serves as every listener and callback, so the same object must be handed to
     * unsubscribe and removeOrderedChangeListener for them to match.
     */
    private final Callback callback = new Callback();
    private final WallInteractor wallInteractor;
    /**
     * Current order: NEWEST on a fresh start, restored from the bundle on recreation, and replaced
     * by a sort menu choice.
     */
    private WallDetailInteractor.Sort sort;

    public WallDetailPresenterI(WallDetailView view, WallDetailInteractor interactor, WallInteractor wallInteractor) {
        super(view, interactor);
        this.wallInteractor = wallInteractor;
    }

    @Override
    public void onCreate(Bundle bundle, Intent intent) {

        // Runs before either branch so the view is ready before items or the wall name are pushed
        // to it.
        view.init();

        // A non-null bundle means the screen is being restored. These keys must match the ones
        // written in onSaveInstanceState, including the single colon in "room:key". The restore
        // path passes false, so no fetch is issued.
        if (bundle != null) {

            wallBckey = bundle.getString("wall::key");
            roomKey = bundle.getString("room:key");
            lastViewed = (Instant)bundle.getSerializable(LAST_VIEWED);

            missionKey = bundle.getString("key::mission");
            canPage = bundle.getBoolean(KEY_PAGE);

            sort = (WallDetailInteractor.Sort) bundle.getSerializable(KEY_SORT);

            // A mission key takes precedence over a wall key when both are present.
            if(missionKey != null){
                fromMission(missionKey,false);
            }else {
                fromWall(wallBckey,false);
            }

        } else {

            // On a fresh start, sort defaults to NEWEST. lastViewed stays null, and canPage stays
            // false until a fetch reports its meta. The first fetch starts from the first page,
            // not from where another wall's paging left the shared interactor.
            sort = WallDetailInteractor.Sort.NEWEST;
            interactor.resetPaging();
            wallBckey = intent.getStringExtra("wall::key");
            roomKey = intent.getStringExtra("room:key");

            missionKey = intent.getStringExtra("key::mission");

            if(missionKey != null){
                fromMission(missionKey,true);
            }else {
                fromWall(wallBckey,true);
            }

        }

    }

    /**
     * Local items are set up first. If the mission is not stored locally, the fetch still runs,
     * but there is no subscription and no name is shown. A mission without a wall id gets no
     * subscription either.
     */
    private void fromMission(@NonNull String missionKey, boolean includeNetworkCall) {

        // Null when the mission is not stored locally.
        Mission mission = interactor.mission(missionKey);

        interactor.initWallItemsForMission(missionKey);

        if (includeNetworkCall) {
            interactor.fetchMissionWallDetails(missionKey, callback);
        }
        if (mission != null && mission.getWallId() != null) {
            subscribedWallId = mission.getWallId();
            interactor.subscribe(subscribedWallId, callback);
        }


        if(mission != null ) {
            onDisplayWallName(mission.getWallName());
        }

    }

    private void fromWall(@NonNull String wallKey, boolean includeNetworkCall) {

        // Uses the current sort, so on restore the list comes back in the order that was saved.
        interactor.initWallItems(wallKey, sort);

        // Recorded so onDestroy removes the same subscription.
        subscribedWallId = wallKey;
        interactor.subscribe(wallKey,callback);
        if (includeNetworkCall) {
            // Shown only when a fetch is issued; onWallItemsFetched or onError hides it again.
            view.showRefreshing();
            interactor.fetchWallDetails(wallKey, sort.serverName(), callback);
        }

        interactor.setLastViewed(wallKey, lastViewed);

        Wall wall  = interactor.wall(wallKey);

        if(wall != null ) {
            onDisplayWallName(wall.getName());
        } else if (includeNetworkCall) {
            // Not stored yet (opened from a link or a mission): its name shows once it is fetched
            wallInteractor.fetchWall(wallKey, callback);
        }

    }

    @Override
    public void onCapture(@NonNull FloatingActionButton fab) {

        // The capture screen opens from the FAB's centre: a FAB at x = 100 with width 56 gives 100
        // + 56 / 2 = 128.
        Intent intent = CaptureActivity.buildIntentWithStartingPoints(
                fab.getContext(),
                (int) fab.getX() + fab.getWidth() / 2, (int) fab.getY() + fab.getHeight() / 2);

        // A mission destination needs only the key. A wall destination needs the wall and its room
        // both stored locally; if either is missing, nothing opens.
        if(missionKey != null){
            view.showCaptureScreen(CaptureActivity.buildIntentFromMissionDestination(intent, missionKey));
        }else {
            if (wallBckey != null) {
                Wall wall = interactor.wall(wallBckey);
                if (wall != null) {
                    Room room = interactor.room(wall.getRoom());
                    if (room != null) {
                        view.showCaptureScreen(CaptureActivity.buildIntentWithDestination(intent, wall.getName(), room.getName(), wall.getBckey()));
                    }
                }
            }
        }
    }

    /**
     * A refresh starts from the first page, so items added since show.
     */
    @Override
    public void onRefresh() {
        interactor.resetPaging();
        fetch();
    }

    /**
     * Paging position is held by the interactor, so the same call serves both refresh, after
     * resetPaging, and next-page loads; the wall fetch sends the current sort's server name.
     */
    private void fetch() {
        if(missionKey != null){
            interactor.fetchMissionWallDetails(missionKey, callback);
        }else {
            interactor.fetchWallDetails(wallBckey, sort.serverName(), callback);
        }

    }

    @Override
    public void onPage() {
        // canPage reflects meta.hasMore from the last fetch. Paging goes on from the last cursor.
        if (canPage) {
            fetch();
            view.showRefreshing();
        }
    }

    @Override
    public void onResume() { }

    @Override
    public void onAttachChangeListener() {
        // Rebuilds the local query before registering the ordered listener, so Callback.onChange
        // reports on the current wall or mission; onDetachChangeListener removes the same
        // callback.
        if(wallBckey != null) {
            interactor.initWallItems(wallBckey, sort);
        }else {
            interactor.initWallItemsForMission(missionKey);
        }
        interactor.addOrderedChangeListener(callback);
    }

    @Override
    public void onDetachChangeListener() {
        interactor.removeOrderedChangeListener(callback);
    }

    @Override
    public void onSaveWall(@NonNull String wallName) {
        // The result arrives in onWallSaved or onError, and both hide the refresh indicator shown
        // here.
        interactor.saveWall(wallBckey, wallName, callback);
        view.showRefreshing();
    }

    @Override
    public void onDisplayWallName(@Nullable String wallName) {
        // A null name is ignored, so the shown title is never cleared.
        if (wallName != null)
            view.showWallName(wallName);
    }

    @Override
    public Wall wall() {
        return interactor.wall(wallBckey);
    }

    @Override
    public void onSaveInstanceState(Bundle outBundle) {
        // Each key is written only when set, and onCreate reads a missing key back as null;
        // canPage is always written.
        if (wallBckey != null)
            outBundle.putString("wall::key", wallBckey);

        if (roomKey != null)
            outBundle.putString("room:key", roomKey);

        if (missionKey != null)
            outBundle.putString("key::mission", missionKey);

        if (lastViewed != null)
            outBundle.putSerializable(LAST_VIEWED, lastViewed);

        if (sort != null)
            outBundle.putSerializable(KEY_SORT, sort);

        outBundle.putBoolean(KEY_PAGE, canPage);
    }

    @Override
    public void onDestroy() {
        // Skipped when no subscription was made, for example for a mission that is not stored
        // locally.
        if (subscribedWallId != null) {
            interactor.unsubscribe(subscribedWallId,callback);
        }
        wallInteractor.updateLastViewed(wallBckey);
        interactor.cleanup();
    }

    @Override
    public void onPause() {
        interactor.clear();
    }

    @Override
    public void close() {
        wallInteractor.updateLastViewed(wallBckey);

        // Clears by whichever key the screen was opened with.
        if (wallBckey != null) {
            interactor.clearWallItemsForRoom(wallBckey);
        }else {
            interactor.clearWallItemsForRoom(missionKey);
        }

    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                view.onExit();
                break;
            // Ignored here; only ids that fall to the default case change the order.
            case R.id.sort_wall:
                break;
            case R.id.rename_wall:
                view.showRenameDialog();
                break;
            // Every other id is treated as a sort choice and mapped to a Sort by the interactor,
            // then applied to the wall or the mission.
            default:
                // A Sort option
                sort = interactor.getSort(item.getItemId());
                view.showRefreshing();
                if (wallBckey != null) {
                    interactor.sort(sort, wallBckey, callback);
                } else {
                    interactor.sortForMission(sort, missionKey, callback);
                }
                break;
        }
    }

    /**
     * Serves as the interactor callback, the wall fetch callback and the Realm collection listener
     * at once; the empty methods are events this screen does not act on.
     */
    final class Callback implements WallDetailInteractorI.WallDetailCallback, OrderedRealmCollectionChangeListener<RealmResults<WallItem>>,
            WallInteractor.WallCallback {

        @Override
        public void onWallFetched() {
            // Reached after fetchWall in fromWall stores the wall; it reads the wall back from the
            // local store to show its name.
            Wall wall = interactor.wall(wallBckey);
            if (wall != null) {
                onDisplayWallName(wall.getName());
            }
        }

        @Override
        public void onWallCreated() { }

        @Override
        public void onErrorCreatingWall() { }

        @Override
        public void onRoomDetailFetched() { }

        @Override
        public void onFail(Throwable throwable) { }

        @Override
        public void onWallItemsFetched(@Nullable Meta meta) {
            // The indicator always stops; canPage keeps its old value when no meta is returned.
            view.stopRefreshing();
            if (meta != null) {
                canPage = meta.hasMore;
            }
        }

        @Override
        public void onWallItemsEmpty() {
            view.onWallItemsEmpty();
        }

        @Override
        public void onWallSaved(@NonNull String wallKey) {
            view.onWallUpdated(wallKey);
            view.stopRefreshing();
        }

        @Override
        public void onError(@NonNull String message) {
            view.onShowError(message);
            view.stopRefreshing();
        }

        @Override
        public void onChange(RealmResults<WallItem> wallItems, OrderedCollectionChangeSet changeSet) {
            // The live results and their change set go straight to the view, which can animate the
            // individual changes.
            view.showWallItems(wallItems, changeSet);
        }

        @Override
        public void onSubscribed() {

        }
    }
}
