/*
 * Wires a FileViewHolder to its row. The icon and name views go into the holder's fields, while
 * the file frame forwards debounced clicks to onFileClick and the asset button forwards them to
 * onLaunchFileAsset. Neither clickable view is a holder field, so this class keeps its own
 * references to them for unbind, which may run at most once.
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

public class BlockAdapter$FileViewHolder_ViewBinding implements Unbinder {
  private BlockAdapter.FileViewHolder target;

  private View fileFrameView;

  private View fileAssetButtonView;

  @UiThread
  public BlockAdapter$FileViewHolder_ViewBinding(BlockAdapter.FileViewHolder target, View source) {
    this.target = target;

    View view;
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.file_icon, "field 'mIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'mName'", TextView.class);
    // Only a listener is attached here and no holder field is set, yet the lookup still fails if
    // the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.file_frame, "method 'onFileClick'");
    fileFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.file_asset_btn, "method 'onLaunchFileAsset'");
    fileAssetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLaunchFileAsset();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockAdapter.FileViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mName = null;

    // Each listener captured the holder, so it is detached before the view reference is dropped.
    fileFrameView.setOnClickListener(null);
    fileFrameView = null;
    fileAssetButtonView.setOnClickListener(null);
    fileAssetButtonView = null;
  }
}
