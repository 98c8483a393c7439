/*
 * Gives typed access to the views of the activity_composite layout and holds the four bindable
 * values (category, asset, composite, description) that feed it. Callers get an instance from an
 * inflate overload, which inflates the layout through DataBindingUtil, or from bind, which
 * attaches to a view hierarchy already inflated from that layout. In both cases the result is cast
 * to this type. Getters return the stored fields directly, while the abstract setters leave it to
 * a subclass to store each value and decide whether views are refreshed.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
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
import com.dorlazo.mobile.ui.component.AssetActionsItem;
import com.dorlazo.mobile.ui.component.AvatarView;
import com.google.android.material.appbar.AppBarLayout;

import me.gujun.android.taggroup.TagGroup;

/**
 * Each public view field is assigned exactly once, in the constructor, and is final, so a binding
 * always refers to the views it was built with.
 */
public abstract class CompositeActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button addComment;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AssetActionsItem assetActionDelete;
    @NonNull
    public final AssetActionsItem assetActionLike;
    @NonNull
    public final AssetActionsItem assetActionSubscribe;
    @NonNull
    public final ConstraintLayout assetActionsGroup;
    @NonNull
    public final TextView assetLikeCount;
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
    public final ConstraintLayout imageContainer;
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
    public final NestedScrollView scroll;
    @NonNull
    public final TagGroup tags;
    @NonNull
    public final TextView timelineLabel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final AvatarView topAvatar;
    @Bindable
    protected Category mCategory;
    @Bindable
    protected Asset mAsset;
    @Bindable
    protected Composite mComposite;
    @Bindable
    protected String mDescription;

    /**
     * Stores the views in the order of its parameters, so a subclass must pass them in exactly
     * this order or fields end up holding the wrong views. _localFieldCount is handed to
     * ViewDataBinding as the number of observed fields.
     */
    protected CompositeActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       Button addComment, AppBarLayout appBar, AssetActionsItem assetActionDelete, AssetActionsItem assetActionLike,
                                       AssetActionsItem assetActionSubscribe, ConstraintLayout assetActionsGroup, TextView assetLikeCount,
                                       RecyclerView blockRecycler, RecyclerView commentsRecycler, TextView compositeCategory, TextView description,
                                       Guideline guideline2, ConstraintLayout headerContainer, ConstraintLayout imageContainer, ImageView imageView,
                                       TextView kind, TextView name, TextView ownerName, SwipeRefreshLayout refresh, NestedScrollView scroll,
                                       TagGroup tags, TextView timelineLabel, Toolbar toolbar, TextView toolbarTitle, AvatarView topAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addComment = addComment;
        this.appBar = appBar;
        this.assetActionDelete = assetActionDelete;
        this.assetActionLike = assetActionLike;
        this.assetActionSubscribe = assetActionSubscribe;
        this.assetActionsGroup = assetActionsGroup;
        this.assetLikeCount = assetLikeCount;
        this.blockRecycler = blockRecycler;
        this.commentsRecycler = commentsRecycler;
        this.compositeCategory = compositeCategory;
        this.description = description;
        this.guideline2 = guideline2;
        this.headerContainer = headerContainer;
        this.imageContainer = imageContainer;
        this.imageView = imageView;
        this.kind = kind;
        this.name = name;
        this.ownerName = ownerName;
        this.refresh = refresh;
        this.scroll = scroll;
        this.tags = tags;
        this.timelineLabel = timelineLabel;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.topAvatar = topAvatar;
    }

    /**
     * Uses whatever default component DataBindingUtil currently holds, which may be null when none
     * was set.
     */
    @NonNull
    public static CompositeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompositeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the inflated hierarchy is added to root. The cast relies on
        // activity_composite mapping to a subclass of this type.
        return (CompositeActivityBinding)DataBindingUtil.<CompositeActivityBinding>inflate(inflater, R.layout.activity_composite, root, attachToRoot, component);
    }

    /**
     * Shortcut for inflating with no parent and the default component.
     */
    @NonNull
    public static CompositeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompositeActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent component) {
        // Inflates with a null parent and attachToRoot false, so the new hierarchy is not attached
        // anywhere and the caller must add it.
        return (CompositeActivityBinding)DataBindingUtil.<CompositeActivityBinding>inflate(inflater, R.layout.activity_composite, null, false, component);
    }

    /**
     * Binds to an existing hierarchy inflated from activity_composite rather than inflating a new
     * one.
     */
    public static CompositeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CompositeActivityBinding bind(@NonNull View view,
                                                @Nullable DataBindingComponent component) {
        return (CompositeActivityBinding)bind(component, view, R.layout.activity_composite);
    }

    @Nullable
    public Category getCategory() {
        return mCategory;
    }

    /**
     * Abstract so the subclass decides whether a new category marks views for refresh. The Impl
     * does this for category, asset and composite, but not for description.
     */
    public abstract void setCategory(@Nullable Category category);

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
    public String getDescription() {
        return mDescription;
    }

    public abstract void setDescription(@Nullable String description);

}
