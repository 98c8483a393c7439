/*
 * Binds the single title view of an HTMLViewHolder; with no click handling, unbind only clears
 * that field and the stored holder.
 */
package com.dorlazo.mobile.ui.wall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class BlockAdapter$HTMLViewHolder_ViewBinding implements Unbinder {
  private BlockAdapter.HTMLViewHolder target;

  @UiThread
  public BlockAdapter$HTMLViewHolder_ViewBinding(BlockAdapter.HTMLViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.block_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockAdapter.HTMLViewHolder target = this.target;
    // A null holder means unbind already ran, so a repeat call fails loudly instead of passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
