/*
 * Turns the room's activities and walls into flat adapter rows and rebuilds them whenever either
 * set changes. Rows can be seeded from a RoomWrapper handed in before the view exists; after that
 * the wall interactor's two change listeners each replace one list and rebuild. The fragment owns
 * a Realm instance from onCreateView to onDestroyView, used to look up each wall's room while
 * building rows. Pull-to-refresh is passed to the listener, and the host turns the spinner on and
 * off through showRefreshing and stopRefreshing.
 */
package com.dorlazo.mobile.ui.room.room_detail_imp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.Activity;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.Wall;
import com.dorlazo.mobile.data.api.interactors.WallInteractor;
import com.dorlazo.mobile.data.api.room.RoomWrapper;
import com.dorlazo.mobile.ui.BaseFragment;
import com.dorlazo.mobile.ui.room.RoomDetailComponent;
import com.dorlazo.mobile.ui.wall.Wall_I;
import com.dorlazo.mobile.util.Strings;

import io.realm.OrderedCollectionChangeSet;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.Instant;

/**
 * The room's walls grouped by activity: each activity's name, its description, its walls in order
 * and a row to add a wall. Kept current from the walls and activities Realm holds for the room.
 */
public class ActivitiesFragment extends BaseFragment<RoomDetailComponent>
    implements SwipeRefreshLayout.OnRefreshListener {

  @Inject ActivitiesAdapter adapter;
  @Inject WallInteractor wallInteractor;
  @Inject ActivitiesFragmentListener listener;

  private SwipeRefreshLayout swipeRefreshLayout;
  private RoomWrapper roomWrapper;
  private Realm realm;
  /**
   * Both stay null until the wrapper or a listener fills them; rows are built only once both are
   * set.
   */
  private List<Activity> activities;
  private List<Wall> walls;

  /**
   * Each change replaces the whole list and rebuilds every row; the change set is not used.
   */
  private final ActivityChangeListener activityChangeListener = new ActivityChangeListener() {
    @Override
    public void onChange(RealmResults<Activity> results, OrderedCollectionChangeSet changeSet) {
      activities = results;
      showActivities();
    }
  };

  private final WallChangeListener wallChangeListener = new WallChangeListener() {
    @Override
    public void onChange(RealmResults<Wall> results, OrderedCollectionChangeSet changeSet) {
      walls = results;
      showActivities();
    }
  };

  @Override
  protected void inject(RoomDetailComponent component) {
    component.inject(this);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_activities, container, false);
    // Opened before anything below can call showActivities, which queries rooms in it.
    realm = Realm.getDefaultInstance();

    swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
    swipeRefreshLayout.setOnRefreshListener(this);
    swipeRefreshLayout.setColorSchemeResources(R.color.dorlazo_blue);

    RecyclerView wallList = view.findViewById(R.id.wall_list);
    wallList.setLayoutManager(new LinearLayoutManager(getActivity()));
    wallList.setAdapter(adapter);

    // A wrapper set before the view existed fills the rows at once, without waiting for the first
    // change.
    if (roomWrapper != null) {
      activities = roomWrapper.activities;
      walls = roomWrapper.walls;
      showActivities();
    }
    // The room's walls and activities were selected by the presenter (initActivitiesAndWalls);
    // both listeners are called at once with what Realm holds.
    wallInteractor.attachChangeListeners(wallChangeListener, activityChangeListener);
    return view;
  }

  @Override
  public void onDestroyView() {
    // The interactor is cleaned up while this fragment's realm is still open; the realm is closed
    // after.
    wallInteractor.cleanup();
    realm.close();
    super.onDestroyView();
  }

  @Override
  public void onRefresh() {
    listener.onActivitiesRefresh();
  }

  public void setRoomWrapper(@Nullable RoomWrapper roomWrapper) {
    this.roomWrapper = roomWrapper;
  }

  /**
   * Before onCreateView the layout is null and the call is ignored.
   */
  public void showRefreshing() {
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.setRefreshing(true);
    }
  }

  public void stopRefreshing() {
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  /**
   * Works on sorted copies, leaving the source lists untouched. Example: activities X (order 2)
   * and Y (order 1), where Y's matched walls have orders 3 and 1, give rows Y header, Y
   * description if not empty, the order-1 wall, the order-3 wall, a new-wall row with count 2,
   * then X's header and its rows.
   */
  private void showActivities() {
    if (activities == null || walls == null) {
      return;
    }
    List<Activity> sortedActivities = new ArrayList<>(activities);
    // Integer.compare keeps the comparison correct for any order values, where subtracting them
    // could overflow.
    Collections.sort(sortedActivities, (a, b) -> Integer.compare(a.getOrder(), b.getOrder()));
    List<Wall> sortedWalls = new ArrayList<>(walls);
    Collections.sort(sortedWalls, (a, b) -> Integer.compare(a.getOrder(), b.getOrder()));

    List<ActivitiesAdapter.ActivityVO> rows = new ArrayList<>();
    // An activity with no matched walls still gets its header and a new-wall row with count 0;
    // walls matched by no activity are left out.
    for (Activity activity : sortedActivities) {
      rows.add(new ActivitiesAdapter.ActivityHeader(activity.getName()));
      if (!Strings.isNullOrEmpty(activity.getDescription())) {
        rows.add(new ActivitiesAdapter.ActivityDescription(activity.getDescription()));
      }
      int wallCount = 0;
      for (Wall wall : sortedWalls) {
        if (Strings.is(wall.getActivityId(), activity.getBckey())) {
          // queryUnique may give null; such a wall is then shown without the new-content mark.
          Room room = Room.queryUnique(realm, wall.getRoom());
          // In a wall never viewed, content created since the user joined the room is new.
          boolean hasNewContent = room != null
              && wall.hasNewContent(wall.getLastViewed(room, Instant.EPOCH));
          rows.add(new ActivitiesAdapter.ActivityWallItem(Wall_I.create(wall), hasNewContent));
          wallCount++;
        }
      }
      // A new wall goes after the activity's last one.
      rows.add(new ActivitiesAdapter.ActivityNewWallItem(activity.getBckey(), wallCount));
    }
    adapter.setActivityVOs(rows);
  }

  public interface ActivitiesFragmentListener {
    void onActivitiesRefresh();
  }
}
