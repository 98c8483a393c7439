/*
 * Shows a mixed RecyclerView list of wall destinations, where each item's layout resource also
 * serves as its view type. update() swaps in a new item list and the room name. onCreateViewHolder
 * inflates the layout for the view type and picks the matching holder, and onBindViewHolder hands
 * the item to that holder's data binding. Tapping a wall row reports that wall to the injected
 * listener, together with the room name held at click time.
 */
package com.dorlazo.mobile.ui.upload;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.base.BindingViewHolder;
import com.dorlazo.mobile.data.api.composites.Wall;
import com.dorlazo.mobile.databinding.DestinationHeaderBinding;
import com.dorlazo.mobile.databinding.DestinationWallDescriptionBinding;
import com.dorlazo.mobile.databinding.DestinationWallItemBinding;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class WallDestinationAdapter extends RecyclerView.Adapter<BindingViewHolder<WallDestinationItem>> {

    @Inject
    public WallDestinationAdapter(OnWallDestinationClickedListener listener) {
        this.listener = listener;
    }

    /**
     * Starts empty, so getItemCount() returns 0 before the first update(). The list passed to
     * update() is stored by reference.
     */
    private List<WallDestinationItem> items = Collections.emptyList();
    private final OnWallDestinationClickedListener listener;
    /**
     * Read when a row is clicked, not when it is bound, so a click after a later update() reports
     * the newer room name.
     */
    private String roomName;


    /**
     * Refreshes the whole list with notifyDataSetChanged(), so no per-item change animations run.
     */
    public void update(List<WallDestinationItem> items, String roomName) {
        this.items = items;
        this.roomName = roomName;
        notifyDataSetChanged();
    }

    /**
     * Leaves roomName as it was and clears only the items.
     */
    void clearItems() {
        items = Collections.emptyList();
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder<WallDestinationItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is a layout resource id (see getItemViewType), so it can be inflated
        // directly. attachToRoot is false because the RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.destination_description:
                return new DescriptionItem(itemView);
            case R.layout.destination_wall_header_item:
                return new HeaderItem(itemView);
            case R.layout.destination_wall_item:
                return new WallItem(itemView);
            case R.layout.row_new_wall_item:
                return new AddWallItem(itemView);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<WallDestinationItem> holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a header item returns R.layout.destination_wall_header_item, which
        // onCreateViewHolder maps to HeaderItem.
        return items.get(position).layoutRes;
    }

    class DescriptionItem extends BindingViewHolder<WallDestinationItem> {

        private final DestinationWallDescriptionBinding binding;

        public DescriptionItem(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(WallDestinationItem viewModel) {
            binding.setItem(viewModel);
        }
    }

    class HeaderItem extends BindingViewHolder<WallDestinationItem> {
        private final DestinationHeaderBinding binding;

        public HeaderItem(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(WallDestinationItem viewModel) {
            binding.setItem(viewModel);
        }
    }

    class WallItem extends BindingViewHolder<WallDestinationItem> {
        private final DestinationWallItemBinding binding;

        public WallItem(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(WallDestinationItem viewModel) {
            binding.setItem(viewModel);
            // Set again on every bind because holders are recycled. The captured viewModel makes
            // each row report the wall it currently shows rather than the wall it showed when it
            // was created.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onWallClicked(viewModel.wall, roomName);
                }
            });
        }
    }

    class AddWallItem extends BindingViewHolder<WallDestinationItem> {
        public AddWallItem(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(WallDestinationItem viewModel) {

        }
    }


    public interface OnWallDestinationClickedListener {
        void onWallClicked(Wall wall, String roomName);

        void onAddWallClicked();
    }
}
