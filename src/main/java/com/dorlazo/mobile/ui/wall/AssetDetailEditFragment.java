/*
 * Edits one wall item and shows one of two panels. A sticky item (a note) gets a text field whose
 * background, text colour and bold, italic, underline and strikethrough styling are redrawn after
 * every change. Any other item gets a title, a description, a Picasso-loaded image and its asset's
 * tags. The host must call showWallItem first, which stores the item and asset and fills the
 * panel; the colour callbacks, style buttons and save all read those fields. Note edits stay in
 * backgroundColor, fontColor and fontStyle until save writes them in one Realm transaction, while
 * tag edits and the colour dialogs go through the listener.
 */
package com.dorlazo.mobile.ui.wall;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.Asset;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.data.api.util.Styleable;
import com.dorlazo.mobile.data.api.util.WallItemUtil;
import com.dorlazo.mobile.data.realm.model.RealmString;
import com.dorlazo.mobile.ui.BaseFragment;
import com.dorlazo.mobile.ui.component.NoteColor;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.gujun.android.taggroup.TagGroup;

/**
 * Edits a file's title, description and tags, or a note's text, colours and text style. Changes
 * are written to Realm and handed to the listener to send when save() runs.
 */
public class AssetDetailEditFragment extends BaseFragment<AssetDetailEditComponent> {

  /**
   * Bound by ButterKnife in onCreateView, and set back to null by unbind in onDestroyView, so
   * showWallItem and updateNoteView must only run while the view exists.
   */
  @BindView(R.id.title) EditText title;
  @BindView(R.id.description) EditText description;
  @BindView(R.id.image) ImageView image;
  @BindView(R.id.tag_group) TagGroup tagGroup;
  @BindView(R.id.media_container) RelativeLayout mediaContainer;
  @BindView(R.id.note_container) RelativeLayout noteContainer;
  @BindView(R.id.note_field) EditText noteField;

  @Inject Picasso picasso;
  /**
   * Receives the saved note or asset, and is asked to open the tag editor and the two colour
   * dialogs.
   */
  @Inject AssetDetailEditFragmentListener listener;

  private Unbinder unbinder;
  /**
   * Both stay null until showWallItem; asset may also be null for a non-note item, in which case
   * title and description fall back to the wall item.
   */
  private WallItem wallItem;
  private Asset asset;
  // A note's colours as RRGGBBAA hex, the form the server stores.
  private String backgroundColor;
  private String fontColor;
  /**
   * Lower-case style names, each at most once because toggleStyle removes a present name instead
   * of adding it again; rebuilt from the item in showWallItem and written back in save.
   */
  private final List<String> fontStyle = new ArrayList<>();

