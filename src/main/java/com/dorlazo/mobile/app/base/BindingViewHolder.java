/*
 * Base recycler view holder whose subclasses fill their view from one model item of type M.
 */
package com.dorlazo.mobile.app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingViewHolder<M> extends RecyclerView.ViewHolder {

  public BindingViewHolder(View view) {
    super(view);
  }

  public abstract void bind(M m);
}
