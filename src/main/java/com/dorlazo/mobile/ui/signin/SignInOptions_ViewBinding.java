/*
 * Binds optionsContainer on a SignInOptions from a source view, and clears it again on unbind.
 */
package com.dorlazo.mobile.ui.signin;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class SignInOptions_ViewBinding implements Unbinder {
  private SignInOptions target;

  @UiThread
  public SignInOptions_ViewBinding(SignInOptions target) {
    // Uses the target itself as the view to search when no separate source is given.
    this(target, target);
  }

  @UiThread
  public SignInOptions_ViewBinding(SignInOptions target, View source) {
    this.target = target;

    // Throws if sign_in_options_container is missing or is not a LinearLayout.
    target.optionsContainer = Utils.findRequiredViewAsType(source, R.id.sign_in_options_container, "field 'optionsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInOptions target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionsContainer = null;
  }
}
