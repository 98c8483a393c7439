/*
 * Feeds a RecyclerView with rooms grouped under single-letter section headers. setOrderedRooms
 * sorts the rooms, puts a placeholder Room before each new first letter, and replaces the whole
 * list. getItemViewType tells header rows from room rows by a null champion. onBindViewHolder
 * fills each row, finds the owner among the users passed to setUsers, and loads the logo with
 * Picasso. Clicking a room row reports that Room to the OnRoomClickedListener.
 */
package com.dorlazo.mobile.ui.room.room_imp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.ui.DrawableUtil;
import com.dorlazo.mobile.util.CollectionsUtil;
import com.dorlazo.mobile.util.Ordering;
import com.dorlazo.mobile.util.RoundedTransformation;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.RoomViewHolder> {
    private final Picasso picasso;
    private final OnRoomClickedListener listener;

    /**
     * A flat mix of header placeholders and real rooms built by setOrderedRooms; adapter positions
     * index straight into it.
     */
    private List<Room> rooms = new ArrayList<>();
    private List<User> users = new ArrayList<>();

    private static final int VIEW_TYPE_SECTION_HEADER = 0;
    private static final int VIEW_TYPE_ROW = 1;

    /**
     * Loaded once in the constructor and shared by every row's image request.
     */
    private final Drawable placeholder;

    @Inject
    public RoomAdapter(Picasso picasso, OnRoomClickedListener listener,
                       final Context context) {
        this.picasso = picasso;
        this.listener = listener;
        this.placeholder = DrawableUtil.getDrawable(
                context,
                R.drawable.vector_drawable_rooms_icon_grey);
    }

    @Override public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header rows inflate row_section_header and all others inflate row_room. The view type is
        // kept in the holder so onBindViewHolder knows which views exist.
        View view = viewType == VIEW_TYPE_SECTION_HEADER ?
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_section_header, parent, false) :
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.row_room, parent, false);
        return new RoomViewHolder(view, viewType);
    }

    @Override public void onBindViewHolder(RoomViewHolder holder, int position) {
        final Room room = rooms.get(position);

        if(holder.viewType == VIEW_TYPE_SECTION_HEADER) {
            holder.sectionHeader.setText(room.getName());
        } else {
            // Cleared first because a recycled holder may still show the previous room's owner; it
            // stays blank when no user matches.
            holder.ownerName.setText("");
            if(!users.isEmpty()) {
                User owner = CollectionsUtil.find(
                        users,
                        new CollectionsUtil.Predicate<User>() {
                    @Override
                    public boolean apply(User candidate) {
                        // Matches the user whose bckey equals the room's champion, ignoring case.
                        return candidate.getBckey().equalsIgnoreCase(
                                room.getChampion());
                    }
                });
                if(owner != null) {
                    holder.ownerName.setText(owner.getDisplayName());
                }
            }

            holder.roomName.setText(room.getName());
            holder.roomDescription.setText(room.getStatement());
            Context context = holder.roomImage.getContext();
            // The url stays null when the primary logo is the default one, so Picasso shows the
            // placeholder instead of fetching an image.
            String url = null;
            if(!room.getLogos().getPrimary().isDefault()) {
                url = room.getLogos().getPrimary().getImageUrl();
            }
            // Rounds the corners with the corner_radius dimension, then fit and centerCrop scale
            // the image to fill the view.
            picasso.load(url)
                    .transform(new RoundedTransformation(
                            (int)context.getResources()
                                    .getDimension(R.dimen.corner_radius),
                            0
                    ))
                    .fit()
                    .placeholder(placeholder)
                    .centerCrop()
                    .into(holder.roomImage);

            // The listener is set again on every bind, so a recycled row reports the room it
            // currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRoomClicked(room);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Header placeholders from setOrderedRooms carry only a name, so a null champion marks a
        // header. Any real room with a null champion would also be drawn as a header.
        return rooms.get(position).getChampion() == null ?
                VIEW_TYPE_SECTION_HEADER : VIEW_TYPE_ROW;
    }

    @Override public int getItemCount() {
        return rooms.size();
    }

    /**
     * Worked example: Bravo, Alpha and Atlas sorted by name become Alpha, Atlas, Bravo, and the
     * list becomes A, Alpha, Atlas, B, Bravo (five items). Every room name must be non-null and at
     * least one character long, or substring(0, 1) throws.
     */
    public void setOrderedRooms(List<Room> rooms,
                                Ordering<Room> ordering) {
        List<Room> sections = new ArrayList<>();
        String lastHeader = "";
        for(Room room : ordering.sortedCopy(rooms)) {
            String firstLetter = room.getName().substring(0, 1);
            // lastHeader is empty only before the first room, which forces a header at the top.
            // Letters compare ignoring case, so adjacent names starting with "a" and "A" share one
            // header.
            if(lastHeader.isEmpty() || !lastHeader.equalsIgnoreCase(firstLetter)) {
                Room r = new Room();
                r.setName(firstLetter);
                sections.add(r);
            }
            sections.add(room);
            lastHeader = firstLetter;
        }

        this.rooms = sections;
        RoomAdapter.this.notifyDataSetChanged();
    }

    /**
     * Keeps the given list and rebinds every row so owner names refresh.
     */
    public void setUsers(List<User> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    public interface OnRoomClickedListener {
        void onRoomClicked(Room room);
    }

    static class RoomViewHolder extends RecyclerView.ViewHolder {
        final int viewType;

        @BindView(R.id.room_image) @Nullable ImageView roomImage;
        @BindView(R.id.room_name) @Nullable TextView roomName;
        @BindView(R.id.owner_name) @Nullable TextView ownerName;
        @BindView(R.id.room_description) @Nullable TextView roomDescription;
        @BindView(R.id.header_label) @Nullable TextView sectionHeader;

        public RoomViewHolder(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(itemView);
            this.viewType = viewType;

            // Each field is filled with findViewById, which returns null for an id that is not in
            // this row's layout.
            roomImage = itemView.findViewById(R.id.room_image);
            roomName = itemView.findViewById(R.id.room_name);
            ownerName = itemView.findViewById(R.id.owner_name);
            roomDescription = itemView.findViewById(R.id.room_description);
            sectionHeader = itemView.findViewById(R.id.header_label);
        }
    }
}
