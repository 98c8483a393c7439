/*
 * Feeds a RecyclerView of upload rows built from UploadViewModel entries, where each entry becomes
 * a section header, an empty-state placeholder, a toggle button for completed uploads, an
 * in-progress upload row or a completed upload row. getItemViewType picks a layout resource from
 * the entry's flags, and onCreateViewHolder inflates that same id and chooses the holder class
 * from it. update swaps in a new list through DiffUtil. Each holder's bind fills its views from
 * the entry and routes taps to the single OnUploadItemClickedListener held by the adapter, while
 * thumbnails load through the injected Picasso instance with rounded corners.
 */
package com.dorlazo.mobile.ui.upload;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.base.BindingViewHolder;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.data.api.upload.model.UploadViewModel;
import com.dorlazo.mobile.databinding.CompletedButtonBinding;
import com.dorlazo.mobile.databinding.CompletedUploadBinding;
import com.dorlazo.mobile.databinding.UploadHeaderBinding;
import com.dorlazo.mobile.databinding.UploadItemBinding;
import com.dorlazo.mobile.ui.DrawableUtil;
import com.dorlazo.mobile.ui.component.NoteColor;
import com.dorlazo.mobile.util.RoundedTransformation;
import com.dorlazo.mobile.util.Strings;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Holders are typed on UploadViewModel, so onBindViewHolder can hand the entry to whichever holder
 * the view type produced without casting.
 */
public class UploadAdapter extends RecyclerView.Adapter<BindingViewHolder<UploadViewModel>> {

    private final OnUploadItemClickedListener listener;
    private final Context context;
    private final Picasso picasso;
    /**
     * Loaded once here and reused by every in-progress row that has a destination, instead of
     * resolving the drawable on each bind.
     */
    private final Drawable uploadDrawable;

    /**
     * Starts empty, so getItemCount returns 0 before the first update; after update this field
     * points at the very list passed in rather than a copy.
     */
    private List<UploadViewModel> uploadItems = new ArrayList<>();

    @Inject
    UploadAdapter(Picasso picasso, OnUploadItemClickedListener listener, Context context) {
        this.picasso = picasso;
        this.listener = listener;
        this.context = context;
        this.uploadDrawable = DrawableUtil.getDrawable(context, R.drawable.ic_cloud_upload_blue_24dp);
    }

    @Override
    public BindingViewHolder<UploadViewModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is itself a layout resource id, so it is inflated directly; attachToRoot
        // is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);

        if (viewType == R.layout.row_upload_item) {
            return new UploadItemViewHolder(itemView);
        } else if (viewType == R.layout.row_section_header) {
            return new UploadHeaderViewHolder(itemView);
        } else if (viewType == R.layout.completed_upload_button) {
            return new CompletedButtonViewHolder(itemView);
        } else if (viewType == R.layout.completed_upload) {
            return new CompletedUploadViewHolder(itemView);
        } else {
            return new UploadEmptySetViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<UploadViewModel> holder, int position) {
        holder.bind(uploadItems.get(position));
    }

    @Override
    public int getItemCount() {
        return uploadItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in a fixed priority: a non-null header wins over every other flag, then the
        // empty-state flag, then the completed-button flag, and only then the upload item, whose
        // completed flag chooses between the two upload layouts. An entry carrying both a header
        // and an upload item therefore renders as a header.
        UploadViewModel item = uploadItems.get(position);

        if (item.header != null) {
            return R.layout.row_section_header;
        } else if (item.isEmptyState) {
            return R.layout.row_current_upload_placeholder;
        } else if (item.completedButton) {
            return R.layout.completed_upload_button;
        } else if (item.uploadItem != null) {
            if (item.uploadItem.completed)
                return R.layout.completed_upload;

            return R.layout.row_upload_item;
        }

        // The value 0 matches none of the ids in onCreateViewHolder, so such an entry falls
        // through to the empty-set holder.
        return 0;
    }

