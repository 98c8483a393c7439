/*
 * Assigns and later clears DividerTextView's dividerText field. ButterKnife.bind(this, view) in
 * DividerTextView creates it with the inflated view as the source.
 */
package com.dorlazo.mobile.ui.component;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class DividerTextView_ViewBinding implements Unbinder {
  private DividerTextView target;

  @UiThread
  public DividerTextView_ViewBinding(DividerTextView target) {
    this(target, target);
  }

  @UiThread
  public DividerTextView_ViewBinding(DividerTextView target, View source) {
    this.target = target;

    // Finds divider_text under source and casts it to TextView. The quoted field name appears in
    // the error ButterKnife raises if the view is missing.
    target.dividerText = Utils.findRequiredViewAsType(source, R.id.divider_text, "field 'dividerText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DividerTextView target = this.target;
    // Since target is cleared first, unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dividerText = null;
  }
}
