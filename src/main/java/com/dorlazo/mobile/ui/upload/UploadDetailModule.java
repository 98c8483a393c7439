/*
 * Holds the two listeners handed to its constructor and returns them unchanged from two
 * activity-scoped provider methods. Every injection in a component built with this module
 * therefore receives those same two objects.
 */
package com.dorlazo.mobile.ui.upload;

import com.dorlazo.mobile.ui.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the upload detail fragment's listener and the quick destination strip's listener.
 */
@Module
public class UploadDetailModule {

    private final UploadDetailFragment.UploadDetailFragmentHas uploadDetailFragmentListener;
    private final QuickDestinationAdapter.QuickDestinationAdapterListener destinationAdapterListener;

    /**
     * Both arguments are stored as given without any check. A null is caught only later, when a
     * factory asks for the value and rejects the null result.
     */
    public UploadDetailModule(UploadDetailFragment.UploadDetailFragmentHas uploadDetailFragmentListener,
                              QuickDestinationAdapter.QuickDestinationAdapterListener destinationAdapterListener) {
        this.uploadDetailFragmentListener = uploadDetailFragmentListener;
        this.destinationAdapterListener = destinationAdapterListener;
    }

    @ActivityScope
    @Provides
    UploadDetailFragment.UploadDetailFragmentHas provideUploadDetailFragmentListener() {
        return uploadDetailFragmentListener;
    }

    @ActivityScope
    @Provides
    QuickDestinationAdapter.QuickDestinationAdapterListener provideDestinationAdapterListener() {
        return destinationAdapterListener;
    }
}
