/*
 * Sets TagsActivity's presenter field from a Provider. Each injectMembers call obtains one
 * presenter from the provider and assigns it.
 */
package com.dorlazo.mobile.ui.tag.imp;

import com.dorlazo.mobile.ui.tag.TagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagsActivity_MembersInjector implements MembersInjector<TagsActivity> {
  private final Provider<TagPresenter> presenterProvider;

  public TagsActivity_MembersInjector(Provider<TagPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TagsActivity> create(Provider<TagPresenter> presenterProvider) {
    return new TagsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TagsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TagsActivity instance, TagPresenter presenter) {
    // Direct field assignment needs the field to be non-private, which works because this class is
    // in the activity's package.
    instance.presenter = presenter;
  }
}
