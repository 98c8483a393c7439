/*
 * Hosts the missions list screen. It injects Picasso and a presenter, inflates the layout,
 * restores paging metadata, then forwards lifecycle events to the presenter, which calls back
 * through the MissionView methods such as init, showMissions and setPagingMeta. Paging and refresh
 * requests from the fragment become presenter.getMissions calls, results update the fragment and
 * the bottom navigation badges, and bottom navigation or row taps start other activities. init
 * must run before any method that uses bottomNavigation or missionFragment, because it assigns
 * them.
 */
package com.dorlazo.mobile.ui.mission.imp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.HasComponent;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.data.api.Meta;
import com.dorlazo.mobile.data.api.mission.MissionBusService;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.databinding.MissionActivityBinding;
import com.dorlazo.mobile.ui.AnimationUtil;
import com.dorlazo.mobile.ui.BottomNavigation;
import com.dorlazo.mobile.ui.capture.CaptureActivity;
import com.dorlazo.mobile.ui.home.DrawerAdapter;
import com.dorlazo.mobile.ui.mission.DaggerMissionComponent;
import com.dorlazo.mobile.ui.mission.MissionComponent;
import com.dorlazo.mobile.ui.mission.MissionModule;
import com.dorlazo.mobile.ui.mission.MissionPresenter;
import com.dorlazo.mobile.ui.mission.MissionView;
import com.dorlazo.mobile.ui.mission.detail_imp.MissionDetailActivity;
import com.dorlazo.mobile.util.CustomTabsUtil;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import io.realm.RealmResults;

import javax.inject.Inject;

import org.parceler.Parcels;

