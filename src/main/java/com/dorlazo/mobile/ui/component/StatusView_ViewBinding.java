/*
 * Wires StatusView's text, progress bar and icon fields to views found by id in source, and clears
 * them again in unbind.
 */
package com.dorlazo.mobile.ui.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class StatusView_ViewBinding implements Unbinder {
  private StatusView target;

  @UiThread
  public StatusView_ViewBinding(StatusView target) {
    // With one argument, the StatusView is both the target and the view searched. This suits a
    // view that inflated its layout into itself.
    this(target, target);
  }

  @UiThread
  public StatusView_ViewBinding(StatusView target, View source) {
    this.target = target;

    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    target.statusProgress = Utils.findRequiredViewAsType(source, R.id.status_progress, "field 'statusProgress'", ProgressBar.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.status_icon, "field 'statusIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusView target = this.target;
    // Because target is cleared before the fields, calling unbind twice throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusText = null;
    target.statusProgress = null;
    target.statusIcon = null;
  }
}
