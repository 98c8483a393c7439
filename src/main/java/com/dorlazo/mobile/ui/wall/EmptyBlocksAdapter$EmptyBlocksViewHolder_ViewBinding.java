/*
 * Looks up the badge and placeholder views of an empty-block row by id and stores them in the
 * holder's fields, then clears those fields again on unbind. Both lookups are required, so a
 * layout missing either id fails as soon as binding starts.
 */
package com.dorlazo.mobile.ui.wall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.component.BadgeTextView;

public class EmptyBlocksAdapter$EmptyBlocksViewHolder_ViewBinding implements Unbinder {
  private EmptyBlocksAdapter.EmptyBlocksViewHolder target;

  @UiThread
  public EmptyBlocksAdapter$EmptyBlocksViewHolder_ViewBinding(
      EmptyBlocksAdapter.EmptyBlocksViewHolder target, View source) {
    this.target = target;

    target.mBadge = Utils.findRequiredViewAsType(source, R.id.category_badge, "field 'mBadge'", BadgeTextView.class);
    target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.category_placeholder, "field 'mPlaceholder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyBlocksAdapter.EmptyBlocksViewHolder target = this.target;
    // Unbinding twice is rejected rather than ignored: the first call clears target, so any second
    // call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBadge = null;
    target.mPlaceholder = null;
  }
}
