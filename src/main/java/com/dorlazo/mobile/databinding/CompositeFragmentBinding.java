/*
 * Gives typed access to the views of the fragment_composite_detail layout and holds four bindable
 * values: asset, composite, category and a sticky wall item. Instances come from an inflate
 * overload, which inflates the layout through DataBindingUtil, or from bind, which attaches to a
 * hierarchy already inflated from that layout. Each casts the result to this type. Getters return
 * the stored fields directly, and the abstract setters leave storage and refresh behaviour to the
 * subclass.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.common.Category;
import com.dorlazo.mobile.data.api.composites.Asset;
import com.dorlazo.mobile.data.api.composites.Composite;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.ui.component.AvatarView;

import me.gujun.android.taggroup.TagGroup;

/**
 * The set of views covers the header, tags, block and comment lists, with no app bar, toolbar or
 * asset action items.
 */
public abstract class CompositeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button addComment;
    /**
     * Each view field is final and set only in the constructor.
     */
    @NonNull
    public final RecyclerView blockRecycler;
    @NonNull
    public final RecyclerView commentsRecycler;
    @NonNull
    public final TextView compositeCategory;
    @NonNull
    public final TextView description;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView kind;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView ownerName;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final TagGroup tags;
    @NonNull
    public final TextView timelineLabel;
    @NonNull
    public final AvatarView topAvatar;
    @Bindable
    protected Asset mAsset;
    @Bindable
    protected Composite mComposite;
    @Bindable
    protected Category mCategory;
    @Bindable
    protected WallItem mSticky;

    /**
     * Assigns the views in parameter order, so the subclass's super call must pass them in this
     * exact sequence. _localFieldCount is forwarded to ViewDataBinding as the number of observed
     * fields.
     */
    protected CompositeFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       Button addComment, RecyclerView blockRecycler, RecyclerView commentsRecycler,
                                       TextView compositeCategory, TextView description, Guideline guideline2,
                                       ConstraintLayout headerContainer, ImageView imageView, TextView kind, TextView name,
                                       TextView ownerName, SwipeRefreshLayout refresh, TagGroup tags, TextView timelineLabel,
                                       AvatarView topAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addComment = addComment;
        this.blockRecycler = blockRecycler;
        this.commentsRecycler = commentsRecycler;
        this.compositeCategory = compositeCategory;
        this.description = description;
        this.guideline2 = guideline2;
        this.headerContainer = headerContainer;
        this.imageView = imageView;
        this.kind = kind;
        this.name = name;
        this.ownerName = ownerName;
        this.refresh = refresh;
        this.tags = tags;
        this.timelineLabel = timelineLabel;
        this.topAvatar = topAvatar;
    }

    @NonNull
    public static CompositeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Falls back to DataBindingUtil's current default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompositeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated views join root. The cast assumes
        // fragment_composite_detail maps to a subclass of this type.
        return (CompositeFragmentBinding)DataBindingUtil.<CompositeFragmentBinding>inflate(inflater, R.layout.fragment_composite_detail, root, attachToRoot, component);
    }

    @NonNull
    public static CompositeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompositeFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent component) {
        // Inflates with a null parent and does not attach, so the caller must add the returned
        // root to a container itself.
        return (CompositeFragmentBinding)DataBindingUtil.<CompositeFragmentBinding>inflate(inflater, R.layout.fragment_composite_detail, null, false, component);
    }

    public static CompositeFragmentBinding bind(@NonNull View view) {
        // Wraps an existing hierarchy inflated from fragment_composite_detail instead of inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CompositeFragmentBinding bind(@NonNull View view,
                                                @Nullable DataBindingComponent component) {
        return (CompositeFragmentBinding)bind(component, view, R.layout.fragment_composite_detail);
    }

    @Nullable
    public Asset getAsset() {
        return mAsset;
    }

    public abstract void setAsset(@Nullable Asset asset);

    @Nullable
    public Composite getComposite() {
        return mComposite;
    }

    public abstract void setComposite(@Nullable Composite composite);

    @Nullable
    public Category getCategory() {
        return mCategory;
    }

    public abstract void setCategory(@Nullable Category category);

    @Nullable
    public WallItem getSticky() {
        return mSticky;
    }

    /**
     * The sticky wall item has a getter and setter here but no matching view field; only a
     * subclass could use it.
     */
    public abstract void setSticky(@Nullable WallItem sticky);

}
