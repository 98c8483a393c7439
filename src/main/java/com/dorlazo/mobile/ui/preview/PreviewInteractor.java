/*
 * Interactor contract for the preview screen that adds nothing to the base Interactor.
 */
package com.dorlazo.mobile.ui.preview;

import com.dorlazo.mobile.app.base.mvp.Interactor;

public interface PreviewInteractor extends Interactor {

}
