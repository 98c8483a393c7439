/*
 * Drives the room list screen: it loads the user and community from saved state or the launching
 * intent, asks the room interactor for rooms, and sends every interactor response through one
 * inner Callback that updates the view. Refresh and search both show the refresh indicator and
 * pass the community's bckey, so onCreate must run first to set community. The latest search
 * results are kept in freshResults, saved to the bundle, restored when the screen is recreated and
 * cleared when the search view closes. A Realm instance is opened in the constructor and closed in
 * onDestroy.
 */
package com.dorlazo.mobile.ui.room.room_imp;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.PresenterI;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.home.RoomSearchResponse;
import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.data.api.interactors.RoomInteractor;
import com.dorlazo.mobile.data.api.interactors.UserInteractor;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.ui.room.RoomPresenter;
import com.dorlazo.mobile.ui.room.RoomView;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import org.parceler.Parcels;

/**
 * Room Presenter
 * <p>
 */
public class RoomPresenterI extends PresenterI<RoomView, RoomInteractor> implements RoomPresenter {

    /**
     * Bundle key for the parceled search results. The key's presence, not the list's size, decides
     * whether a restored screen reopens in search mode, so even a saved empty list reopens search.
     */
    private static final String KEY_SEARCH_RESULTS = "key::search::results";

    private final Callback callback;

    private final UserInteractor userInteractor;
    private final CommunityInteractor communityInteractor;

    /**
     * Last search results shown, or null once the search view closes. Only a non-null value is
     * written out in onSaveInstanceState.
     */
    private List<RoomSearchResponse.RoomResult> freshResults;

    private Realm realm;

    private Community community;
    private User user;

    public RoomPresenterI(RoomView view, RoomInteractor interactor, UserInteractor userInteractor, CommunityInteractor communityInteractor) {
        super(view, interactor);

        this.userInteractor = userInteractor;
        this.communityInteractor = communityInteractor;

        // Opened here and closed in onDestroy; the same instance is passed to userInteractor.get
        // so the user can be read through it.
        realm = Realm.getDefaultInstance();
        callback = new Callback();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState, final Intent intent) {
        view.init();
        user = userInteractor.get(savedInstanceState, intent, realm);
        community = communityInteractor.get(savedInstanceState, intent);

        // Runs before any restored search results are shown. Its answer comes back through
        // Callback.onRoomsQueried, which shows rooms without touching the refresh indicator.
        interactor.queryRooms(callback);

        // Restored state switches to the search adapter only when results were saved under the
        // key.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_SEARCH_RESULTS)) {
            freshResults = Parcels.unwrap(savedInstanceState.getParcelable(KEY_SEARCH_RESULTS));

            view.showSearchAdapter();
            view.showSearchResults(freshResults);
        }
    }

    @Override
    public void onRefresh() {
        view.showRefreshing();
        interactor.fetchRooms(community.bckey, callback);
    }

    @Override
    public void onSearch(@NonNull String term) {
        view.showRefreshing();
        interactor.searchRooms(community.bckey, term, callback);
    }

    @Override
    public void onSearchViewShown() {
        // Do nothing
    }

    @Override
    public void onSearchViewClosed() {
        view.showRoomsAdapter();
        // Clearing the results here keeps onSaveInstanceState from saving a search that is no
        // longer on screen.
        freshResults = null;
    }

    @Override
    public void onResume() {
        // Do nothing
    }

    @Override
    public void onPause() {
        // Do nothing
    }

    @Override
    public void onSaveInstanceState(Bundle fillThis) {
        userInteractor.put(user, fillThis);
        communityInteractor.put(community, fillThis);

        if (freshResults != null) {
            fillThis.putParcelable(KEY_SEARCH_RESULTS, Parcels.wrap(freshResults));
        }
    }

    @Override
    public void onDestroy() {
        // Closing is skipped when realm is already closed, so a repeated onDestroy does not close
        // it twice.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Paths that begin with showRefreshing (refresh, search and their failures) each call
     * stopRefreshing. onRoomsQueried does not, because the query started in onCreate never showed
     * the indicator.
     */
    private final class Callback implements RoomInteractor.RoomCallback {

        @Override
        public void onFail(@NonNull Throwable error) {
            view.stopRefreshing();
        }

        @Override
        public void onRecentRoomsFetched(List<RoomSearchResponse.RoomResult> results) {
            // Do nothing
        }
        
        @Override
        public void onRecentRoomsQueried(List<RoomSearchResponse.RoomResult> results) {
            // Do nothing
        }
        
        @Override
        public void onRoomsFetched(RealmList<Room> rooms) {
            view.stopRefreshing();
            view.showRooms(rooms);
        }

        @Override
        public void onRoomsQueried(RealmList<Room> rooms) {
            view.showRooms(rooms);
        }

        @Override
        public void onSearchResults(List<RoomSearchResponse.RoomResult> results) {
            view.stopRefreshing();
            view.showSearchResults(results);

            // Stored after display so a later onSaveInstanceState saves exactly the list the user
            // is looking at.
            freshResults = results;
        }

        @Override
        public void onSearchResultsEmpty() {
            view.stopRefreshing();
            view.showSearchResultsEmpty();
        }

        @Override
        public void onSearchFailure(Throwable error) {
            view.stopRefreshing();
            view.showSearchResultFail();
        }
    }
}
