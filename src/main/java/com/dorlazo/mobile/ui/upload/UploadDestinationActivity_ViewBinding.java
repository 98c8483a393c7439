/*
 * Finds the toolbar, tab strip and pager in the given root view by id and stores them in the
 * activity's fields. unbind clears them again and may run only once.
 */
package com.dorlazo.mobile.ui.upload;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the destination picker's toolbar, tabs and pager.
 */
public class UploadDestinationActivity_ViewBinding implements Unbinder {
  private UploadDestinationActivity target;

  @UiThread
  public UploadDestinationActivity_ViewBinding(final UploadDestinationActivity target, View source) {
    this.target = target;

    // If a view with this id is missing or has another type, the lookup fails at once, and the
    // quoted field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadDestinationActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabs = null;
    target.pager = null;
  }
}
