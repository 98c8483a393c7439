/*
 * Hosts one wall's item grid, or a mission's uploads, and leaves every decision to
 * WallDetailPresenter. Lifecycle events, menu picks, capture clicks, refresh and paging go to the
 * presenter. The presenter calls back through WallDetailView to show items, the title, the rename
 * dialog, refresh state and errors. Items and refresh state are forwarded to WallDetailFragment,
 * which init finds in the layout, and the fragment's swipe and paging events come back here as
 * WallDetailFragmentListener calls. Tapping an item opens AssetDetailActivity for that item's key.
 */
package com.dorlazo.mobile.ui.wall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.base.HasHomeAsUp;
import com.dorlazo.mobile.app.base.HasToolbar;
import com.dorlazo.mobile.data.api.composites.Wall;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.data.api.room.RoomBusService;
import com.dorlazo.mobile.ui.BaseActivity;
import com.dorlazo.mobile.ui.wall.imp.WallDetailPresenter;
import com.dorlazo.mobile.ui.wall.imp.WallDetailView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import io.realm.OrderedCollectionChangeSet;
import io.realm.RealmResults;

import javax.inject.Inject;

/**
 * One wall's items (or a mission's uploads): sort, rename, refresh, page, and capture into the
 * wall. The presenter decides what is shown; this screen forwards to WallDetailFragment.
 */
