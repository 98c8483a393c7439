/*
 * Wires the email-sent screen with a shorter chain: a SignInApiService from the application
 * component feeds the interactor factory, and its result feeds the presenter factory. Both are
 * wrapped in DoubleCheck, so one interactor and one presenter are made lazily and then shared by
 * every injection through this component. Injection sets only the activity's presenter. The
 * application component is not kept as a field and lives on only inside the service provider.
 */
package com.dorlazo.mobile.ui.onboard.setup.email;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.data.api.signin.SignInApiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEmailSentComponent implements EmailSentComponent {
  private Provider<SignInApiService> signInApiServiceProvider;

  private Provider<EmailSentInteractorI> emailSentInteractorProvider;

  private Provider<EmailSentPresenterI> emailSentPresenterProvider;

  private DaggerEmailSentComponent(EmailSentModule emailSentModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(emailSentModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final EmailSentModule emailSentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Built first because the interactor factory on the next line takes it as input.
    this.signInApiServiceProvider = new SignInApiServiceProvider(applicationComponentParam);
    this.emailSentInteractorProvider = DoubleCheck.provider(EmailSentModule_EmailSentInteractorFactory.create(emailSentModuleParam, signInApiServiceProvider));
    this.emailSentPresenterProvider = DoubleCheck.provider(EmailSentModule_EmailSentPresenterFactory.create(emailSentModuleParam, emailSentInteractorProvider));
  }

  @Override
  public void inject(EmailSentActivity activity) {
    injectEmailSentActivity(activity);
  }

  private EmailSentActivity injectEmailSentActivity(EmailSentActivity instance) {
    // The first call creates the interactor and then the presenter, so a null from the module
    // surfaces here as a NullPointerException.
    EmailSentActivity_MembersInjector.injectPresenter(instance, emailSentPresenterProvider.get());
    return instance;
  }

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

  public static final class Builder {
    private EmailSentModule emailSentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder emailSentModule(EmailSentModule emailSentModule) {
      this.emailSentModule = Preconditions.checkNotNull(emailSentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Both the module and the application component are required, otherwise IllegalStateException
     * is thrown before any wiring happens.
     */
    public EmailSentComponent build() {
      Preconditions.checkBuilderRequirement(emailSentModule, EmailSentModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerEmailSentComponent(emailSentModule, applicationComponent);
    }
  }
}
