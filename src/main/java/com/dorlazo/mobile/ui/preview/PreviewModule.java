/*
 * Dagger module holding the preview activity, which also serves as the view when the
 * activity-scoped presenter is built.
 */
package com.dorlazo.mobile.ui.preview;

import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.preview.imp.PreviewActivity;
import com.dorlazo.mobile.ui.preview.imp.PreviewPresenterI;

import dagger.Provides;

@dagger.Module
public class PreviewModule {

    public final PreviewActivity previewActivity;

    public PreviewModule(PreviewActivity previewActivity) {
        this.previewActivity = previewActivity;
    }

    @ActivityScope
    @Provides
    PreviewPresenter previewPresenter(PreviewInteractor previewInteractor) {
        // The activity is passed as the PreviewView, so the presenter drives this same activity.
        return new PreviewPresenterI(previewActivity, previewInteractor);
    }

}
