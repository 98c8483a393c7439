/*
 * Shows and edits one upload before it is sent. An item is either media or a link, with title and
 * description fields, or a note whose background, text color and text style can be changed. The
 * fragment keeps a working UploadItem, which color and style handlers replace or change, and
 * redraws it through updateView or updateNoteView. getCurrentUploadItem merges that item with the
 * text in the edit fields into a new snapshot, and that snapshot is what the host listener gets on
 * destination and image clicks. A Realm opened on attach decides whether the chosen wall or
 * mission restricts the content type, and recent rooms plus the first open mission fill a
 * horizontal quick-destination list.
 */
package com.dorlazo.mobile.ui.upload;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.Meta;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.Tag;
import com.dorlazo.mobile.data.api.composites.Wall;
import com.dorlazo.mobile.data.api.home.RoomSearchResponse;
import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.data.api.interactors.RoomInteractor;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.data.api.util.Styleable;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.databinding.UploadDetailBinding;
import com.dorlazo.mobile.ui.BaseFragment;
import com.dorlazo.mobile.ui.DrawableUtil;
import com.dorlazo.mobile.ui.component.NoteColor;
import com.dorlazo.mobile.util.MimeUtil;
import com.dorlazo.mobile.util.RoundedTransformation;
import com.dorlazo.mobile.util.Strings;
import com.dorlazo.mobile.util.VideoRequestHandler;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.gujun.android.taggroup.TagGroup;

import org.parceler.Parcels;

/**
 * Needs an item from setUploadItem or from the launching intent; until one is present, onResume
 * and invalidateView draw nothing.
 */
public class UploadDetailFragment extends BaseFragment<UploadDetailComponent> {

    @BindView(R.id.title) EditText title;
    @BindView(R.id.description) EditText description;
    @BindView(R.id.note_field) EditText noteField;
    @BindView(R.id.tag_group) TagGroup tagGroup;
    @BindView(R.id.image) ImageView image;
    @BindView(R.id.destination_name) TextView destinationNameView;
    @BindView(R.id.destination_label) TextView destinationLabel;
    @BindView(R.id.destination_type) TextView destinationType;
    @BindView(R.id.pending_indicator) ProgressBar pendingIndicator;
    @BindView(R.id.media_container) RelativeLayout mediaContainer;
    @BindView(R.id.note_container) RelativeLayout noteContainer;

    @Inject Picasso picasso;
    @Inject RoomInteractor roomInteractor;
    @Inject MissionInteractor missionInteractor;
    @Inject UploadDetailFragmentHas listener;
    @Inject QuickDestinationAdapter quickDestinationAdapter;
    @Inject VideoRequestHandler handler;
    @Inject SharedPreferences sharedPreferences;

    /**
     * Working copy of the item, null until setUploadItem runs or getCurrentUploadItem finds one in
     * the intent; several handlers swap in a new instance instead of editing this one.
     */
    private UploadItem uploadItem;
    /**
     * One callback object is handed to the recents query, and its results flow into
     * quickDestinationAdapter.
     */
    private final DestinationCallbacks callback = new DestinationCallbacks();
    private UploadDetailBinding binding;
    private Unbinder unbinder;
    /**
     * Opened in onAttach and closed in onDestroy; checkContentType looks up walls and missions
     * through it.
     */
    private Realm realm;

