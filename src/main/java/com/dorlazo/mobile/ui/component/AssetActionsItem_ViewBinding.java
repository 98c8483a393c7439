/*
 * Looks up the icon and title child views of an AssetActionsItem by id, stores them in its mIcon
 * and mTitle fields, and clears both on unbind.
 */
package com.dorlazo.mobile.ui.component;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class AssetActionsItem_ViewBinding implements Unbinder {
  private AssetActionsItem target;

  @UiThread
  public AssetActionsItem_ViewBinding(AssetActionsItem target) {
    // With no separate source given, the item itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public AssetActionsItem_ViewBinding(AssetActionsItem target, View source) {
    this.target = target;

    // findRequiredViewAsType needs the id to exist under source with the given class; the quoted
    // name describes the field in its failure message.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.asset_action_icon, "field 'mIcon'", IconTextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.asset_action_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetActionsItem target = this.target;
    // unbind may run only once, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mTitle = null;
  }
}
