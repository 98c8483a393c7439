/*
 * Binds recent room search results into data-binding layouts and forwards taps to the listener.
 * update replaces the whole list and redraws every row. The layout resource id doubles as the view
 * type, so onCreateViewHolder inflates whatever getItemViewType picked. The full card gets its
 * asset count and champion name set by hand. The logo is either loaded with Picasso or cleared,
 * with a placeholder view shown instead.
 */
package com.dorlazo.mobile.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.BR;
import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.home.RoomSearchResponse;
import com.dorlazo.mobile.databinding.RecentRoomBinding;
import com.dorlazo.mobile.ui.DeviceInfo;
import com.dorlazo.mobile.util.RoundedTransformation;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Horizontal list of the rooms the user visited last. Large tablets get the full card
 * (page_recent_room, with asset count and champion), other devices the small one.
 */
public class RecentRoomAdapter extends RecyclerView.Adapter<RecentRoomAdapter.RecentRoomHolder> {
    private final Context context;
    private final Picasso picasso;
    private final OnRoomPageClickedListener listener;
    private final DeviceInfo deviceInfo;

    /**
     * Replaced as a whole by update, never changed in place.
     */
    private List<RoomSearchResponse.RoomResult> rooms = new ArrayList<>();

    @Inject
    public RecentRoomAdapter(Context context, Picasso picasso, OnRoomPageClickedListener listener, DeviceInfo deviceInfo) {
        this.context = context;
        this.picasso = picasso;
        this.listener = listener;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Copies the list so later changes by the caller cannot reach the adapter without a notify.
     * There is no diffing, so every visible row rebinds.
     */
    public void update(List<RoomSearchResponse.RoomResult> rooms) {
        this.rooms = new ArrayList<>(rooms);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same type for every position; using the layout id as the type lets
        // onCreateViewHolder pass it straight to DataBindingUtil.inflate.
        return deviceInfo.largeTablet ? R.layout.page_recent_room : R.layout.page_recent_room_small;
    }

    @Override
    public RecentRoomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id from getItemViewType, not a small index.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new RecentRoomHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecentRoomHolder holder, int position) {
        final RoomSearchResponse.RoomResult room = rooms.get(position);
        holder.binding.setVariable(BR.room, room);

        // Only the large-tablet layout binds to RecentRoomBinding; the small card has no count or
        // champion fields. The champion text is the first and last name joined by one space.
        if (holder.binding instanceof RecentRoomBinding) {
            RecentRoomBinding full = (RecentRoomBinding) holder.binding;
            full.roomCount.setText(String.valueOf(room.roomAssetCount));
            full.roomChampion.setText(room.firstName + " " + room.lastName);
        }
        // Applies the bound room now rather than on the next frame, so a recycled row does not
        // briefly show the previous room.
        holder.binding.executePendingBindings();

        // The placeholder stays visible when the room has no logo.
        ImageView roomImage = holder.itemView.findViewById(R.id.room_image);
        View placeHolder = holder.itemView.findViewById(R.id.place_holder);
        if (room.logoUrl != null && !room.logoUrl.isEmpty()) {
            placeHolder.setVisibility(View.INVISIBLE);
            picasso.load(room.logoUrl)
                    .transform(new RoundedTransformation(
                            (int) context.getResources().getDimension(R.dimen.corner_radius), 0))
                    .fit()
                    .centerCrop()
                    .into(roomImage);
        } else {
            placeHolder.setVisibility(View.VISIBLE);
            // On a recycled row, an earlier Picasso load for this ImageView could finish later and
            // restore the previous room's logo, so the load is cancelled; clearing the drawable
            // removes what is already shown.
            picasso.cancelRequest(roomImage);
            roomImage.setImageDrawable(null);
        }

        // Captures this row's room; rebinding replaces the listener, so taps report the room
        // currently shown.
        holder.itemView.setOnClickListener(v -> listener.onRoomPageClicked(room));
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    public interface OnRoomPageClickedListener {
        void onRoomPageClicked(RoomSearchResponse.RoomResult room);
    }

    static class RecentRoomHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        RecentRoomHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
