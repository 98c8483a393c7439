/*
 * Connects BasicAuthDialog to its inflated layout. The constructor looks up the three required
 * views and writes them into the dialog's fields, then attaches debounced click listeners that
 * call onLogInButtonClicked and onCancelClicked. The two clickable views are kept in fields so
 * unbind can detach their listeners and drop every reference; unbind may run only once.
 */
package com.dorlazo.mobile.ui.signin;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class BasicAuthDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  private BasicAuthDialog target;

  /**
   * Holds the log-in button so unbind can remove its click listener.
   */
  private View view2131296734;

  /**
   * Holds the cancel view for the same reason.
   */
  private View view2131296359;

  @UiThread
  public BasicAuthDialog_ViewBinding(final BasicAuthDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and uses the quoted text in its message.
    target.authorizationDescription = Utils.findRequiredViewAsType(source, R.id.authorization_description, "field 'authorizationDescription'", TextView.class);
    target.userNameInput = Utils.findRequiredViewAsType(source, R.id.user_name_input, "field 'userNameInput'", EditText.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.password_input, "field 'passwordInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.log_in_button, "method 'onLogInButtonClicked'");
    view2131296734 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // dispatched, so a rapid double tap reaches onLogInButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogInButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicAuthDialog target = this.target;
    // Copying to a local and then nulling the field makes a second unbind throw, instead of acting
    // on already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authorizationDescription = null;
    target.userNameInput = null;
    target.passwordInput = null;

    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
  }
}
