package com.dorlazo.mobile.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Binds the holder's ButterKnife views on creation; bind() fills them for the current position.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
  protected int viewType;

  public BaseViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public BaseViewHolder(View itemView, int viewType) {
    this(itemView);
    this.viewType = viewType;
  }

  public abstract void bind();
}
