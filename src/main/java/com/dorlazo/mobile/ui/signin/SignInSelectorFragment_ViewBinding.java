/*
 * Wires the fragment's ButterKnife fields and three click handlers to views found under the
 * fragment's root view. unbind nulls the fields and removes the listeners again. The views with
 * handlers are kept in fields so that unbind can reach them.
 */
package com.dorlazo.mobile.ui.signin;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class SignInSelectorFragment_ViewBinding implements Unbinder {
  private SignInSelectorFragment target;

  /**
   * Each of these three fields holds a view that got a click listener here, kept so that unbind
   * can remove it.
   */
  private View view2131296555;

  private View view2131296453;

  private View view2131296566;

  @UiThread
  public SignInSelectorFragment_ViewBinding(final SignInSelectorFragment target, View source) {
    this.target = target;

    View view;
    target.rightCarrotView = Utils.findRequiredViewAsType(source, R.id.right_carrot, "field 'rightCarrotView'", TextView.class);
    target.communityNameView = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'communityNameView'", TextView.class);
    target.signInOptionsContainer = Utils.findRequiredViewAsType(source, R.id.sign_in_options, "field 'signInOptionsContainer'", FrameLayout.class);
    // One lookup serves both the imprintContainer field and the onImprintClicked handler.
    view = Utils.findRequiredView(source, R.id.fingerprint_container, "field 'imprintContainer' and method 'onImprintClicked'");
    target.imprintContainer = Utils.castView(view, R.id.fingerprint_container, "field 'imprintContainer'", LinearLayout.class);
    view2131296555 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so the handler runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImprintClicked();
      }
    });
    // The optional lookups return null when the id is absent from the layout; the required ones
    // throw instead.
    target.emailInput = Utils.findOptionalViewAsType(source, R.id.email_input, "field 'emailInput'", EditText.class);
    target.passwordInput = Utils.findOptionalViewAsType(source, R.id.password_input, "field 'passwordInput'", EditText.class);
    // This view is found only to attach its click handler; no field stores it on the fragment.
    view = Utils.findRequiredView(source, R.id.current_community_container, "method 'handleCommunityClicked'");
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCommunityClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'onForgotPassword'");
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInSelectorFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightCarrotView = null;
    target.communityNameView = null;
    target.signInOptionsContainer = null;
    target.imprintContainer = null;
    target.emailInput = null;
    target.passwordInput = null;

    // Removing the listeners stops the views from holding on to the fragment after its views are
    // torn down.
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;
  }
}