    public void update(List<UploadViewModel> uploadItems) {
        // The diff must be computed while this.uploadItems still holds the old list, and the field
        // must be replaced before dispatching, because the dispatched notifications trigger binds
        // that read the new list. For example, old [header, A] and new [header, A, B] yields a
        // single insert at position 2.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new UploadItemDiffCallback(this.uploadItems, uploadItems));
        this.uploadItems = uploadItems;
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Notes always get the fixed note label; other items use their own title, falling back to the
     * description instruction string when the title is null or empty.
     */
    private String getTitle(Context context, UploadItem uploadItem) {
        if (uploadItem.isNote())
            return context.getString(R.string.fab_note_label);

        if (!Strings.isNullOrEmpty(uploadItem.title))
            return uploadItem.title;

        return context.getString(R.string.description_instruction);
    }


    /**
     * Assumes the entry at position 0 is the empty-state placeholder and removes it in place
     * without a diff; the list must not be empty, since remove(0) on an empty list throws
     * IndexOutOfBoundsException.
     */
    public void removeCurrentUploadEmptyStateItem() {
        uploadItems.remove(0);
        notifyItemRemoved(0);
    }

    /**
     * Implemented by the host of the list; holders call it from the click listeners they set
     * during bind.
     */
    public interface OnUploadItemClickedListener {
        void onUploadItemClicked(UploadItem uploadItem);
        void onCompletedUploadClicked(UploadItem uploadItem);
        void onStartUploadClicked(UploadItem uploadItem);
        void onToggleCompletedUploadItems();
    }

    /**
     * Binds rows whose upload item is not yet completed. Because RecyclerView reuses holders,
     * every visibility and text set here has to be set again on each bind, or values from the item
     * bound earlier remain.
     */
    class UploadItemViewHolder extends BindingViewHolder<UploadViewModel> {
        private final UploadItemBinding binding;

        UploadItemViewHolder(View itemView) {
            super(itemView);
            binding = (UploadItemBinding) DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(final UploadViewModel viewModel) {
            // getItemViewType only routes entries with a non-null upload item here, so this return
            // guards a case the view type already excludes.
            if (viewModel.uploadItem == null)
                return;

            // Listeners are reattached on every bind so they capture the current view model rather
            // than the one this recycled holder showed before.
            binding.row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onUploadItemClicked(viewModel.uploadItem);
                }
            });
            binding.statusImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onStartUploadClicked(viewModel.uploadItem);
                }
            });
            binding.title.setText(getTitle(context, viewModel.uploadItem));
            // Default for the status icon. The queued, pending and progress branches below hide it
            // again, so it stays visible only in the final idle branch and only when a destination
            // is set.
            binding.statusImage.setVisibility(viewModel.uploadItem.hasDestination() ? View.VISIBLE : View.GONE);

            // Status precedence is queued, then pending, then any non-negative progress, then
            // idle; progressIndicator is set INVISIBLE rather than GONE, so the row keeps its
            // layout space.
            if (viewModel.uploadItem.isQueued()) {
                binding.queuedLabel.setVisibility(View.VISIBLE);
                binding.statusImage.setVisibility(View.GONE);
                binding.progressIndicator.setVisibility(View.INVISIBLE);
                binding.pendingIndicator.setVisibility(View.GONE);
            } else if (viewModel.uploadItem.isPending()) {
                binding.image.setVisibility(View.GONE);
                binding.queuedLabel.setVisibility(View.GONE);
                binding.statusImage.setVisibility(View.GONE);
                binding.progressIndicator.setVisibility(View.INVISIBLE);
                binding.pendingIndicator.setVisibility(View.VISIBLE);
            } else if (viewModel.uploadItem.progress >= 0) {
                binding.statusImage.setVisibility(View.GONE);
                binding.queuedLabel.setVisibility(View.GONE);
                binding.pendingIndicator.setVisibility(View.GONE);
                binding.progressIndicator.setVisibility(View.VISIBLE);
                binding.uploadSize.setVisibility(View.VISIBLE);

                // Every progress value in this branch, including exactly 100, refreshes the bar
                // and size text so nothing is left from the previous bind.
                if (viewModel.uploadItem.progress >= 0) {
                    binding.progressIndicator.setProgress((int) viewModel.uploadItem.progress);

                    // Progress is truncated to a whole percent before scaling the file size. For
                    // example, progress 42.7 with fileSize 1000 gives (int) 42.7 = 42, then 42 /
                    // 100 = 0.42, then 0.42 * 1000 = 420, which readableFileSize formats as the
                    // amount uploaded so far.
                    double percent = (int) viewModel.uploadItem.progress / 100D;
                    binding.uploadSize.setText(viewModel.uploadItem.readableFileSize(Double.valueOf(percent * viewModel.uploadItem.fileSize).longValue()));
                }
            } else {
                binding.progressIndicator.setVisibility(View.INVISIBLE);
                binding.queuedLabel.setVisibility(View.GONE);
                binding.pendingIndicator.setVisibility(View.GONE);
                binding.uploadSize.setVisibility(View.GONE);
                binding.uploadSize.setText(null);
            }

            // With a destination, its name shows in the b6 color and the icon becomes the upload
            // cloud; without one, the needs-destination text shows in the monza color and the icon
            // is cleared.
            if (viewModel.uploadItem.hasDestination()) {
                binding.destinationName.setText(viewModel.uploadItem.getDestinationName());
                binding.destinationName.setTextColor(ContextCompat.getColor(context, R.color.b6));
                binding.statusImage.setImageDrawable(uploadDrawable);
            } else {
                binding.destinationName.setText(R.string.needs_destination);
                binding.destinationName.setTextColor(ContextCompat.getColor(context, R.color.monza));
                binding.statusImage.setImageDrawable(null);
            }

            // Reset on each bind so a recycled holder that last showed a video does not keep the
            // indicator; only the video branch turns it back on.
            binding.videoIndicator.setVisibility(View.INVISIBLE);

            if (viewModel.uploadItem.isImage()) {
                binding.image.setVisibility(viewModel.uploadItem.isPending() ? View.GONE : View.VISIBLE);
                binding.noteField.setVisibility(View.GONE);

                //if the file hasn't been downloaded, the path is going to be null
                if (!Strings.isNullOrEmpty(viewModel.uploadItem.file)) {
                    // Image items are read from a local file path. The corner radius comes from
                    // the corner_radius dimension cast to whole pixels, and fit plus centerCrop
                    // scale the picture to fill the view.
                    picasso.load(new File(viewModel.uploadItem.file))
                            .transform(new RoundedTransformation((int) context.getResources().getDimension(R.dimen.corner_radius), 0))
                            .fit()
                            .centerCrop()
                            .into(binding.image);
                }

                binding.fileSize.setText(viewModel.uploadItem.readableFileSize());
            } else if (viewModel.uploadItem.isVideo()) {
                binding.image.setVisibility(viewModel.uploadItem.isPending() ? View.GONE : View.VISIBLE);
                binding.noteField.setVisibility(View.GONE);

                // Video items are loaded by prefixing the stored file value with the content:
                // scheme rather than opening it as a local File.
                picasso.load("content:" + viewModel.uploadItem.file)
                        .transform(new RoundedTransformation((int) context.getResources().getDimension(R.dimen.corner_radius), 0))
                        .fit()
                        .centerCrop()
                        .into(binding.image);
                binding.videoIndicator.setVisibility(View.VISIBLE);
                binding.fileSize.setText(viewModel.uploadItem.readableFileSize());
            } else if (viewModel.uploadItem.isLink()) {
                binding.image.setVisibility(viewModel.uploadItem.isPending() ? View.GONE : View.VISIBLE);
                binding.noteField.setVisibility(View.GONE);

                //if the file hasn't been downloaded, the path is going to be null
                if (!Strings.isNullOrEmpty(viewModel.uploadItem.file)) {
                    // Link items parse the stored value as a Uri, so the string supplies its own
                    // scheme.
                    picasso.load(Uri.parse(viewModel.uploadItem.file))
                            .transform(new RoundedTransformation((int) context.getResources().getDimension(R.dimen.corner_radius), 0))
                            .fit()
                            .centerCrop()
                            .into(binding.image);
                }

                binding.fileSize.setText(null);
            } else if (viewModel.uploadItem.isFile()) {
                // File items only toggle visibility in this branch; no thumbnail and no size text
                // are set.
                binding.image.setVisibility(viewModel.uploadItem.isPending() ? View.GONE : View.VISIBLE);
                binding.noteField.setVisibility(View.GONE);
            } else {
                binding.fileSize.setText(null);
                binding.uploadSize.setText(null);
                binding.image.setVisibility(View.GONE);
                binding.noteField.setVisibility(View.VISIBLE);

                // Any item that is not an image, video, link or file is rendered as a note. Its
                // noteColor is first looked up as a key in NOTE_COLORS; when no resource is
                // mapped, the same string is parsed as a color value, and Color.parseColor throws
                // IllegalArgumentException if it cannot parse it.
                Integer resId = NoteColor.NOTE_COLORS.get(viewModel.uploadItem.noteColor);

                if (resId != null) {
                    binding.noteField.setBackgroundResource(resId);
                } else {
                    binding.noteField.setBackgroundColor(Color.parseColor(viewModel.uploadItem.noteColor));
                }

                // The text color is applied only when one is set; otherwise the view keeps the
                // color it already had.
                if (viewModel.uploadItem.textColor != null)
                    binding.noteField.setTextColor(Color.parseColor(viewModel.uploadItem.textColor));
                binding.noteField.setText(viewModel.uploadItem.description);
            }
        }
    }

    /**
     * Used for the placeholder layout, whose row has nothing to bind.
     */
    private class UploadEmptySetViewHolder extends BindingViewHolder<UploadViewModel> {

        UploadEmptySetViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(UploadViewModel viewModel) {

        }
    }

    /**
     * Static because it uses no adapter state; the layout's data binding reads the view model
     * itself.
     */
    private static class UploadHeaderViewHolder extends BindingViewHolder<UploadViewModel> {
        private final UploadHeaderBinding binding;

        UploadHeaderViewHolder(View itemView) {
            super(itemView);
            binding = (UploadHeaderBinding) DataBindingUtil.bind(itemView);
        }


        @Override
        public void bind(UploadViewModel viewModel) {
            binding.setViewModel(viewModel);
        }
    }

    private class CompletedButtonViewHolder extends BindingViewHolder<UploadViewModel> {
        private final CompletedButtonBinding binding;

        CompletedButtonViewHolder(View itemView) {
            super(itemView);
            this.binding = (CompletedButtonBinding) DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(UploadViewModel viewModel) {
            // The callback carries no upload item, and the button's label comes from the entry's
            // completedButtonTitle.
            binding.showCompletedButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onToggleCompletedUploadItems();
                }
            });
            binding.showCompletedButton.setText(viewModel.completedButtonTitle);
        }
    }

    /**
     * Binds completed upload rows. No null check on the upload item is needed, because
     * getItemViewType sends only entries with a non-null, completed upload item here.
     */
    private class CompletedUploadViewHolder extends BindingViewHolder<UploadViewModel> {
        private final CompletedUploadBinding binding;

        CompletedUploadViewHolder(final View itemView) {
            super(itemView);
            this.binding = (CompletedUploadBinding) DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(final UploadViewModel viewModel) {
            // Only the status image is clickable in this row, and it reports the item through
            // onCompletedUploadClicked rather than through the in-progress callbacks.
            binding.statusImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCompletedUploadClicked(viewModel.uploadItem);
                }
            });

            binding.title.setText(getTitle(context, viewModel.uploadItem));
            binding.destinationName.setText(viewModel.uploadItem.getDestinationName());

            // Uses the same type dispatch as the in-progress row, but without the file size,
            // progress and destination color handling.
            if (viewModel.uploadItem.isImage()) {
                binding.image.setVisibility(viewModel.uploadItem.isPending() ? View.GONE : View.VISIBLE);

                binding.noteField.setVisibility(View.GONE);

                //if the file hasn't been downloaded, the path is going to be null
                if (!Strings.isNullOrEmpty(viewModel.uploadItem.file)) {
                    picasso.load(new File(viewModel.uploadItem.file))
                            .transform(new RoundedTransformation((int) context.getResources().getDimension(R.dimen.corner_radius), 0))
                            .fit()
                            .centerCrop()
                            .into(binding.image);
                }
            } else if (viewModel.uploadItem.isVideo()) {
                binding.image.setVisibility(viewModel.uploadItem.isPending() ? View.GONE : View.VISIBLE);

                binding.noteField.setVisibility(View.GONE);

                picasso.load("content:" + viewModel.uploadItem.file)
                        .transform(new RoundedTransformation((int) context.getResources().getDimension(R.dimen.corner_radius), 0))
                        .fit()
                        .centerCrop()
                        .into(binding.image);
                binding.videoIndicator.setVisibility(View.VISIBLE);
            } else if (viewModel.uploadItem.isLink()) {
                binding.image.setVisibility(viewModel.uploadItem.isPending() ? View.GONE : View.VISIBLE);

                binding.noteField.setVisibility(View.GONE);

                //if the file hasn't been downloaded, the path is going to be null
                if (!Strings.isNullOrEmpty(viewModel.uploadItem.file)) {
                    picasso.load(Uri.parse(viewModel.uploadItem.file))
                            .transform(new RoundedTransformation((int) context.getResources().getDimension(R.dimen.corner_radius), 0))
                            .fit()
                            .centerCrop()
                            .into(binding.image);
                }
            } else if (viewModel.uploadItem.isFile()) {
                binding.image.setVisibility(viewModel.uploadItem.isPending() ? View.GONE : View.VISIBLE);

                binding.noteField.setVisibility(View.GONE);
            } else {
                binding.image.setVisibility(View.GONE);
                binding.noteField.setVisibility(View.VISIBLE);

                Integer resId = NoteColor.NOTE_COLORS.get(viewModel.uploadItem.noteColor);

                if (resId != null) {
                    binding.noteField.setBackgroundResource(resId);
                } else {
                    binding.noteField.setBackgroundColor(Color.parseColor(viewModel.uploadItem.noteColor));
                }

                if (viewModel.uploadItem.textColor != null)
                    binding.noteField.setTextColor(Color.parseColor(viewModel.uploadItem.textColor));
                binding.noteField.setText(viewModel.uploadItem.description);
            }

            // The video branch shows the indicator and every other branch hides it here, so a
            // recycled holder never keeps it from an earlier video row.
            if (!viewModel.uploadItem.isVideo()) {
                binding.videoIndicator.setVisibility(View.INVISIBLE);
            }
        }
    }
}
