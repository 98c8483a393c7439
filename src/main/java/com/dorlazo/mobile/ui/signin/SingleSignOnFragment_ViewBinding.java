/*
 * Butter Knife binding for SingleSignOnFragment. The constructor finds the web view and stores it
 * in the fragment; unbind() clears that field and the stored target.
 */
package com.dorlazo.mobile.ui.signin;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

/**
 * Binds the single sign-on web view.
 */
public class SingleSignOnFragment_ViewBinding implements Unbinder {
  private SingleSignOnFragment target;

  @UiThread
  public SingleSignOnFragment_ViewBinding(final SingleSignOnFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field, if R.id.web_view is missing or is not a
    // WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleSignOnFragment target = this.target;
    // Because target is nulled on the first call, a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