  @Override
  protected void inject(AssetDetailEditComponent component) {
    component.inject(this);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_asset_detail_edit, container, false);
    // Keep the Unbinder so onDestroyView can release exactly these bindings.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Tags are edited on the tag screen, which writes them to the asset in Realm.
    showTags();
  }

  @Override
  public void onDestroyView() {
    // After unbinding, the bound fields are null, which is why showTags checks tagGroup before
    // use.
    unbinder.unbind();
    super.onDestroyView();
  }

  /**
   * Must run after onCreateView because it writes to the bound views. For a non-note item, a
   * non-null asset supplies title and description; with a null asset, wallItem.getName() and
   * getDescription() are shown instead.
   */
  public void showWallItem(@NonNull WallItem wallItem, @Nullable Asset asset) {
    this.wallItem = wallItem;
    this.asset = asset;
    if (wallItem.isSticky()) {
      mediaContainer.setVisibility(View.GONE);
      noteContainer.setVisibility(View.VISIBLE);
      backgroundColor = wallItem.getBackgroundColor();
      fontColor = wallItem.getFontColor();
      // Cleared first so a second call does not keep styles from the previously shown item.
      fontStyle.clear();
      // A null style list leaves fontStyle empty, i.e. plain text.
      if (wallItem.getFontStyleAsString() != null) {
        // Stored styles match case-insensitively (WallItem.hasAttribute); kept here in the
        // Styleable spelling.
        for (String style : wallItem.getFontStyleAsString()) {
          fontStyle.add(style.toLowerCase(Locale.ROOT));
        }
      }
      noteField.setText(wallItem.getDescription());
      updateNoteView();
    } else {
      noteContainer.setVisibility(View.GONE);
      mediaContainer.setVisibility(View.VISIBLE);
      title.setText(asset != null ? asset.getName() : wallItem.getName());
      description.setText(asset != null ? asset.getDescription() : wallItem.getDescription());
      // Without a logo path the image view is left untouched.
      if (WallItemUtil.getLogoPicPath(wallItem) != null) {
        picasso.load(WallItemUtil.getLogoPicPath(wallItem)).fit().centerCrop().into(image);
      }
      // Does nothing when the asset is null or no longer valid in Realm.
      showTags();
    }
  }

  /**
   * Shows the asset's current tags as read from Realm; does nothing without a valid asset or a
   * bound tag group, e.g. when onResume runs for a note or before showWallItem.
   */
  private void showTags() {
    if (asset != null && asset.isValid() && tagGroup != null) {
      tagGroup.setTags(tags());
    }
  }

  /**
   * Copies the RealmString values into a plain list, and a null tag list gives an empty one; call
   * only with a non-null asset, as showTags and save do after their checks.
   */
  private List<String> tags() {
    List<String> tags = new ArrayList<>();
    if (asset.getTags() != null) {
      for (RealmString tag : asset.getTags()) {
        tags.add(tag.getStringValue());
      }
    }
    return tags;
  }

  /**
   * Writes the edits to Realm, then hands the item to the listener to send to the server.
   */
  public void save() {
    // Nothing to save before showWallItem, or once the item has been deleted from Realm.
    if (wallItem == null || !wallItem.isValid()) {
      return;
    }
    // A Realm instance of its own, closed in finally even when a transaction throws; a throwing
    // transaction is cancelled and rethrown, so the listener is then not called.
    Realm realm = Realm.getDefaultInstance();
    try {
      if (wallItem.isSticky()) {
        // Text, colours and styles are replaced together; the style list is rebuilt from
        // fontStyle, so a style toggled off is dropped from the stored item.
        realm.executeTransaction(r -> {
          wallItem.setDescription(noteField.getText().toString());
          wallItem.setBackgroundColor(backgroundColor);
          wallItem.setFontColor(fontColor);
          RealmList<RealmString> styles = new RealmList<>();
          for (String style : fontStyle) {
            styles.add(new RealmString(style));
          }
          wallItem.setFontStyle(styles);
        });
        // The listener gets the item only after the write has committed.
        listener.onSaveWallItem(wallItem);
      } else if (asset != null && asset.isValid()) {
        realm.executeTransaction(r -> {
          asset.setName(title.getText().toString());
          asset.setDescription(description.getText().toString());
        });
        // tags() reads the tags fresh from Realm at save time rather than from the tag group view.
        listener.onSaveAsset(asset, tags());
      }
    } finally {
      realm.close();
    }
  }

  /**
   * The chosen colour, in the same RRGGBBAA form, is drawn at once but reaches Realm only when
   * save runs.
   */
  public void onNoteColorChanged(@NonNull String color) {
    backgroundColor = color;
    updateNoteView();
  }

  public void onNoteTextColorChanged(@NonNull String color) {
    fontColor = color;
    updateNoteView();
  }

  /**
   * Sends the asset key to the listener; for a note, or a missing or deleted asset, the click is
   * ignored.
   */
  @OnClick(R.id.tag_row)
  void handleTagRowClicked() {
    if (asset != null && asset.isValid()) {
      listener.onEditTags(asset.getBckey());
    }
  }

  @OnClick(R.id.note_bg_color)
  void onNoteColorClicked() {
    listener.onShowNoteBackgroundColorDialog();
  }

  @OnClick(R.id.note_text_color)
  void onNoteTextColorClicked() {
    listener.onShowNoteTextColorDialog();
  }

  @OnClick(R.id.note_text_bold)
  void onNoteTextBoldClicked() {
    toggleStyle(Styleable.BOLD);
  }

  @OnClick(R.id.note_text_itallics)
  void onNoteTextItallicsClicked() {
    toggleStyle(Styleable.ITALLICS);
  }

  @OnClick(R.id.note_text_strike)
  void onNoteTextStrikeClicked() {
    toggleStyle(Styleable.STRIKETHROUGH);
  }

  @OnClick(R.id.note_text_underline)
  void onNoteTextUnderlineClicked() {
    toggleStyle(Styleable.UNDERLINE);
  }

  private void toggleStyle(String style) {
    // List.remove returns false when the style was absent, so one call toggles: an absent style is
    // added, a present one removed.
    if (!fontStyle.remove(style)) {
      fontStyle.add(style);
    }
    updateNoteView();
  }

  /**
   * Draws the note as the wall shows it: colours drop their trailing alpha pair, and a note without
   * a background colour takes its note colour.
   */
  private void updateNoteView() {
    // A stored colour wins, e.g. "FFCC00FF" becomes "#FFCC00", an opaque colour; otherwise the
    // item's note colour picks a drawable from NOTE_COLORS.
    if (backgroundColor != null) {
      noteField.setBackgroundColor(Color.parseColor("#" + stripAlpha(backgroundColor)));
    } else {
      noteField.setBackgroundResource(NoteColor.NOTE_COLORS.get(wallItem.getNoteColor()));
    }
    // A note without a font colour is drawn with black text.
    noteField.setTextColor(
        fontColor != null ? Color.parseColor("#" + stripAlpha(fontColor)) : Color.BLACK);

    boolean bold = fontStyle.contains(Styleable.BOLD);
    boolean italic = fontStyle.contains(Styleable.ITALLICS);
    // Bold and italic share one typeface style, so both together become BOLD_ITALIC; with neither,
    // the default typeface resets any earlier style.
    if (bold && italic) {
      noteField.setTypeface(null, Typeface.BOLD_ITALIC);
    } else if (bold) {
      noteField.setTypeface(null, Typeface.BOLD);
    } else if (italic) {
      noteField.setTypeface(null, Typeface.ITALIC);
    } else {
      noteField.setTypeface(Typeface.DEFAULT);
    }
    // Both decoration bits are cleared first so a style toggled off disappears; then only the ones
    // still in fontStyle are set again, and all other paint flags are kept.
    int flags = noteField.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG & ~Paint.STRIKE_THRU_TEXT_FLAG;
    if (fontStyle.contains(Styleable.UNDERLINE)) {
      flags |= Paint.UNDERLINE_TEXT_FLAG;
    }
    if (fontStyle.contains(Styleable.STRIKETHROUGH)) {
      flags |= Paint.STRIKE_THRU_TEXT_FLAG;
    }
    noteField.setPaintFlags(flags);
  }

  /**
   * Drops the last two characters, the alpha pair: "FFCC0080" gives "FFCC00". Expects at least two
   * characters.
   */
  private String stripAlpha(@NonNull String color) {
    return color.substring(0, color.length() - 2);
  }

  /**
   * Implemented by the host screen; the two colour-dialog calls made in this fragment come from
   * the inherited Styleable.HasColorPicker.
   */
  public interface AssetDetailEditFragmentListener extends Styleable.HasColorPicker {
    /**
     * assetKey is the asset's getBckey() value.
     */
    void onEditTags(@NonNull String assetKey);

    /**
     * tags holds the asset's tags as read back from Realm after the save transaction.
     */
    void onSaveAsset(@NonNull Asset asset, @NonNull List<String> tags);

    void onSaveWallItem(@NonNull WallItem wallItem);
  }
}