    @Override protected void inject(UploadDetailComponent component) {
        component.inject(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Data binding and ButterKnife are attached to the same inflated root, so
        // binding.noteField and the noteField field are the same view and either can be used.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upload_detail, container, false);
        unbinder = ButterKnife.bind(this, binding.getRoot());
        binding.destinationSelector.recentRooms.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        return binding.getRoot();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the close in onDestroy; the isClosed check there avoids closing an instance
        // twice.
        realm = Realm.getDefaultInstance();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override public void onResume() {
        super.onResume();
        // Redraws on every resume so that changes made to the item while the fragment was paused
        // become visible.
        if (uploadItem != null) {
            updateView(uploadItem);
        }
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is attached before the query starts, so whenever the callback delivers
        // recent rooms the list is already wired to show them.
        binding.destinationSelector.recentRooms.setAdapter(quickDestinationAdapter);
        roomInteractor.queryRecentsJoined(callback);
    }

    @Override public void onDestroyView() {
        // ButterKnife's unbind clears the bound view fields, which is why updateTagsUI checks
        // tagGroup for null.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.content_item_destination) public void onDestinationClicked() {
        // Passes a merged snapshot rather than the working item, so text typed into title,
        // description or note reaches the host.
        listener.onDestinationClicked(getCurrentUploadItem());
    }

    @OnClick(R.id.tag_group) public void onTagClicked() {
        listener.onTagClicked();
    }

    @OnClick(R.id.tag_btn) public void onAddTagClicked() {
        listener.onTagClicked();
    }

    @OnClick(R.id.media_container) public void onImageClick() {
        listener.onImageClicked(getCurrentUploadItem());
    }

    @OnClick(R.id.note_background_color) public void onNoteColorClicked() {
        listener.onShowNoteBackgroundColorDialog();
    }

    @OnClick(R.id.note_text_color) public void onNoteTextColorClicked() {
        listener.onShowNoteTextColorDialog();
    }

    @OnClick(R.id.note_text_bold) public void onNoteTextBoldClicked() {
        // The style toggles change the working item in place and then reapply note styling; the
        // typed note text survives because updateNoteView puts it back.
        uploadItem.setBoldText();
        updateNoteView(uploadItem);
    }
    @OnClick(R.id.note_text_itallics) public void onNoteTextItallicsClicked() {
        uploadItem.setItallics();
        updateNoteView(uploadItem);
    }
    @OnClick(R.id.note_text_strike) public void onNoteTextStrikeClicked() {
        uploadItem.setStrikethrough();
        updateNoteView(uploadItem);
    }
    @OnClick(R.id.note_text_underline) public void onNoteTextUnderlineClicked() {
        uploadItem.setUnderline();
        updateNoteView(uploadItem);
    }

    /**
     * Animates the note background from the current color (backgroundColor if set, otherwise
     * noteColor) to the new one over 600 ms; both must be strings Color.parseColor accepts, or it
     * throws IllegalArgumentException.
     */
    public void onNoteColorChanged(@NonNull String newColorHex, @NonNull String oldColorHex) {
        String previousHex;
        if (uploadItem.backgroundColor != null) {
            previousHex = uploadItem.backgroundColor;
        } else {
            previousHex = uploadItem.noteColor;
        }
        Integer previous = Color.parseColor(previousHex);
        Integer next = Color.parseColor(newColorHex);
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), previous, next);
        colorAnimation.addUpdateListener(valueAnimator -> binding.noteField.setBackgroundColor(
                (Integer) valueAnimator.getAnimatedValue()));
        colorAnimation.setDuration(600);
        colorAnimation.start();
        // Stores the new color on the item and redraws the note through updateNoteColor.
        updateNoteColor(newColorHex);
    }

    public void onNoteTextColorChanged(@NonNull String newColorHex, @NonNull String oldColorHex) {
        // Swaps in a copy carrying the new text color and applies it to the field at once, without
        // a full redraw.
        uploadItem = uploadItem.buildWithTextColor(newColorHex);
        binding.noteField.setTextColor(Color.parseColor(newColorHex));
    }

    /**
     * Rebuilds the item with the note field's current text as description and the new color in
     * both the noteColor and backgroundColor slots, the positions getCurrentUploadItem fills from
     * those fields. A later onNoteColorChanged then animates from this color, and updateNoteView
     * paints it.
     */
    private void updateNoteColor(String color) {
        String currentText = noteField.getText().toString();
        uploadItem = new UploadItem(uploadItem.id, uploadItem.accountBckey, uploadItem.communityBckey, uploadItem.file,
                                    uploadItem.title, currentText, uploadItem.getDestinationType(), uploadItem.getDestinationItemId(),
                                    uploadItem.getDestinationName(), uploadItem.getDestinationAltName(), uploadItem.captureDate,
                                    uploadItem.contentType, uploadItem.mimeType, color, uploadItem.oembedData, uploadItem.progress,
                                    color, uploadItem.textColor, uploadItem.textAttributes, uploadItem.textSize, uploadItem.completed,
                                    uploadItem.entityKey, uploadItem.uploadDate, uploadItem.fileSize, uploadItem.lastError);
        invalidateNoteView();
    }

