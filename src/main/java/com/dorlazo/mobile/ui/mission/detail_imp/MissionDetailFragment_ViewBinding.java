/*
 * Wires four buttons of a mission detail layout to click handlers on a MissionDetailFragment and
 * later detaches them. The constructor finds each required view in the given root, keeps a
 * reference to it and installs a debouncing listener that forwards the tap to one no-argument
 * method on the target. unbind must be called once to clear the target, the four listeners and the
 * kept views.
 */
package com.dorlazo.mobile.ui.mission.detail_imp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class MissionDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how a second unbind call is
   * detected.
   */
  private MissionDetailFragment target;

  private View markCompleteButton;

  private View markIncompleteButton;

  private View undoCompleteButton;

  private View missionWallDestinationBtn;

  /**
   * findRequiredView throws if an id is absent from source, naming the quoted method in the
   * message, so the layout must contain all four buttons before this constructor runs.
   */
  @UiThread
  public MissionDetailFragment_ViewBinding(final MissionDetailFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mark_complete_button, "method 'onMarkCompleteClicked'");
    markCompleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMarkCompleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mark_incomplete_button, "method 'onMarkIncompleteClicked'");
    markIncompleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMarkIncompleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.undo_complete_button, "method 'onUndoComplete'");
    undoCompleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUndoComplete();
      }
    });
    view = Utils.findRequiredView(source, R.id.mission_wall_destination_btn, "method 'onGoToWallFromMission'");
    missionWallDestinationBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToWallFromMission();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first means a repeat call fails here rather than calling setOnClickListener
    // on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    markCompleteButton.setOnClickListener(null);
    markCompleteButton = null;
    markIncompleteButton.setOnClickListener(null);
    markIncompleteButton = null;
    undoCompleteButton.setOnClickListener(null);
    undoCompleteButton = null;
    missionWallDestinationBtn.setOnClickListener(null);
    missionWallDestinationBtn = null;
  }
}
