/*
 * Builds the objects the comment screen needs from a CommentModule and an ApplicationComponent.
 * The Builder rejects a build unless both were set. The constructor then wires three providers
 * once in initialize, and inject reads from them. The presenter and the listener are each created
 * once per component instance and reused on every injection. The interactor is looked up through
 * the application component whenever its provider is asked.
 */
package com.dorlazo.mobile.ui.comment;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.comment.imp.CommentActivity;
import com.dorlazo.mobile.ui.comment.imp.CommentActivity_MembersInjector;
import com.dorlazo.mobile.ui.wall.CommentAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the comment screen: the presenter and listener come from CommentModule, the
 * comment interactor from the application component.
 */
public final class DaggerCommentComponent implements CommentComponent {
  /**
   * Holds no instance of its own; each get goes back to the application component, as
   * CommentInteractorProvider shows.
   */
  private Provider<CommentInteractor> commentInteractorProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the presenter and every later get on this
   * component returns that same one.
   */
  private Provider<CommentPresenter> presenterProvider;

  /**
   * Also cached by DoubleCheck, so every adapter made by getCommentAdapter shares this one
   * listener.
   */
  private Provider<CommentAdapter.CommentListener> listenerProvider;

  private DaggerCommentComponent(CommentModule commentModuleParam,
      ApplicationComponent applicationComponentParam) {
    initialize(commentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // A new adapter on every call, sharing the one cached listener.
  private CommentAdapter getCommentAdapter() {
    return new CommentAdapter(listenerProvider.get());
  }

  private void initialize(final CommentModule commentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Must be assigned before the presenter provider, because the presenter factory is handed this
    // provider.
    this.commentInteractorProvider = new CommentInteractorProvider(applicationComponentParam);
    this.presenterProvider = DoubleCheck.provider(
        CommentModule_PresenterFactory.create(commentModuleParam, commentInteractorProvider));
    this.listenerProvider = DoubleCheck.provider(
        CommentModule_ListenerFactory.create(commentModuleParam));
  }

  @Override
  public void inject(CommentActivity commentActivity) {
    injectCommentActivity(commentActivity);
  }

  /**
   * Injects the cached presenter first, then a freshly built adapter, and returns the instance it
   * was given.
   */
  private CommentActivity injectCommentActivity(CommentActivity instance) {
    CommentActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    CommentActivity_MembersInjector.injectAdapter(instance, getCommentAdapter());
    return instance;
  }

  public static final class Builder {
    private CommentModule commentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder commentModule(CommentModule commentModule) {
      // A null module fails here, at the setter, rather than later at build time.
      this.commentModule = Preconditions.checkNotNull(commentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Fails if either setter was never called, so a component cannot exist with a missing
     * dependency.
     */
    public CommentComponent build() {
      Preconditions.checkBuilderRequirement(commentModule, CommentModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCommentComponent(commentModule, applicationComponent);
    }
  }

  /**
   * Adapts the application component's commentInteractor method to a Provider and caches nothing.
   */
  private static final class CommentInteractorProvider implements Provider<CommentInteractor> {
    private final ApplicationComponent applicationComponent;

    CommentInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CommentInteractor get() {
      // A null interactor from the application component stops here with this message instead of
      // reaching the presenter.
      return Preconditions.checkNotNull(applicationComponent.commentInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
