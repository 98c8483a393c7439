/*
 * Shows a wall's items in a two-column vertical staggered grid backed by the injected WallAdapter.
 * User gestures become listener calls: a swipe asks for a refresh, and scrolling onto the paging
 * row asks for the next page. The host pushes data in through showWallItems, setLastViewed and the
 * two refresh methods, which forward to the adapter or the swipe layout.
 */
package com.dorlazo.mobile.ui.wall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.ui.BaseFragment;

import io.realm.OrderedCollectionChangeSet;
import io.realm.RealmResults;

import javax.inject.Inject;

import org.threeten.bp.Instant;

/**
 * The wall's items in a two-column staggered grid, with swipe refresh and paging at the end.
 */
public class WallDetailFragment extends BaseFragment<WallDetailComponent>
    implements SwipeRefreshLayout.OnRefreshListener {

  @Inject WallAdapter adapter;
  @Inject WallDetailFragmentListener listener;

  /**
   * Null until onCreateView; the refresh methods check it, so calls made before the view exists do
   * nothing.
   */
  private SwipeRefreshLayout swipeRefreshLayout;

  @Override
  protected void inject(WallDetailComponent component) {
    component.inject(this);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_wall_detail, container, false);
    swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
    RecyclerView wallItemList = view.findViewById(R.id.wall_list);

    final StaggeredGridLayoutManager layoutManager =
        new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    wallItemList.setLayoutManager(layoutManager);
    wallItemList.setAdapter(adapter);
    wallItemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // The paging row follows the items; reaching it asks for the next page unless one is
        // already loading.
        for (int position : layoutManager.findLastVisibleItemPositions(null)) {
          // There is one last-visible position per column; e.g. when getPagingItemCount() is 10, a
          // column showing position 10 triggers the call. The refresh spinner serves as the busy
          // flag, and returning after the first hit asks only once per scroll event.
          if (position >= adapter.getPagingItemCount() && !swipeRefreshLayout.isRefreshing()) {
            listener.onWallPage();
            return;
          }
        }
      }
    });

    swipeRefreshLayout.setOnRefreshListener(this);
    swipeRefreshLayout.setColorSchemeResources(R.color.dorlazo_blue);
    return view;
  }

  @Override
  public void onRefresh() {
    listener.onWallRefresh();
  }

  /**
   * A null time is passed straight through to the adapter.
   */
  public void setLastViewed(@Nullable Instant lastViewed) {
    adapter.setLastViewed(lastViewed);
  }

  public void showWallItems(RealmResults<WallItem> wallItems, OrderedCollectionChangeSet changeSet) {
    adapter.updateWallItems(wallItems, changeSet);
  }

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

  public interface WallDetailFragmentListener {
    void onWallRefresh();

    void onWallPage();
  }
}
