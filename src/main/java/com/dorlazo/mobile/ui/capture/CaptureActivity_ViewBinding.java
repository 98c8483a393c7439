/*
 * Wires the capture screen's ButterKnife bindings. The constructor looks up each view in source by
 * id, stores it on the activity, and hooks the five fab clicks and the clear-destination click to
 * activity methods. Every lookup is required, so a missing view or one of the wrong type throws
 * IllegalStateException naming the field or method. Views that carry listeners are kept in private
 * fields so unbind can remove those listeners later. unbind may run only once, and a second call
 * throws.
 */
package com.dorlazo.mobile.ui.capture;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.component.TextFab;

/**
 * Binds the capture screen's views and its fab and clear-destination clicks; unbind undoes both.
 */
public class CaptureActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind nulls it, and that is how a second unbind is detected.
   */
  private CaptureActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View viewFabCamera;

  private View viewFabCameraRoll;

  private View viewFabVideo;

  private View viewFabSticky;

  private View viewCancelCapture;

  private View viewCaptureDestinationClear;

  @UiThread
  public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
    this.target = target;

    View view;
    target.captureView = Utils.findRequiredViewAsType(source, R.id.capture_view, "field 'captureView'", RelativeLayout.class);
    // The description names both the field and the method, and appears in the exception if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.fab_camera, "field 'fabCamera' and method 'onFromCamera'");
    target.fabCamera = Utils.castView(view, R.id.fab_camera, "field 'fabCamera'", TextFab.class);
    viewFabCamera = view;
    // DebouncingOnClickListener drops further clicks posted in the same frame, across all its
    // instances, so a double tap calls onFromCamera once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, so the activity stays reachable from this view until
        // unbind clears the listener.
        target.onFromCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_camera_roll, "field 'fabCameraRoll' and method 'onFromCameraRoll'");
    target.fabCameraRoll = Utils.castView(view, R.id.fab_camera_roll, "field 'fabCameraRoll'", TextFab.class);
    viewFabCameraRoll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromCameraRoll();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_video, "field 'fabVideo' and method 'onCreateVideo'");
    target.fabVideo = Utils.castView(view, R.id.fab_video, "field 'fabVideo'", TextFab.class);
    viewFabVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_sticky, "field 'fabSticky' and method 'onCreateSticky'");
    target.fabSticky = Utils.castView(view, R.id.fab_sticky, "field 'fabSticky'", TextFab.class);
    viewFabSticky = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateSticky();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_capture, "field 'fabCancel' and method 'onCancelCapture'");
    target.fabCancel = Utils.castView(view, R.id.cancel_capture, "field 'fabCancel'", TextFab.class);
    viewCancelCapture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelCapture();
      }
    });
    target.captureTitle = Utils.findRequiredViewAsType(source, R.id.capture_title, "field 'captureTitle'", TextView.class);
    target.captureDescription = Utils.findRequiredViewAsType(source, R.id.capture_description, "field 'captureDescription'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.capture_root, "field 'rootLayout'", RelativeLayout.class);
    // This view has a click handler but no field on the activity, so only the listener is stored.
    view = Utils.findRequiredView(source, R.id.capture_destination_clear, "method 'onClearCaptureDestination'");
    viewCaptureDestinationClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearCaptureDestination();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptureActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so that the activity no longer points at views after unbinding.
    target.captureView = null;
    target.fabCamera = null;
    target.fabCameraRoll = null;
    target.fabVideo = null;
    target.fabSticky = null;
    target.fabCancel = null;
    target.captureTitle = null;
    target.captureDescription = null;
    target.rootLayout = null;

    // Removing the listeners drops the activity reference that each view holds through its
    // captured target.
    viewFabCamera.setOnClickListener(null);
    viewFabCamera = null;
    viewFabCameraRoll.setOnClickListener(null);
    viewFabCameraRoll = null;
    viewFabVideo.setOnClickListener(null);
    viewFabVideo = null;
    viewFabSticky.setOnClickListener(null);
    viewFabSticky = null;
    viewCancelCapture.setOnClickListener(null);
    viewCancelCapture = null;
    viewCaptureDestinationClear.setOnClickListener(null);
    viewCaptureDestinationClear = null;
  }
}
