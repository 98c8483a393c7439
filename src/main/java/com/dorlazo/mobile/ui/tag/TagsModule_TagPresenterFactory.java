/*
 * Creates a TagPresenter through TagsModule.tagPresenter, pulling interactors from both providers
 * on each get. DaggerTagsComponent wraps this factory in DoubleCheck, so within that component get
 * runs only once.
 */
package com.dorlazo.mobile.ui.tag;

import com.dorlazo.mobile.data.api.interactors.MissionInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagsModule_TagPresenterFactory implements Factory<TagPresenter> {
  private final TagsModule module;

  private final Provider<TagInteractor> tagInteractorProvider;

  private final Provider<MissionInteractor> missionInteractorProvider;

  public TagsModule_TagPresenterFactory(TagsModule module,
      Provider<TagInteractor> tagInteractorProvider,
      Provider<MissionInteractor> missionInteractorProvider) {
    this.module = module;
    this.tagInteractorProvider = tagInteractorProvider;
    this.missionInteractorProvider = missionInteractorProvider;
  }

  @Override
  public TagPresenter get() {
    // No caching here: every call asks both providers and the module again.
    return proxyTagPresenter(module, tagInteractorProvider.get(), missionInteractorProvider.get());
  }

  public static TagsModule_TagPresenterFactory create(TagsModule module,
      Provider<TagInteractor> tagInteractorProvider,
      Provider<MissionInteractor> missionInteractorProvider) {
    return new TagsModule_TagPresenterFactory(module, tagInteractorProvider, missionInteractorProvider);
  }

  public static TagPresenter proxyTagPresenter(TagsModule instance, TagInteractor interactor,
      MissionInteractor missionInteractor) {
    // A null from the module method is turned into a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.tagPresenter(interactor, missionInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
