/*
 * DiffUtil callback over two Comment lists: rows with equal bckey count as the same item, and
 * equals then decides whether that item's content changed.
 */
package com.dorlazo.mobile.ui.wall;

import androidx.recyclerview.widget.DiffUtil;

import com.dorlazo.mobile.data.api.composites.Comment;

import java.util.List;

public class CommentDiff extends DiffUtil.Callback {
    private final List<Comment> fresh;
    private final List<Comment> old;

    /**
     * The first argument becomes the new list and the second the old one; a null list counts as
     * empty.
     */
    public CommentDiff(List<Comment> all, List<Comment> comments) {
        this.fresh = all;
        this.old = comments;
    }

    @Override
    public int getOldListSize() {
        return old != null ? old.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return fresh != null ? fresh.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return old.get(oldItemPosition).getBckey().equals(fresh.get(newItemPosition).getBckey());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return old.get(oldItemPosition).equals(fresh.get(newItemPosition));
    }
}
