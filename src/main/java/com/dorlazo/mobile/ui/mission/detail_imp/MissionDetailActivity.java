/*
 * Shows one mission. The activity builds its component with itself as both module arguments, hands
 * its lifecycle calls to the detail presenter, and forwards the presenter's showMission to the
 * hosted fragment. Button taps in the fragment come back through the listener methods, which send
 * complete or incomplete requests through MissionBusService. The result events arrive on the Otto
 * bus and either flip the fragment's just-completed state or show a snackbar. The wall button
 * opens WallDetailActivity for the mission's wall or for its uploads.
 */
package com.dorlazo.mobile.ui.mission.detail_imp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.base.HasHomeAsUp;
import com.dorlazo.mobile.app.base.HasTitleToolbar;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.mission.MissionBusService;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.ui.BaseActivity;
import com.dorlazo.mobile.ui.mission.DaggerMissionDetailComponent;
import com.dorlazo.mobile.ui.mission.MissionDetailComponent;
import com.dorlazo.mobile.ui.mission.MissionDetailModule;
import com.dorlazo.mobile.ui.mission.MissionDetailPresenter;
import com.dorlazo.mobile.ui.mission.MissionDetailView;
import com.dorlazo.mobile.ui.wall.WallDetailActivity;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Mission detail screen: hosts MissionDetailFragment, shows the mission the presenter keeps
 * current, and sends completion changes to the server.
 */
public class MissionDetailActivity extends BaseActivity<MissionDetailComponent>
    implements HasTitleToolbar, HasHomeAsUp, MissionDetailView,
               MissionDetailFragment.MissionDetailFragmentListener {

  /**
   * Intent extra that buildIntent fills with the mission key; this class only writes it.
   */
  private static final String EXTRA_MISSION_KEY = "key::mission";

  @Inject MissionBusService missionBusService;
  @Inject MissionDetailPresenter presenter;

  private MissionDetailFragment missionDetailFragment;

  public static Intent buildIntent(Context context, String missionKey) {
    Intent intent = new Intent(context, MissionDetailActivity.class);
    intent.putExtra(EXTRA_MISSION_KEY, missionKey);
    return intent;
  }

  @Override
  protected MissionDetailComponent buildComponent() {
    // The activity is passed twice because it implements both MissionDetailView and
    // MissionDetailFragmentListener; the fragment is injected from this same component.
    return DaggerMissionDetailComponent.builder()
        .applicationComponent(getApplicationComponent())
        .missionDetailModule(new MissionDetailModule(this, this))
        .build();
  }

  @Override
  public void doInjection() {
    getComponent().inject(this);
  }

  @Override
  public int contentView() {
    return R.layout.activity_mission_detail;
  }

  @Override
  public Toolbar toolbar() {
    return findViewById(R.id.toolbar);
  }

  @Override
  public String title() {
    return getString(R.string.mission_label);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter gets the launching intent, which carries the mission key from buildIntent.
    presenter.onCreate(savedInstanceState, getIntent());
  }

  @Override
  public void init() {
    // missionDetailFragment is assigned only here, so showMission and both result handlers need
    // init to have run before them.
    missionDetailFragment = (MissionDetailFragment) getSupportFragmentManager()
        .findFragmentById(R.id.mission_fragment);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // The change listener is attached after super.onStart and detached before super.onStop, so the
    // presenter's listener is active only between these two calls.
    presenter.onAttachChangeListener();
  }

  @Override
  protected void onStop() {
    presenter.onDetachChangeListener();
    super.onStop();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    presenter.onSaveInstanceState(outState);
  }

  @Override
  protected void onDestroy() {
    presenter.onDestroy();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void showMission(@NonNull Mission mission, @Nullable User user, @Nullable Room room) {
    missionDetailFragment.showMission(mission, user, room);
  }

  @Override
  public void onMarkMissionComplete(@NonNull Mission mission) {
    // Completion is requested by the mission's key alone, while the incomplete request below takes
    // the whole mission.
    missionBusService.markMissionComplete(
        new MissionBusService.MissionCompleteRequest(mission.getBckey()));
  }

  @Override
  public void onMarkMissionIncomplete(@NonNull Mission mission) {
    missionBusService.markMissionIncomplete(new MissionBusService.MissionIncompleteRequest(mission));
  }

  @Override
  public void onGoToWall(@NonNull Mission mission, @Nullable Room room) {
    // With its room known the mission's destination wall opens; otherwise the mission's uploads.
    if (room != null && mission.getWallId() != null) {
      startActivity(WallDetailActivity.buildIntent(this, mission.getWallId(), room.getBckey()));
    } else {
      startActivity(WallDetailActivity.buildMissionIntent(this, mission.getBckey()));
    }
  }

  @Subscribe
  public void onMissionCompleteResult(MissionBusService.MissionCompleteResult result) {
    if (result.successful) {
      // A successful completion switches the fragment to its undo state; a failure changes nothing
      // but shows the snackbar.
      missionDetailFragment.setJustCompleted(true);
    } else {
      showError();
    }
  }

  @Subscribe
  public void onMissionIncompleteResult(MissionBusService.MissionIncompleteResult result) {
    if (result.successful) {
      // This handler serves both mark incomplete and undo, since the fragment sends both as an
      // incomplete request.
      missionDetailFragment.setJustCompleted(false);
    } else {
      showError();
    }
  }

  private void showError() {
    Snackbar.make(findViewById(android.R.id.content), R.string.somethign_went_wrong,
        Snackbar.LENGTH_LONG).show();
  }
}
