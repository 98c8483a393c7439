/*
 * Hosts the tag screen. It injects its presenter, inflates the layout, forwards lifecycle events
 * to the presenter, and renders what the presenter pushes through the TagView methods. Tags
 * appended or deleted in the tag group go to the presenter. Text typed into the group's input
 * narrows the suggestions list through the adapter's filter mode, and a committed or clicked tag
 * returns the list to the full suggestions.
 */
package com.dorlazo.mobile.ui.tag.imp;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.HasComponent;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.data.realm.model.RealmString;
import com.dorlazo.mobile.databinding.TagActivityBinding;
import com.dorlazo.mobile.ui.tag.DaggerTagsComponent;
import com.dorlazo.mobile.ui.tag.TagPresenter;
import com.dorlazo.mobile.ui.tag.TagView;
import com.dorlazo.mobile.ui.tag.TagsComponent;
import com.dorlazo.mobile.ui.tag.TagsModule;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.gujun.android.taggroup.TagGroup;

import rx.Observable;
import rx.functions.Func1;

public class TagsActivity extends AppCompatActivity implements HasComponent<TagsComponent>, TagView {

    @Inject
    TagPresenter presenter;

    private SuggestedTagsAdapter suggestedTagsAdapter;
    private TagActivityBinding binding;

    @Override
    public TagsComponent getComponent() {
        // Builds a new component on each call. doInjection calls it once per onCreate.
        return DaggerTagsComponent.builder()
                .applicationComponent(((MainApplication) getApplication()).getComponent())
                .tagsModule(new TagsModule(this))
                .build();
    }

    @Override
    public void doInjection() {
        getComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle save) {
        super.onCreate(save);
        // Injection must come first, because the presenter used two lines below is set by it.
        doInjection();
        // The binding must exist before presenter.onCreate, which calls back into init and the
        // show methods that use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tags);
        presenter.onCreate(save, getIntent());
    }

    @Override
    public void init() {
        setSupportActionBar(binding.toolbar);

        //up button
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(null);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_action_navigation_arrow_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        suggestedTagsAdapter = new SuggestedTagsAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.suggestedTags.setLayoutManager(layoutManager);
        binding.suggestedTags.setAdapter(suggestedTagsAdapter);
        // Routes tag-group events to onAppend, onDelete and onChanged below.
        binding.tagGroup.setOnTagChangeListener(this);

        // TagGroup 1.4 reports no typing: the text of its input tag (the last child, added anew
        // after each tag) goes to onChanged, which filters the suggestions.
        TextWatcher typing = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                onChanged(binding.tagGroup, text);
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        };
        ((TextView) binding.tagGroup.getChildAt(binding.tagGroup.getChildCount() - 1)).addTextChangedListener(typing);
        // Each child added later is cast to TextView and gets the same watcher, so typing in a
        // freshly created input tag still filters the suggestions.
        binding.tagGroup.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                ((TextView) child).addTextChangedListener(typing);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listeners live only between onStart and onStop, so the view is updated from the database
        // only while it is visible.
        presenter.onAttachChangeListener();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onDetachChangeListener();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves exactly like the back button.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setLoading(boolean loading) {
        binding.setLoading(loading);
    }

    @Override
    public void showTags(List<String> tags) {
        // Replaces every tag in the group with the given list.
        binding.tagGroup.setTags(tags);
    }

    @Override
    public void showSuggestedTags(RealmList<RealmString> tags) {
        // Converts the RealmString entries to plain strings, so the adapter keeps no managed Realm
        // objects.
        List<String> strings = new ArrayList<>();
        for (RealmString tag : tags) {
            strings.add(tag.getStringValue());
        }
        suggestedTagsAdapter.updateSuggestedTags(strings);
    }

    @Override
    public void showOrganicTags(@NonNull List<String> tags) {
        suggestedTagsAdapter.updateOrganicTags(tags);
    }

    @Override
    public void onSuggestedTagClicked(String tag) {
        presenter.onTagSelected(tag);
        // If the user clicked directly on a tag from the filtered list then automatically switch
        // to the full suggested tag list
        if (suggestedTagsAdapter.isFilterMode()) {
            suggestedTagsAdapter.updateFromFilteredToSuggested();
        }
    }

    @Override
    public void onAppend(final TagGroup tagGroup, String tag) {
        // Empty input is ignored. After a real tag is added, the list leaves filter mode and shows
        // the full suggestions again.
        if (tag != null && !tag.isEmpty()) {
            presenter.onTagAdded(tag);
            suggestedTagsAdapter.updateFromFilteredToSuggested();
        }
    }

    @Override
    public void onDelete(final TagGroup tagGroup, String tag) {
        if (tag != null && !tag.isEmpty()) {
            presenter.onTagRemoved(tag);
        }
    }

    @Override
    public void onChanged(final TagGroup tagGroup, final CharSequence text) {
        // Filtering is a case-insensitive substring match. Typing "SO" keeps "Sofa" and "Sofa bed"
        // and drops "Lamp".
        if (text != null && !text.toString().isEmpty()) {
            final String filterCriteria = text.toString();
            Observable<List<String>> observable = Observable.from(suggestedTagsAdapter.getSuggestedTags())
                    .filter(new Func1<String, Boolean>() {
                        @Override
                        public Boolean call(String suggestedItem) {
                            return suggestedItem.toLowerCase().contains(filterCriteria.toLowerCase());
                        }
                    }).toList();
            // The source is an in-memory list, so the blocking call finishes at once on this
            // thread. toList emits one list, empty when nothing matched.
            List<String> filtered = observable.toBlocking().firstOrDefault(Collections.<String>emptyList());
            suggestedTagsAdapter.updateFilteredTags(filtered);
        } else {
            // Cleared input restores the full suggestions, but only when a filter is active.
            if (suggestedTagsAdapter.isFilterMode()) {
                suggestedTagsAdapter.updateFromFilteredToSuggested();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle save) {
        super.onSaveInstanceState(save);
        presenter.onSaveInstanceState(save);
    }
}
