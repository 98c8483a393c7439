package com.dorlazo.mobile.ui.upload;

import com.dorlazo.mobile.ui.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the upload list's two listeners, fixed when the module is built. The no-argument form
 * is the one the component builder falls back to; its listeners are null.
 */
@Module
public class UploadModule {

    private UploadAdapter.OnUploadItemClickedListener onUploadItemClickedListener;
    private UploadFragment.UploadFragmentListener uploadFragmentListener;

    public UploadModule() {
    }

    public UploadModule(UploadAdapter.OnUploadItemClickedListener onUploadItemClickedListener,
                        UploadFragment.UploadFragmentListener uploadFragmentListener) {
        this.onUploadItemClickedListener = onUploadItemClickedListener;
        this.uploadFragmentListener = uploadFragmentListener;
    }

    @ActivityScope
    @Provides
    UploadAdapter.OnUploadItemClickedListener provideOnUploadItemClickedListener() {
        return onUploadItemClickedListener;
    }

    @ActivityScope
    @Provides
    UploadFragment.UploadFragmentListener provideUploadFragmentListener() {
        return uploadFragmentListener;
    }
}
