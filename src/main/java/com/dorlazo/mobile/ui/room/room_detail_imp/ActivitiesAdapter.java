/*
 * RecyclerView adapter for a room's activity list. Each row is an ActivityVO (section header,
 * description, wall entry, new-wall entry or footer) that reports a view type. onCreateViewHolder
 * inflates one layout per type, and onBindViewHolder fills the holder's matching views. One footer
 * row is always appended after the list. Taps on wall and new-wall rows go to the injected
 * OnWallClickedListener, and setActivityVOs replaces the whole list and redraws it.
 */
package com.dorlazo.mobile.ui.room.room_detail_imp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.Wall;
import com.dorlazo.mobile.ui.component.BadgeIcons;
import com.dorlazo.mobile.ui.component.BadgeTextView;
import com.dorlazo.mobile.ui.wall.Wall_I;
import com.dorlazo.mobile.util.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ActivitiesAdapter extends RecyclerView.Adapter<ActivitiesAdapter.ActivityHolder> {
    /**
     * Type codes returned by each ActivityVO and by getItemViewType; onCreateViewHolder maps each
     * code to a layout, and any unknown code gets the wall-item row.
     */
    private static final int VIEW_TYPE_ACTIVITY_HEADER = 0;
    private static final int VIEW_TYPE_ACTIVITY_DESCRIPTION = 1;
    private static final int VIEW_TYPE_WALL_ITEM = 2;
    private static final int VIEW_TYPE_FOOTER = 3;
    private static final int VIEW_TYPE_NEW_WALL = 4;

    /**
     * setActivityVOs stores the caller's list itself rather than a copy; the list starts empty, so
     * the adapter first shows only the footer.
     */
    private List<ActivityVO> activityVOs = new ArrayList<>();
    private final OnWallClickedListener listener;

    @Inject
    public ActivitiesAdapter(OnWallClickedListener listener) {
        this.listener = listener;
    }

    /**
     * Row model whose getViewType decides both the layout that is inflated and which bind branch
     * runs.
     */
    public interface ActivityVO {

        int getViewType();
    }

    /**
     * Row that offers to create a wall; on tap its activity id and ordering are passed unchanged
     * to onCreateNewWall.
     */
    public static class ActivityNewWallItem implements ActivityVO {
        public final String activityId;
        public final int ordering;

        public ActivityNewWallItem(String activityId, int ordering) {
            this.ordering = ordering;
            this.activityId = activityId;
        }

        @Override
        public int getViewType() {
            return VIEW_TYPE_NEW_WALL;
        }
    }

    /**
     * Footer row with no data; onBindViewHolder has no branch for its type, so nothing is bound.
     */
    public static class ActivityFooter implements ActivityVO {

        @Override
        public int getViewType() {
            return VIEW_TYPE_FOOTER;
        }
    }

    /**
     * Wall entry; hasNewContent decides whether the new-content indicator is shown.
     */
    public static class ActivityWallItem implements ActivityVO {
        public final Wall_I wall;
        public final boolean hasNewContent;

        public ActivityWallItem(Wall_I wall, boolean hasNewContent) {
            this.wall = wall;
            this.hasNewContent = hasNewContent;
        }

        @Override
        public int getViewType() {
            return VIEW_TYPE_WALL_ITEM;
        }
    }

    public static class ActivityDescription implements ActivityVO {
        public final String description;

        public ActivityDescription(String description) {
            this.description = description;
        }

        @Override
        public int getViewType() {
            return VIEW_TYPE_ACTIVITY_DESCRIPTION;
        }
    }

    public static class ActivityHeader implements ActivityVO {
        public final String header;

        public ActivityHeader(String header) {
            this.header = header;
        }

        @Override
        public int getViewType() {
            return VIEW_TYPE_ACTIVITY_HEADER;
        }
    }

    @Override
    public ActivityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_TYPE_ACTIVITY_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_section_header, parent, false);
        } else if (viewType == VIEW_TYPE_ACTIVITY_DESCRIPTION) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_activity_description, parent, false);
        } else if (viewType == VIEW_TYPE_FOOTER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_activity_footer, parent, false);
        } else if (viewType == VIEW_TYPE_NEW_WALL) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_new_wall_item, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_wall_item, parent, false);
        }
        // The view type is stored in the holder because onBindViewHolder branches on
        // holder.viewType, not on the model.
        return new ActivityHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(ActivityHolder holder, int position) {
        // Position size() is the appended footer. For example, with 3 models, positions 0 to 2
        // bind from the list and position 3 binds nothing, which also keeps get() in range.
        if (position == activityVOs.size()) {
            // draw the footer, bind nothing here
        } else {
            // Final so the click listeners below can capture it; setOnClickListener replaces any
            // listener left from an earlier bind of a recycled holder.
            final ActivityVO activityVO = activityVOs.get(position);
            if (holder.viewType == VIEW_TYPE_ACTIVITY_HEADER) {
                // The casts hold because RecyclerView binds a holder only at positions whose view
                // type matches the type the holder was created with.
                ActivityHeader activityHeader = (ActivityHeader) activityVO;
                holder.headerLabel.setText(activityHeader.header);
            } else if (holder.viewType == VIEW_TYPE_ACTIVITY_DESCRIPTION) {
                ActivityDescription activityDescription = (ActivityDescription) activityVO;
                holder.description.setText(activityDescription.description);
            } else if (holder.viewType == VIEW_TYPE_NEW_WALL) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityNewWallItem newWallItem = (ActivityNewWallItem) activityVO;
                        listener.onCreateNewWall(newWallItem.activityId, newWallItem.ordering);
                    }
                });
            } else if (holder.viewType == VIEW_TYPE_WALL_ITEM) {
                ActivityWallItem activityWallItem = (ActivityWallItem) activityVO;
                final Wall_I wall = activityWallItem.wall;
                boolean hasNewContent = activityWallItem.hasNewContent;
                String logoName = wall.logoName;
                // A null or empty logo name falls back to the badge-image key before the BADGES
                // lookup.
                if (Strings.isNullOrEmpty(logoName)) {
                    logoName = "badge-image";
                }
                holder.badge.setText(String.valueOf(BadgeIcons.BADGES.get(logoName)));
                holder.wallName.setText(wall.name);
                // The count is formatted with the device's default locale, so its digits follow
                // that locale.
                holder.wallItemCount.setText(String.format(Locale.getDefault(), "%d", wall.stats.wallItemCount));
                if (hasNewContent) {
                    // INVISIBLE rather than GONE keeps the indicator's space reserved, so the row
                    // layout does not shift between states.
                    holder.newContentIndidcator.setVisibility(View.VISIBLE);
                } else {
                    holder.newContentIndidcator.setVisibility(View.INVISIBLE);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener receives wall.getSafeWall(), which is the Wall type its
                        // interface takes.
                        listener.onWallClicked(wall.getSafeWall());
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // one extra for the footer
        return activityVOs.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // last one is the footer
        if (position == activityVOs.size()) {
            return VIEW_TYPE_FOOTER;
        }
        ActivityVO activityVO = activityVOs.get(position);
        return activityVO.getViewType();
    }

    public void setActivityVOs(List<ActivityVO> activityVOs) {
        // Swaps the list reference and redraws every row, footer included.
        this.activityVOs = activityVOs;
        notifyDataSetChanged();
    }

    /**
     * Holder shared by every row type. Fields whose id is not in the inflated layout stay null, so
     * each bind branch touches only the fields of its own type.
     */
    public static class ActivityHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.header_label)
        @Nullable TextView headerLabel;
        @BindView(R.id.description)
        @Nullable TextView description;
        @BindView(R.id.badge)
        @Nullable BadgeTextView badge;
        @BindView(R.id.wall_name)
        @Nullable TextView wallName;
        @BindView(R.id.divider)
        @Nullable View divider;
        @BindView(R.id.wall_item_count)
        @Nullable TextView wallItemCount;
        @BindView(R.id.new_indicator)
        @Nullable View newContentIndidcator;
        public final int viewType;

        public ActivityHolder(View view, int viewType) {
            super(view);
            this.viewType = viewType;
            ButterKnife.bind(this, view);
            headerLabel = view.findViewById(R.id.header_label);
            description = view.findViewById(R.id.description);
            badge = view.findViewById(R.id.badge);
            wallName = view.findViewById(R.id.wall_name);
            divider = view.findViewById(R.id.divider);
            wallItemCount = view.findViewById(R.id.wall_item_count);
            newContentIndidcator = view.findViewById(R.id.new_indicator);
        }
    }

    /**
     * Tap callbacks: one opens an existing wall, the other asks to create a wall at the given
     * activity id and ordering.
     */
    public interface OnWallClickedListener {
        void onWallClicked(Wall wall);

        void onCreateNewWall(String activityId, int ordering);
    }
}
