/*
 * Looks up the initials text and user image child views of an AvatarView by id, stores them in its
 * fields, and sets them back to null on unbind.
 */
package com.dorlazo.mobile.ui.component;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarView_ViewBinding implements Unbinder {
  private AvatarView target;

  @UiThread
  public AvatarView_ViewBinding(AvatarView target) {
    // Passing target twice makes the avatar view itself the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public AvatarView_ViewBinding(AvatarView target, View source) {
    this.target = target;

    // Each lookup needs the id to be present under source and the view to have the stated class,
    // or binding fails during construction.
    target.initials = Utils.findRequiredViewAsType(source, R.id.initials, "field 'initials'", TextView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarView target = this.target;
    // Guards against a second unbind: target is cleared before the fields, so any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.initials = null;
    target.userImage = null;
  }
}
