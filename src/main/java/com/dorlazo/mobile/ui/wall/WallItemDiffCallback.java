/*
 * Tells DiffUtil how two WallItem lists differ. A null list counts as size zero. Items match when
 * their bckey strings are equal ignoring case. A matched item keeps its contents only when
 * equals() holds.
 */
package com.dorlazo.mobile.ui.wall;

import androidx.recyclerview.widget.DiffUtil;

import com.dorlazo.mobile.data.api.composites.WallItem;

import java.util.List;

public class WallItemDiffCallback extends DiffUtil.Callback {

    private final List<WallItem> fresh;
    private final List<WallItem> old;

    /**
     * The new list comes first and the old list second, the reverse of DiffUtil's old/new naming.
     */
    public WallItemDiffCallback(List<WallItem> fresh, List<WallItem> old) {
        this.fresh = fresh;
        this.old = old;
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
        // Case is ignored, so keys "Ab" and "aB" count as the same item. The old item's bckey must
        // be non-null.
        return old.get(oldItemPosition).getBckey().equalsIgnoreCase(fresh.get(newItemPosition).getBckey());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return old.get(oldItemPosition).equals(fresh.get(newItemPosition));
    }
}
