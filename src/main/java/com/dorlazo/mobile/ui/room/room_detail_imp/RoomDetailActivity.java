/*
 * Thin view over RoomDetailPresenter: lifecycle, menu and button events are forwarded to the
 * presenter, and the presenter calls back through the RoomDetailView methods to bind the room and
 * its owner, load the logo, drive the join button, and open wall detail, home or the capture
 * result. The same activity answers the pager's two tabs, taking wall clicks, new-wall requests
 * and refreshes from the activities tab and mission clicks and refreshes from the missions tab.
 * The three intent builders differ only in the extras the presenter reads in onCreate.
 */
package com.dorlazo.mobile.ui.room.room_detail_imp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.HasComponent;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.composites.Wall;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.databinding.RoomDetailBinding;
import com.dorlazo.mobile.ui.capture.CaptureActivity;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;
import com.dorlazo.mobile.ui.mission.MissionModule;
import com.dorlazo.mobile.ui.mission.detail_imp.MissionDetailActivity;
import com.dorlazo.mobile.ui.mission.imp.MissionAdapter;
import com.dorlazo.mobile.ui.mission.imp.MissionFragment;
import com.dorlazo.mobile.ui.room.DaggerRoomDetailComponent;
import com.dorlazo.mobile.ui.room.RoomDetailComponent;
import com.dorlazo.mobile.ui.room.RoomDetailModule;
import com.dorlazo.mobile.ui.room.RoomDetailPresenter;
import com.dorlazo.mobile.ui.room.RoomDetailView;
import com.dorlazo.mobile.ui.wall.WallDetailActivity;
import com.dorlazo.mobile.util.CustomTabsUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import io.realm.RealmResults;

import javax.inject.Inject;

/**
 * One room: its header (logo, name, champion, join button) over two tabs, the walls grouped by
 * activity and the room's missions. Opened for browsing, from a link (with a home stack), or to
 * pick a wall as a capture destination.
 */
