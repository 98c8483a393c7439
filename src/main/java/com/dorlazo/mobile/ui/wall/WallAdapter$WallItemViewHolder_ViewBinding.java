/*
 * Attaches the image, name, note, video-indicator and new-content views of a plain wall row to its
 * holder, and releases them on unbind. Every lookup is optional, so one holder can serve both the
 * image/video layout and the note layout. Any view that the inflated layout lacks is left null.
 */
package com.dorlazo.mobile.ui.wall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.component.IconTextView;

public class WallAdapter$WallItemViewHolder_ViewBinding implements Unbinder {
  private WallAdapter.WallItemViewHolder target;

  @UiThread
  public WallAdapter$WallItemViewHolder_ViewBinding(WallAdapter.WallItemViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findOptionalViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findOptionalViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.noteField = Utils.findOptionalViewAsType(source, R.id.note_field, "field 'noteField'", TextView.class);
    target.videoIndicator = Utils.findOptionalViewAsType(source, R.id.video_indicator, "field 'videoIndicator'", IconTextView.class);
    // A direct findViewById also yields null when the layout has no indicator, and the holder
    // checks for that before using it.
    target.indicator = source.findViewById(R.id.new_indicator);
  }

  @Override
  @CallSuper
  public void unbind() {
    WallAdapter.WallItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.noteField = null;
    target.videoIndicator = null;
    target.indicator = null;
  }
}
