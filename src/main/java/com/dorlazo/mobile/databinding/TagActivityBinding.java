/*
 * Gives typed access to six views of the activity_tags layout and to one primitive boolean,
 * loading, which the subclass setter stores and turns into the progress bar's visibility. Callers
 * get an instance from an inflate overload, which builds a new tree from the layout, or from bind,
 * which wraps a tree already inflated from it. The view fields are fixed at construction; mLoading
 * changes only through setLoading.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;

import me.gujun.android.taggroup.TagGroup;

public abstract class TagActivityBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView suggestedTags;
    @NonNull
    public final TagGroup tagGroup;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarImageView;
    /**
     * Primitive, so it starts false and never holds null.
     */
    @Bindable
    protected boolean mLoading;

    /**
     * Stores views already located by the subclass; _localFieldCount goes to the superclass
     * unchanged.
     */
    protected TagActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        View divider, ProgressBar progress, RecyclerView suggestedTags, TagGroup tagGroup,
        Toolbar toolbar, TextView toolbarImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.progress = progress;
        this.suggestedTags = suggestedTags;
        this.tagGroup = tagGroup;
        this.toolbar = toolbar;
        this.toolbarImageView = toolbarImageView;
    }

    public abstract void setLoading(boolean loading);

    /**
     * Returns false until setLoading stores a value.
     */
    public boolean getLoading() {
        return mLoading;
    }

    @NonNull
    public static TagActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the root
     * view.
     */
    @NonNull
    public static TagActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<TagActivityBinding>inflate(inflater, R.layout.activity_tags, root,
            attachToRoot, component);
    }

    @NonNull
    public static TagActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and no attachment leave the tree detached until the caller places it.
     */
    @NonNull
    public static TagActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return DataBindingUtil.<TagActivityBinding>inflate(inflater, R.layout.activity_tags, null,
            false, component);
    }

    public static TagActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an activity_tags tree, because the result is cast to this type.
     */
    public static TagActivityBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        return (TagActivityBinding)bind(component, view, R.layout.activity_tags);
    }
}
