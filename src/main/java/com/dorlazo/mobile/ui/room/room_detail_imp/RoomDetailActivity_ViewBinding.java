/*
 * Binds the room detail activity's toolbar and capture button to its fields and wires click
 * listeners on the capture and join-room views to the activity's handlers. The one-argument
 * constructor searches the window's decor view. Unbind reverses all of it and may run only once.
 */
package com.dorlazo.mobile.ui.room.room_detail_imp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class RoomDetailActivity_ViewBinding implements Unbinder {
  private RoomDetailActivity target;

  /**
   * Kept so unbind can detach the capture button's listener.
   */
  private View view7f090116;

  /**
   * Kept so unbind can detach the join button's listener.
   */
  private View view7f0901c0;

  @UiThread
  public RoomDetailActivity_ViewBinding(RoomDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomDetailActivity_ViewBinding(final RoomDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.fab_capture, "field 'fabCapture' and method 'onNewCapture'");
    target.fabCapture = Utils.castView(view, R.id.fab_capture, "field 'fabCapture'", FloatingActionButton.class);
    view7f090116 = view;
    // The debouncing listener stops rapid repeat taps from starting several captures at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewCapture();
      }
    });
    // The join button is bound to a method only, not a field, so unbind just clears its listener.
    view = Utils.findRequiredView(source, R.id.join_room_btn, "method 'onJoinRoom'");
    view7f0901c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJoinRoom();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind call fail with the exception above.
    this.target = null;

    target.toolbar = null;
    target.fabCapture = null;

    view7f090116.setOnClickListener(null);
    view7f090116 = null;
    view7f0901c0.setOnClickListener(null);
    view7f0901c0 = null;
  }
}
