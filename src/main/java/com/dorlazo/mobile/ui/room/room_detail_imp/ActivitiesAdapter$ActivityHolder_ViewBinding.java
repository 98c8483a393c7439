/*
 * Binds the views of an ActivitiesAdapter.ActivityHolder by id from a row view and later clears
 * them. The constructor fills each field with an optional lookup, so an id missing from the
 * inflated row leaves that field null instead of failing. unbind nulls every field and may run
 * only once.
 */
package com.dorlazo.mobile.ui.room.room_detail_imp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.component.BadgeTextView;

public class ActivitiesAdapter$ActivityHolder_ViewBinding implements Unbinder {
  private ActivitiesAdapter.ActivityHolder target;

  @UiThread
  public ActivitiesAdapter$ActivityHolder_ViewBinding(ActivitiesAdapter.ActivityHolder target, View source) {
    this.target = target;

    target.headerLabel = Utils.findOptionalViewAsType(source, R.id.header_label, "field 'headerLabel'", TextView.class);
    target.description = Utils.findOptionalViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.badge = Utils.findOptionalViewAsType(source, R.id.badge, "field 'badge'", BadgeTextView.class);
    target.wallName = Utils.findOptionalViewAsType(source, R.id.wall_name, "field 'wallName'", TextView.class);
    // divider and the new-content indicator are plain Views, so they use findViewById, which also
    // returns null when the id is absent.
    target.divider = source.findViewById(R.id.divider);
    target.wallItemCount = Utils.findOptionalViewAsType(source, R.id.wall_item_count, "field 'wallItemCount'", TextView.class);
    target.newContentIndidcator = source.findViewById(R.id.new_indicator);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesAdapter.ActivityHolder target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLabel = null;
    target.description = null;
    target.badge = null;
    target.wallName = null;
    target.divider = null;
    target.wallItemCount = null;
    target.newContentIndidcator = null;
  }
}
