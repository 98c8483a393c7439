/*
 * Looks up the upload editor's views inside a given root view and stores eleven of them on an
 * UploadDetailFragment. It also attaches click listeners that forward taps to ten of the
 * fragment's handler methods. The tag group and the media container are both stored and clickable.
 * The other eight clickable views are kept only in this binding, so unbind can detach them.
 * Construction must run on the UI thread with the fragment's inflated layout. unbind may run only
 * once; it clears the fragment's view fields and every listener, dropping the references from
 * views to the fragment.
 */
package com.dorlazo.mobile.ui.upload;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

import me.gujun.android.taggroup.TagGroup;

/**
 * Binds the upload editor's fields and its destination, tag, preview and note-style clicks; unbind undoes both.
 */
public class UploadDetailFragment_ViewBinding implements Unbinder {
  /**
   * unbind nulls this first and checks it on entry, which is how a second unbind call is detected.
   */
  private UploadDetailFragment target;

  /**
   * Each of these views carries a listener that refers to the fragment. They are kept here only so
   * unbind can remove those listeners again.
   */
  private View viewContentItemDestination;

  private View viewTagGroup;

  private View viewTagBtn;

  private View viewMediaContainer;

  private View viewNoteBackgroundColor;

  private View viewNoteTextColor;

  private View viewNoteTextBold;

  private View viewNoteTextItallics;

  private View viewNoteTextStrike;

  private View viewNoteTextUnderline;

  @UiThread
  public UploadDetailFragment_ViewBinding(final UploadDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
    // view has another type. The layout must therefore contain every id used in this constructor.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);
    target.noteField = Utils.findRequiredViewAsType(source, R.id.note_field, "field 'noteField'", EditText.class);
    // One view serves both the tagGroup field and the onTagClicked handler: it is found once, cast
    // to TagGroup, and then given its listener.
    view = Utils.findRequiredView(source, R.id.tag_group, "field 'tagGroup' and method 'onTagClicked'");
    target.tagGroup = Utils.castView(view, R.id.tag_group, "field 'tagGroup'", TagGroup.class);
    viewTagGroup = view;
    // A DebouncingOnClickListener ignores a tap that follows too closely on one it has just
    // accepted, so a fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTagClicked();
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.destinationNameView = Utils.findRequiredViewAsType(source, R.id.destination_name, "field 'destinationNameView'", TextView.class);
    target.destinationLabel = Utils.findRequiredViewAsType(source, R.id.destination_label, "field 'destinationLabel'", TextView.class);
    target.destinationType = Utils.findRequiredViewAsType(source, R.id.destination_type, "field 'destinationType'", TextView.class);
    target.pendingIndicator = Utils.findRequiredViewAsType(source, R.id.pending_indicator, "field 'pendingIndicator'", ProgressBar.class);
    // Like the tag group, the media container is both a stored field and a tap target, here for
    // onImageClick.
    view = Utils.findRequiredView(source, R.id.media_container, "field 'mediaContainer' and method 'onImageClick'");
    target.mediaContainer = Utils.castView(view, R.id.media_container, "field 'mediaContainer'", RelativeLayout.class);
    viewMediaContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
    target.noteContainer = Utils.findRequiredViewAsType(source, R.id.note_container, "field 'noteContainer'", RelativeLayout.class);
    // This view and the seven found after it are only click targets: the fragment gets no field
    // for them, just the handler call.
    view = Utils.findRequiredView(source, R.id.content_item_destination, "method 'onDestinationClicked'");
    viewContentItemDestination = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_btn, "method 'onAddTagClicked'");
    viewTagBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTagClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.note_background_color, "method 'onNoteColorClicked'");
    viewNoteBackgroundColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoteColorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.note_text_color, "method 'onNoteTextColorClicked'");
    viewNoteTextColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoteTextColorClicked();
      }
    });
    // Bold, italics, strike and underline each call a separate handler; the binding keeps no
    // record of which styles are on.
    view = Utils.findRequiredView(source, R.id.note_text_bold, "method 'onNoteTextBoldClicked'");
    viewNoteTextBold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoteTextBoldClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.note_text_itallics, "method 'onNoteTextItallicsClicked'");
    viewNoteTextItallics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoteTextItallicsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.note_text_strike, "method 'onNoteTextStrikeClicked'");
    viewNoteTextStrike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoteTextStrikeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.note_text_underline, "method 'onNoteTextUnderlineClicked'");
    viewNoteTextUnderline = view;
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
    UploadDetailFragment target = this.target;
    // A second call finds target already null and throws here, instead of failing later on the
    // nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment must not read these view fields after unbind, since they are all null from here
    // on.
    target.title = null;
    target.description = null;
    target.noteField = null;
    target.tagGroup = null;
    target.image = null;
    target.destinationNameView = null;
    target.destinationLabel = null;
    target.destinationType = null;
    target.pendingIndicator = null;
    target.mediaContainer = null;
    target.noteContainer = null;

    // Each listener is removed before the stored view is dropped. The listener is an inner object
    // that reaches the fragment, so a view that kept it would keep the fragment reachable too.
    viewContentItemDestination.setOnClickListener(null);
    viewContentItemDestination = null;
    viewTagGroup.setOnClickListener(null);
    viewTagGroup = null;
    viewTagBtn.setOnClickListener(null);
    viewTagBtn = null;
    viewMediaContainer.setOnClickListener(null);
    viewMediaContainer = null;
    viewNoteBackgroundColor.setOnClickListener(null);
    viewNoteBackgroundColor = null;
    viewNoteTextColor.setOnClickListener(null);
    viewNoteTextColor = null;
    viewNoteTextBold.setOnClickListener(null);
    viewNoteTextBold = null;
    viewNoteTextItallics.setOnClickListener(null);
    viewNoteTextItallics = null;
    viewNoteTextStrike.setOnClickListener(null);
    viewNoteTextStrike = null;
    viewNoteTextUnderline.setOnClickListener(null);
    viewNoteTextUnderline = null;
  }
}
