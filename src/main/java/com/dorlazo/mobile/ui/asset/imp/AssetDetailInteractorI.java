/*
 * Interactor that does no work, so cleanup has nothing to release.
 */
package com.dorlazo.mobile.ui.asset.imp;

import com.dorlazo.mobile.ui.asset.AssetDetailInteractor;

public class AssetDetailInteractorI implements AssetDetailInteractor {

    @Override
    public void cleanup() {

    }
}
