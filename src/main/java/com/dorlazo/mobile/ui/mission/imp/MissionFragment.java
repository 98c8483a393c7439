/*
 * Lists missions in a RecyclerView through MissionAdapter and reports refresh, paging and
 * learn-more taps to MissionFragmentListener. While started, it listens to the MissionInteractor's
 * Realm results and redraws the adapter on every change, using a room's list instead when
 * setMissions supplied one. Paging is driven from scroll events and the Meta the host supplies,
 * and the paging flag stays set until the host calls stopPaging.
 */
package com.dorlazo.mobile.ui.mission.imp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.Meta;
import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.databinding.MissionFragmentBinding;
import com.dorlazo.mobile.ui.BaseFragment;
import com.dorlazo.mobile.ui.mission.MissionFragmentComponentExtensions;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import javax.inject.Inject;

/**
 * The mission list, kept current from Realm, with swipe refresh and paging; a "core" community
 * sees the premium upsell instead.
 */
public class MissionFragment extends BaseFragment<MissionFragmentComponentExtensions>
    implements SwipeRefreshLayout.OnRefreshListener, RealmChangeListener<RealmResults<Mission>> {

  @Inject MissionFragmentListener listener;
  @Inject MissionInteractor missionInteractor;
  @Inject MissionAdapter.OnMissionClickedListener onMissionClickedListener;

  private MissionFragmentBinding binding;
  private MissionAdapter adapter;
  /**
   * Null until the host calls setPagingMeta; scroll paging stays off while it is null or while
   * hasMore is false.
   */
  private Meta pagingMeta;
  /**
   * True from a page request until stopPaging; setPagingMeta does not clear it.
   */
  private boolean paging;
  /**
   * Kept so that a value set before onCreateView is bound when the view is built.
   */
  private boolean isCoreProduct;
  /** A room's missions, listed instead of all missions when set (the room screen's tab). */
  private RealmResults<Mission> roomMissions;

  @Override
  protected void inject(MissionFragmentComponentExtensions component) {
    component.inject(this);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_missions, container, false);
    binding.setIsCoreProduct(isCoreProduct);

    // A new adapter is made for each view, so a recreated view starts empty until the next
    // onChange or setMissions.
    adapter = new MissionAdapter(onMissionClickedListener);
    final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    binding.missionList.setLayoutManager(layoutManager);
    binding.missionList.setAdapter(adapter);
    binding.missionList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // The paging row sits after the missions; asking once per page until stopPaging.
        if (!paging && pagingMeta != null && pagingMeta.hasMore
            && layoutManager.findLastVisibleItemPosition() >= adapter.getPagingItemCount()) {
          paging = true;
          // Example: with a meta offset of 20 and hasMore true, scrolling past the threshold calls
          // onPage(20) once; further scrolling does nothing until stopPaging.
          listener.onPage(pagingMeta.offset);
        }
      }
    });

    binding.swipeRefreshLayout.setOnRefreshListener(this);
    binding.swipeRefreshLayout.setColorSchemeResources(R.color.dorlazo_blue);
    binding.learnMore.setOnClickListener(v -> listener.onLearnMoreClicked());
    return binding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registered in onStart and removed in onStop, so Realm changes reach the adapter only while
    // the fragment is started.
    missionInteractor.addChangeListener(this, true);
  }

  @Override
  public void onStop() {
    missionInteractor.removeChangeListener(this);
    super.onStop();
  }

  @Override
  public void onChange(RealmResults<Mission> missions) {
    // With a room list set, any change in the interactor's results redraws the room list, and the
    // incoming list is not shown.
    adapter.update(roomMissions != null ? roomMissions : missions);
  }

  @Override
  public void onRefresh() {
    listener.onRefresh();
  }

  public void setCoreProduct(boolean isCoreProduct) {
    this.isCoreProduct = isCoreProduct;
    if (binding != null) {
      binding.setIsCoreProduct(isCoreProduct);
    }
  }

  public void setMissions(RealmResults<Mission> missions) {
    this.roomMissions = missions;
    // Before the view exists, only the field is stored; onChange then shows it.
    if (adapter != null && missions != null) {
      adapter.update(missions);
    }
  }

  public void setPagingMeta(@NonNull Meta meta) {
    this.pagingMeta = meta;
  }

  public void stopPaging() {
    paging = false;
  }

  public void showRefreshing() {
    if (binding != null) {
      binding.swipeRefreshLayout.setRefreshing(true);
    }
  }

  public void stopRefreshing() {
    if (binding != null) {
      binding.swipeRefreshLayout.setRefreshing(false);
    }
  }

  public interface MissionFragmentListener {
    void onLearnMoreClicked();

    /**
     * Asks for the next page, from the offset the server gave with the last one.
     */
    void onPage(int page);

    void onRefresh();
  }
}
