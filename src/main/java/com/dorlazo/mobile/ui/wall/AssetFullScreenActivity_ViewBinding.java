/*
 * Binds the full-screen activity's toolbar, image, video and web views to its fields by id, and
 * unbind sets them back to null once. The one-argument constructor searches from the activity
 * window's decor view, so it must run after the layout has been set.
 */
package com.dorlazo.mobile.ui.wall;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class AssetFullScreenActivity_ViewBinding implements Unbinder {
  private AssetFullScreenActivity target;

  @UiThread
  public AssetFullScreenActivity_ViewBinding(AssetFullScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetFullScreenActivity_ViewBinding(AssetFullScreenActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fullScreenImage = Utils.findRequiredViewAsType(source, R.id.full_screen_image, "field 'fullScreenImage'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetFullScreenActivity target = this.target;
    // A second unbind call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fullScreenImage = null;
    target.videoView = null;
    target.webView = null;
  }
}
