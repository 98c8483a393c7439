package com.dorlazo.mobile.ui.component.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pads the outer edges of a horizontal list: the first item gets the padding on its left, the
 * last item on its right. Items in between keep their own spacing.
 */
public class EdgeDecorator extends RecyclerView.ItemDecoration {

  private final int padding;

  public EdgeDecorator(int padding) {
    this.padding = padding;
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
      @NonNull RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    if (position == 0) {
      outRect.left = padding;
    }
    if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
      outRect.right = padding;
    }
  }
}