public class WallDetailActivity extends BaseActivity<WallDetailComponent>
    implements HasToolbar, HasHomeAsUp, WallDetailView, WallAdapter.OnWallItemClickListener,
               WallDetailFragment.WallDetailFragmentListener {

  // The keys WallDetailPresenterI reads, including the single colon of "room:key".
  private static final String EXTRA_WALL_KEY = "wall::key";
  private static final String EXTRA_ROOM_KEY = "room:key";
  /**
   * Set only by buildMissionIntent, which puts neither a wall key nor a room key.
   */
  private static final String EXTRA_MISSION_KEY = "key::mission";

  @Inject RoomBusService roomBusService;
  @Inject WallDetailPresenter presenter;
  @Inject Picasso picasso;

  /**
   * Looked up in init; every forwarding method below needs init to have run first.
   */
  private WallDetailFragment wallDetailFragment;

  /**
   * Both keys travel in the intent, which the presenter receives in onCreate.
   */
  public static Intent buildIntent(Context context, String wallKey, String roomKey) {
    Intent intent = new Intent(context, WallDetailActivity.class);
    intent.putExtra(EXTRA_WALL_KEY, wallKey);
    intent.putExtra(EXTRA_ROOM_KEY, roomKey);
    return intent;
  }

  /**
   * The uploads made for a mission, read from the mission's wall.
   */
  public static Intent buildMissionIntent(Context context, String missionKey) {
    Intent intent = new Intent(context, WallDetailActivity.class);
    intent.putExtra(EXTRA_MISSION_KEY, missionKey);
    return intent;
  }

  @Override
  protected WallDetailComponent buildComponent() {
    // The screen's graph depends on the application graph, so application-wide bindings are
    // available here alongside the module's.
    return DaggerWallDetailComponent.builder()
        .applicationComponent(getApplicationComponent())
        .wallDetailModule(new WallDetailModule(this, this, this))
        .build();
  }

  @Override
  public void doInjection() {
    getComponent().inject(this);
  }

  @Override
  public int contentView() {
    return R.layout.activity_wall_detail;
  }

  @Override
  public Toolbar toolbar() {
    return findViewById(R.id.toolbar);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter gets both the saved state, null on first launch, and the intent carrying the
    // keys set by the build methods.
    presenter.onCreate(savedInstanceState, getIntent());
  }

  /**
   * Called through WallDetailView; it finds the fragment and wires the capture button, and the
   * presenter receives the button itself with each click.
   */
  @Override
  public void init() {
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_arrow_back);
    getSupportActionBar().setTitle(null);
    wallDetailFragment =
        (WallDetailFragment) getSupportFragmentManager().findFragmentById(R.id.wall_fragment);
    final FloatingActionButton fabCapture = findViewById(R.id.fab_capture);
    fabCapture.setOnClickListener(v -> presenter.onCapture(fabCapture));
  }

  @Override
  protected void onStart() {
    super.onStart();
    // The last-viewed time reaches the adapter before change listening starts; with no wall it is
    // left unset.
    Wall wall = presenter.wall();
    if (wall != null) {
      wallDetailFragment.setLastViewed(wall.getLastViewed());
    }
    // Change listening is attached in onStart and detached in onStop, so it runs only while the
    // screen is visible.
    presenter.onAttachChangeListener();
  }

  @Override
  protected void onStop() {
    presenter.onDetachChangeListener();
    super.onStop();
  }

  @Override
  protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override
  protected void onPause() {
    presenter.onPause();
    super.onPause();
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
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_wall_detail, menu);
    // Only a wall the user may edit can be renamed; a mission's uploads have no wall of their own.
    Wall wall = presenter.wall();
    menu.findItem(R.id.rename_wall).setVisible(wall != null && wall.canEdit());
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Every menu item, rename included, goes to the presenter; returning true marks each one as
    // handled here.
    presenter.onOptionsItemSelected(item);
    return true;
  }

  @Override
  public void onBackPressed() {
    // The presenter closes before the default back handling finishes the activity; onExit keeps
    // the same order before finish().
    presenter.close();
    super.onBackPressed();
  }

  @Override
  public void showWallItems(RealmResults<WallItem> wallItems, OrderedCollectionChangeSet changeSet) {
    wallDetailFragment.showWallItems(wallItems, changeSet);
  }

  @Override
  public void showWallName(@NonNull String wallName) {
    getSupportActionBar().setTitle(wallName);
  }

  @Override
  public void showCaptureScreen(Intent intent) {
    startActivity(intent);
  }

  @Override
  public void showRenameDialog() {
    // A plain field pre-filled with the current name; the entry is trimmed, and a blank one is
    // ignored, e.g. "  " saves nothing while " Trip " saves "Trip".
    final EditText nameField = new EditText(this);
    Wall wall = presenter.wall();
    if (wall != null) {
      nameField.setText(wall.getName());
    }
    new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
        .setView(nameField)
        .setNegativeButton(R.string.cancel_label, null)
        .setPositiveButton(R.string.ok_label, (dialog, which) -> {
          String name = nameField.getText().toString().trim();
          if (!name.isEmpty()) {
            presenter.onSaveWall(name);
          }
        })
        .show();
  }

  @Override
  public void showRefreshing() {
    wallDetailFragment.showRefreshing();
  }

  @Override
  public void stopRefreshing() {
    wallDetailFragment.stopRefreshing();
  }

  /**
   * The presenter hands over the wall's new name.
   */
  @Override
  public void onWallUpdated(@NonNull String wallName) {
    presenter.onDisplayWallName(wallName);
  }

  @Override
  public void onWallItemsEmpty() {
    // An empty result only stops the spinner; the shown list is left as it is.
    wallDetailFragment.stopRefreshing();
  }

  @Override
  public void onExit() {
    presenter.close();
    finish();
  }

  @Override
  public void onShowError(@NonNull String error) {
    Snackbar.make(findViewById(android.R.id.content), error, Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void onWallItemClicked(WallItem item) {
    // The item's key and composite flag decide what the detail screen opens.
    startActivity(AssetDetailActivity.buildIntent(this, item.getBckey(), item.isComposite()));
  }

  @Override
  public void onWallRefresh() {
    // Swipe-to-refresh and paging from the fragment both end in the presenter.
    presenter.onRefresh();
  }

  @Override
  public void onWallPage() {
    presenter.onPage();
  }
}
