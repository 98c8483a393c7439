/*
 * Attaches an ImageViewHolder to its row. Four views (url text, logo, caption, play marker) are
 * looked up by id and stored in the holder. Two further views forward debounced clicks: the image
 * frame calls onImageClicked and the asset button calls onLaunchImageAsset. Those two clickable
 * views are kept here only so unbind can detach their listeners. unbind may run once; after it,
 * the holder's view fields are null.
 */
package com.dorlazo.mobile.ui.wall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.component.IconTextView;

public class BlockAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private BlockAdapter.ImageViewHolder target;

  private View blockImageFrameView;

  private View imageAssetButtonView;

  @UiThread
  public BlockAdapter$ImageViewHolder_ViewBinding(BlockAdapter.ImageViewHolder target, View source) {
    this.target = target;

    View view;
    target.mUrl = Utils.findRequiredViewAsType(source, R.id.block_url, "field 'mUrl'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.block_logo, "field 'mLogo'", ImageView.class);
    target.mCaption = Utils.findRequiredViewAsType(source, R.id.block_caption, "field 'mCaption'", TextView.class);
    // The play view is type-checked against IconTextView, a project widget rather than a platform
    // class.
    target.mPlay = Utils.findRequiredViewAsType(source, R.id.block_video_play, "field 'mPlay'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.block_image_frame, "method 'onImageClicked'");
    blockImageFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClicked();
      }
    });
    // The local view variable is reused here, because the frame's reference is already saved in
    // its own field.
    view = Utils.findRequiredView(source, R.id.image_asset_btn, "method 'onLaunchImageAsset'");
    imageAssetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLaunchImageAsset();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUrl = null;
    target.mLogo = null;
    target.mCaption = null;
    target.mPlay = null;

    blockImageFrameView.setOnClickListener(null);
    blockImageFrameView = null;
    imageAssetButtonView.setOnClickListener(null);
    imageAssetButtonView = null;
  }
}
