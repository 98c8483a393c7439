/*
 * Shows missions in a paging RecyclerView with section headers. update sorts the Realm results,
 * builds a flat list with a "Your Missions" header first and a "Your Completed Missions" header
 * before the first completed mission, then diffs it against the previous list with
 * MissionDiffCallback and dispatches the changes. getItemViewType picks a header, in-progress or
 * completed row per entry, and onBindViewHolder fills the holder by that type. Positions past the
 * list go to the paging base class.
 */
package com.dorlazo.mobile.ui.mission.imp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.akiniyalocts.pagingrecycler.PagingAdapter;
import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.ui.ListItem;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class MissionAdapter extends PagingAdapter {
  private static final int VIEW_TYPE_SECTION_HEADER = 0;
  private static final int VIEW_TYPE_ROW = 1;
  private static final int VIEW_TYPE_ROW_COMPLETE = 2;
  /**
   * Null until update first runs; getPagingItemCount treats null as zero entries.
   */
  private List<ListItem<Mission>> missions;
  private OnMissionClickedListener listener;

  public MissionAdapter(OnMissionClickedListener listener) {
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case VIEW_TYPE_SECTION_HEADER: {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.row_mission_section_header, parent, false);
        return new MissionViewHolder(view, viewType);
      }
      case VIEW_TYPE_ROW: {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mission, parent, false);
        return new MissionViewHolder(view, viewType);
      }
      case VIEW_TYPE_ROW_COMPLETE: {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mission_complete, parent, false);
        return new MissionViewHolder(view, viewType);
      }
    }

    // Any other view type, such as the paging row, is created by the base class.
    return super.onCreateViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The base class binds every position first; the size check below leaves positions at or past
    // the list end to the paging row.
    super.onBindViewHolder(holder, position);

    if (position < missions.size()) {
      ListItem<Mission> missionList = missions.get(position);

      if (holder instanceof MissionViewHolder) {
        MissionViewHolder missionViewHolder = (MissionViewHolder) holder;
        switch (missionViewHolder.viewType) {
          case VIEW_TYPE_SECTION_HEADER:
            missionViewHolder.headerLabel.setText(missionList.headerName);
            break;

          case VIEW_TYPE_ROW:
            setupInProgressMissionView(missionViewHolder, missionList.mission);
            break;

          case VIEW_TYPE_ROW_COMPLETE:
            setupCompletedMissionView(missionViewHolder, missionList.mission);
            break;
        }
      }
    }
  }

  @Override
  public int getPagingLayout() {
    return R.layout.row_mission_paging;
  }

  @Override
  public int getPagingItemCount() {
    if (missions != null) return missions.size();
    return 0;
  }

  @Override
  public int getItemViewType(int position) {
    // An entry with headerName set is a header; otherwise its mission's completion picks the row
    // type, which the holder keeps for onBindViewHolder.
    if (position < getPagingItemCount()) {
      ListItem<Mission> missionListItem = missions.get(position);
      if (missionListItem.headerName != null) {
        return VIEW_TYPE_SECTION_HEADER;
      } else {
        Mission sectionMission = missionListItem.mission;
        if (sectionMission.isCompleted()) {
          return VIEW_TYPE_ROW_COMPLETE;
        } else {
          return VIEW_TYPE_ROW;
        }
      }
    }
    return super.getItemViewType(position);
  }

  public void update(RealmResults<Mission> missions) {
    List<ListItem<Mission>> sectionedList = new ArrayList<>();

    sectionedList.add(new ListItem<>("Your Missions"));

    boolean insertCompletedMissionsSection = true;
    // Sorted by completed count ascending, then end descending, then name ascending. The completed
    // header goes before the first completed mission in this order and is added at most once; for
    // example [A open, B open, C done, D done] gives header, A, B, completed header, C, D.
    for (Mission mission : missions.sort(new String[]{"missionStats.missionCompletedCount", "end", "name"},
                                         new Sort[]{Sort.ASCENDING, Sort.DESCENDING, Sort.ASCENDING})) {
      // Add the completed section header once, before the first completed mission
      if (mission.isCompleted() && insertCompletedMissionsSection) {
        sectionedList.add(new ListItem<>("Your Completed Missions"));
        insertCompletedMissionsSection = false;
      }

      sectionedList.add(new ListItem<>(mission));
    }

    // The diff runs against the previous list before the field is replaced; on the first call the
    // old list is null, MissionDiffCallback counts it as empty, and every entry is reported as
    // inserted.
    DiffUtil.DiffResult result = DiffUtil.calculateDiff(new MissionDiffCallback(this.missions, sectionedList));
    this.missions = sectionedList;

    result.dispatchUpdatesTo(this);
    // Rebind every row so changed completion states are shown
    notifyItemRangeChanged(0, sectionedList.size());
  }

  /**
   * The days-left view may be absent from the layout, so it is checked first; an empty
   * getDaysUntil shows "No Due Date".
   */
  private void setupBaseMissionView(MissionViewHolder missionViewHolder, Mission mission) {
    missionViewHolder.missionTitle.setText(mission.getName());

    // The listener is replaced on every bind, so a recycled holder reports the mission it now
    // shows.
    missionViewHolder.missionContainer.setOnClickListener(v -> {
      listener.onMissionClicked(mission);
    });

    if (missionViewHolder.missionDaysLeft != null) {
      if (mission.getDaysUntil().isEmpty()) {
        missionViewHolder.missionDaysLeft.setText("No Due Date");
      } else {
        missionViewHolder.missionDaysLeft.setText(mission.getDaysUntil());
      }
    }
  }

  /**
   * Completed rows get only the title and the click handler, with no days-left text.
   */
  private void setupCompletedMissionView(MissionViewHolder missionViewHolder, Mission mission) {
    missionViewHolder.missionTitle.setText(mission.getName());

    missionViewHolder.missionContainer.setOnClickListener(v -> {
      listener.onMissionClicked(mission);
    });
  }

  private void setupInProgressMissionView(MissionViewHolder missionViewHolder, Mission mission) {
    setupBaseMissionView(missionViewHolder, mission);
  }

  public interface OnMissionClickedListener {
    void onMissionClicked(Mission mission);
  }

  public static class MissionViewHolder extends RecyclerView.ViewHolder {
    public final int viewType;
    @BindView(R.id.mission_days_left)
    @Nullable TextView missionDaysLeft;

    @BindView(R.id.mission_container)
    @Nullable RelativeLayout missionContainer;
    @BindView(R.id.mission_title)
    @Nullable TextView missionTitle;

    @BindView(R.id.header_label)
    @Nullable TextView headerLabel;

    /**
     * Views are also found directly here, so the fields are set even without a binder; an id
     * missing from the inflated layout leaves its field null.
     */
    public MissionViewHolder(View convertView, int viewType) {
      super(convertView);
      this.viewType = viewType;
      missionDaysLeft = convertView.findViewById(R.id.mission_days_left);
      missionContainer = convertView.findViewById(R.id.mission_container);
      missionTitle = convertView.findViewById(R.id.mission_title);
      headerLabel = convertView.findViewById(R.id.header_label);
    }
  }
}
