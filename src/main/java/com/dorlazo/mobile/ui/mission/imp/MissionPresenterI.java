/*
 * Drives the mission list screen. onCreate looks up the community from the saved state or intent,
 * shows it, asks for the uploads badge and, on a fresh start, fetches page 0. A single Callback
 * object then receives Realm changes, paging results and upload counts and pushes each to the
 * view. Without a community, only the Realm change listener is set up.
 */
package com.dorlazo.mobile.ui.mission.imp;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.PresenterI;
import com.dorlazo.mobile.data.api.Meta;
import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.ui.home.HomeInteractor;
import com.dorlazo.mobile.ui.mission.MissionPresenter;
import com.dorlazo.mobile.ui.mission.MissionView;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

/**
 * Mission list presenter: the active community, its missions paged from the server into Realm, and
 * the uploads badge.
 */
public class MissionPresenterI extends PresenterI<MissionView, MissionInteractor>
    implements MissionPresenter {

  private final CommunityInteractor communityInteractor;
  private final HomeInteractor homeInteractor;
  /**
   * A single instance, so onDestroy removes the same listener that onCreate added.
   */
  private final Callback callback = new Callback();
  /**
   * Null when none could be read; getMissions and onSaveInstanceState then do nothing.
   */
  private Community community;

  public MissionPresenterI(MissionView view,
                           MissionInteractor interactor,
                           CommunityInteractor communityInteractor,
                           HomeInteractor homeInteractor) {
    super(view, interactor);
    this.communityInteractor = communityInteractor;
    this.homeInteractor = homeInteractor;
  }

  @Override
  public void onCreate(Bundle savedInstanceState, Intent intent) {
    // init comes before every other view call, so the view is set up before any data reaches it.
    view.init();
    community = communityInteractor.get(savedInstanceState, intent);
    if (community != null) {
      view.showCommunity(community);
      view.setProduct(community.isCoreProduct());
      homeInteractor.queryUploadItems(community, callback);
    }

    // Added even without a community, and removed only in onDestroy.
    interactor.addChangeListener(callback, true);

    // A fresh start loads the first page; a restored screen shows what Realm holds.
    if (savedInstanceState == null) {
      getMissions(0);
    }
  }

  @Override
  public Community community() {
    return community;
  }

  @Override
  public void getMissions(int page) {
    if (community != null) {
      // The spinner starts only when a fetch is actually sent; onPagingResults or onFail stops it.
      view.showRefreshing();
      interactor.fetchPagingMissions(community.bckey, page, callback);
    }
  }

  @Override
  public void onResume() {
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    if (community != null) {
      // onCreate hands this bundle back to communityInteractor.get after recreation.
      communityInteractor.put(community, outState);
    }
  }

  @Override
  public void onDestroy() {
    interactor.removeChangeListener(callback);
  }

  private final class Callback implements RealmChangeListener<RealmResults<Mission>>,
      MissionInteractor.PagingListener, UploadItem.OnUploadItemsLoadedListener {

    @Override
    public void onChange(RealmResults<Mission> missions) {
      view.showMissions(missions);
    }

    @Override
    public void onPagingResults(@NonNull Meta meta) {
      view.setPagingMeta(meta);
      // The meta reaches the view before the spinner stops.
      view.stopRefreshing();
    }

    @Override
    public void onFail(@NonNull Throwable throwable) {
      // A failure only stops the spinner; nothing else is shown.
      view.stopRefreshing();
    }

    @Override
    public void onUploadItemsLoaded(List<UploadItem> uploadItems, int totalIncompleteItems) {
      // As on the home screen, no items leave the badge unchanged; a zero count clears it.
      if (uploadItems == null) {
        return;
      }
      view.showUploadsBadge(totalIncompleteItems);
    }
  }
}
