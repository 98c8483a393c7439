/*
 * Binds UploadActivity's view fields to the views with matching ids in its layout and routes
 * clicks on the upload-all view to onUploadAll through a debouncing listener. unbind reverses this
 * by nulling each bound field and detaching the click listener, and a second call throws.
 */
package com.dorlazo.mobile.ui.upload;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.akiniyalocts.minor.MinorView;
import com.dorlazo.mobile.R;

public class UploadActivity_ViewBinding implements Unbinder {
  private UploadActivity target;

  /**
   * Keeps the upload-all view so unbind can remove its click listener.
   */
  private View view7f090346;

  @UiThread
  public UploadActivity_ViewBinding(UploadActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadActivity_ViewBinding(final UploadActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarImage = Utils.findRequiredViewAsType(source, R.id.toolbar_image_view, "field 'toolbarImage'", ImageView.class);
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.minor_account, "field 'mAccount'", MinorView.class);
    target.mHome = Utils.findRequiredViewAsType(source, R.id.minor_home, "field 'mHome'", MinorView.class);
    target.mCapture = Utils.findRequiredViewAsType(source, R.id.minor_capture, "field 'mCapture'", MinorView.class);
    target.mMission = Utils.findRequiredViewAsType(source, R.id.minor_missions, "field 'mMission'", MinorView.class);
    target.mUpload = Utils.findRequiredViewAsType(source, R.id.minor_upload, "field 'mUpload'", MinorView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.upload_all, "field 'uploadAll' and method 'onUploadAll'");
    target.uploadAll = Utils.castView(view, R.id.upload_all, "field 'uploadAll'", TextView.class);
    view7f090346 = view;
    // The debouncing listener drops clicks that follow another too closely, so rapid taps do not
    // call onUploadAll repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUploadAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadActivity target = this.target;
    // Clearing target first makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarImage = null;
    target.mAccount = null;
    target.mHome = null;
    target.mCapture = null;
    target.mMission = null;
    target.mUpload = null;
    target.uploadAll = null;

    // Detaching the listener stops the view from holding a reference back to the activity.
    view7f090346.setOnClickListener(null);
    view7f090346 = null;
  }
}
