/*
 * Marker interactor for the asset detail screen; declares nothing beyond Interactor.
 */
package com.dorlazo.mobile.ui.asset;

import com.dorlazo.mobile.app.base.mvp.Interactor;

public interface AssetDetailInteractor extends Interactor {}
