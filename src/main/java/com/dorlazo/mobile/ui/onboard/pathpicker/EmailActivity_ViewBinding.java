/*
 * Binds EmailActivity's toolbar and frame fields to the layout and sends debounced clicks on
 * open_email to onOpenEmailClient. The open_email view is kept only here, not on the activity, so
 * unbind clears the two fields and removes that listener. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.dorlazo.mobile.ui.onboard.pathpicker;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class EmailActivity_ViewBinding implements Unbinder {
  private EmailActivity target;

  private View openEmailView;

  @UiThread
  public EmailActivity_ViewBinding(EmailActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailActivity_ViewBinding(final EmailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", LinearLayout.class);
    // Fails if open_email is missing from the layout, since the click method needs that view.
    view = Utils.findRequiredView(source, R.id.open_email, "method 'onOpenEmailClient'");
    openEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOpenEmailClient();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.frame = null;

    openEmailView.setOnClickListener(null);
    openEmailView = null;
  }
}
