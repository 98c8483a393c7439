/*
 * Shows the upload queue as a RecyclerView of UploadViewModel rows and reports a swipe on an
 * upload row to the injected listener. setUploadItems and setUploadEmptyState build the row list.
 * update stores it in viewModels and hands the same list to the adapter. The swipe callbacks look
 * rows up in viewModels by adapter position, so viewModels and the adapter must hold the same
 * list. Header, placeholder and toggle rows carry no upload item and cannot be swiped.
 */
package com.dorlazo.mobile.ui.upload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.data.api.upload.model.UploadViewModel;
import com.dorlazo.mobile.ui.BaseFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The upload queue: current uploads under a header (or a placeholder when there are none), then a
 * toggle for the completed ones. Swiping an upload row asks the host to remove it.
 */
public class UploadFragment extends BaseFragment<UploadComponent> {

    /**
     * The host receives the swiped upload and decides what happens to it; this fragment does not
     * drop the row itself.
     */
    public interface UploadFragmentListener {
        void onUploadItemSwiped(UploadItem uploadItem);
    }

    @Inject UploadAdapter adapter;
    @Inject UploadFragmentListener listener;
    @Inject Picasso picasso;

    /**
     * The rows last handed to the adapter, read back to find the item under a swipe.
     */
    private List<UploadViewModel> viewModels = new ArrayList<>();

    @Override
    protected void inject(UploadComponent component) {
        component.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout's root must be a RecyclerView, because the inflated view is cast and returned
        // as the fragment's whole view.
        RecyclerView uploadList = (RecyclerView) inflater.inflate(R.layout.fragment_upload, container, false);
        uploadList.setLayoutManager(new LinearLayoutManager(getActivity()));
        uploadList.setAdapter(adapter);

        // Drag directions are 0 and swipes go both left and right; onMove returns false because
        // rows cannot be reordered.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Only rows that carry an upload can be swiped away.
                int position = viewHolder.getAdapterPosition();
                // NO_POSITION marks a holder whose adapter position is not known; returning 0
                // turns off swiping for it.
                if (position == RecyclerView.NO_POSITION || viewModels.get(position).uploadItem == null) {
                    return 0;
                }
                return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                  @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                int position = viewHolder.getAdapterPosition();
                // A swipe reported after the row lost its position is ignored. Nothing is removed
                // here: the list changes only when setUploadItems or setUploadEmptyState supplies
                // new rows.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onUploadItemSwiped(viewModels.get(position).uploadItem);
            }
        }).attachToRecyclerView(uploadList);

        return uploadList;
    }

    /**
     * Current uploads come first; completed ones are counted on the toggle and listed only when
     * showCompleted is set.
     */
    public void setUploadItems(List<UploadItem> uploadItems, boolean showCompleted) {
        // Example: with A and B current, C completed and showCompleted false, the rows are the
        // header, A, B, then a toggle titled with the count 1. With showCompleted true the title
        // uses the hide label and C follows the toggle.
        List<UploadItem> completed = new ArrayList<>();
        List<UploadViewModel> models = new ArrayList<>();
        models.add(new UploadViewModel.Builder().setHeader(getString(R.string.current_uploads_label)).build());
        for (UploadItem item : uploadItems) {
            if (item.completed) {
                completed.add(item);
            } else {
                models.add(new UploadViewModel.Builder().setUploadItem(item).build());
            }
        }
        // A size of one means only the header is there, with no current uploads, so the
        // placeholder row follows it. An empty input list therefore gives the same two rows as
        // setUploadEmptyState.
        if (models.size() == 1) {
            models.add(new UploadViewModel.Builder().setEmptyState(true).build());
        }
        // With no completed uploads no toggle row is added, whatever showCompleted says.
        if (!completed.isEmpty()) {
            String title = getString(showCompleted ? R.string.hide_completed_uploads_label
                                                   : R.string.show_completed_uploads_label, completed.size());
            models.add(new UploadViewModel.Builder().setCompletedButton(true).setCompletedButtonTitle(title).build());
            if (showCompleted) {
                for (UploadItem item : completed) {
                    models.add(new UploadViewModel.Builder().setUploadItem(item).build());
                }
            }
        }
        update(models);
    }

    public void setUploadEmptyState() {
        List<UploadViewModel> models = new ArrayList<>();
        models.add(new UploadViewModel.Builder().setHeader(getString(R.string.current_uploads_label)).build());
        models.add(new UploadViewModel.Builder().setEmptyState(true).build());
        update(models);
    }

    private void update(List<UploadViewModel> models) {
        // Keeping this reference equal to the adapter's list is what lets the swipe callbacks map
        // an adapter position to a row.
        viewModels = models;
        adapter.update(models);
    }
}
