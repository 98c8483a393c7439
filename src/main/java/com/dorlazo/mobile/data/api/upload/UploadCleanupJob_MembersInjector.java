/*
 * Fills the contentResolver field of an UploadCleanupJob from a Provider. injectMembers asks the
 * provider for a resolver on each call. The static injectContentResolver assigns a given resolver
 * directly, which works because the field is package-private.
 */
package com.dorlazo.mobile.data.api.upload;

import android.content.ContentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadCleanupJob_MembersInjector implements MembersInjector<UploadCleanupJob> {
    private final Provider<ContentResolver> contentResolverProvider;

    public UploadCleanupJob_MembersInjector(Provider<ContentResolver> contentResolverProvider) {
        this.contentResolverProvider = contentResolverProvider;
    }

    public static MembersInjector<UploadCleanupJob> create(Provider<ContentResolver> contentResolverProvider) {
        return new UploadCleanupJob_MembersInjector(contentResolverProvider);
    }

    @Override
    public void injectMembers(UploadCleanupJob instance) {
        injectContentResolver(instance, contentResolverProvider.get());
    }

    public static void injectContentResolver(UploadCleanupJob instance, ContentResolver contentResolver) {
        instance.contentResolver = contentResolver;
    }
}
