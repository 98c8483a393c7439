/*
 * Compares two lists of tag strings for DiffUtil, so a RecyclerView can update only the rows that
 * changed. Identity and content are the same test here (string equality), so a changed spelling
 * shows up as one removal plus one insertion, not as an in-place change.
 */
package com.dorlazo.mobile.ui.tag.imp;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class TagDiffCallback extends DiffUtil.Callback {

    private final List<String> old;
    private final List<String> fresh;

    public TagDiffCallback(List<String> old, List<String> fresh) {
        this.old = old;
        this.fresh = fresh;
    }

    @Override
    public int getOldListSize() {
        // A null list reports size 0. DiffUtil then has no positions to ask about, so the equality
        // checks below never index into a null list.
        return old != null ? old.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return fresh != null ? fresh.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return old.get(oldItemPosition).equals(fresh.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return old.get(oldItemPosition).equals(fresh.get(newItemPosition));
    }
}
