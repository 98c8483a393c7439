/*
 * Assembles the reset screen's objects from an ApplicationComponent and a ResetModule. The builder
 * checks that both were supplied, the constructor keeps the application component, and initialize
 * wires providers that fetch the two interactors from it into a memoizing presenter provider.
 * inject fills the activity's presenter and Picasso fields, and passwordResetPresenter hands out
 * the same presenter instance for the life of this component.
 */
package com.dorlazo.mobile.ui.reset.email;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.ui.reset.email.imp.PasswordResetActivity;
import com.dorlazo.mobile.ui.reset.email.imp.PasswordResetActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerResetComponent implements ResetComponent {
  /**
   * Asks the application component for the interactor on every get; nothing is cached at this
   * level.
   */
  private Provider<PasswordResetInteractor> passwordResetInteractorProvider;

  private Provider<CommunityInteractor> communityInteractorProvider;

  private Provider<PasswordResetPresenter> passwordResetPresenterProvider;

  /**
   * Kept after construction because Picasso is read from it directly at each injection rather than
   * through a provider.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerResetComponent(
      ResetModule resetModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(resetModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ResetModule resetModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.passwordResetInteractorProvider = new com_dorlazo_mobile_app_ApplicationComponent_passwordResetInteractor(applicationComponentParam);
    this.communityInteractorProvider = new com_dorlazo_mobile_app_ApplicationComponent_communityInteractor(applicationComponentParam);
    // DoubleCheck makes the presenter get built once per component, on the first get. Without it,
    // each get would construct a new presenter, and the activity and passwordResetPresenter()
    // would see different instances.
    this.passwordResetPresenterProvider = DoubleCheck.provider(ResetModule_PasswordResetPresenterFactory.create(resetModuleParam, passwordResetInteractorProvider, communityInteractorProvider));
  }

  @Override
  public void inject(PasswordResetActivity activity) {
    injectPasswordResetActivity(activity);
  }

  @Override
  public PasswordResetPresenter passwordResetPresenter() {
    return passwordResetPresenterProvider.get();
  }

  private PasswordResetActivity injectPasswordResetActivity(PasswordResetActivity instance) {
    // Picasso comes straight from the application component. A null result throws
    // NullPointerException with the given message.
    PasswordResetActivity_MembersInjector.injectPresenter(instance, passwordResetPresenterProvider.get());
    PasswordResetActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ResetModule resetModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called; the
     * setters themselves reject null arguments.
     */
    public ResetComponent build() {
      Preconditions.checkBuilderRequirement(resetModule, ResetModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerResetComponent(resetModule, applicationComponent);
    }

    public Builder resetModule(ResetModule resetModule) {
      this.resetModule = Preconditions.checkNotNull(resetModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts one application component method to a Provider, so the presenter factory can pull the
   * interactor only when it needs one.
   */
  private static class com_dorlazo_mobile_app_ApplicationComponent_passwordResetInteractor implements Provider<PasswordResetInteractor> {
    private final ApplicationComponent applicationComponent;

    com_dorlazo_mobile_app_ApplicationComponent_passwordResetInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PasswordResetInteractor get() {
      return Preconditions.checkNotNull(applicationComponent.passwordResetInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_dorlazo_mobile_app_ApplicationComponent_communityInteractor implements Provider<CommunityInteractor> {
    private final ApplicationComponent applicationComponent;

    com_dorlazo_mobile_app_ApplicationComponent_communityInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CommunityInteractor get() {
      return Preconditions.checkNotNull(applicationComponent.communityInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
