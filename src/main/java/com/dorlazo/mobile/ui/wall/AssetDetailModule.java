/*
 * Dagger module that exposes one AssetDetailActivity as both the comment listener and the block
 * click listener, so that activity must implement both interfaces.
 */
package com.dorlazo.mobile.ui.wall;

import com.dorlazo.mobile.ui.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AssetDetailModule {

  private final AssetDetailActivity assetDetailActivity;

  public AssetDetailModule(AssetDetailActivity assetDetailActivity) {
    this.assetDetailActivity = assetDetailActivity;
  }

  @Provides
  @ActivityScope
  CommentAdapter.CommentListener provideCommentListener() {
    return assetDetailActivity;
  }

  @Provides
  @ActivityScope
  BlockAdapter.OnBlockClickListener providerBlockListener() {
    return assetDetailActivity;
  }
}