public class RoomDetailActivity extends AppCompatActivity
    implements HasComponent<RoomDetailComponent>,
               RoomDetailView,
               ActivitiesAdapter.OnWallClickedListener,
               ActivitiesFragment.ActivitiesFragmentListener,
               MissionAdapter.OnMissionClickedListener,
               MissionFragment.MissionFragmentListener {

  // The keys RoomDetailPresenterI reads.
  private static final String KEY_ROOM_BCKEY = "key::room::bckey";
  private static final String FLAG_ADD_BACK_STACK = "flag::add:stack";

  /**
   * Set by doInjection at the start of onCreate; none of these is usable before.
   */
  @Inject RoomDetailPresenter presenter;
  @Inject RoomDetailPagerAdapter pagerAdapter;
  @Inject Picasso picasso;

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.fab_capture) FloatingActionButton fabCapture;

  private RoomDetailBinding binding;

  /**
   * The room key is the only required extra; the other builders add a flag to this intent.
   */
  public static Intent buildIntent(Context context, String roomKey) {
    Intent intent = new Intent(context, RoomDetailActivity.class);
    intent.putExtra(KEY_ROOM_BCKEY, roomKey);
    return intent;
  }

  /**
   * Up leads home, for a room opened from a link with no screen below it.
   */
  public static Intent buildIntentWithNewStack(Context context, String roomKey) {
    Intent intent = buildIntent(context, roomKey);
    intent.putExtra(FLAG_ADD_BACK_STACK, true);
    return intent;
  }

  /**
   * Picking a wall returns it as this screen's result instead of opening it.
   */
  public static Intent buildCaptureDestinationIntent(Context context, String roomKey) {
    Intent intent = buildIntent(context, roomKey);
    intent.putExtra(RoomDetailPresenterI.KEY_CAPTURE_DESTINATION, true);
    return intent;
  }

  /**
   * Each call builds a new component; the activity is every listener the modules hand out. It is
   * no MissionView: the room's missions tab has no presenter of its own.
   */
  @Override
  public RoomDetailComponent getComponent() {
    return DaggerRoomDetailComponent.builder()
        .applicationComponent(((MainApplication) getApplication()).getComponent())
        .missionModule(new MissionModule(this, this, null))
        .roomDetailModule(new RoomDetailModule(this, this, this))
        .build();
  }

  @Override
  public void doInjection() {
    getComponent().inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes first so the presenter exists, and the binding and ButterKnife views are set
    // before presenter.onCreate, so any view callback it makes, such as init, finds the toolbar
    // and binding ready.
    super.onCreate(savedInstanceState);
    doInjection();
    binding = DataBindingUtil.setContentView(this, R.layout.activity_room_detail);
    ButterKnife.bind(this);
    presenter.onCreate(savedInstanceState, getIntent());
  }

  @Override
  public void init() {
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_arrow_back);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setTitle(null);
    }
    // The tabs are built from the pager's adapter, so it must be attached to the pager before the
    // tabs are wired to it.
    binding.pager.setAdapter(pagerAdapter);
    binding.tabs.setupWithViewPager(binding.pager);
  }

  @Override
  protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override
  protected void onPause() {
    // Teardown hands over to the presenter before the superclass call, while onResume does it
    // after, so the presenter runs only while the activity is fully active.
    presenter.onPause();
    super.onPause();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // super saves view state first; the presenter then adds its own entries to the same bundle.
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
      presenter.onHomeAsUpSelected();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // The presenter's exit runs before the default back handling finishes the activity.
    presenter.exit();
    super.onBackPressed();
  }

  @OnClick(R.id.fab_capture)
  void onNewCapture() {
    // The capture screen starts from the button's centre: the cast applies to getX alone, so x
    // 900.5 and width 168 give 900 + 84 = 984.
    startActivity(CaptureActivity.buildIntentWithStartingPoints(this,
        (int) fabCapture.getX() + fabCapture.getWidth() / 2,
        (int) fabCapture.getY() + fabCapture.getHeight() / 2));
  }

  @OnClick(R.id.join_room_btn)
  void onJoinRoom() {
    // The button shows progress while the presenter joins; onRoomJoined sets it back to 0 and
    // rebinds the room.
    binding.joinRoomBtn.setIndeterminateProgressMode(true);
    binding.joinRoomBtn.setProgress(50);
    presenter.onJoinRoom();
  }

  @Override
  public void showRoom(Room roomData) {
    binding.setRoom(roomData);
  }

  @Override
  public void showOwner(User o) {
    binding.setOwner(o);
  }

  @Override
  public void goToWallDetail(String wallId, Room roomData) {
    // A null room sends a null room key to wall detail.
    startActivity(WallDetailActivity.buildIntent(this, wallId,
        roomData != null ? roomData.getBckey() : null));
  }

  @Override
  public void exitToHome() {
    // Like exit, but starts home before finishing, so the user lands there rather than on whatever
    // was below.
    presenter.exit();
    startActivity(HomeActivity.buildIntent(this));
    finish();
  }

  @Override
  public void exit() {
    presenter.exit();
    finish();
  }

  @Override
  public void showRoomLogo(@NonNull String url) {
    picasso.load(url).fit().centerCrop().into(binding.image);
  }

  @Override
  public void showDefaultRoomLogo() {
    // A pending load from showRoomLogo is cancelled first so it cannot replace the default image
    // when it completes.
    picasso.cancelRequest(binding.image);
    binding.image.setImageResource(R.drawable.vector_drawable_rooms_icon);
  }

  @Override
  public void showSnackBarError(String errorMessage) {
    Snackbar.make(binding.getRoot(), errorMessage, Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void onRoomJoined(Room roomData) {
    binding.joinRoomBtn.setProgress(0);
    binding.setRoom(roomData);
  }

  @Override
  public void showMissions(RealmResults<Mission> missions) {
    pagerAdapter.setMissions(missions);
  }

  @Override
  public void finishForCaptureDestination(Intent data) {
    // The presenter builds the result intent; this only returns it with RESULT_OK and closes.
    setResult(RESULT_OK, data);
    finish();
  }

  @Override
  public void showMissionsRefreshing() {
    pagerAdapter.showMissionsRefreshing();
  }

  @Override
  public void stopMissionsRefreshing() {
    pagerAdapter.stopMissionsRefreshing();
  }

  @Override
  public void showActivitiesRefreshing() {
    pagerAdapter.showActivitesRefreshing();
  }

  @Override
  public void stopActivitiesRefreshing() {
    pagerAdapter.stopActivitiesRefreshing();
  }

  @Override
  public void stopAllRefreshing() {
    // Clears the spinners of both tabs in one call, whichever tab started them.
    pagerAdapter.stopActivitiesRefreshing();
    pagerAdapter.stopMissionsRefreshing();
  }

  @Override
  public void onWallClicked(Wall wall) {
    presenter.onWallSelected(wall);
  }

  /**
   * Asks for the new wall's name; it is added to the activity at the given place.
   */
  @Override
  public void onCreateNewWall(String activityId, int ordering) {
    // Cancel only dismisses; OK passes the trimmed name, the activity key and the place the
    // activities tab computed, which is the count of that activity's walls.
    final EditText nameField = new EditText(this);
    new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
        .setView(nameField)
        .setNegativeButton(R.string.cancel_label, null)
        .setPositiveButton(R.string.ok_label, (dialog, which) ->
            presenter.onCreateNewWall(nameField.getText().toString().trim(), activityId, ordering))
        .show();
  }

  @Override
  public void onActivitiesRefresh() {
    // The activities tab's pull-to-refresh ends here and becomes a wall refresh on the presenter.
    presenter.onRefreshWall();
  }

  @Override
  public void onMissionClicked(Mission mission) {
    startActivity(MissionDetailActivity.buildIntent(this, mission.getBckey()));
  }

  @Override
  public void onLearnMoreClicked() {
    CustomTabsUtil.startCustomTabWithUrl(this, getString(R.string.premium_learn_more_link));
  }

  @Override
  public void onPage(int page) {
  }

  /**
   * The room's missions come from Realm; there is nothing to fetch for them here.
   */
  @Override
  public void onRefresh() {
    // The missions spinner is stopped right after asking the presenter, without waiting for any
    // callback.
    presenter.onRefreshMissions();
    pagerAdapter.stopMissionsRefreshing();
  }
}
