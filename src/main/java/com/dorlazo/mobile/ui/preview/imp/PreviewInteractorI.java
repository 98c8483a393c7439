/*
 * Interactor for the preview screen that holds no state, so cleanup has nothing to release.
 */
package com.dorlazo.mobile.ui.preview.imp;

import com.dorlazo.mobile.ui.preview.PreviewInteractor;

public class PreviewInteractorI implements PreviewInteractor {

    public PreviewInteractorI() {

    }

    @Override
    public void cleanup() {

    }
}
