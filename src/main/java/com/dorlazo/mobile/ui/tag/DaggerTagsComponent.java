/*
 * Builds the object graph for the tags screen from a TagsModule and an ApplicationComponent. The
 * two interactors are fetched from the application component on each request, while the module
 * creates the presenter once and it is cached. inject hands that cached presenter to a
 * TagsActivity, and tagPresenter returns the same instance. The Builder must receive both
 * dependencies before build, and the constructor runs initialize before any provider can be used.
 */
package com.dorlazo.mobile.ui.tag;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.ui.tag.imp.TagsActivity;
import com.dorlazo.mobile.ui.tag.imp.TagsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTagsComponent implements TagsComponent {
  private Provider<TagInteractor> tagInteractorProvider;

  private Provider<MissionInteractor> missionInteractorProvider;

  private Provider<TagPresenter> tagPresenterProvider;

  private DaggerTagsComponent(TagsModule tagsModuleParam, ApplicationComponent applicationComponentParam) {

    initialize(tagsModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final TagsModule tagsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Not cached: each get asks the application component again.
    this.tagInteractorProvider = new TagInteractorProvider(applicationComponentParam);
    this.missionInteractorProvider = new MissionInteractorProvider(applicationComponentParam);
    // DoubleCheck makes the factory run once per component, so every later get returns the first
    // presenter, matching the activity scope.
    this.tagPresenterProvider = DoubleCheck.provider(TagsModule_TagPresenterFactory.create(tagsModuleParam, tagInteractorProvider, missionInteractorProvider));
  }

  @Override
  public void inject(TagsActivity activity) {
    injectTagsActivity(activity);
  }

  @Override
  public TagPresenter tagPresenter() {
    return tagPresenterProvider.get();
  }

  private TagsActivity injectTagsActivity(TagsActivity instance) {
    // This is the same presenter instance that tagPresenter returns.
    TagsActivity_MembersInjector.injectPresenter(instance, tagPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TagsModule tagsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public TagsComponent build() {
      // A missing dependency fails here with an IllegalStateException that names the unset type,
      // rather than later during injection.
      if (tagsModule == null) {
        throw new IllegalStateException(TagsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTagsComponent(tagsModule, applicationComponent);
    }

    public Builder tagsModule(TagsModule tagsModule) {
      // A null argument is rejected at once by checkNotNull, before build is reached.
      this.tagsModule = Preconditions.checkNotNull(tagsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class TagInteractorProvider implements Provider<TagInteractor> {
    private final ApplicationComponent applicationComponent;

    TagInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TagInteractor get() {
      // A null from the application component becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.tagInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MissionInteractorProvider implements Provider<MissionInteractor> {
    private final ApplicationComponent applicationComponent;

    MissionInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MissionInteractor get() {
      return Preconditions.checkNotNull(applicationComponent.missionInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