public class MissionActivity extends AppCompatActivity
    implements HasComponent<MissionComponent>,
               MissionAdapter.OnMissionClickedListener,
               MissionFragment.MissionFragmentListener,
               BottomNavigation.NavigationListener,
               MissionView {
  /**
   * Extra key for the wrapped Community; the buildIntent overload without a community leaves it
   * out.
   */
  private static final String EXTRA_COMMUNITY = "EXTRA_COMMUNITY";

  @Inject
  Picasso picasso;

  @Inject
  MissionPresenter presenter;

  private MissionActivityBinding binding;

  /**
   * Last paging metadata from the presenter. It survives recreation through saved state and
   * decides the badge in showMissions when no incomplete missions remain.
   */
  private Meta pagingMeta;
  private MissionFragment missionFragment;
  private BottomNavigation bottomNavigation;

  public static Intent buildIntent(Context context, Community community) {
    Intent intent = new Intent(context, MissionActivity.class);
    intent.putExtra(EXTRA_COMMUNITY, Parcels.wrap(community));
    return intent;
  }

  public static Intent buildIntent(Context context) {
    return new Intent(context, MissionActivity.class);
  }

  @Override
  public void doInjection() {
    getComponent().inject(this);
  }

  /**
   * Builds a new component on every call, passing this activity as all three module arguments.
   */
  @Override
  public MissionComponent getComponent() {
    return DaggerMissionComponent
        .builder()
        .applicationComponent(((MainApplication) getApplication()).getComponent())
        .missionModule(new MissionModule(this, this, this))
        .build();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before presenter.onCreate, because presenter is null until then.
    doInjection();

    binding = DataBindingUtil.setContentView(this, R.layout.activity_missions);

    // Restored before presenter.onCreate so any view callback made during that call already sees
    // the previous paging state.
    if (savedInstanceState != null) {
      Parcelable parcelable = savedInstanceState.getParcelable(Meta.PARCEL_KEY);
      pagingMeta = Parcels.unwrap(parcelable);
    }

    presenter.onCreate(savedInstanceState, getIntent());
  }

  @Override
  public void init() {
    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setTitle(null);

    bottomNavigation = new BottomNavigation(this).init(
        binding.minorLayout,
        R.id.minor_missions);

    // The fragment is declared in the layout and found by id; the cast fails if that id holds
    // another fragment type.
    missionFragment =
        (MissionFragment) getSupportFragmentManager().findFragmentById(R.id.mission_fragment);
  }

  @Override
  public void setProduct(boolean isCoreProduct) {
    missionFragment.setCoreProduct(isCoreProduct);
  }

  @Override
  public void onLearnMoreClicked() {
    CustomTabsUtil.startCustomTabWithUrl(this, getString(R.string.premium_learn_more_link));
  }

  @Override
  public void showCommunity(@NonNull Community community) {
    picasso.load(community.getPrimaryLogo()).into(binding.toolbarImageView);
  }

  @Override
  public void showMissions(RealmResults<Mission> missions) {
    // Badge rules: 1 to 29 incomplete missions shows the number, 30 or more shows "30+", and with
    // none the badge shows "30+" only while pagingMeta reports more pages, otherwise it is
    // cleared. For example, a count of 12 shows 12, and a count of 0 with hasMore true shows
    // "30+".
    int count = Mission.getIncompleteMissionCount(missions);

    if (count < 30 && count > 0) {
      bottomNavigation.missions().addNotification(count);
    } else {
      if (count >= 30) {
        bottomNavigation.missions().addNotification("30+");
      } else {
        if (pagingMeta != null && pagingMeta.hasMore) {
          bottomNavigation.missions().addNotification("30+");
        } else {
          bottomNavigation.missions().clearNotification();
        }
      }
    }
  }

  @Override
  public void showUploadsBadge(int badgeCount) {
    // The uploads item can be null, and then no badge is touched.
    if (bottomNavigation.uploads() != null) {
      if (badgeCount > 0) {
        bottomNavigation.uploads().addNotification(badgeCount);
      } else {
        bottomNavigation.uploads().clearNotification();
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Back closes this activity and every activity below it in the same task instead of returning
    // to the previous screen.
    finishAffinity();
  }

  @Override
  public void onHomeSelected() {

    startActivity(DrawerAdapter.Feature.HOME.getIntent(this, presenter.community()));
    AnimationUtil.useDefaultEnterAnimation(this);
  }

  /**
   * This screen already shows missions, so selecting that item again does nothing.
   */
  @Override
  public void onMissionsSelected() {}

  @Override
  public void onCaptureSelected() {
    startActivity(CaptureActivity.buildIntent(this));
  }

  @Override
  public void onUploadsSelected() {

    startActivity(DrawerAdapter.Feature.UPLOAD.getIntent(this, presenter.community()));
    AnimationUtil.useDefaultEnterAnimation(this);
  }

  @Override
  public void onAccountSelected() {
    startActivity(DrawerAdapter.Feature.SETTING.getIntent(this, presenter.community()));
    AnimationUtil.useDefaultEnterAnimation(this);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // Stored under Meta.PARCEL_KEY, the key onCreate reads back.
    if (pagingMeta != null) {
      outState.putParcelable(Meta.PARCEL_KEY, Parcels.wrap(pagingMeta));
    }

    presenter.onSaveInstanceState(outState);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    presenter.onDestroy();
  }

  @Override
  public void onMissionClicked(Mission mission) {
    startActivity(MissionDetailActivity.buildIntent(this, mission.getBckey()));
  }

  @Override
  protected void onPause() {
    super.onPause();

    presenter.onPause();
  }

  @Override
  public void setPagingMeta(@NonNull Meta meta) {
    // Stored for the badge logic and for saved state, then handed to the fragment, whose paging
    // indicator is stopped.
    pagingMeta = meta;

    missionFragment.setPagingMeta(meta);
    missionFragment.stopPaging();
  }

  @Override
  public void stopRefreshing() {
    missionFragment.stopRefreshing();
  }

  @Override
  public void showRefreshing() {
    missionFragment.showRefreshing();
  }

  /**
   * Otto event handler; its only effect is to stop the fragment's refresh indicator.
   */
  @Subscribe
  public void findMissionResponse(MissionBusService.FindMissionResponse response) {
    missionFragment.stopRefreshing();
  }

  @Override
  public void onPage(int page) {
    // Page numbers come from the fragment, while a pull-to-refresh always asks for page 0.
    presenter.getMissions(page);
  }

  @Override
  public void onRefresh() {
    presenter.getMissions(0);
  }
}
