/*
 * Renders one mission through data binding and turns button taps into listener calls. showMission
 * stores the mission and room and binds them together with the user. setJustCompleted and
 * showMission both funnel into showCompletion, which picks the visible completion control from the
 * justCompleted flag and the mission's completed state. Every tap handler ignores taps until a
 * live mission has been set.
 */
package com.dorlazo.mobile.ui.mission.detail_imp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.databinding.FragmentMissionDetailBinding;
import com.dorlazo.mobile.ui.BaseFragment;
import com.dorlazo.mobile.ui.mission.MissionDetailComponent;

import javax.inject.Inject;

/**
 * One mission with its owner and room, and the buttons to complete it, mark it incomplete, undo a
 * completion just made, or open the wall its uploads go to.
 */
public class MissionDetailFragment extends BaseFragment<MissionDetailComponent> {

  /**
   * Receives every tap; filled from the same component as the hosting activity.
   */
  @Inject MissionDetailFragmentListener listener;

  private FragmentMissionDetailBinding binding;
  private Unbinder unbinder;
  private Mission mission;
  private Room room;
  /**
   * False until the hosting screen reports a successful completion; showMission keeps its current
   * value.
   */
  private boolean justCompleted;

  @Override
  protected void inject(MissionDetailComponent component) {
    component.inject(this);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mission_detail, container, false);
    // The ButterKnife binding wires the @OnClick methods to views inside the inflated layout;
    // onDestroyView releases it.
    unbinder = ButterKnife.bind(this, binding.getRoot());
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    super.onDestroyView();
  }

  public void showMission(@NonNull Mission mission, @Nullable User user, @Nullable Room room) {
    this.mission = mission;
    this.room = room;
    binding.setMission(mission);
    binding.setUser(user);
    binding.setRoom(room);
    showCompletion();
  }

  /**
   * Right after completing, only "undo" shows; a mission already completed offers "mark
   * incomplete"; an open one offers "mark complete".
   */
  public void setJustCompleted(boolean justCompleted) {
    this.justCompleted = justCompleted;
    showCompletion();
  }

  private void showCompletion() {
    binding.setShowUndoMissionCompletion(justCompleted);
    // Example: justCompleted false with a completed mission gives true; justCompleted true gives
    // false whatever the mission says; no mission yet also gives false.
    binding.setShowMissionCompleteButton(!justCompleted && mission != null && mission.isCompleted());
    // Applies the new flags now rather than on the next frame, so the buttons switch without a
    // visible delay.
    binding.executePendingBindings();
  }

  @OnClick(R.id.mark_complete_button)
  void onMarkCompleteClicked() {
    // isValid is false once the Realm object is deleted or its Realm is closed, so a stale mission
    // sends nothing.
    if (mission != null && mission.isValid()) {
      listener.onMarkMissionComplete(mission);
    }
  }

  @OnClick(R.id.mark_incomplete_button)
  void onMarkIncompleteClicked() {
    if (mission != null && mission.isValid()) {
      listener.onMarkMissionIncomplete(mission);
    }
  }

  @OnClick(R.id.undo_complete_button)
  void onUndoComplete() {
    if (mission != null && mission.isValid()) {
      listener.onMarkMissionIncomplete(mission);
    }
  }

  @OnClick(R.id.mission_wall_destination_btn)
  void onGoToWallFromMission() {
    if (mission != null && mission.isValid()) {
      listener.onGoToWall(mission, room);
    }
  }

  public interface MissionDetailFragmentListener {
    void onMarkMissionComplete(@NonNull Mission mission);

    void onMarkMissionIncomplete(@NonNull Mission mission);

    /**
     * room is null when the mission's room isn't stored; the mission's own uploads are shown then.
     */
    void onGoToWall(@NonNull Mission mission, @Nullable Room room);
  }
}
