/*
 * Connects the activity's reset button and password field to its handlers, and undoes that in
 * unbind. The constructor looks up both views under the source root, and a missing view throws.
 * Clicks go through a debouncing listener that calls onResetPassword, and the TextWatcher forwards
 * only onTextChanged to onPasswordTextChange. The views and the watcher are kept in fields so that
 * unbind removes exactly the listeners it added.
 */
package com.dorlazo.mobile.ui.reset.password.imp;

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

public class NewPasswordActivity_ViewBinding implements Unbinder {
  private NewPasswordActivity target;

  private View view2131296891;

  private View view2131296839;

  private TextWatcher view2131296839TextWatcher;

  @UiThread
  public NewPasswordActivity_ViewBinding(NewPasswordActivity target) {
    // Without a source view the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPasswordActivity_ViewBinding(final NewPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reset, "method 'onResetPassword'");
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "method 'onPasswordTextChange'");
    view2131296839 = view;
    view2131296839TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPasswordTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296839TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPasswordActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    ((TextView) view2131296839).removeTextChangedListener(view2131296839TextWatcher);
    view2131296839TextWatcher = null;
    view2131296839 = null;
  }
}
