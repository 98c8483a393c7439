/*
 * Dagger factory for CommentPresenter. get() pulls a CommentInteractor from its provider and
 * passes it to CommentModule.presenter, rejecting a null result with NullPointerException.
 * proxyPresenter does the same with an interactor given directly, skipping the provider.
 */
package com.dorlazo.mobile.ui.comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(); the component wraps this in DoubleCheck so it runs once.
 */
public final class CommentModule_PresenterFactory implements Factory<CommentPresenter> {
  private final CommentModule module;

  private final Provider<CommentInteractor> commentInteractorProvider;

  public CommentModule_PresenterFactory(CommentModule module,
      Provider<CommentInteractor> commentInteractorProvider) {
    this.module = module;
    this.commentInteractorProvider = commentInteractorProvider;
  }

  @Override
  public CommentPresenter get() {
    // The provider is asked on every get(), so whether presenters share one interactor depends on
    // that binding's scope.
    return Preconditions.checkNotNull(module.presenter(commentInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentModule_PresenterFactory create(CommentModule module,
      Provider<CommentInteractor> commentInteractorProvider) {
    return new CommentModule_PresenterFactory(module, commentInteractorProvider);
  }

  /**
   * Proxies {@link CommentModule#presenter(CommentInteractor)}.
   */
  public static CommentPresenter proxyPresenter(CommentModule instance,
      CommentInteractor commentInteractor) {
    // Uses the same null check as get(), so both paths fail the same way.
    return Preconditions.checkNotNull(instance.presenter(commentInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
