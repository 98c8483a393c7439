/*
 * Connects SetupActivity's view fields and callbacks to a view tree, and unbind undoes the
 * connection. The constructor looks up each required id, casts the view to the declared widget
 * type and assigns it to the activity. The first-name, last-name and email fields each get a
 * TextWatcher that forwards onTextChanged, and the SSO frame and complete-registration button get
 * debounced click listeners. The views and watchers that carry listeners are kept in this object
 * so unbind can detach exactly those listeners, and unbind may run only once.
 */
package com.dorlazo.mobile.ui.onboard.setup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.validator.ValidatorView;
import com.dorlazo.mobile.ui.component.StatusView;

public class SetupActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private SetupActivity target;

  /**
   * Kept with its watcher so unbind removes the same watcher instance from the same view.
   */
  private View boundFirstNameView;

  private TextWatcher firstNameWatcher;

  private View boundLastNameView;

  private TextWatcher lastNameWatcher;

  private View boundEmailView;

  private TextWatcher emailWatcher;

  /**
   * Views with click listeners are kept so unbind can clear them. The complete-registration button
   * has no field on the activity, so this is its only reference here.
   */
  private View boundSsoFrameView;

  private View boundCompleteRegistrationView;

  @UiThread
  public SetupActivity_ViewBinding(SetupActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window. The
    // activity's content view must already be set, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetupActivity_ViewBinding(final SetupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not of the
    // given class. The description string appears only in those error messages.
    view = Utils.findRequiredView(source, R.id.password, "field 'password'");
    target.password = Utils.castView(view, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.first_name, "field 'firstName' and method 'onFirstNameTextChanged'");
    target.firstName = Utils.castView(view, R.id.first_name, "field 'firstName'", EditText.class);
    boundFirstNameView = view;
    firstNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards, and it runs on every edit. The activity gets no arguments,
        // so it reads the current text from its own field.
        target.onFirstNameTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(firstNameWatcher);
    view = Utils.findRequiredView(source, R.id.last_name, "field 'lastName' and method 'onLastNameTextChanged'");
    target.lastName = Utils.castView(view, R.id.last_name, "field 'lastName'", EditText.class);
    boundLastNameView = view;
    lastNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onLastNameTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(lastNameWatcher);
    view = Utils.findRequiredView(source, R.id.email, "field 'email' and method 'onEmailTextChanged'");
    target.email = Utils.castView(view, R.id.email, "field 'email'", EditText.class);
    boundEmailView = view;
    emailWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(emailWatcher);
    view = Utils.findRequiredView(source, R.id.validate_letters, "field 'validateLetters'");
    target.validateLetters = Utils.castView(view, R.id.validate_letters, "field 'validateLetters'", ValidatorView.class);
    view = Utils.findRequiredView(source, R.id.validate_chars, "field 'validateChars'");
    target.validateChars = Utils.castView(view, R.id.validate_chars, "field 'validateChars'", ValidatorView.class);
    view = Utils.findRequiredView(source, R.id.validate_numbers_symbols, "field 'validateNumsSyms'");
    target.validateNumsSyms = Utils.castView(view, R.id.validate_numbers_symbols, "field 'validateNumsSyms'", ValidatorView.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.statusView = Utils.castView(view, R.id.status_view, "field 'statusView'", StatusView.class);
    view = Utils.findRequiredView(source, R.id.sso_frame, "field 'ssoFrame' and method 'onSSOClicked'");
    target.ssoFrame = Utils.castView(view, R.id.sso_frame, "field 'ssoFrame'", FrameLayout.class);
    boundSsoFrameView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap leads to a single onSSOClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSSOClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_scroll, "field 'setupScroll'");
    target.setupScroll = Utils.castView(view, R.id.setup_scroll, "field 'setupScroll'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_image_view, "field 'toolbarImage'");
    target.toolbarImage = Utils.castView(view, R.id.toolbar_image_view, "field 'toolbarImage'", ImageView.class);
    // Only the click handler is bound here, since the activity holds no field for this button.
    view = Utils.findRequiredView(source, R.id.complete_registration, "method 'onCompleteRegistration'");
    boundCompleteRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteRegistration();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetupActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's view fields are null, so any later access to them must handle
    // null.
    target.password = null;
    target.firstName = null;
    target.lastName = null;
    target.email = null;
    target.validateLetters = null;
    target.validateChars = null;
    target.validateNumsSyms = null;
    target.toolbar = null;
    target.statusView = null;
    target.ssoFrame = null;
    target.setupScroll = null;
    target.toolbarImage = null;

    ((TextView) boundFirstNameView).removeTextChangedListener(firstNameWatcher);
    // The watcher is removed from the view before both references are dropped. Without the remove
    // call, the view would still call back into the activity.
    firstNameWatcher = null;
    boundFirstNameView = null;
    ((TextView) boundLastNameView).removeTextChangedListener(lastNameWatcher);
    lastNameWatcher = null;
    boundLastNameView = null;
    ((TextView) boundEmailView).removeTextChangedListener(emailWatcher);
    emailWatcher = null;
    boundEmailView = null;
    // A null click listener detaches the activity callback from a view that may outlive this
    // binding.
    boundSsoFrameView.setOnClickListener(null);
    boundSsoFrameView = null;
    boundCompleteRegistrationView.setOnClickListener(null);
    boundCompleteRegistrationView = null;
  }
}
