/*
 * Connects the reset button's clicks and the email field's text changes to the activity's methods,
 * and detaches them in unbind. The constructor looks up both views under the given source view.
 * unbind clears the target first, then removes each listener and drops the view references.
 */
package com.dorlazo.mobile.ui.reset.email.imp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class PasswordResetActivity_ViewBinding implements Unbinder {
  private PasswordResetActivity target;

  private View resetView;

  private View emailView;

  private TextWatcher emailTextWatcher;

  @UiThread
  public PasswordResetActivity_ViewBinding(PasswordResetActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordResetActivity_ViewBinding(final PasswordResetActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the text names the method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.reset, "method 'onResetPassword'");
    resetView = view;
    // The debouncing listener ignores a click that arrives too soon after the previous one, so a
    // rapid double tap calls onResetPassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.email, "method 'onEmailChange'");
    emailView = view;
    // Only onTextChanged forwards to the activity; the other two callbacks do nothing.
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
  }

  @CallSuper
  @Override
  public void unbind() {
    PasswordResetActivity target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    resetView.setOnClickListener(null);
    resetView = null;
    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;
  }
}
