/*
 * Dagger module that hands out the edit-fragment listener passed to its constructor, so whoever
 * builds the module decides which object receives the fragment's callbacks.
 */
package com.dorlazo.mobile.ui.wall;

import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.wall.AssetDetailEditFragment.AssetDetailEditFragmentListener;

import dagger.Provides;

@dagger.Module
public class AssetDetailEditModule {

  private final AssetDetailEditFragmentListener editFragmentListener;

  public AssetDetailEditModule(AssetDetailEditFragmentListener editFragmentListener) {
    this.editFragmentListener = editFragmentListener;
  }

  @Provides
  @ActivityScope
  AssetDetailEditFragmentListener provideAssetDetailEditFragmentListener() {
    return editFragmentListener;
  }

}
