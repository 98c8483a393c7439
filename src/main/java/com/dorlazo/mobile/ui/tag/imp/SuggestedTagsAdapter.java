/*
 * Feeds a RecyclerView with tag names from one of two sources: the merged suggested-plus-organic
 * list, or a filtered list passed in from outside. filterMode picks the source. While it is true,
 * updates to either backing list are stored but not shown; they appear once
 * updateFromFilteredToSuggested clears the flag and rebuilds shownTags. A row click passes that
 * row's tag string to the listener.
 */
package com.dorlazo.mobile.ui.tag.imp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;

import java.util.ArrayList;
import java.util.List;

import me.gujun.android.taggroup.TagGroup;

/**
 * The tags to pick from: the room's suggested tags followed by the tags already used in the room
 * ("organic"), or, while the user types, those of them that match.
 */
public class SuggestedTagsAdapter extends RecyclerView.Adapter<SuggestedTagsAdapter.TagViewHolder> {

    private final SuggestedTagClickListener listener;
    private final List<String> suggestedTags = new ArrayList<>();
    private final List<String> organicTags = new ArrayList<>();
    /**
     * Always replaced, never edited in place; the filtered list is copied, so later changes by the
     * caller do not show.
     */
    private List<String> shownTags = new ArrayList<>();
    /**
     * True from updateFilteredTags until updateFromFilteredToSuggested.
     */
    private boolean filterMode;

    public SuggestedTagsAdapter(SuggestedTagClickListener listener) {
        this.listener = listener;
    }

    public void updateSuggestedTags(@NonNull List<String> tags) {
        suggestedTags.clear();
        suggestedTags.addAll(tags);
        showSuggested();
    }

    public void updateOrganicTags(@NonNull List<String> tags) {
        organicTags.clear();
        organicTags.addAll(tags);
        showSuggested();
    }

    /**
     * Every tag offered outside filter mode, suggested first; a tag in both lists appears once.
     */
    public List<String> getSuggestedTags() {
        // Suggested [a, b] with organic [b, c] gives [a, b, c]. Only organic entries are checked
        // for duplicates, so a repeat inside suggestedTags stays.
        List<String> tags = new ArrayList<>(suggestedTags);
        for (String tag : organicTags) {
            if (!tags.contains(tag)) {
                tags.add(tag);
            }
        }
        return tags;
    }

    public void updateFilteredTags(@NonNull List<String> filtered) {
        // Set even for an empty list, which then shows no rows.
        filterMode = true;
        shownTags = new ArrayList<>(filtered);
        notifyDataSetChanged();
    }

    public boolean isFilterMode() {
        return filterMode;
    }

    public void updateFromFilteredToSuggested() {
        filterMode = false;
        showSuggested();
    }

    private void showSuggested() {
        // In filter mode this does nothing, and the filtered rows stay on screen.
        if (!filterMode) {
            shownTags = getSuggestedTags();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_suggested_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        // The tag is captured at each bind, so a recycled holder reports the string it shows now.
        final String tag = shownTags.get(position);
        holder.name.setText(tag);
        holder.itemView.setOnClickListener(v -> listener.onSuggestedTagClicked(tag));
    }

    @Override
    public int getItemCount() {
        return shownTags.size();
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        TagViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }

    public interface SuggestedTagClickListener {
        void onSuggestedTagClicked(String tag);

        /**
         * The text typed into the tag group; the screen filters this adapter's tags with it.
         */
        void onChanged(TagGroup tagGroup, CharSequence text);
    }
}
