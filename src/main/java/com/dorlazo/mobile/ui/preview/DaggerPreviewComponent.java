/*
 * Builds the preview screen's object graph from a PreviewModule and an ApplicationComponent, and
 * both must be given to the builder before build. The constructor wires the providers once and
 * keeps them in fields, so inject and previewPresenter share them. The interactor is fetched from
 * the application component whenever it is requested. The presenter provider is wrapped in
 * DoubleCheck, so one component instance hands out a single presenter. inject then fills a
 * PreviewActivity's presenter and Picasso fields.
 */
package com.dorlazo.mobile.ui.preview;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.preview.imp.PreviewActivity;
import com.dorlazo.mobile.ui.preview.imp.PreviewActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerPreviewComponent implements PreviewComponent {
  private Provider<PreviewInteractor> previewInteractorProvider;
  private Provider<PreviewPresenter> previewPresenterProvider;
  private final ApplicationComponent applicationComponent;

  private DaggerPreviewComponent(PreviewModule previewModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(previewModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PreviewModule previewModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.previewInteractorProvider = new PreviewInteractorProvider(applicationComponentParam);
    // DoubleCheck keeps the first presenter it makes, so inject and previewPresenter() on the same
    // component get the same object, and an interactor is requested only when that first presenter
    // is built.
    this.previewPresenterProvider = DoubleCheck.provider(PreviewModule_PreviewPresenterFactory.create(previewModuleParam, previewInteractorProvider));
  }

  @Override
  public void inject(PreviewActivity previewActivity) {
    injectPreviewActivity(previewActivity);
  }

  @Override
  public PreviewPresenter previewPresenter() {
    return previewPresenterProvider.get();
  }

  private PreviewActivity injectPreviewActivity(PreviewActivity instance) {
    PreviewActivity_MembersInjector.injectPreviewPresenter(instance, previewPresenterProvider.get());
    // Picasso is taken from the application component on each injection, and a null result throws
    // NullPointerException here instead of leaving the field empty.
    PreviewActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private PreviewModule previewModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder previewModule(PreviewModule previewModule) {
      this.previewModule = Preconditions.checkNotNull(previewModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PreviewComponent build() {
      // Building without either dependency throws IllegalStateException.
      Preconditions.checkBuilderRequirement(previewModule, PreviewModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPreviewComponent(previewModule, applicationComponent);
    }
  }

  private static class PreviewInteractorProvider implements Provider<PreviewInteractor> {
    private final ApplicationComponent applicationComponent;

    PreviewInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PreviewInteractor get() {
      // Goes to the application component on every get; nothing is cached at this level.
      return Preconditions.checkNotNull(applicationComponent.previewInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
