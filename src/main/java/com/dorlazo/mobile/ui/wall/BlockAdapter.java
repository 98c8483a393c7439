/*
 * Shows a list of Realm Block records as RecyclerView rows, choosing each row kind from the
 * block's type and its file snapshot category. The caller passes fresh results to update, which
 * swaps the list and sends range or full change notifications. Each inner holder's bind then reads
 * its block from the shared blocks field by adapter position. Clicks go to the injected
 * OnBlockClickListener together with the block or one of its snapshots.
 */
package com.dorlazo.mobile.ui.wall;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.common.Category;
import com.dorlazo.mobile.data.api.composites.BlobInfos;
import com.dorlazo.mobile.data.api.composites.Block;
import com.dorlazo.mobile.data.api.composites.CategoryUtil;
import com.dorlazo.mobile.data.api.composites.CompositeSnapshot;
import com.dorlazo.mobile.data.api.composites.FileSnapshot;
import com.dorlazo.mobile.data.api.composites.OembedData;
import com.dorlazo.mobile.data.api.util.FileSnapshotUtil;
import com.dorlazo.mobile.ui.BaseViewHolder;
import com.dorlazo.mobile.ui.DrawableUtil;
import com.dorlazo.mobile.ui.component.CompositeColor;
import com.dorlazo.mobile.ui.component.IconTextView;
import com.dorlazo.mobile.util.HtmlTagHandler;
import com.dorlazo.mobile.util.Strings;
import com.squareup.picasso.Picasso;

import io.realm.OrderedCollectionChangeSet;
import io.realm.RealmResults;

import javax.inject.Inject;

