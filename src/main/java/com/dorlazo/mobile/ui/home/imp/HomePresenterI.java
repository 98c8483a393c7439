/*
 * Drives the home screen. On creation it resolves the community and user, sets up the view, starts
 * loading rooms, uploads, recents and missions, and replays any saved deeplink or shortcut. The
 * inner Callback is the one listener handed to every interactor, and it turns their results into
 * view calls. A Realm instance opened in the constructor serves the presenter's whole life and is
 * closed in onDestroy, after listeners are removed and interactors cleaned up. onSaveInstanceState
 * stores the community, user and deeplink, which onCreate reads back through the same interactors.
 */
package com.dorlazo.mobile.ui.home.imp;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.PresenterI;
import com.dorlazo.mobile.data.api.Meta;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.data.api.home.RoomSearchResponse;
import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.data.api.interactors.RoomInteractor;
import com.dorlazo.mobile.data.api.interactors.UserInteractor;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.ui.home.HomeInteractor;
import com.dorlazo.mobile.ui.home.HomePresenter;
import com.dorlazo.mobile.ui.home.HomeView;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.List;

public class HomePresenterI extends PresenterI<HomeView, HomeInteractor> implements HomePresenter {
  private final RoomInteractor roomInteractor;
  private final CommunityInteractor communityInteractor;
  private final MissionInteractor missionInteractor;
  private Community community;
  /**
   * One instance serves every interactor, so the same object is passed to both the add and the
   * remove listener calls.
   */
  private final Callback callback;
  /**
   * Kept so onSaveInstanceState can carry the deeplink into the next onCreate.
   */
  private String savedUrl;
  private User user;
  private final UserInteractor userInteractor;
  /**
   * Opened in the constructor and closed in onDestroy. It is passed to the user and home
   * interactors.
   */
  private Realm realm;

  public HomePresenterI(HomeView view,
                        HomeInteractor interactor,
                        RoomInteractor roomInteractor,
                        CommunityInteractor communityInteractor,
                        UserInteractor userInteractor,
                        MissionInteractor missionInteractor) {
    super(view, interactor);

    this.roomInteractor = roomInteractor;
    this.communityInteractor = communityInteractor;
    this.missionInteractor = missionInteractor;
    this.userInteractor = userInteractor;

    realm = Realm.getDefaultInstance();
    callback = new Callback();
  }

  @Override public void onCreate(Bundle savedInstanceState, Intent intent) {
    // community is dereferenced a few lines below, so this call must return one here.
    community = communityInteractor.get(savedInstanceState, intent);
    String shortcut = intent.getStringExtra("key::shortcut");
    user = userInteractor.get(savedInstanceState, intent, realm);

    view.showCommunityLogo(community.getPrimaryLogo());
    view.showRoomListingButton((interactor.rooms()));
	  view.initRecyclers();
    // Setup our view.
    view.initBottomNav();

    // Show a TOS-style screen if needed
    view.maybeShowTOS(community);

    view.registerPush(community);

    // Setup Recent Uploads
    interactor.initRecentUploads(realm);
    interactor.checkAnalytics();

    // Get Rooms, Uploaded items, etc.
    if (savedInstanceState == null) {
      refresh();
    } else if (savedInstanceState != null) {
      roomInteractor.queryRooms(callback);
    }

    // Routes mission results to Callback.onChange until onDestroy removes the listener.
    missionInteractor.addChangeListener(callback, true);

    // Dispatch a saved deeplink, if any
    this.savedUrl = interactor.deferredDeeplinkUrl(intent, savedInstanceState);
    if(savedUrl != null) {
      view.dispatchSavedDeeplink(savedUrl);
    }

    if (shortcut != null) {
      view.goToShortcut(shortcut);
    }
  }

  @Override public void onAttachChangeListener() {
    // With HomeInteractorI, attaching also delivers the current recent uploads immediately, if
    // initRecentUploads set up a query.
    interactor.addOrderedChangeListener(callback);
  }

  @Override public void onDetachChangeListener() {
    interactor.removeOrderedChangeListener(callback);
  }

  @Override public void onDestroy() {
    missionInteractor.removeChangeListener(callback);
    missionInteractor.cleanup();
    interactor.cleanup();
    roomInteractor.cleanup();
    communityInteractor.cleanup();
    userInteractor.cleanup();

    // The check avoids closing an instance twice when onDestroy runs again.
    if (realm != null && !realm.isClosed()) {
      realm.close();
    }
  }

