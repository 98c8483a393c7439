/*
 * Connects WebViewFragment's privacyPolicyView field to the R.id.web_view view in the inflated
 * layout, and fails at construction if that view is absent or is not a WebView. unbind clears the
 * field and forgets the target, so a second unbind throws.
 */
package com.dorlazo.mobile.ui.signin;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    target.privacyPolicyView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'privacyPolicyView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacyPolicyView = null;
  }
}
