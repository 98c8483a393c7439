/*
 * Stand-in for com.akiniyalocts.pagingrecycler.PagingAdapter (not served): a list adapter whose
 * last row is the paging row, inflated from getPagingLayout(), after the getPagingItemCount()
 * rows of the subclass.
 */
package com.akiniyalocts.pagingrecycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PagingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The paging row's view type; the subclasses use small numbers for their own rows. */
    protected static final int PAGING_VIEW_TYPE = Integer.MAX_VALUE;

    @LayoutRes
    public abstract int getPagingLayout();

    public abstract int getPagingItemCount();

    @Override
    public int getItemCount() {
        return getPagingItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return PAGING_VIEW_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getPagingLayout(), parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }
}
