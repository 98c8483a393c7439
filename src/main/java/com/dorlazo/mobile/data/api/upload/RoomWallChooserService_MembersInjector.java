package com.dorlazo.mobile.data.api.upload;

import android.content.ContentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets RoomWallChooserService's contentResolver field from a provider. injectMembers asks the
 * provider for a value on each call and passes it to the static injectContentResolver, which
 * writes the package-private field directly. create is a static factory that wraps the given
 * provider in a new injector.
 */
public final class RoomWallChooserService_MembersInjector implements MembersInjector<RoomWallChooserService> {
  private final Provider<ContentResolver> contentResolverProvider;

  public RoomWallChooserService_MembersInjector(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  public static MembersInjector<RoomWallChooserService> create(
      Provider<ContentResolver> contentResolverProvider) {
    return new RoomWallChooserService_MembersInjector(contentResolverProvider);
  }

  @Override
  public void injectMembers(RoomWallChooserService instance) {
    injectContentResolver(instance, contentResolverProvider.get());
  }

  public static void injectContentResolver(
      RoomWallChooserService instance, ContentResolver contentResolver) {
    instance.contentResolver = contentResolver;
  }
}
