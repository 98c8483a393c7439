/*
 * Connects an AssetDetailEditFragment to its inflated layout. The constructor looks up seven views
 * by id and assigns them to the fragment's fields, then puts click listeners on seven more views
 * that call the matching fragment handlers. Each clickable view is kept in its own field so that
 * unbind can detach its listener later. unbind may run only once: it nulls every field it set and
 * throws if the bindings were already cleared.
 */
package com.dorlazo.mobile.ui.wall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

import me.gujun.android.taggroup.TagGroup;

public class AssetDetailEditFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null also serves as the already-unbound flag.
   */
  private AssetDetailEditFragment target;

  /**
   * Holds the tag-row view so its click listener can be removed in unbind; the fields below do the
   * same for the note color and text style buttons.
   */
  private View view7f090309;

  private View view7f09021d;

  private View view7f090225;

  private View view7f090224;

  private View view7f090226;

  private View view7f090227;

  private View view7f090228;

  @UiThread
  public AssetDetailEditFragment_ViewBinding(final AssetDetailEditFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another class,
    // with the quoted field name in the message, so a layout mismatch fails here instead of as a
    // later null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tagGroup'", TagGroup.class);
    target.mediaContainer = Utils.findRequiredViewAsType(source, R.id.media_container, "field 'mediaContainer'", RelativeLayout.class);
    target.noteContainer = Utils.findRequiredViewAsType(source, R.id.note_container, "field 'noteContainer'", RelativeLayout.class);
    target.noteField = Utils.findRequiredViewAsType(source, R.id.note_field, "field 'noteField'", EditText.class);
    // The local view variable is reused for every clickable view; each one is also stored in its
    // own field before its listener is set.
    view = Utils.findRequiredView(source, R.id.tag_row, "method 'handleTagRowClicked'");
    view7f090309 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a rapid double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleTagRowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.note_bg_color, "method 'onNoteColorClicked'");
    view7f09021d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoteColorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.note_text_color, "method 'onNoteTextColorClicked'");
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoteTextColorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.note_text_bold, "method 'onNoteTextBoldClicked'");
    view7f090224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoteTextBoldClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.note_text_itallics, "method 'onNoteTextItallicsClicked'");
    view7f090226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoteTextItallicsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.note_text_strike, "method 'onNoteTextStrikeClicked'");
    view7f090227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoteTextStrikeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.note_text_underline, "method 'onNoteTextUnderlineClicked'");
    view7f090228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoteTextUnderlineClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetDetailEditFragment target = this.target;
    // A second unbind call stops here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the rest of the method works from the local copy, so the binding no longer
    // holds the fragment.
    this.target = null;

    target.title = null;
    target.description = null;
    target.image = null;
    target.tagGroup = null;
    target.mediaContainer = null;
    target.noteContainer = null;
    target.noteField = null;

    // Removing the listener frees the anonymous listener, which captures target, from the view;
    // nulling the field then drops the view itself.
    view7f090309.setOnClickListener(null);
    view7f090309 = null;
    view7f09021d.setOnClickListener(null);
    view7f09021d = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
    view7f090224.setOnClickListener(null);
    view7f090224 = null;
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
    view7f090227.setOnClickListener(null);
    view7f090227 = null;
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
  }
}
