/*
 * Looks up the left and right circle images of a DorlazoLoadingView by id, stores them in its
 * lefty and righty fields, and sets them to null on unbind.
 */
package com.dorlazo.mobile.ui.component;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class DorlazoLoadingView_ViewBinding implements Unbinder {
  private DorlazoLoadingView target;

  @UiThread
  public DorlazoLoadingView_ViewBinding(DorlazoLoadingView target) {
    // Passing target twice makes the loading view itself the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public DorlazoLoadingView_ViewBinding(DorlazoLoadingView target, View source) {
    this.target = target;

    // Each lookup needs the id to be present under source and the view to be an ImageView, or
    // binding fails during construction.
    target.lefty = Utils.findRequiredViewAsType(source, R.id.left_circle, "field 'lefty'", ImageView.class);
    target.righty = Utils.findRequiredViewAsType(source, R.id.right_circle, "field 'righty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DorlazoLoadingView target = this.target;
    // Stops a second unbind: target is cleared before the fields, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lefty = null;
    target.righty = null;
  }
}
