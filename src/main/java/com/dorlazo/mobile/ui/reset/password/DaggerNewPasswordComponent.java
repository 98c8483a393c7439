/*
 * Wires the objects for the new-password screen. The Builder collects a NewPasswordModule and an
 * ApplicationComponent. The constructor keeps the application component and sets up the providers.
 * After that, inject and presenter hand out objects from those providers. The two interactors are
 * fetched from the application component each time they are asked for. The presenter provider is
 * wrapped in DoubleCheck, so one component instance creates at most one presenter and returns that
 * same one on every later call. Picasso is read from the application component at injection time.
 */
package com.dorlazo.mobile.ui.reset.password;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.ui.reset.password.imp.NewPasswordActivity;
import com.dorlazo.mobile.ui.reset.password.imp.NewPasswordActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewPasswordComponent implements NewPasswordComponent {
  private Provider<NewPasswordInteractor> newPasswordInteractorProvider;

  private Provider<CommunityInteractor> communityInteractorProvider;

  /**
   * Memoized by DoubleCheck, so inject and presenter return the same presenter for the life of
   * this component instance.
   */
  private Provider<NewPasswordPresenter> newPasswordPresenterProvider;

  /**
   * Kept as a field because injectNewPasswordActivity reads Picasso from it directly, not through
   * a provider.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerNewPasswordComponent(NewPasswordModule newPasswordModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(newPasswordModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final NewPasswordModule newPasswordModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.newPasswordInteractorProvider = new com_dorlazo_mobile_app_ApplicationComponent_newPasswordInteractor(applicationComponentParam);
    this.communityInteractorProvider = new com_dorlazo_mobile_app_ApplicationComponent_communityInteractor(applicationComponentParam);
    // Both interactor providers must be assigned before this line, because the factory captures
    // these provider references. The module is only called when DoubleCheck first needs a
    // presenter.
    this.newPasswordPresenterProvider = DoubleCheck.provider(NewPasswordModule_NewPasswordPresenterFactory.create(newPasswordModuleParam, newPasswordInteractorProvider, communityInteractorProvider));
  }

  @Override
  public void inject(NewPasswordActivity activity) {
    injectNewPasswordActivity(activity);
  }

  @Override
  public NewPasswordPresenter presenter() {
    return newPasswordPresenterProvider.get();
  }

  private NewPasswordActivity injectNewPasswordActivity(NewPasswordActivity instance) {
    NewPasswordActivity_MembersInjector.injectPresenter(instance, newPasswordPresenterProvider.get());
    // Picasso is looked up again on every injection. A null from the application component throws
    // NullPointerException with this message.
    NewPasswordActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private NewPasswordModule newPasswordModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder newPasswordModule(NewPasswordModule newPasswordModule) {
      // A null argument is rejected here at once, not later in build.
      this.newPasswordModule = Preconditions.checkNotNull(newPasswordModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Both setters must be called first; otherwise checkBuilderRequirement throws
     * IllegalStateException naming the missing class.
     */
    public NewPasswordComponent build() {
      Preconditions.checkBuilderRequirement(newPasswordModule, NewPasswordModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerNewPasswordComponent(newPasswordModule, applicationComponent);
    }
  }

  private static class com_dorlazo_mobile_app_ApplicationComponent_newPasswordInteractor implements Provider<NewPasswordInteractor> {
    private final ApplicationComponent applicationComponent;

    com_dorlazo_mobile_app_ApplicationComponent_newPasswordInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NewPasswordInteractor get() {
      // The application component is asked on every get, so nothing is cached at this level, and a
      // null result throws.
      return Preconditions.checkNotNull(applicationComponent.newPasswordInteractor(), "Cannot return null from a non-@Nullable component method");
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
