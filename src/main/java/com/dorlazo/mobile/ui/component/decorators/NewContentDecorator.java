package com.dorlazo.mobile.ui.component.decorators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;

import java.util.List;

/**
 * Adds a blue circle indicator with a white center to RecyclerView items which
 * report {@link NewContentItem#hasNewContent()} is true.
 *
 * Using it is simple:
 *
 * 1. Make your view items implement {@link NewContentItem} so they define
 * {@link NewContentItem#hasNewContent()}.
 *
 * 2. Call {@link #setContentItems(List)} giving this class a reference to your view
 * items collection.
 *
 * 3. Add the {@link NewContentDecorator} instance to your RecyclerView via
 * {@link androidx.recyclerview.widget.RecyclerView#addItemDecoration(RecyclerView.ItemDecoration)}
 *
 * 4. Invoke {@link androidx.recyclerview.widget.RecyclerView.Adapter#notifyDataSetChanged()} when
 * your data is ready and according to updates.
 */
public class NewContentDecorator extends RecyclerView.ItemDecoration {
  /**
   * Implemented by each dataset item. Items are looked up by adapter position, so the list order
   * must match the adapter's order.
   */
  public interface NewContentItem {
    /**
     * Instructs the ItemDecoration to draw the indicator on the associated dataset item.
     * @return true if the item should be marked as new.
     */
    boolean hasNewContent();
  }

  private final Paint background;
  private final Paint foreground;
  private final int padding;
  private List<? extends NewContentItem> items;
  public NewContentDecorator(Context context) {
    background = new Paint();
    background.setColor(ContextCompat.getColor(context, R.color.dorlazo_blue));

    float diameter = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f,
            context.getResources().getDisplayMetrics());
    background.setStrokeWidth(diameter);
    background.setAntiAlias(true);

    foreground = new Paint();
    foreground.setColor(Color.WHITE);
    foreground.setStrokeWidth(diameter / 2);
    foreground.setAntiAlias(true);

    // getDimension returns pixels as a float, and the cast drops the fraction, so 12.75 becomes
    // 12.
    padding = (int) context.getResources().getDimension(R.dimen.indicator_padding_offset);
  }

  @Override
  public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    // onDrawOver paints after the rows, so the indicator sits on top of the item content.
    super.onDrawOver(c, parent, state);
    if (items != null && !items.isEmpty()) {
      for (int i = 0; i < items.size(); ++i) {
        View child = parent.getChildAt(i);
        if (child != null) {
          // children are only the visible rows, so map each one to its adapter position
          int position = parent.getChildAdapterPosition(child);
          // NO_POSITION is reported for rows being removed or not yet bound. A position past the
          // end means the list is shorter than the adapter. Both cases are skipped instead of
          // indexing out of range.
          if (position == RecyclerView.NO_POSITION || position >= items.size()) {
            continue;
          }
          RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
          NewContentItem item = items.get(position);
          if (item.hasNewContent()) {
            // The centre is half the right margin in from the row's right edge (a margin of 15
            // gives 7 by integer division) and padding below the row's top. The radii are raw
            // pixels, not dp.
            c.drawCircle(child.getRight() - (params.rightMargin / 2), child.getTop() + padding, 20f, background);
            // Drawn after the blue circle so the white centre lands on top of it.
            c.drawCircle(child.getRight() - (params.rightMargin / 2), child.getTop() + padding, 5f, foreground);
          }
        }
      }
    }
  }

  /**
   * The list is held by reference. A null or empty list draws nothing.
   */
  public void setContentItems(List<? extends NewContentItem> items) {
    this.items = items;
  }
}
