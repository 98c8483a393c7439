/*
 * Shows rooms as rounded image cards and reports taps to an injected listener. updateRooms copies
 * the incoming list and diffs it against the previous copy with RoomDiffCallback. It then
 * dispatches only the changed positions, so onBindViewHolder and getItemCount read the latest
 * copy. Images load through Picasso, with the grey rooms icon as the placeholder.
 */
package com.dorlazo.mobile.ui.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.databinding.HomeRoomBinding;
import com.dorlazo.mobile.ui.DrawableUtil;
import com.dorlazo.mobile.ui.home.imp.RoomDiffCallback;
import com.dorlazo.mobile.util.RoundedTransformation;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Horizontal list of room cards on the home screen (featured rooms, your rooms).
 */
public class HomeRoomAdapter extends RecyclerView.Adapter<HomeRoomAdapter.HomeRoomHolder> {
    private final Picasso picasso;
    private final OnHomeRoomClickedListener listener;
    /**
     * Resolved once from the context in the constructor and reused for every card.
     */
    private final Drawable placeholder;

    /**
     * A copy of the rooms last shown, so the next update can be diffed against it.
     */
    private List<Room> rooms = new ArrayList<>();

    @Inject
    public HomeRoomAdapter(Picasso picasso, OnHomeRoomClickedListener listener, Context context) {
        this.picasso = picasso;
        this.listener = listener;
        this.placeholder = DrawableUtil.getDrawable(context, R.drawable.vector_drawable_rooms_icon_grey);
    }

    /**
     * The copy keeps later changes the caller makes to its own list from leaking into the adapter,
     * which would make the next diff compare a list with itself. The argument must not be null.
     */
    public void updateRooms(List<Room> rooms) {
        List<Room> fresh = new ArrayList<>(rooms);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new RoomDiffCallback(this.rooms, fresh));
        // The new list is swapped in before dispatch, so any bind the notifications trigger reads
        // the new rooms, not the old ones.
        this.rooms = fresh;
        result.dispatchUpdatesTo(this);
    }

    @Override
    public HomeRoomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeRoomHolder(HomeRoomBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(HomeRoomHolder holder, int position) {
        final Room room = rooms.get(position);
        holder.binding.setRoom(room);
        holder.binding.executePendingBindings();

        // A default logo is not loaded, so the placeholder shows instead.
        String url = null;
        if (room.getLogos() != null && room.getLogos().getPrimary() != null
                && !room.getLogos().getPrimary().isDefault()) {
            url = room.getLogos().getPrimary().getImageUrl();
        }
        Context context = holder.itemView.getContext();
        // With the url left null, Picasso starts no request and shows the placeholder. The corner
        // radius comes from the corner_radius dimension.
        picasso.load(url)
                .transform(new RoundedTransformation(
                        (int) context.getResources().getDimension(R.dimen.corner_radius), 0))
                .fit()
                .placeholder(placeholder)
                .centerCrop()
                .into(holder.binding.roomImage);

        // Captures this position's room; the next bind replaces the listener, so a recycled card
        // never reports a room it no longer shows.
        holder.itemView.setOnClickListener(v -> listener.onHomeRoomClicked(room));
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    public interface OnHomeRoomClickedListener {
        void onHomeRoomClicked(Room room);
    }

    static class HomeRoomHolder extends RecyclerView.ViewHolder {
        final HomeRoomBinding binding;

        HomeRoomHolder(HomeRoomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
