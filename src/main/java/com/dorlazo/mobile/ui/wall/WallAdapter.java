/*
 * Feeds a paged wall of items, held in Realm results, into a staggered RecyclerView using three
 * row kinds: image or video, note, and composite. getItemViewType classifies each position and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then keeps the row to one
 * column and lets its holder read the item at its adapter position. Positions past the items fall
 * through to PagingAdapter. All holders share the results reference and the lastViewed instant, so
 * updateWallItems and setLastViewed should run before the affected rows are bound. Taps on item
 * rows go to the injected listener.
 */
package com.dorlazo.mobile.ui.wall;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.akiniyalocts.pagingrecycler.PagingAdapter;
import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.common.Category;
import com.dorlazo.mobile.data.api.composites.CategoryUtil;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.data.api.util.FileSnapshotUtil;
import com.dorlazo.mobile.data.api.util.WallItemUtil;
import com.dorlazo.mobile.ui.BaseViewHolder;
import com.dorlazo.mobile.ui.component.CompositeColor;
import com.dorlazo.mobile.ui.component.IconTextView;
import com.dorlazo.mobile.ui.component.NoteColor;
import com.dorlazo.mobile.util.HtmlTagHandler;
import com.dorlazo.mobile.util.RoundedTransformation;
import com.dorlazo.mobile.util.Strings;
import com.squareup.picasso.Picasso;

import io.realm.OrderedCollectionChangeSet;
import io.realm.RealmResults;

import javax.inject.Inject;

import org.threeten.bp.Instant;

public class WallAdapter extends PagingAdapter {

    /**
     * These are the row kinds. getItemViewType and WallItemViewHolder.bind use the literals 2, 1
     * and 0 for them, so renumbering these constants means changing those literals too.
     */
    private final static int IMAGE_VIDEO_TYPE = 0;
    private final static int NOTE_TYPE = 1;
    private final static int COMPOSITE_TYPE = 2;

    /**
     * Live Realm results, replaced by updateWallItems. The field stays null until the first
     * update, and getPagingItemCount and isEmpty treat null as no items.
     */
    private RealmResults<WallItem> wallItems;
    private final Picasso picasso;
    private final OnWallItemClickListener listener;
    /**
     * Passed to each item's isNewContent to decide whether the new-content indicator shows.
     */
    private Instant lastViewed;

    @Inject WallAdapter(Picasso picasso, OnWallItemClickListener listener) {
        this.picasso = picasso;
        this.listener = listener;
    }

