/*
 * Provides typed references for the preview layout (root CoordinatorLayout, PhotoView, toolbar and
 * SimpleExoPlayerView) and a bindable UploadItem that the concrete class uses to choose between
 * the image and video views. It also provides the static inflate and bind entry points for
 * R.layout.activity_preview. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that do the work.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public abstract class PreviewBinding extends ViewDataBinding {
  /**
   * The root view itself is exposed here as a public field.
   */
  @NonNull
  public final CoordinatorLayout activityPreview;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SimpleExoPlayerView video;

  /**
   * May be null. The concrete class then treats the item as not a video and shows the image.
   */
  @Bindable
  protected UploadItem mUploadItem;

  protected PreviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout activityPreview, PhotoView image, Toolbar toolbar,
      SimpleExoPlayerView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPreview = activityPreview;
    this.image = image;
    this.toolbar = toolbar;
    this.video = video;
  }

  /**
   * The implementation stores the item, marks it dirty, notifies observers and requests a rebind.
   */
  public abstract void setUploadItem(@Nullable UploadItem uploadItem);

  @Nullable
  public UploadItem getUploadItem() {
    return mUploadItem;
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on DataBindingUtil returning this binding type for activity_preview.
    return (PreviewBinding)DataBindingUtil.<PreviewBinding>inflate(inflater, R.layout.activity_preview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the root.
    return (PreviewBinding)DataBindingUtil.<PreviewBinding>inflate(inflater, R.layout.activity_preview, null, false, bindingComponent);
  }

  public static PreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PreviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_preview hierarchy for the cast to succeed.
    return (PreviewBinding)bind(bindingComponent, view, R.layout.activity_preview);
  }
}
