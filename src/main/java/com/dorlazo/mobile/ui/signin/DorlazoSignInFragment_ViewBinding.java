/*
 * Binds DorlazoSignInFragment to its inflated layout. The constructor looks up each required view
 * and stores it in the fragment's fields. It also attaches text watchers to the email and password
 * inputs and debounced click listeners to the sign-in button, the forgot-password view and the
 * community container. Every view that gets a listener is also kept here, so unbind can remove
 * exactly the watcher or listener it added and then drop all references. The fragment creates this
 * binding through ButterKnife.bind and calls unbind from onDestroyView.
 */
package com.dorlazo.mobile.ui.signin;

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
import com.dd.CircularProgressButton;

public class DorlazoSignInFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks this to reject a second call.
   */
  private DorlazoSignInFragment target;

  private View view2131296500;

  /**
   * The watcher objects are kept because removeTextChangedListener needs the same instance that
   * was added.
   */
  private TextWatcher view2131296500TextWatcher;

  private View view2131296841;

  private TextWatcher view2131296841TextWatcher;

  private View view2131296962;

  private View view2131296566;

  private View view2131296453;

  @UiThread
  public DorlazoSignInFragment_ViewBinding(final DorlazoSignInFragment target, View source) {
    this.target = target;

    View view;
    target.communityLabel = Utils.findRequiredViewAsType(source, R.id.community_label, "field 'communityLabel'", TextView.class);
    target.communityName = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'communityName'", TextView.class);
    // One lookup serves both the field and the text-changed method; castView then checks the type
    // and throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.email_input, "field 'emailInput' and method 'handleEmailInputTextChanged'");
    target.emailInput = Utils.castView(view, R.id.email_input, "field 'emailInput'", TextView.class);
    view2131296500 = view;
    // Only onTextChanged forwards to the fragment, so each change calls
    // handleEmailInputTextChanged once, including changes made from code with setText.
    view2131296500TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.handleEmailInputTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296500TextWatcher);
    view = Utils.findRequiredView(source, R.id.password_input, "field 'passwordInput' and method 'handlePasswordInputTextChanged'");
    target.passwordInput = Utils.castView(view, R.id.password_input, "field 'passwordInput'", TextView.class);
    view2131296841 = view;
    view2131296841TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.handlePasswordInputTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296841TextWatcher);
    // The cast to CircularProgressButton lets the fragment call setProgress and setErrorText; a
    // view of another type under this id throws here.
    view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'signInButton' and method 'handleSignInClicked'");
    target.signInButton = Utils.castView(view, R.id.sign_in_button, "field 'signInButton'", CircularProgressButton.class);
    view2131296962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleSignInClicked();
      }
    });
    // errorLabel gets no listener, so unbind only has to null its field.
    target.errorLabel = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorLabel'", TextView.class);
    // The forgot-password and community views have no field on the fragment; they are kept only
    // here so their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'onForgotPassword'");
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.current_community_container, "method 'onCommunityClicked'");
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommunityClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DorlazoSignInFragment target = this.target;
    // A second unbind throws IllegalStateException instead of touching fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, then each watcher is removed from the same view it was added to,
    // using the same TextView cast.
    target.communityLabel = null;
    target.communityName = null;
    target.emailInput = null;
    target.passwordInput = null;
    target.signInButton = null;
    target.errorLabel = null;

    ((TextView) view2131296500).removeTextChangedListener(view2131296500TextWatcher);
    view2131296500TextWatcher = null;
    view2131296500 = null;
    ((TextView) view2131296841).removeTextChangedListener(view2131296841TextWatcher);
    view2131296841TextWatcher = null;
    view2131296841 = null;
    // Setting the click listeners to null detaches the anonymous listeners, which hold a reference
    // to the fragment.
    view2131296962.setOnClickListener(null);
    view2131296962 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
  }
}
