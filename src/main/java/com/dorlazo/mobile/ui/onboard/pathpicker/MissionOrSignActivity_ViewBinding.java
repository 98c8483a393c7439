/*
 * Wires three views of MissionOrSignActivity's layout to the activity's click handlers, and undoes
 * that wiring on unbind. The constructor looks up each required view by id under the source view,
 * keeps it in a field and attaches a debouncing listener that forwards to the activity. unbind()
 * clears the target, then detaches and drops each view, and it can succeed once only.
 */
package com.dorlazo.mobile.ui.onboard.pathpicker;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class MissionOrSignActivity_ViewBinding implements Unbinder {
  private MissionOrSignActivity target;

  private View missionView;

  private View signInView;

  private View notSureView;

  @UiThread
  public MissionOrSignActivity_ViewBinding(MissionOrSignActivity target) {
    // The decor view is the root of the whole window, so lookups can reach any view in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissionOrSignActivity_ViewBinding(final MissionOrSignActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the handler in the error thrown when no view with this id
    // exists under the source.
    view = Utils.findRequiredView(source, R.id.mission, "method 'onMissionClicked'");
    missionView = view;
    // A debouncing listener ignores further clicks until it re-enables, so a double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMissionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in, "method 'onHaveAccountClicked'");
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHaveAccountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.not_sure, "method 'onNotSure'");
    notSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotSure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener captures the activity, so detaching it stops the view from keeping the
    // activity reachable.
    missionView.setOnClickListener(null);
    missionView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    notSureView.setOnClickListener(null);
    notSureView = null;
  }
}
