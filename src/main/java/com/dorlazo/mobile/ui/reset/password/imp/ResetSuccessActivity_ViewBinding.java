/*
 * Wires ResetSuccessActivity's email button to showEmailClients through a debouncing click
 * listener, and removes that listener on unbind. The one-argument constructor searches the
 * window's decor view for the button. unbind may run only once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.dorlazo.mobile.ui.reset.password.imp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class ResetSuccessActivity_ViewBinding implements Unbinder {
  private ResetSuccessActivity target;

  /**
   * Keeps the found button so unbind can clear its listener.
   */
  private View view7f0900f2;

  @UiThread
  public ResetSuccessActivity_ViewBinding(ResetSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetSuccessActivity_ViewBinding(final ResetSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if email_btn is absent; the description names the handler method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.email_btn, "method 'showEmailClients'");
    view7f0900f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showEmailClients();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
  }
}