  /**
   * Promoted rooms are always shown. The user's own rooms, matched on the champion field against
   * the user's bckey, are shown only once a user is found. If onCreate found none, the user is
   * loaded from Realm with no bundle or intent.
   */
  private void setupRooms() {
    // Show the promoted rooms stored locally
    roomInteractor.filterRoomsBy("promoted", true, new HomeInteractorI.RoomCallback() {
      @Override public void onFilter(RealmResults<Room> filteredResults) {
        view.showFeaturedRooms(filteredResults);
      }
    });

    // Load the user if not yet known
    if (user == null) {
      user = userInteractor.get(null, null, realm);
    }

    if (user != null) {
      // Query the rooms by champion
      roomInteractor.filterRoomsBy("champion", user.getBckey(), new HomeInteractorI.RoomCallback() {
        @Override public void onFilter(RealmResults<Room> filteredResults) {
          view.showYourRooms(filteredResults);
        }
      });
    }
  }

  @Override public void onPause() {

  }

  /**
   * Counterpart of the reads in onCreate. The deeplink goes under the same key that
   * deferredDeeplinkUrl reads.
   */
  @Override public void onSaveInstanceState(Bundle outState) {
    communityInteractor.put(community, outState);
    userInteractor.put(user, outState);
    if(savedUrl != null) {
      outState.putString("key::deeplink", savedUrl);
    }
  }

  @Override public void onResume() {
    // Re-reads on every resume: the upload badge, recent rooms and stored rooms.
    interactor.queryUploadItems(community, callback);
    roomInteractor.queryRecents(callback);
    roomInteractor.queryRooms(callback);
  }

  @Override public void onStart() {

  }

  @Override public void onStop() {

  }

  @Override public void refresh() {
    // The indicator is hidden by onRecentRoomsFetched, onRoomsFetched or onFail, so whichever
    // answers first ends it.
    view.showRefreshing();

    interactor.queryUploadItems(community, callback);
    interactor.fetchRecentUploads(realm);
    // community.bckey identifies the community for the rooms, recents and missions requests.
    roomInteractor.fetchRooms(community.bckey, callback);
    roomInteractor.fetchRecents(community.bckey, callback);
    missionInteractor.fetchMissions(community.bckey, 0, callback);
  }

  @Override public Community community() {
    return community;
  }

  @Override public void updateCommunity(Community community) {
    this.community = community;
  }

  private final class Callback implements
      RoomInteractor.RoomCallback,
      UploadItem.OnUploadItemsLoadedListener,
      RealmChangeListener<RealmResults<Mission>>,
      MissionInteractor.PagingListener,
      OrderedRealmCollectionChangeListener<RealmResults<WallItem>> {

    @Override public void onRecentRoomsFetched(List<RoomSearchResponse.RoomResult> response) {
      view.showRecentRooms(response);
      view.hideRefreshing();
    }

    @Override public void onRecentRoomsQueried(List<RoomSearchResponse.RoomResult> response) {
      // Stored recents only update the list. Only fetched recents end the refresh.
      view.showRecentRooms(response);
    }

    @Override public void onRoomsFetched(RealmList<Room> rooms) {
      // Rebuilds the featured and own-room lists from storage, then updates the listing button
      // with the room interactor's rooms.
      setupRooms();
      view.hideRefreshing();
      view.showRoomListingButton(((HomePresenterI.this.roomInteractor.rooms())));
    }

    @Override public void onSearchResults(List<RoomSearchResponse.RoomResult> results) {

    }

    @Override public void onSearchResultsEmpty() {

    }

    @Override public void onSearchFailure(Throwable t) {

    }

    @Override public void onFail(@NonNull Throwable throwable) {
      view.hideRefreshing();
    }

    @Override public void onRoomsQueried(RealmList<Room> rooms) {
      setupRooms();
    }

    @Override public void onUploadItemsLoaded(List<UploadItem> data, int count) {
      // No items leave the previous badge unchanged; a zero count clears it.
      if (data == null) {
        return;
      }
      view.showUploadsBadgeCount(count);
    }

    @Override public void onChange(RealmResults<Mission> missions) {
      view.showMissions(missions);
    }

    @Override public void onPagingResults(@NonNull Meta meta) {
      // The view keeps the paging metadata, and this presenter holds none.
      view.savePagingMeta(meta);
    }

    @Override public void onChange(RealmResults<WallItem> collection, OrderedCollectionChangeSet changeSet) {
      view.showRecentUploads(collection, changeSet);
    }
  }
}
