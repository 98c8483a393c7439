/*
 * Binds a search result row's views to a SearchAdapter.SearchResultViewHolder, wires its click
 * handling, and undoes both in unbind. The constructor looks up four required views by id, assigns
 * them to the holder's fields, and attaches a debouncing click listener to the row's parent view
 * that calls onResultClicked. unbind may run only once: it clears the target and every bound
 * field, detaches the listener, and throws IllegalStateException if called again.
 */
package com.dorlazo.mobile.ui.room.room_imp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class SearchAdapter$SearchResultViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.SearchResultViewHolder target;

  private View view7f09028c;

  @UiThread
  public SearchAdapter$SearchResultViewHolder_ViewBinding(final SearchAdapter.SearchResultViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.roomImage = Utils.findRequiredViewAsType(source, R.id.room_image, "field 'roomImage'", ImageView.class);
    target.roomName = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'roomName'", TextView.class);
    target.ownerName = Utils.findRequiredViewAsType(source, R.id.owner_name, "field 'ownerName'", TextView.class);
    target.roomDescription = Utils.findRequiredViewAsType(source, R.id.room_description, "field 'roomDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.room_parent, "method 'onResultClicked'");
    // Kept so unbind can remove the click listener from this same view.
    view7f09028c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onResultClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchAdapter.SearchResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomImage = null;
    target.roomName = null;
    target.ownerName = null;
    target.roomDescription = null;

    view7f09028c.setOnClickListener(null);
    view7f09028c = null;
  }
}
