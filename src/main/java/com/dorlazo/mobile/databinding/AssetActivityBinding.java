/*
 * Exposes the views of the activity_asset_detail layout, including action items, tags, an avatar
 * and a comments RecyclerView, together with three layout variables: a Composite, an Asset and a
 * WallItem called sticky. The setters for those variables are abstract, so storing them is left to
 * the concrete binding that DataBindingUtil creates for the layout id. The getters here only
 * return the protected fields. The static inflate and bind overloads mirror each other, and they
 * fill in the default DataBindingComponent when none is given.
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
import com.dorlazo.mobile.data.api.composites.Asset;
import com.dorlazo.mobile.data.api.composites.Composite;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.ui.component.AssetActionsItem;
import com.dorlazo.mobile.ui.component.AvatarView;
import com.google.android.material.appbar.AppBarLayout;

import me.gujun.android.taggroup.TagGroup;

/**
 * Despite the class name, this binds R.layout.activity_asset_detail, and every factory below uses
 * that layout id.
 */
public abstract class AssetActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button addComment;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AssetActionsItem assetActionDelete;

  @NonNull
  public final AssetActionsItem assetActionEdit;

  @NonNull
  public final AssetActionsItem assetActionLike;

  @NonNull
  public final AssetActionsItem assetActionSubscribe;

  @NonNull
  public final ConstraintLayout assetActionsGroup;

  @NonNull
  public final TextView assetLikeCount;

  @NonNull
  public final RecyclerView commentsRecycler;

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
  public final TextView oembedLink;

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
  protected Composite mComposite;

  @Bindable
  protected Asset mAsset;

  @Bindable
  protected WallItem mSticky;

  /**
   * The views arrive already looked up, in the order listed, and are kept for the binding's
   * lifetime; _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected AssetActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button addComment, AppBarLayout appBar, AssetActionsItem assetActionDelete,
      AssetActionsItem assetActionEdit, AssetActionsItem assetActionLike,
      AssetActionsItem assetActionSubscribe, ConstraintLayout assetActionsGroup,
      TextView assetLikeCount, RecyclerView commentsRecycler, TextView description,
      Guideline guideline2, ConstraintLayout headerContainer, ImageView imageView, TextView kind,
      TextView name, TextView oembedLink, TextView ownerName, SwipeRefreshLayout refresh,
      NestedScrollView scroll, TagGroup tags, TextView timelineLabel, Toolbar toolbar,
      TextView toolbarTitle, AvatarView topAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addComment = addComment;
    this.appBar = appBar;
    this.assetActionDelete = assetActionDelete;
    this.assetActionEdit = assetActionEdit;
    this.assetActionLike = assetActionLike;
    this.assetActionSubscribe = assetActionSubscribe;
    this.assetActionsGroup = assetActionsGroup;
    this.assetLikeCount = assetLikeCount;
    this.commentsRecycler = commentsRecycler;
    this.description = description;
    this.guideline2 = guideline2;
    this.headerContainer = headerContainer;
    this.imageView = imageView;
    this.kind = kind;
    this.name = name;
    this.oembedLink = oembedLink;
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
   * Abstract because the concrete subclass for this layout decides how the value is stored and
   * what it refreshes.
   */
  public abstract void setComposite(@Nullable Composite composite);

  /**
   * Returns the field as it stands, which is null before any value has been assigned.
   */
  @Nullable
  public Composite getComposite() {
    return mComposite;
  }

  public abstract void setAsset(@Nullable Asset asset);

  @Nullable
  public Asset getAsset() {
    return mAsset;
  }

  /**
   * Accepts null, as marked, in the same way as setComposite and setAsset.
   */
  public abstract void setSticky(@Nullable WallItem sticky);

  @Nullable
  public WallItem getSticky() {
    return mSticky;
  }

  @NonNull
  public static AssetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil creates the binding class registered for
    // activity_asset_detail, and attachToRoot decides whether the new view is added to root.
    return (AssetActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_asset_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AssetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the caller must place the returned root view itself, and the layout's
    // top-level layout_ attributes have no parent to apply to.
    return (AssetActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_asset_detail, null, false, component);
  }

  public static AssetActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AssetActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from activity_asset_detail, so that the binding found or created for it
    // matches this type.
    return (AssetActivityBinding)bind(component, view, R.layout.activity_asset_detail);
  }
}
