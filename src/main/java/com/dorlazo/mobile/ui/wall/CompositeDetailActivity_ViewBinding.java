/*
 * Finds the activity's image, video and note views by id, stores them in its fields, and clears
 * those fields again on unbind.
 */
package com.dorlazo.mobile.ui.wall;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;
import com.github.chrisbanes.photoview.PhotoView;

public class CompositeDetailActivity_ViewBinding implements Unbinder {
  private CompositeDetailActivity target;

  @UiThread
  public CompositeDetailActivity_ViewBinding(CompositeDetailActivity target) {
    // With no root view given, the window's decor view is searched, so the content view has to be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompositeDetailActivity_ViewBinding(CompositeDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.detail_image, "field 'mImage'", PhotoView.class);
    target.mVideo = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideo'", VideoView.class);
    target.mNote = Utils.findRequiredViewAsType(source, R.id.note_field, "field 'mNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompositeDetailActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mVideo = null;
    target.mNote = null;
  }
}