    /**
     * Only stores the instant; rows already on screen keep their indicator until they are bound
     * again.
     */
    public void setLastViewed(Instant lastViewed) {
        this.lastViewed = lastViewed;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Image/video rows and note rows share WallItemViewHolder, which keeps viewType to choose
        // its branch in bind; only the inflated layout differs.
        if (viewType == IMAGE_VIDEO_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_wall_detail,
                    parent, false);
            return new WallItemViewHolder(view, viewType);
        }
        if(COMPOSITE_TYPE == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_wall_composite_detail,
                    parent, false);
            return new CompositeWallItemViewHolder(view);
        }
        else if (NOTE_TYPE == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_wall_note_detail,
                    parent, false);
            return new WallItemViewHolder(view, viewType);
        }
        // Any other type, such as the paging row, is built by PagingAdapter.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The superclass is called for every position; the checks below act only on the three item
        // kinds and leave other rows to it.
        super.onBindViewHolder(holder, position);
        // The cast assumes a StaggeredGridLayoutManager; under any other layout manager it throws
        // ClassCastException.
        StaggeredGridLayoutManager.LayoutParams lp
                = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        if(getItemViewType(position) == IMAGE_VIDEO_TYPE || getItemViewType(position) == NOTE_TYPE) {
            lp.setFullSpan(false);
            ((WallItemViewHolder)holder).bind();
        }
        if(getItemViewType(position) == COMPOSITE_TYPE){
            lp.setFullSpan(false);
            ((CompositeWallItemViewHolder)holder).bind();
        }
    }

    @Override
    public int getItemViewType(int position) {

         // Only indices inside the results are item rows. For example, with 20 items, position 20
         // goes to PagingAdapter.
         if(position < getPagingItemCount()) {
             WallItem item = wallItems.get(position);

             if(item != null) {
                 // The kind "composite" is checked before the category, so a composite whose
                 // category is NOTE still gets type 2.
                 if(Strings.is(item.getKind(), "composite")) {
                     return 2;
                 }
                 // The category is compared case-insensitively with the NOTE enum name, so "note"
                 // and "Note" both become note rows; every other category is image/video.
                 boolean isText = item.getCategory().equalsIgnoreCase(UploadItem.ContentType.NOTE.name());
                 return (isText) ? 1 : 0;
             }
             // A null item at a valid index is treated as a note row.
             return 1;
         }

        return super.getItemViewType(position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Cancelling the pending Picasso load keeps an old image from arriving in a holder that is
        // about to show a different item.
        super.onViewRecycled(holder);
        if (holder instanceof WallItemViewHolder) {
            WallItemViewHolder wallItemHolder = (WallItemViewHolder) holder;
            if (wallItemHolder.image != null) {
                picasso.cancelRequest(wallItemHolder.image);
            }
        }
    }

    @Override
    public int getPagingItemCount() {
        return wallItems != null ? wallItems.size() : 0;
    }

    /**
     * Swaps in the new results and notifies RecyclerView. A null change set forces a full refresh;
     * otherwise the change set's ranges are replayed as fine-grained notifications.
     */
    void updateWallItems(RealmResults<WallItem> wallItems, OrderedCollectionChangeSet changeSet) {
        this.wallItems = wallItems;
        if (changeSet == null) {
            notifyDataSetChanged();
        } else {
            OrderedCollectionChangeSet.Range[] ranges = changeSet.getDeletionRanges();
            // Deletions are sent from the last range to the first, so removing one range never
            // shifts the start of a range still to be sent. With ranges at 2 (length 1) and 5
            // (length 2), removing 5 to 6 first leaves index 2 where it was.
            for (int i = ranges.length - 1; i >= 0; i--) {
                OrderedCollectionChangeSet.Range range = ranges[i];
                notifyItemRangeRemoved(range.startIndex, range.length);
            }
            // Insertion ranges and then change ranges are sent after all deletions, in the order
            // the change set lists them.
            ranges = changeSet.getInsertionRanges();
            for (OrderedCollectionChangeSet.Range range : ranges) {
                notifyItemRangeInserted(range.startIndex, range.length);
            }
            ranges = changeSet.getChangeRanges();
            for (OrderedCollectionChangeSet.Range range : ranges) {
                notifyItemRangeChanged(range.startIndex, range.length);
            }
        }
    }

    // Utility to strip the alpha channel from the color string and return a RGB value for android
    private String stripAlpha(@NonNull String color) {
        // Drops the last two characters, so "3366CCFF" becomes "3366CC" and the caller prefixes
        // "#". A string shorter than two characters throws StringIndexOutOfBoundsException.
        return color.substring(0,color.length()-2);
    }

    /**
     * Receives the WallItem of the tapped row. Each bind installs a new click listener that
     * captures the item bound at that moment.
     */
    public interface OnWallItemClickListener {
        void onWallItemClicked(WallItem item);
    }

    /**
     * Every view is optional because each of the two layouts holds only some of them, so each use
     * is null-checked.
     */
    class WallItemViewHolder extends BaseViewHolder {

        @BindView(R.id.image) @Nullable ImageView image;
        @BindView(R.id.name) @Nullable TextView name;
        @BindView(R.id.note_field) @Nullable TextView noteField;
        @BindView(R.id.video_indicator) @Nullable IconTextView videoIndicator;
        @BindView(R.id.new_indicator) @Nullable View indicator;

        public WallItemViewHolder(View itemView, int viewType) {
            super(itemView, viewType);
        }

        @Override
        public void bind() {
            boolean isNewContent = false;
            // Reads the item at the holder's current adapter position from the shared results, so
            // wallItems must match what RecyclerView believes sits at that position.
            final WallItem wallItem = wallItems.get(getAdapterPosition());

            if(wallItem != null) {
                isNewContent = wallItem.isNewContent(lastViewed);
            }

            if (wallItem != null) {

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onWallItemClicked(wallItem);
                    }
                });

                // 0 is IMAGE_VIDEO_TYPE; any other value, in practice NOTE_TYPE, takes the note
                // branch.
                if (viewType == 0) {
                    // Image or video cell
                    if (image != null) {
                        Context context = image.getContext();
                        if (WallItemUtil.getLogoPicPath(wallItem) != null) {

                            // The placeholder icon depends on the file extension in the item's
                            // name, and corners are rounded by the corner_radius dimension. The
                            // tag groups these requests under the detail activity's name, which
                            // Picasso can use to pause, resume or cancel them together.
                            picasso.load(WallItemUtil.getLogoPicPath(wallItem))
                                    .placeholder(FileSnapshotUtil.getIconForExtension(wallItem.getName()))
                                    .transform(new RoundedTransformation((int) context.getResources().getDimension(R.dimen.corner_radius), 0))
                                    .tag(WallDetailActivity.class.getSimpleName())
                                    .fit().centerCrop().into(image);

                        } else {
                            // Without a logo path, the pending load is cancelled and the image
                            // cleared, so a recycled holder does not show the previous item's
                            // picture.
                            picasso.cancelRequest(image);
                            image.setImageDrawable(null);
                        }
                        // The video indicator shows only when the content type names a video.
                        if (wallItem.getContentType() != null) {
                            if (wallItem.getContentType().contains("video")) {
                                if(videoIndicator != null) {
                                    videoIndicator.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if(videoIndicator != null) {
                                    videoIndicator.setVisibility(View.INVISIBLE);
                                }
                            }
                        } else if (videoIndicator != null) {
                            videoIndicator.setVisibility(View.INVISIBLE);
                        }
                        if(name != null) {
                            name.setText(wallItem.getName());
                        }
                    }
                } else {
                    // Note cell
                    if (noteField != null) {
                        noteField.setText(wallItem.getDescription());
                        // Set colors of field
                        if (wallItem.getBackgroundColor() != null) {
                            // Stored colors carry two trailing alpha characters, so "FFEE88FF"
                            // becomes "#FFEE88" and is drawn fully opaque.
                            noteField.setBackgroundColor(Color.parseColor(String.format("#%s", stripAlpha(wallItem.getBackgroundColor()))));
                        }
                        else {
                            // Without an explicit background color, the item's note color indexes
                            // NoteColor.NOTE_COLORS to pick a background resource.
                            noteField.setBackgroundResource(NoteColor.NOTE_COLORS.get(wallItem.getNoteColor()));
                        }
                        if (wallItem.getFontColor() != null) {
                            noteField.setTextColor(Color.parseColor(String.format("#%s", stripAlpha(wallItem.getFontColor()))));
                        }
                        else {
                            // Black is set explicitly so a recycled note row does not keep the
                            // previous note's font color.
                            noteField.setTextColor(Color.BLACK);
                        }
                        // Set styles for note field
                        if (wallItem.isBold() && wallItem.isItallics()) {
                            // setTypeface(null, style) applies the style to the default family;
                            // bold and italic together map to BOLD_ITALIC.
                            noteField.setTypeface(null, Typeface.BOLD_ITALIC);
                        } else if (wallItem.isBold()) {
                            noteField.setTypeface(null, Typeface.BOLD);
                        } else if (wallItem.isItallics()) {
                            noteField.setTypeface(null, Typeface.ITALIC);
                        } else {
                            noteField.setTypeface(Typeface.DEFAULT);
                        }

                        // Set remaining text styles
                        if (wallItem.isUnderline()) {
                            // Underline and strikethrough are each set or cleared on the existing
                            // paint flags. Other flags stay untouched, and a recycled row loses
                            // any styles the new note lacks.
                            noteField.setPaintFlags(noteField.getPaintFlags() |
                                    Paint.UNDERLINE_TEXT_FLAG);
                        } else {
                            noteField.setPaintFlags(noteField.getPaintFlags() &
                                    ~Paint.UNDERLINE_TEXT_FLAG);
                        }
                        if (wallItem.hasStrikethrough()) {
                            noteField.setPaintFlags(noteField.getPaintFlags() |
                                    Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            noteField.setPaintFlags(noteField.getPaintFlags() &
                                    ~Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    }
                }

                // Visibility is set in both directions because rows are recycled; INVISIBLE keeps
                // the indicator's space in the layout.
                if (isNewContent) {
                    if(indicator != null) {
                        indicator.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    if(indicator != null) {
                        indicator.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Binds composite rows. All their views are required, so they are used without null checks.
     */
    class CompositeWallItemViewHolder extends BaseViewHolder {

        @BindView(R.id.composite_desc) TextView mDesc;
        @BindView(R.id.composite_image) ImageView mImage;
        @BindView(R.id.composite_title_frame) FrameLayout mTitleFrame;
        @BindView(R.id.composite_border) FrameLayout mBorder;
        @BindView(R.id.composite_title) TextView mTitle;
        @BindView(R.id.new_indicator) View indicator;

        public CompositeWallItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind() {
            final Context context = mImage.getContext();
            boolean isNewContent = false;
            final WallItem wallItem = wallItems.get(getAdapterPosition());

            if(wallItem != null) {
                isNewContent = wallItem.isNewContent(lastViewed);
            }

            if(wallItem != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onWallItemClicked(wallItem);
                    }
                });

                int color;
                // The category looked up by id supplies the title and the frame colors, and is
                // read only when isValid is true. When no category is found, the item's own name
                // becomes the title.
                Category category = CategoryUtil.getCategory(wallItem.getCategoryId());

                if (category != null) {
                    if(category.isValid()) {
                        mTitle.setText(category.getName());
                    }
                }
                else {
                    mTitle.setText(wallItem.getName());
                }
                if (wallItem.getDescription() != null) {
                    // The name is shown bold above the description, and HtmlTagHandler receives
                    // any tags Html cannot handle on its own. For example, name "Trip" and
                    // description "Day one" render as a bold Trip, a line break, then Day one.
                    mDesc.setText(Html.fromHtml(String.format("<strong>%s</strong> <br> %s", wallItem.getName(), wallItem.getDescription()), null, new HtmlTagHandler()));
                }
                // With no description, only the bold name is shown.
                if(wallItem.getDescription() == null && wallItem.getName() != null) {
                    mDesc.setText(Html.fromHtml(String.format("<strong>%s</strong>", wallItem.getName()), null, new HtmlTagHandler()));
                }
                mImage.setVisibility(View.VISIBLE);
                if (category != null) {
                    if(category.isValid()) {
                        // The category's color key maps through CompositeColor.COLORS to a color
                        // string, and the parsed color tints both the title frame and the border.
                        color = Color.parseColor(CompositeColor.COLORS.get(category.getColor()));
                        mTitleFrame.setBackgroundColor(color);
                        mBorder.setBackgroundColor(color);
                    }
                }

                // An empty or null logo path hides the image with GONE so the row collapses.
                // Otherwise the image is loaded with fit, center-crop and rounded corners, and
                // unlike the plain rows the request carries no tag.
                if (!Strings.isNullOrEmpty(WallItemUtil.getLogoPicPath(wallItem))) {
                    mImage.setVisibility(View.VISIBLE);
                    picasso.load(WallItemUtil.getLogoPicPath(wallItem))
                            .placeholder(FileSnapshotUtil.getIconForExtension(wallItem.getName()))
                            .transform(new RoundedTransformation((int) context.getResources().getDimension(R.dimen.corner_radius), 0))
                            .fit().centerCrop().into(mImage);
                }
                else {
                    mImage.setVisibility(View.GONE);
                }
                if (isNewContent) {
                    indicator.setVisibility(View.VISIBLE);
                }
                else {
                    indicator.setVisibility(View.INVISIBLE);
                }

            }

        }
    }

    public boolean isEmpty() {
        // True before the first update as well as for empty results.
        return wallItems == null || wallItems.isEmpty();
    }

    @Override
    public int getPagingLayout() {
        // The layout resource given to PagingAdapter for its paging row, which is the type
        // getItemViewType returns for positions past the items.
        return R.layout.row_wall_paging;
    }
}