public class BlockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder. VIEW_LOADING stands for a missing list or an unrecognised block type.
     */
    private static final int VIEW_IMAGE = 0;
    private static final int VIEW_HTML = 1;
    private static final int VIEW_NOTE = 2;
    private static final int VIEW_COMPOSITE = 3;
    private static final int VIEW_FILE = 4;
    private static final int VIEW_LOADING = 5;

    /**
     * Set only by update and read by every holder. It is null until the first update, so
     * getItemCount returns zero until then.
     */
    private RealmResults<Block> blocks;
    private final OnBlockClickListener onBlockClickListener;

    @Inject
    public BlockAdapter(OnBlockClickListener onBlockClickListener) {
        this.onBlockClickListener = onBlockClickListener;
    }

    /**
     * The list is replaced before any notification, so RecyclerView queries the new contents. A
     * null change set triggers a full notifyDataSetChanged instead of range updates.
     */
    public void update(RealmResults<Block> blocks, OrderedCollectionChangeSet changeSet) {
        this.blocks = blocks;
        if (changeSet == null) {
            notifyDataSetChanged();
            return;
        }

        // For deletions, the adapter has to be notified in reverse order.
        OrderedCollectionChangeSet.Range[] deletions = changeSet.getDeletionRanges();
        // Example: deletion ranges start at 1 (length 2) and at 5 (length 1). Removing index 5
        // first keeps indices 1 and 2 where the set said they were. Going forward would instead
        // shift old index 5 down to 3 and target the wrong row.
        for (int i = deletions.length - 1; i >= 0; i--) {
            OrderedCollectionChangeSet.Range range = deletions[i];
            notifyItemRangeRemoved(range.startIndex, range.length);
        }

        // Insertions are sent after every deletion, in ascending order.
        OrderedCollectionChangeSet.Range[] insertions = changeSet.getInsertionRanges();
        for (OrderedCollectionChangeSet.Range range : insertions) {
            notifyItemRangeInserted(range.startIndex, range.length);
        }

        // Changed ranges are notified last, once removals and insertions have settled the row
        // positions.
        OrderedCollectionChangeSet.Range[] modifications = changeSet.getChangeRanges();
        for (OrderedCollectionChangeSet.Range range : modifications) {
            notifyItemRangeChanged(range.startIndex, range.length);
        }
    }

    /**
     * A block of type "file", matched in any letter case, splits on its snapshot category: "Note"
     * gives a note row, "File" a file row, and any other category, such as "oembed", an image row.
     * The types "html" and "composite" map to their own rows; anything else, or a null list, gives
     * VIEW_LOADING. For example, type "FILE" with category "Note" returns VIEW_NOTE.
     */
    @Override
    public int getItemViewType(int position) {
       if(blocks != null) {
           Block block = blocks.get(position);
           if (block.getBlockType().equalsIgnoreCase("file")) {
               if (Strings.is(block.getFileSnapshot().getCategory(), "Note") ) {
                   return VIEW_NOTE;
               } else if (Strings.is(block.getFileSnapshot().getCategory(), "File") ) {
                   return VIEW_FILE;
               } else {
                   return VIEW_IMAGE;
               }
           } else if (Strings.is(block.getBlockType(), "html")) {
               return VIEW_HTML;
           } else if (Strings.is(block.getBlockType(), "composite")) {
               return VIEW_COMPOSITE;
           }
       }
        return VIEW_LOADING;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches rows itself, then wraps the
     * view in the holder whose bindings expect that layout's ids.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (viewType == VIEW_IMAGE) {
            view = inflater.inflate(R.layout.row_block_image, parent, false);
            return new ImageViewHolder(view);
        } else if (viewType == VIEW_HTML) {
            view = inflater.inflate(R.layout.row_block_html, parent, false);
            return new HTMLViewHolder(view);
        } else if (viewType == VIEW_NOTE) {
            view = inflater.inflate(R.layout.row_block_note, parent, false);
            return new NoteViewHolder(view);
        } else if(viewType == VIEW_COMPOSITE) {
            view = inflater.inflate(R.layout.row_block_composite, parent, false);
            return new CompositeViewHolder(view);
        } else if (viewType == VIEW_FILE) {
            view = inflater.inflate(R.layout.row_block_file, parent, false);
            return new FileViewHolder(view);
        }

        // VIEW_LOADING and any unknown code get a placeholder row, a bare View in an anonymous
        // holder, which onBindViewHolder leaves untouched.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    /**
     * Recomputes the view type from the position and casts the holder to the matching class. Each
     * bind then reads its block through getAdapterPosition rather than the position passed here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if(viewType == VIEW_HTML) {
            ((HTMLViewHolder) holder).bind();
        } else if (viewType == VIEW_IMAGE) {
            ((ImageViewHolder) holder).bind();
        } else if (viewType == VIEW_NOTE) {
            ((NoteViewHolder) holder).bind();
        } else if(viewType == VIEW_COMPOSITE) {
            ((CompositeViewHolder) holder).bind();
        } else if (viewType == VIEW_FILE) {
            ((FileViewHolder) holder).bind();
        }
    }

    @Override
    public int getItemCount() {
        if(this.blocks != null) {
            return this.blocks.size();
        } else {
            return 0;
        }
    }

    /**
     * Drops the last two characters; for example "1A2B3CFF" becomes "1A2B3C", which the note
     * holder prefixes with '#'. A string shorter than two characters makes substring throw.
     */
    private String stripAlpha(@NonNull String color) {
        return  color.substring(0, color.length()-2);
    }

    /**
     * Receives the clicks forwarded by the holders; each method gets the block or the snapshot
     * that its row shows.
     */
    public interface OnBlockClickListener {
        void onImageBlockClicked(Block block,View target);
        void onNoteBlockClicked(FileSnapshot fileSnapshot);
        void onFileBlockClicked(FileSnapshot fileSnapshot);
        void onCompositeBlockClicked(CompositeSnapshot compositeSnapshot);
        void onViewAssetClicked(Block block);
    }

    /**
     * Row for file blocks whose category is neither Note nor File, oembed links included: a logo,
     * an optional caption, a video play marker and a source line.
     */
    class ImageViewHolder extends BaseViewHolder {

        @BindView(R.id.block_logo) ImageView mLogo;
        @BindView(R.id.block_caption) TextView mCaption;
        @BindView(R.id.block_url) TextView mUrl;
        @BindView(R.id.block_video_play) IconTextView mPlay;

        public ImageViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind() {
            Block block = blocks.get(getAdapterPosition());

            // Hiding the caption first resets a recycled row; the branches below show it again
            // only for a name-as-caption block or a non-empty caption.
            if(Strings.isNullOrEmpty(block.getCaption())) {
                mCaption.setVisibility(View.GONE);
            }

            // The name-as-caption flag takes priority over any caption text and shows the
            // snapshot's file name instead.
            if (block.isNameIsCaption()) {
                mCaption.setVisibility(View.VISIBLE);
                if (block.getFileSnapshot() != null) {
                    mCaption.setText(block.getFileSnapshot().getFileName());
                }
            } else if (!Strings.isNullOrEmpty(block.getCaption())) {
                mCaption.setVisibility(View.VISIBLE);
                mCaption.setText(block.getCaption());
            }

            FileSnapshot fileSnapshot = block.getFileSnapshot();
            if (fileSnapshot != null) {
                if (fileSnapshot.getBlobInfos() != null) {
                    // Only the first blob's content type decides; a type containing "video", such
                    // as "video/mp4", shows the marker. INVISIBLE rather than GONE keeps the
                    // marker's space in the layout.
                    if(!fileSnapshot.getBlobInfos().isEmpty() && fileSnapshot.getBlobInfos().get(0).getContentType().contains("video")) {
                        mPlay.setVisibility(View.VISIBLE);
                    } else {
                        mPlay.setVisibility(View.INVISIBLE);
                    }
                } else {
                    mPlay.setVisibility(View.INVISIBLE);
                }
            }

            if(fileSnapshot.getLogos().getPrimary()!= null){
                // With an image layout set, the logo is scaled to fit whole inside the view;
                // without one it is cropped to fill the view.
                if (block.getImageLayout() != null) {
                    Picasso.get().load(fileSnapshot.getLogos().getPrimary().getImageUrl())
                            .fit()
                            .centerInside()
                            .into(mLogo);
                } else {
                    Picasso.get().load(block.getFileSnapshot().getLogos().getPrimary().getImageUrl())
                            .fit()
                            .centerCrop()
                            .into(mLogo);
                }
            }

            // Only oembed snapshots show the source line, as "Found on " followed by the oembed
            // url; every other category hides the line but keeps its space.
            if(Strings.is(fileSnapshot.getCategory(), "oembed")) {
                OembedData otd = block.getFileSnapshot().getOembedData();
                mUrl.setVisibility(View.VISIBLE);
                mUrl.setText(String.format("Found on %s", otd.getUrl()));
            } else {
                mUrl.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * The click is ignored when the holder has no adapter position, as happens after its row
         * is removed but before layout runs, so blocks.get never receives -1.
         */
        @OnClick(R.id.block_image_frame)
        public void onImageClicked() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            onBlockClickListener.onImageBlockClicked(blocks.get(getAdapterPosition()), itemView);
        }

        /**
         * Same position guard as above, but the listener receives the whole block rather than its
         * snapshot.
         */
        @OnClick(R.id.image_asset_btn)
        public void onLaunchImageAsset() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            onBlockClickListener.onViewAssetClicked(blocks.get(getAdapterPosition()));
        }

    }

    /**
     * Row for html blocks; the block's html is rendered into the one title view by
     * AssetBinding.setTextFromHtml.
     */
    class HTMLViewHolder extends BaseViewHolder {

        @BindView(R.id.block_title) TextView title;

        public HTMLViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind() {
            Block block = blocks.get(getAdapterPosition());
            String html = block.getHtml();
            if(html != null) {
                AssetBinding.setTextFromHtml(title, html);
            }
        }
    }

    /**
     * Row for composite blocks: a logo, a bold name with an optional description, and a category
     * title whose colour also fills the title frame and border.
     */
    class CompositeViewHolder extends BaseViewHolder {

        @BindView(R.id.composite_image) ImageView mLogo;
        @BindView(R.id.composite_title) TextView mTitle;
        @BindView(R.id.composite_desc) TextView mDesc;
        @BindView(R.id.composite_border) FrameLayout mBorder;
        @BindView(R.id.composite_title_frame) FrameLayout mFrame;

        public CompositeViewHolder(View view) {
            super(view);
        }

        @OnClick(R.id.composite_border)
        public void onCompositeClicked() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            onBlockClickListener.onCompositeBlockClicked(blocks.get(getAdapterPosition()).getCompositeSnapshot());
        }

        @Override
        public void bind() {
            Block block = blocks.get(getAdapterPosition());
            if(block.getCompositeSnapshot() != null) {

                CompositeSnapshot cs = block.getCompositeSnapshot();
                // The category is looked up from the snapshot's category value; a null result ends
                // bind after the logo and description are set.
                Category category = CategoryUtil.getCategory(cs.getCategory());

                if(cs.getLogos().getPrimary() != null) {
                    Picasso.get().load(cs.getLogos().getPrimary().getImageUrl())
                            .fit()
                            .centerInside()
                            .into(mLogo);
                }

                if(cs.getDescription() != null) {
                    // Example: name "Plan" and description "Q3" render as bold "Plan", a line
                    // break, then "Q3".
                    mDesc.setText(Html.fromHtml(String.format("<strong>%s</strong> <br> %s", cs.getName(), cs.getDescription()), null, new HtmlTagHandler()));
                }

                // Without a description only the bold name is shown; with neither value mDesc is
                // left unchanged.
                if(cs.getDescription() == null && cs.getName() != null) {
                    mDesc.setText(Html.fromHtml(String.format("<strong>%s</strong>", cs.getName()), null, new HtmlTagHandler()));
                }

                // A category missing from the cached map leaves the title and colours as they are.
                if (category == null) {
                    return;
                }
                mTitle.setText(category.getName());

                // The category's colour key is mapped through CompositeColor.COLORS to a string
                // that Color.parseColor must accept, such as "#RRGGBB"; an unparseable string
                // makes it throw.
                int color = Color.parseColor(CompositeColor.COLORS.get(category.getColor()));

                mFrame.setBackgroundColor(color);
                mBorder.setBackgroundColor(color);

            }
        }
    }

    /**
     * Row for note blocks: the snapshot's description drawn with its own text colour, style,
     * decorations and background.
     */
    class NoteViewHolder extends BaseViewHolder {
        @BindView(R.id.block_note_desc) TextView noteField;

        public NoteViewHolder(View view) {
            super(view);
        }

        @OnClick(R.id.block_note_desc)
        public void onNoteClick() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            onBlockClickListener.onNoteBlockClicked(blocks.get(getAdapterPosition()).getFileSnapshot());
        }

        @Override
        public void bind() {
            Block block = blocks.get(getAdapterPosition());

            if(block.getFileSnapshot().getFontColor() != null) {
                // Example: a stored "1A2B3CFF" becomes "#1A2B3C" after stripAlpha. A note with no
                // colour falls back to black text.
                noteField.setTextColor(Color.parseColor(String.format("#%s", stripAlpha(block.getFileSnapshot().getFontColor()))));
            } else {
                noteField.setTextColor(Color.BLACK);
            }

            // Every branch sets a typeface, so a recycled row never keeps an earlier note's style;
            // null plus a style selects the default family in that style.
            if(block.getFileSnapshot().isBold() && block.getFileSnapshot().isItallics()) {
                noteField.setTypeface(null, Typeface.BOLD_ITALIC);
            } else if (block.getFileSnapshot().isBold()) {
                noteField.setTypeface(null, Typeface.BOLD);
            } else if (block.getFileSnapshot().isItallics()) {
                noteField.setTypeface(null, Typeface.ITALIC);
            } else {
                noteField.setTypeface(Typeface.DEFAULT);
            }

            if(block.getFileSnapshot().isUnderline()) {
                // Only the underline bit is set or cleared here, and the other paint flags, such
                // as strikethrough, stay intact.
                noteField.setPaintFlags(noteField.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);
            } else {
                noteField.setPaintFlags(noteField.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            }

            if(block.getFileSnapshot().hasStrikethrough()) {
                noteField.setPaintFlags(noteField.getPaintFlags() |  Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                noteField.setPaintFlags(noteField.getPaintFlags() &  ~Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // The background uses the same stripped hex format as the text colour and defaults to
            // the note_yellow colour resource.
            if(block.getFileSnapshot().getBackgroundColor() != null) {
                noteField.setBackgroundColor(Color.parseColor(String.format("#%s", stripAlpha(block.getFileSnapshot().getBackgroundColor()))));
            } else {
                noteField.setBackgroundResource(R.color.note_yellow);
            }

            noteField.setText(block.getFileSnapshot().getDescription());
        }
    }

    /**
     * Row for file blocks in the File category: a file name, plus an icon chosen from the first
     * blob's content type.
     */
    class FileViewHolder extends BaseViewHolder {

        @BindView(R.id.file_icon) ImageView mIcon;
        @BindView(R.id.file_name) TextView mName;

        public FileViewHolder(View view) {
            super(view);
        }

        @OnClick(R.id.file_frame)
        public void onFileClick() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            onBlockClickListener.onFileBlockClicked(blocks.get(getAdapterPosition()).getFileSnapshot());
        }

        @OnClick(R.id.file_asset_btn)
        public void onLaunchFileAsset() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            onBlockClickListener.onViewAssetClicked(blocks.get(getAdapterPosition()));
        }

        @Override
        public void bind() {
            Block block = blocks.get(getAdapterPosition());
            FileSnapshot fileSnapshot = block.getFileSnapshot();
            if(fileSnapshot != null) {

                String name = fileSnapshot.getFileName();

                if(!Strings.isNullOrEmpty(name)) {
                    mName.setText(name);
                }

                // Only the first blob is used, and an empty blob list leaves the icon unchanged.
                BlobInfos blobInfos = fileSnapshot.getBlobInfos().isEmpty() ? null : fileSnapshot.getBlobInfos().get(0);

                if(blobInfos != null) {
                    // FileSnapshotUtil maps the content type to a drawable resource id, which
                    // DrawableUtil resolves against the row's context.
                    int iconResId = FileSnapshotUtil.getIconForContentType(blobInfos.getContentType());
                    mIcon.setImageDrawable(DrawableUtil.getDrawable(itemView.getContext(), iconResId));
                }
            }
        }
    }
}
