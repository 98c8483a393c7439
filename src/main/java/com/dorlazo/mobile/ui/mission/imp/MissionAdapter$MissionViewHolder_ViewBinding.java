/*
 * Binds the four optional views of a mission list row holder. Each id is looked up in the given
 * root and cast to the stated type, and a field stays null when its id is missing, so one holder
 * class can serve layouts that lack some of these views. unbind clears the same fields and throws
 * if called a second time.
 */
package com.dorlazo.mobile.ui.mission.imp;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class MissionAdapter$MissionViewHolder_ViewBinding implements Unbinder {
  private MissionAdapter.MissionViewHolder target;

  @UiThread
  public MissionAdapter$MissionViewHolder_ViewBinding(MissionAdapter.MissionViewHolder target,
      View source) {
    this.target = target;

    target.missionTitle = Utils.findOptionalViewAsType(source, R.id.mission_title, "field 'missionTitle'", TextView.class);
    target.headerLabel = Utils.findOptionalViewAsType(source, R.id.header_label, "field 'headerLabel'", TextView.class);
    target.missionContainer = Utils.findOptionalViewAsType(source, R.id.mission_container, "field 'missionContainer'", RelativeLayout.class);
    target.missionDaysLeft = Utils.findOptionalViewAsType(source, R.id.mission_days_left, "field 'missionDaysLeft'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the holder's fields can still be cleared after this.target is
    // nulled.
    MissionAdapter.MissionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.missionTitle = null;
    target.headerLabel = null;
    target.missionContainer = null;
    target.missionDaysLeft = null;
  }
}
