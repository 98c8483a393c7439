/*
 * Links a NoteViewHolder to its only view, the note text. That view is stored in the holder's
 * noteField and made clickable through onNoteClick. The same reference is kept here so unbind can
 * remove its listener after clearing the field.
 */
package com.dorlazo.mobile.ui.wall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class BlockAdapter$NoteViewHolder_ViewBinding implements Unbinder {
  private BlockAdapter.NoteViewHolder target;

  private View noteFieldView;

  @UiThread
  public BlockAdapter$NoteViewHolder_ViewBinding(BlockAdapter.NoteViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.block_note_desc, "field 'noteField' and method 'onNoteClick'");
    // castView checks that the view already found is a TextView and reports a mismatch under the
    // noteField name.
    target.noteField = Utils.castView(view, R.id.block_note_desc, "field 'noteField'", TextView.class);
    noteFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockAdapter.NoteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noteField = null;

    noteFieldView.setOnClickListener(null);
    noteFieldView = null;
  }
}
