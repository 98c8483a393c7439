/*
 * Finds the six views of a composite wall row in the row's view, assigns them to the holder's
 * fields, and nulls them again on unbind. Every lookup is required, so the composite layout must
 * contain each of these ids or binding throws.
 */
package com.dorlazo.mobile.ui.wall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class WallAdapter$CompositeWallItemViewHolder_ViewBinding implements Unbinder {
  private WallAdapter.CompositeWallItemViewHolder target;

  @UiThread
  public WallAdapter$CompositeWallItemViewHolder_ViewBinding(
      WallAdapter.CompositeWallItemViewHolder target, View source) {
    this.target = target;

    target.mDesc = Utils.findRequiredViewAsType(source, R.id.composite_desc, "field 'mDesc'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.composite_image, "field 'mImage'", ImageView.class);
    target.mTitleFrame = Utils.findRequiredViewAsType(source, R.id.composite_title_frame, "field 'mTitleFrame'", FrameLayout.class);
    target.mBorder = Utils.findRequiredViewAsType(source, R.id.composite_border, "field 'mBorder'", FrameLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.composite_title, "field 'mTitle'", TextView.class);
    // The indicator is taken as a plain View because the holder only changes its visibility.
    target.indicator = Utils.findRequiredView(source, R.id.new_indicator, "field 'indicator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WallAdapter.CompositeWallItemViewHolder target = this.target;
    // A second unbind fails here, since the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDesc = null;
    target.mImage = null;
    target.mTitleFrame = null;
    target.mBorder = null;
    target.mTitle = null;
    target.indicator = null;
  }
}
