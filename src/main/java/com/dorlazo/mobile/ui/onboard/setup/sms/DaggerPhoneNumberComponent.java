/*
 * Wires the phone-number screen: providers are built from a PhoneNumberModule and an
 * ApplicationComponent, and inject then sets the presenter field on each PhoneNumberActivity
 * passed in. The sign-in API service is fetched from the application component on demand and fed
 * to the module's interactor method, and that interactor is fed to the module's presenter method.
 * The interactor and the presenter are each cached per component instance, so every activity
 * injected through one component shares one presenter.
 */
package com.dorlazo.mobile.ui.onboard.setup.sms;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.data.api.signin.SignInApiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPhoneNumberComponent implements PhoneNumberComponent {
  private Provider<SignInApiService> signInApiServiceProvider;

  private Provider<PhoneNumberInteractorI> phoneNumberInteractorProvider;

  private Provider<PhoneNumberPresenterI> phoneNumberPresenterProvider;

  private DaggerPhoneNumberComponent(
      PhoneNumberModule phoneNumberModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(phoneNumberModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final PhoneNumberModule phoneNumberModuleParam,
      final ApplicationComponent applicationComponentParam) {

    // Order matters here: each create call captures the provider field as it is at that moment, so
    // assigning the interactor before signInApiServiceProvider, or the presenter before the
    // interactor, would hand the factory a null provider.
    this.signInApiServiceProvider = new com_dorlazo_mobile_app_ApplicationComponent_signInApiService(applicationComponentParam);
    // DoubleCheck runs the wrapped factory on the first get only and returns that same object
    // afterwards, so the module's interactor method runs once per component.
    this.phoneNumberInteractorProvider = DoubleCheck.provider(PhoneNumberModule_PhoneNumberInteractorFactory
        .create(phoneNumberModuleParam, signInApiServiceProvider));
    this.phoneNumberPresenterProvider = DoubleCheck.provider(PhoneNumberModule_PhoneNumberPresenterFactory
        .create(phoneNumberModuleParam, phoneNumberInteractorProvider));
  }

  @Override
  public void inject(PhoneNumberActivity phoneNumberActivity) {
    injectPhoneNumberActivity(phoneNumberActivity);
  }

  private PhoneNumberActivity injectPhoneNumberActivity(PhoneNumberActivity instance) {
    PhoneNumberActivity_MembersInjector.injectPresenter(instance, phoneNumberPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PhoneNumberModule phoneNumberModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder phoneNumberModule(PhoneNumberModule phoneNumberModule) {
      this.phoneNumberModule = Preconditions.checkNotNull(phoneNumberModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Both parts are required: build throws an IllegalStateException if either setter was never
     * called, and passing null to a setter fails earlier with a NullPointerException.
     */
    public PhoneNumberComponent build() {
      Preconditions.checkBuilderRequirement(phoneNumberModule, PhoneNumberModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPhoneNumberComponent(phoneNumberModule, applicationComponent);
    }
  }

  private static class com_dorlazo_mobile_app_ApplicationComponent_signInApiService implements Provider<SignInApiService> {
    private final ApplicationComponent applicationComponent;

    com_dorlazo_mobile_app_ApplicationComponent_signInApiService(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SignInApiService get() {
      return Preconditions.checkNotNull(applicationComponent.signInApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
