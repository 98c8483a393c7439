/*
 * Declares the typed view holder for the fragment_asset_detail layout. It has one final field for
 * each identified view and four bindable data slots (asset, composite, category, sticky wall
 * item), whose setters are abstract for a subclass to implement. Callers get an instance from the
 * static inflate or bind factories, which hand the layout resource id to DataBindingUtil, and then
 * push data in through the setters. The getters only read back what was last stored. The view
 * fields are fixed at construction; the data slots start null and change whenever a setter runs.
 */
package com.dorlazo.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Abstract because the data setters have no body here; ViewDataBinding supplies the root view, the
 * rebind scheduling and the binding component handling.
 */
public abstract class FragmentAssetDetailBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field below is final and marked non-null. The constructor assigns it once from the
     * views found in the inflated layout and nothing reassigns it, so callers can read it without
     * a null check.
     */
    @NonNull
    public final android.widget.Button addComment;
    @NonNull
    public final com.dorlazo.mobile.ui.component.AssetActionsItem assetActionDelete;
    @NonNull
    public final com.dorlazo.mobile.ui.component.AssetActionsItem assetActionEdit;
    @NonNull
    public final com.dorlazo.mobile.ui.component.AssetActionsItem assetActionLike;
    @NonNull
    public final com.dorlazo.mobile.ui.component.AssetActionsItem assetActionSubscribe;
    @NonNull
    public final android.widget.RelativeLayout assetActionsGroup;
    @NonNull
    public final android.widget.TextView assetLikeCount;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView blockRecycler;
    @NonNull
    public final android.widget.TextView category;
    @NonNull
    public final android.widget.FrameLayout categoryHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commentsRecycler;
    @NonNull
    public final android.widget.TextView compositeCategory;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.RelativeLayout headerContainer;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.FrameLayout imageContainer;
    @NonNull
    public final android.widget.FrameLayout mediaContainer;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView noImageText;
    @NonNull
    public final android.widget.TextView noteField;
    @NonNull
    public final androidx.core.widget.NestedScrollView noteScroll;
    @NonNull
    public final android.widget.TextView ownerName;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;
    @NonNull
    public final me.gujun.android.taggroup.TagGroup tags;
    @NonNull
    public final android.widget.TextView timelineLabel;
    @NonNull
    public final com.dorlazo.mobile.ui.component.AvatarView topAvatar;
    @NonNull
    public final android.widget.TextView url;
    @NonNull
    public final com.dorlazo.mobile.ui.component.IconTextView videoIndicator;
    /**
     * The four bindable slots hold the data last passed to the matching setter. They are protected
     * so the implementing subclass can write them, and they stay null until a setter runs or when
     * null is passed.
     */
    @Bindable
    protected com.dorlazo.mobile.data.api.composites.Asset mAsset;
    @Bindable
    protected com.dorlazo.mobile.data.api.composites.Composite mComposite;
    @Bindable
    protected com.dorlazo.mobile.data.api.common.Category mCategory;
    @Bindable
    protected com.dorlazo.mobile.data.api.composites.WallItem mSticky;

    protected FragmentAssetDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.Button addComment
        , com.dorlazo.mobile.ui.component.AssetActionsItem assetActionDelete
        , com.dorlazo.mobile.ui.component.AssetActionsItem assetActionEdit
        , com.dorlazo.mobile.ui.component.AssetActionsItem assetActionLike
        , com.dorlazo.mobile.ui.component.AssetActionsItem assetActionSubscribe
        , android.widget.RelativeLayout assetActionsGroup
        , android.widget.TextView assetLikeCount
        , androidx.recyclerview.widget.RecyclerView blockRecycler
        , android.widget.TextView category
        , android.widget.FrameLayout categoryHeader
        , androidx.recyclerview.widget.RecyclerView commentsRecycler
        , android.widget.TextView compositeCategory
        , android.widget.TextView description
        , android.widget.RelativeLayout headerContainer
        , android.widget.ImageView image
        , android.widget.FrameLayout imageContainer
        , android.widget.FrameLayout mediaContainer
        , android.widget.TextView name
        , android.widget.TextView noImageText
        , android.widget.TextView noteField
        , androidx.core.widget.NestedScrollView noteScroll
        , android.widget.TextView ownerName
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh
        , me.gujun.android.taggroup.TagGroup tags
        , android.widget.TextView timelineLabel
        , com.dorlazo.mobile.ui.component.AvatarView topAvatar
        , android.widget.TextView url
        , com.dorlazo.mobile.ui.component.IconTextView videoIndicator
    ) {
        // Hands the binding component, root view and count of observed local fields to
        // ViewDataBinding before the view fields are stored. Java requires the super call to come
        // first, and the count tells the base class how many observable fields a subclass may
        // track.
        super(bindingComponent, root_, localFieldCount);
        this.addComment = addComment;
        this.assetActionDelete = assetActionDelete;
        this.assetActionEdit = assetActionEdit;
        this.assetActionLike = assetActionLike;
        this.assetActionSubscribe = assetActionSubscribe;
        this.assetActionsGroup = assetActionsGroup;
        this.assetLikeCount = assetLikeCount;
        this.blockRecycler = blockRecycler;
        this.category = category;
        this.categoryHeader = categoryHeader;
        this.commentsRecycler = commentsRecycler;
        this.compositeCategory = compositeCategory;
        this.description = description;
        this.headerContainer = headerContainer;
        this.image = image;
        this.imageContainer = imageContainer;
        this.mediaContainer = mediaContainer;
        this.name = name;
        this.noImageText = noImageText;
        this.noteField = noteField;
        this.noteScroll = noteScroll;
        this.ownerName = ownerName;
        this.refresh = refresh;
        this.tags = tags;
        this.timelineLabel = timelineLabel;
        this.topAvatar = topAvatar;
        this.url = url;
        this.videoIndicator = videoIndicator;
    }
    /**
     * Each getter returns its protected field as it stands, so it yields null until a subclass
     * setter has stored a value; the getter neither checks nor wraps the value.
     */
    public abstract void setAsset(@Nullable com.dorlazo.mobile.data.api.composites.Asset asset);
    @Nullable
    public com.dorlazo.mobile.data.api.composites.Asset getAsset() {
        return mAsset;
    }
    public abstract void setComposite(@Nullable com.dorlazo.mobile.data.api.composites.Composite composite);
    @Nullable
    public com.dorlazo.mobile.data.api.composites.Composite getComposite() {
        return mComposite;
    }
    public abstract void setCategory(@Nullable com.dorlazo.mobile.data.api.common.Category category);
    @Nullable
    public com.dorlazo.mobile.data.api.common.Category getCategory() {
        return mCategory;
    }
    public abstract void setSticky(@Nullable com.dorlazo.mobile.data.api.composites.WallItem sticky);
    @Nullable
    public com.dorlazo.mobile.data.api.composites.WallItem getSticky() {
        return mSticky;
    }
    /**
     * Convenience overload that uses DataBindingUtil's process-wide default DataBindingComponent,
     * which is null when none has been set.
     */
    @NonNull
    public static FragmentAssetDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout resource through DataBindingUtil and casts the result. Following
     * LayoutInflater rules, root supplies layout parameters, and when attachToRoot is true the
     * inflated view is also added to root.
     */
    @NonNull
    public static FragmentAssetDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentAssetDetailBinding)androidx.databinding.DataBindingUtil.<FragmentAssetDetailBinding>inflate(inflater, com.dorlazo.mobile.R.layout.fragment_asset_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and with the default binding component, for callers that attach
     * the root view themselves.
     */
    @NonNull
    public static FragmentAssetDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and attachToRoot false, the root view comes back detached and
     * LayoutInflater has no container from which to build its layout parameters.
     */
    @NonNull
    public static FragmentAssetDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentAssetDetailBinding)androidx.databinding.DataBindingUtil.<FragmentAssetDetailBinding>inflate(inflater, com.dorlazo.mobile.R.layout.fragment_asset_detail, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view instead of inflating a new one, using the default binding
     * component.
     */
    public static FragmentAssetDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to ViewDataBinding.bind with this layout's resource id. The view is expected to be
     * the root of a fragment_asset_detail layout, and the cast assumes the result is this binding
     * type.
     */
    public static FragmentAssetDetailBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentAssetDetailBinding)bind(bindingComponent, view, com.dorlazo.mobile.R.layout.fragment_asset_detail);
    }
}
