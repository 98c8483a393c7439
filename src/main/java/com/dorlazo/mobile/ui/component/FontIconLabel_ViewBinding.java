/*
 * Assigns and later clears FontIconLabel's textLabel and icon fields. The one-argument constructor
 * uses the target itself as the view to search.
 */
package com.dorlazo.mobile.ui.component;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class FontIconLabel_ViewBinding implements Unbinder {
  private FontIconLabel target;

  @UiThread
  public FontIconLabel_ViewBinding(FontIconLabel target) {
    this(target, target);
  }

  @UiThread
  public FontIconLabel_ViewBinding(FontIconLabel target, View source) {
    this.target = target;

    target.textLabel = Utils.findRequiredViewAsType(source, R.id.font_icon_label_text, "field 'textLabel'", TextView.class);
    // In the layout, this id must be an IconTextView, not just any TextView, or the lookup fails.
    target.icon = Utils.findRequiredViewAsType(source, R.id.font_icon_label_icon, "field 'icon'", IconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontIconLabel target = this.target;
    // Because target is nulled before the fields, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textLabel = null;
    target.icon = null;
  }
}
