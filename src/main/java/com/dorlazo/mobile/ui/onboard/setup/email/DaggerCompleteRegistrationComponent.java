/*
 * Wires the complete-registration screen from a CompleteRegistrationModule and an
 * ApplicationComponent. Two sign-in services come from the application component, the interactor
 * is built from them, and the presenter is built from the interactor. The interactor and presenter
 * providers are wrapped in DoubleCheck, so each is created on first use and then reused for the
 * life of this component. inject() sets the cached presenter on the activity, plus shared
 * preferences and an interceptor read from the application component on each injection. Instances
 * come only from Builder, which requires both inputs.
 */
package com.dorlazo.mobile.ui.onboard.setup.email;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.data.api.signin.SignInApiService;
import com.dorlazo.mobile.data.api.signin.SignInBusService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCompleteRegistrationComponent implements CompleteRegistrationComponent {
  /**
   * Kept as a field because injection reads shared preferences and the interceptor from it
   * directly rather than through providers.
   */
  private final ApplicationComponent applicationComponent;

  private Provider<SignInApiService> signInApiServiceProvider;

  private Provider<SignInBusService> signInBusServiceProvider;

  private Provider<CompleteRegistrationInteractorI> completeRegistrationInteractorProvider;

  private Provider<CompleteRegistrationPresenterI> completeRegistrationPresenterProvider;

  private DaggerCompleteRegistrationComponent(
      CompleteRegistrationModule completeRegistrationModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(completeRegistrationModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each provider is passed into the next factory's create. The service
   * providers must exist before the interactor provider, and that must exist before the presenter
   * provider, or the factories would hold null references.
   */
  private void initialize(
      final CompleteRegistrationModule completeRegistrationModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.signInApiServiceProvider = new SignInApiServiceProvider(applicationComponentParam);
    this.signInBusServiceProvider = new SignInBusServiceProvider(applicationComponentParam);
    this.completeRegistrationInteractorProvider = DoubleCheck.provider(CompleteRegistrationModule_CompleteRegistrationInteractorFactory.create(completeRegistrationModuleParam, signInApiServiceProvider, signInBusServiceProvider));
    this.completeRegistrationPresenterProvider = DoubleCheck.provider(CompleteRegistrationModule_CompleteRegistrationPresenterFactory.create(completeRegistrationModuleParam, completeRegistrationInteractorProvider));
  }

  @Override
  public void inject(CompleteRegistrationActivity activity) {
    injectCompleteRegistrationActivity(activity);
  }

  private CompleteRegistrationActivity injectCompleteRegistrationActivity(
      CompleteRegistrationActivity instance) {
    // The first injection through this component creates the interactor and then the presenter.
    // Every later injection through the same component receives that same presenter instance.
    CompleteRegistrationActivity_MembersInjector.injectPresenter(instance, completeRegistrationPresenterProvider.get());
    // Unlike the presenter, these two values are fetched again from the application component on
    // each injection. A null from it throws NullPointerException.
    CompleteRegistrationActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    CompleteRegistrationActivity_MembersInjector.injectUnauthorizedInterceptor(instance, Preconditions.checkNotNull(applicationComponent.unauthorizedInterceptor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts the application component's signInApiService() into a Provider, asking the component
   * again and rejecting null on each get().
   */
  private static final class SignInApiServiceProvider implements Provider<SignInApiService> {
    private final ApplicationComponent applicationComponent;

    SignInApiServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SignInApiService get() {
      return Preconditions.checkNotNull(applicationComponent.signInApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class SignInBusServiceProvider implements Provider<SignInBusService> {
    private final ApplicationComponent applicationComponent;

    SignInBusServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SignInBusService get() {
      return Preconditions.checkNotNull(applicationComponent.signInBusService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private CompleteRegistrationModule completeRegistrationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder completeRegistrationModule(
        CompleteRegistrationModule completeRegistrationModule) {
      this.completeRegistrationModule = Preconditions.checkNotNull(completeRegistrationModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Both setters must have been called first. A missing module or application component makes
     * checkBuilderRequirement throw IllegalStateException, so a half-wired component is never
     * returned.
     */
    public CompleteRegistrationComponent build() {
      Preconditions.checkBuilderRequirement(completeRegistrationModule, CompleteRegistrationModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCompleteRegistrationComponent(completeRegistrationModule, applicationComponent);
    }
  }
}