    public void setUploadItem(UploadItem uploadItem) {
        this.uploadItem = uploadItem;
        // Seeds the note field with the description; for notes the description is later read back
        // from this field, not from the item.
        noteField.setText(uploadItem.description);
    }

    public void invalidateView() {
        if (uploadItem != null) {
            updateView(uploadItem);
        }
    }

    private void invalidateNoteView() {
        updateNoteView(uploadItem);
    }

    /**
     * With a destination, shows its alt name and name and refreshes the restriction flag; without
     * one, shows the placeholder label and sets the video flag. Notes then go to updateNoteView,
     * and every other type shows the media container.
     */
    private void updateView(@NonNull UploadItem item) {
        if (item.hasDestination()) {
            destinationLabel.setVisibility(View.GONE);
            destinationType.setVisibility(View.VISIBLE);
            destinationNameView.setVisibility(View.VISIBLE);
            destinationType.setText(item.getDestinationAltName());
            destinationNameView.setText(item.getDestinationName());
            checkContentType(item);
        } else {
            destinationLabel.setVisibility(View.VISIBLE);
            destinationType.setVisibility(View.GONE);
            destinationNameView.setVisibility(View.GONE);
            binding.setIsVideo(item.isVideo());
        }

        if (item.contentType == UploadItem.ContentType.NOTE) {
            updateNoteView(item);
        } else {
            mediaContainer.setVisibility(View.VISIBLE);
            noteContainer.setVisibility(View.GONE);
            // A pending item shows the pending indicator instead of the image
            if (item.isPending()) {
                pendingIndicator.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);
            } else {
                pendingIndicator.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                FragmentActivity activity = getActivity();
                Drawable placeholder = DrawableUtil.getDrawable(getContext(), R.drawable.ic_room_placeholder);
                // A null or empty path leaves the image view unchanged. LINK items are loaded as
                // URL strings, and all other types as local files.
                if (!Strings.isNullOrEmpty(item.file)) {
                    if (item.contentType == UploadItem.ContentType.LINK) {
                        displayImage(item.file, activity, placeholder);
                    } else {
                        displayImage(new File(item.file), activity, placeholder);
                    }
                }
            }
            // Title and description fields are filled only for non-note items.
            title.setText(item.title);
            description.setText(item.description);
        }
    }

    /**
     * Sets the binding's content-restricted flag from the wall or mission stored under the
     * destination id; if the id is null or no record is found, the flag keeps its previous value.
     */
    private void checkContentType(UploadItem item) {
        if (item.getDestinationType().equals(UploadItem.DestinationType.WALL)) {
            if (item.getDestinationItemId() != null) {
                Wall currentRoom = Wall.queryUnique(realm, item.getDestinationItemId());
                if (currentRoom != null) {
                    binding.setContentRestricted(Wall.isContentTypeRestricted(item.getContentType(), currentRoom));
                }
            }
        } else if (item.getDestinationType().equals(UploadItem.DestinationType.MISSION) && item.getDestinationItemId() != null) {
            Mission currentMission = Mission.queryUnique(realm, item.getDestinationItemId());
            if (currentMission != null) {
                binding.setContentRestricted(Mission.isContentTypeRestricted(item.contentType, currentMission));
            }
        }
    }

    /**
     * If noteColor is a key of NoteColor.NOTE_COLORS, the background is that drawable resource;
     * otherwise noteColor is parsed as a color string. Typeface and paint flags change only when
     * textAttributes is non-null, and otherwise stay as they were.
     */
    private void updateNoteView(@NonNull UploadItem item) {
        mediaContainer.setVisibility(View.GONE);
        noteContainer.setVisibility(View.VISIBLE);
        Integer noteColorId = NoteColor.NOTE_COLORS.get(item.noteColor);
        // Captured first and written back at the end, so the field ends with the text it had on
        // entry whatever the binding update or style changes did to it.
        String currentText = this.noteField.getText().toString();
        if (noteColorId != null) {
            this.noteField.setBackgroundResource(noteColorId);
        } else {
            this.noteField.setBackgroundColor(Color.parseColor(item.noteColor));
        }
        if (item.textColor != null) {
            this.noteField.setTextColor(Color.parseColor(item.textColor));
        }
        if (item.textAttributes != null) {
            binding.setUploadItem(item);
            // Bold and italic together give BOLD_ITALIC; a null family keeps the default font with
            // the requested style.
            if (item.isBold() && item.isItallics()) {
                this.noteField.setTypeface(null, Typeface.BOLD_ITALIC);
            } else if (item.isBold()) {
                this.noteField.setTypeface(null, Typeface.BOLD);
            } else if (item.isItallics()) {
                this.noteField.setTypeface(null, Typeface.ITALIC);
            } else {
                this.noteField.setTypeface(Typeface.DEFAULT);
            }

            if (item.hasStrikethrough()) {
                // Flags are set with OR and cleared with AND NOT so only this bit changes; for
                // example flags 0x1 become 0x11 when STRIKE_THRU_TEXT_FLAG (0x10) is added, and go
                // back to 0x1 when it is cleared.
                this.noteField.setPaintFlags(noteField.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                this.noteField.setPaintFlags(noteField.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
            if (item.isUnderline()) {
                this.noteField.setPaintFlags(noteField.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else {
                this.noteField.setPaintFlags(noteField.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
            }
        }

        this.noteField.setText(currentText);
    }

    private void displayImage(String file, Context context, Drawable placeholder) {
        // Loads only strings matching Patterns.WEB_URL; anything else leaves the image as it was.
        // The image gets corners rounded to corner_radius (cut to whole pixels), is fit and
        // center-cropped, and shows color b6 on error.
        if (Patterns.WEB_URL.matcher(file).matches()) {
            picasso.load(Uri.parse(file))
                    .placeholder(placeholder)
                    .error(R.color.b6)
                    .transform(new RoundedTransformation((int) context.getResources().getDimension(R.dimen.corner_radius), 0))
                    .fit()
                    .centerCrop()
                    .into(image);
        }
    }

    private void displayImage(File file, Context context, Drawable placeholder) {
        // The branch is chosen from the working uploadItem, not the parameter. Images load from
        // the file, and other types load from the string "content:" followed by the item's path.
        if (uploadItem.isImage()) {
            picasso.load(file)
                    .placeholder(placeholder)
                    .error(R.color.b6)
                    .transform(new RoundedTransformation((int) context.getResources().getDimension(R.dimen.corner_radius), 0))
                    .fit()
                    .centerCrop()
                    .into(image);
        } else {
            picasso.load("content:" + uploadItem.file)
                    .placeholder(placeholder)
                    .error(R.color.b6)
                    .transform(new RoundedTransformation(
                            (int) context.getResources().getDimension(R.dimen.corner_radius), 0))
                    .fit()
                    .centerCrop()
                    .into(image);
        }
    }

    public UploadItem getCurrentUploadItem() {
        // With no working item, adopts the launching activity's EXTRA_UPLOAD_ITEM parcel and
        // returns it without merging field text; returns null if that is absent too.
        if (uploadItem == null) {
            if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null) {
                Bundle extras = getActivity().getIntent().getExtras();
                UploadItem item = Parcels.unwrap(extras.getParcelable("EXTRA_UPLOAD_ITEM"));
                if (item != null) {
                    this.uploadItem = item;
                    return item;
                }
            }
            return null;
        }

        // Set mimeType and Contenttype if they're null.
        if (this.uploadItem.contentType == null && this.uploadItem.file != null) {
            // Derives mime type and then content type from the file name on the working item
            // itself, so later calls and the snapshot below both see them.
            this.uploadItem.setMimeType(MimeUtil.getMimeForFileName(this.uploadItem.file));
            this.uploadItem.setContentType(MimeUtil.getContentType(this.uploadItem.mimeType));
        }

        String title;
        String description;
        // Notes keep the item's title and take the description from the note field; other types
        // take both from their edit fields.
        if (this.uploadItem.contentType == UploadItem.ContentType.NOTE) {
            title = this.uploadItem.title;
            description = this.noteField.getText().toString();
        } else {
            title = this.title.getText().toString();
            description = this.description.getText().toString();
        }

        // A new instance on every call, with the remaining values copied from the working item;
        // apart from the mime fill above, the working item is not changed.
        return new UploadItem(this.uploadItem.id,
                              this.uploadItem.accountBckey,
                              this.uploadItem.communityBckey,
                              this.uploadItem.file,
                              title,
                              description,
                              this.uploadItem.getDestinationType(),
                              this.uploadItem.getDestinationItemId(),
                              this.uploadItem.getDestinationName(),
                              this.uploadItem.getDestinationAltName(),
                              this.uploadItem.captureDate,
                              this.uploadItem.contentType,
                              this.uploadItem.mimeType,
                              this.uploadItem.noteColor,
                              this.uploadItem.oembedData,
                              this.uploadItem.progress,
                              this.uploadItem.backgroundColor,
                              this.uploadItem.textColor,
                              this.uploadItem.textAttributes,
                              this.uploadItem.textSize,
                              this.uploadItem.completed,
                              this.uploadItem.entityKey,
                              this.uploadItem.uploadDate,
                              this.uploadItem.fileSize,
                              this.uploadItem.lastError);
    }

    public void updateTagsUI(List<Tag> selectedTagProxies) {
        // Shows each tag's text in list order and replaces any tags shown before; an empty list
        // clears them.
        List<String> tags = new ArrayList<>();
        for(Tag tag : selectedTagProxies) {
            tags.add(tag.getTag());
        }
        if (tagGroup != null) {
            tagGroup.setTags(tags);
        }
    }

    /**
     * The contract the injected listener fulfils; the note color dialog calls the fragment makes
     * come from the inherited color-picker interface.
     */
    public interface UploadDetailFragmentHas extends Styleable.HasColorPicker {
        void onDestinationClicked(UploadItem item);
        void onImageClicked(UploadItem item);
        void onNoteColorChanged(@NonNull String newColorHex, @NonNull String oldColorHex);
        void onTagClicked();
    }

    /**
     * Both recent-room callbacks build the list from the first open mission and the returned rooms
     * and push it to the adapter; the other callbacks take no action.
     */
    private final class DestinationCallbacks implements RoomInteractor.RoomCallback, MissionInteractor.PagingListener {

        @Override public void onRecentRoomsFetched(List<RoomSearchResponse.RoomResult> roomResultList) {
            Mission mission = missionInteractor.firstOpenMission();
            List<DestinationItem> items = DestinationItem.Companion.buildList(mission, roomResultList);

            quickDestinationAdapter.update(items);
        }

        @Override public void onRecentRoomsQueried(List<RoomSearchResponse.RoomResult> roomResultList) {
            Mission mission = missionInteractor.firstOpenMission();
            List<DestinationItem> items = DestinationItem.Companion.buildList(mission, roomResultList);

            quickDestinationAdapter.update(items);
        }

        @Override public void onSearchResults(List<RoomSearchResponse.RoomResult> roomResultList) {

        }

        @Override public void onSearchFailure(Throwable error) {

        }

        @Override public void onSearchResultsEmpty() {

        }

        @Override public void onRoomsQueried(RealmList<Room> rooms) {

        }

        @Override public void onRoomsFetched(RealmList<Room> rooms) {

        }

        @Override public void onFail(Throwable error) {

        }

        @Override public void onPagingResults(@NonNull Meta meta) {

        }
    }
}
