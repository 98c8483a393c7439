/*
 * Wires a HomeActivity's views and click handling from a view tree, and undoes that wiring on
 * request. The constructors look up the required views, store them in the activity's fields and
 * attach a debounced click listener to the room menu item. unbind clears those fields and that
 * listener, and a second call throws.
 */
package com.dorlazo.mobile.ui.home.imp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.akiniyalocts.minor.MinorLayout;
import com.akiniyalocts.minor.MinorView;
import com.dorlazo.mobile.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View menuRoomView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.minorLayout = Utils.findRequiredViewAsType(source, R.id.minor_layout, "field 'minorLayout'", MinorLayout.class);
    view = Utils.findRequiredView(source, R.id.menu_room, "method 'onShowRoomList'");
    // Kept so unbind can detach the listener later, because the activity holds no field for this
    // view.
    menuRoomView = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so a burst of clicks calls
    // onShowRoomList once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowRoomList();
      }
    });
    // findRequiredViewAsType throws if any of the five tabs is missing or has another type. The
    // list order follows the array: home, upload, missions, capture, account.
    target.minorViews = Utils.listFilteringNull(new MinorView[] { 
        Utils.findRequiredViewAsType(source, R.id.minor_home, "field 'minorViews'", MinorView.class), 
        Utils.findRequiredViewAsType(source, R.id.minor_upload, "field 'minorViews'", MinorView.class), 
        Utils.findRequiredViewAsType(source, R.id.minor_missions, "field 'minorViews'", MinorView.class), 
        Utils.findRequiredViewAsType(source, R.id.minor_capture, "field 'minorViews'", MinorView.class), 
        Utils.findRequiredViewAsType(source, R.id.minor_account, "field 'minorViews'", MinorView.class) 
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call hits the check above.
    this.target = null;

    target.minorLayout = null;
    target.minorViews = null;

    menuRoomView.setOnClickListener(null);
    menuRoomView = null;
  }
}
