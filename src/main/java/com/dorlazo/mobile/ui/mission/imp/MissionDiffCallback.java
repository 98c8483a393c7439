/*
 * Compares the old and new sectioned mission lists for DiffUtil, and a null list counts as empty.
 * Two mission entries are the same item when both missions are still valid and share a key, and
 * two headers match by their text. Any other pairing, such as a header against a mission or one
 * involving an invalid mission, counts as different. For contents, missions are compared with
 * equals and headers by text.
 */
package com.dorlazo.mobile.ui.mission.imp;

import androidx.recyclerview.widget.DiffUtil;

import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.ui.ListItem;

import java.util.List;

public class MissionDiffCallback extends DiffUtil.Callback {

  private final List<ListItem<Mission>> old;
  private final List<ListItem<Mission>> fresh;

  public MissionDiffCallback(List<ListItem<Mission>> old, List<ListItem<Mission>> fresh) {
    this.old = old;
    this.fresh = fresh;
  }

  @Override
  public int getOldListSize() {
    if (old != null) return old.size();
    return 0;
  }

  @Override
  public int getNewListSize() {
    if (fresh != null) return fresh.size();
    return 0;
  }

  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    // Example: old and new "Your Missions" headers are the same item; valid old and new missions
    // with equal keys are the same item even if their fields changed, which is left to
    // areContentsTheSame.
    ListItem<Mission> oldMission = old.get(oldItemPosition);
    ListItem<Mission> newMission = fresh.get(newItemPosition);

    if (oldMission.mission != null && oldMission.mission.isValid() &&
        newMission.mission != null && newMission.mission.isValid()) {
      return oldMission.mission.getBckey().equals(newMission.mission.getBckey());
    }

    if (oldMission.headerName != null && newMission.headerName != null) {
      return oldMission.headerName.equals(newMission.headerName);
    }

    if (oldMission.mission == null && newMission.headerName != null) {
      return false;
    }

    if (newMission.mission == null && oldMission.headerName != null) {
      return false;
    }

    return false;
  }

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    ListItem<Mission> oldMission = old.get(oldItemPosition);
    ListItem<Mission> newMission = fresh.get(newItemPosition);

    // Mission.equals alone decides whether a matched mission row is reported as changed and
    // rebound.
    if (oldMission.mission != null && newMission.mission != null) {
      return oldMission.mission.equals(newMission.mission);
    }

    if (oldMission.headerName != null && newMission.headerName != null) {
      return oldMission.headerName.equals(newMission.headerName);
    }

    if (oldMission.mission == null && newMission.headerName != null) {
      return false;
    }

    if (newMission.mission == null && oldMission.headerName != null) {
      return false;
    }

    return false;
  }
}
