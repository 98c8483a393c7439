/*
 * Connects a CompositeViewHolder to its row layout. The constructor looks up five views by id,
 * stores them in the holder's fields, and sends clicks on the border frame to onCompositeClicked.
 * unbind undoes this once by clearing the fields and the listener; a second call throws.
 */
package com.dorlazo.mobile.ui.wall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class BlockAdapter$CompositeViewHolder_ViewBinding implements Unbinder {
  private BlockAdapter.CompositeViewHolder target;

  private View compositeBorderView;

  @UiThread
  public BlockAdapter$CompositeViewHolder_ViewBinding(BlockAdapter.CompositeViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.composite_image, "field 'mLogo'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.composite_title, "field 'mTitle'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.composite_desc, "field 'mDesc'", TextView.class);
    // The border view is both a holder field and the click target, so it is fetched once as a
    // plain View and then cast. The description string names both uses in the lookup failure
    // message.
    view = Utils.findRequiredView(source, R.id.composite_border, "field 'mBorder' and method 'onCompositeClicked'");
    target.mBorder = Utils.castView(view, R.id.composite_border, "field 'mBorder'", FrameLayout.class);
    compositeBorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompositeClicked();
      }
    });
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.composite_title_frame, "field 'mFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockAdapter.CompositeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
    target.mTitle = null;
    target.mDesc = null;
    target.mBorder = null;
    target.mFrame = null;

    // The anonymous listener captured the holder, so removing it drops that reference from the
    // view.
    compositeBorderView.setOnClickListener(null);
    compositeBorderView = null;
  }
}
