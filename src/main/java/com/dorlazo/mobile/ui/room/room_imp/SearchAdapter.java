/*
 * Supplies a RecyclerView with a fixed header row at position 0 followed by one row per room
 * search result, so any adapter position p above 0 maps to results index p - 1. update diffs the
 * old and new lists to animate the changes, then marks every result row as changed so it rebinds.
 * Each result row loads the room logo through Picasso or falls back to a grey rooms icon, shows
 * the name, owner and description, and reports taps to the SearchResultListener.
 */
package com.dorlazo.mobile.ui.room.room_imp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.home.RoomSearchResponse;
import com.dorlazo.mobile.ui.BaseViewHolder;
import com.dorlazo.mobile.ui.DrawableUtil;
import com.dorlazo.mobile.util.RoundedTransformation;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Search Adapter
 * <p>
 */
public class SearchAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Logo URLs that end with this file name get the local placeholder instead of being loaded.
     */
    private static final String OLD_PLACEHOLDER = "image-unknown-project.gif";

    private static final int VIEW_HEADER = 0;
    private static final int VIEW_RESULT = 1;

    private final SearchResultListener listener;

    private final Picasso picasso;
    private final Drawable placeholder;

    /**
     * Starts as an empty list, so the adapter shows only the header until update is called.
     */
    private List<RoomSearchResponse.RoomResult> results;

    public interface SearchResultListener {

        void onSearchResultSelected(RoomSearchResponse.RoomResult result);

    }

    public class SearchResultViewHolder extends BaseViewHolder {

        @BindView(R.id.room_image)
        ImageView roomImage;
        @BindView(R.id.room_name)
        TextView roomName;
        @BindView(R.id.owner_name)
        TextView ownerName;
        @BindView(R.id.room_description)
        TextView roomDescription;

        public SearchResultViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind() {
            // Position 0 is the header row
            if (getAdapterPosition() == 0) {
                return;
            }

            // Offset by one for the header: adapter position 3 reads results.get(2).
            RoomSearchResponse.RoomResult result = results.get(getAdapterPosition() - 1);
            if (result != null) {
                // Cancels any load still pending for this recycled ImageView, so an image meant
                // for an earlier row cannot land after this row's image is set.
                picasso.cancelRequest(roomImage);
                if (result.logoUrl != null) {
                    if (!result.logoUrl.endsWith(OLD_PLACEHOLDER)) {
                        // The int cast drops the fraction of the corner radius, so 8.6 becomes 8.
                        // The placeholder shows while loading, and fit with centerCrop scales the
                        // image to the view's measured size.
                        picasso.load(result.logoUrl)
                                .transform(new RoundedTransformation(
                                        (int) itemView.getContext().getResources()
                                                .getDimension(R.dimen.corner_radius), 0))
                                .placeholder(placeholder)
                                .fit()
                                .centerCrop()
                                .into(roomImage);
                    } else {
                        roomImage.setImageDrawable(placeholder);
                    }
                } else {
                    roomImage.setImageDrawable(placeholder);
                }

                roomName.setText(result.name);

                // Joins first and last name with a space; a null part is printed as the text null.
                ownerName.setText(String.format("%s %s", result.firstName, result.lastName));

                roomDescription.setText(result.description);
            }
        }

        @OnClick(R.id.room_parent)
        public void onResultClicked() {
            int position = getAdapterPosition();
            // A holder that is being removed or is not yet laid out reports NO_POSITION, which is
            // -1; without this check the lookup below would read index -2.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onSearchResultSelected(results.get(position - 1));
        }

    }

    public class SearchHeaderViewHolder extends BaseViewHolder {

        public SearchHeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind() {
        }
    }

    public SearchAdapter(SearchResultListener listener, Picasso picasso, Context context) {
        this.listener = listener;

        this.picasso = picasso;
        this.placeholder = DrawableUtil.getDrawable(context, R.drawable.vector_drawable_rooms_icon_grey);

        this.results = new ArrayList<>();
    }

    public void update(List<RoomSearchResponse.RoomResult> newResults) {
        // The diff is computed before the list is replaced, because RoomSearchDiffCallback needs
        // both the old and the new list.
        final DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new RoomSearchDiffCallback(this.results, newResults));

        this.results = newResults;

        diff.dispatchUpdatesTo(this);

        // Rebind every result row after the header
        notifyItemRangeChanged(1, newResults.size());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case VIEW_HEADER:
                return new SearchHeaderViewHolder(LayoutInflater
                        .from(viewGroup.getContext())
                        .inflate(R.layout.row_search_header, viewGroup, false));
            case VIEW_RESULT:
            // Any unknown view type falls back to a result row.
            default:
                return new SearchResultViewHolder(LayoutInflater
                        .from(viewGroup.getContext())
                        .inflate(R.layout.row_room, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        // The position argument is unused, since each holder reads its own adapter position inside
        // bind.
        baseViewHolder.bind();
    }

    @Override
    public int getItemCount() {
        // One extra item for the header: three results give a count of 4, and a null list still
        // gives 1, so the header always shows.
        return results != null ? results.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_HEADER;
        }

        return VIEW_RESULT;
    }

}
