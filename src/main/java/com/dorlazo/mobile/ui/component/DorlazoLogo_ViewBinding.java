/*
 * Looks up the description text and the StatusView of a DorlazoLogo by id, stores them in its
 * fields, and sets both to null on unbind.
 */
package com.dorlazo.mobile.ui.component;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class DorlazoLogo_ViewBinding implements Unbinder {
  private DorlazoLogo target;

  @UiThread
  public DorlazoLogo_ViewBinding(DorlazoLogo target) {
    // Passing target twice makes the logo view itself the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public DorlazoLogo_ViewBinding(DorlazoLogo target, View source) {
    this.target = target;

    // Each lookup needs the id to be present under source and the view to have the stated class,
    // or binding fails during construction.
    target.description = Utils.findRequiredViewAsType(source, R.id.dorlazo_description, "field 'description'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.authenticated_status_view, "field 'statusView'", StatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DorlazoLogo target = this.target;
    // Prevents a second unbind: target is cleared before the fields, so any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.statusView = null;
  }
}
