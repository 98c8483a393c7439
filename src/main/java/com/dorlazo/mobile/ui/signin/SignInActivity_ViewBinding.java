/*
 * Looks up three views by id when constructed and stores them in SignInActivity's fields. unbind
 * then clears those fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.dorlazo.mobile.ui.signin;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set. Otherwise findRequiredViewAsType throws because the ids are absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    this.target = target;

    target.mFrame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'mFrame'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.communityImage = Utils.findRequiredViewAsType(source, R.id.toolbar_image_view, "field 'communityImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes any later unbind call fail the null check above.
    this.target = null;

    target.mFrame = null;
    target.toolbar = null;
    target.communityImage = null;
  }
}
