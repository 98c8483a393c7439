/*
 * Tells DiffUtil how two lists of upload rows relate. The size methods treat a null list as empty.
 * areItemsTheSame decides which old and new rows are the same row, and areContentsTheSame decides
 * whether a matched row needs rebinding. Upload rows are matched by item id, so an upload keeps
 * its identity when it moves to another position.
 */
package com.dorlazo.mobile.ui.upload;

import androidx.core.util.ObjectsCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.dorlazo.mobile.data.api.upload.model.UploadViewModel;

import java.util.List;

/**
 * Diff callback for the upload list rows. Upload rows match by item id; header, placeholder and
 * button rows match their own kind.
 */
public class UploadItemDiffCallback extends DiffUtil.Callback {

    private final List<UploadViewModel> old;
    private final List<UploadViewModel> fresh;

    public UploadItemDiffCallback(List<UploadViewModel> old, List<UploadViewModel> fresh) {
        this.old = old;
        this.fresh = fresh;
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
        UploadViewModel oldItem = old.get(oldItemPosition);
        UploadViewModel freshItem = fresh.get(newItemPosition);
        if (oldItem.uploadItem != null && freshItem.uploadItem != null) {
            return oldItem.uploadItem.id == freshItem.uploadItem.id;
        }
        // An upload row never matches a non-upload row. Two non-upload rows match only when their
        // placeholder flag, toggle flag and header text all agree, so a header with changed text
        // counts as a new row.
        return oldItem.uploadItem == null && freshItem.uploadItem == null
                && oldItem.isEmptyState == freshItem.isEmptyState
                && oldItem.completedButton == freshItem.completedButton
                && ObjectsCompat.equals(oldItem.header, freshItem.header);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        UploadViewModel oldItem = old.get(oldItemPosition);
        UploadViewModel freshItem = fresh.get(newItemPosition);
        // Only the upload item and the toggle title are compared. The toggle row is therefore
        // rebound when its count or show/hide label changes, for example from a count of 2 to 3.
        return ObjectsCompat.equals(oldItem.uploadItem, freshItem.uploadItem)
                && ObjectsCompat.equals(oldItem.completedButtonTitle, freshItem.completedButtonTitle);
    }
}
