/*
 * Builds the dependency graph for the terms-and-privacy screen and fills the activity's presenter
 * field. A caller gets a Builder, supplies both a TermsAndPrivacyModule and an
 * ApplicationComponent, and calls build, which runs initialize once. Three small adapters read the
 * sign-in bus service, HTTP client and content resolver from the application component; those feed
 * the module's interactor factory, and the interactor feeds the presenter factory. Both the
 * interactor and presenter providers are wrapped in DoubleCheck, so every inject call on one
 * component instance hands out the same presenter, created lazily on first use.
 */
package com.dorlazo.mobile.ui.tos_privacy;

import android.content.ContentResolver;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.data.api.signin.SignInBusService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerTermsAndPrivacyComponent implements TermsAndPrivacyComponent {
  private Provider<SignInBusService> signInBusServiceProvider;

  private Provider<OkHttpClient> clientProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<TermsPrivacyInteractorI> interactorProvider;

  private Provider<TermsPrivacyPresenterI> presenterProvider;

  private DaggerTermsAndPrivacyComponent(
      TermsAndPrivacyModule termsAndPrivacyModuleParam,
      ApplicationComponent applicationComponentParam) {
    initialize(termsAndPrivacyModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final TermsAndPrivacyModule termsAndPrivacyModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Nothing is fetched from the application component here; each adapter calls its accessor only
    // when its get is invoked.
    this.signInBusServiceProvider =
        new com_dorlazo_mobile_app_ApplicationComponent_signInBusService(
            applicationComponentParam);
    this.clientProvider =
        new com_dorlazo_mobile_app_ApplicationComponent_client(applicationComponentParam);
    this.contentResolverProvider =
        new com_dorlazo_mobile_app_ApplicationComponent_contentResolver(
            applicationComponentParam);
    // Must be assigned after the three application-level providers because the factory stores
    // those references at creation. DoubleCheck caches the first result, so the interactor is
    // created at most once per component and shared through the presenter.
    this.interactorProvider =
        DoubleCheck.provider(
            TermsAndPrivacyModule_InteractorFactory.create(
                termsAndPrivacyModuleParam,
                signInBusServiceProvider,
                clientProvider,
                contentResolverProvider));
    // Must follow the interactorProvider assignment for the same reason. The first
    // presenterProvider.get() builds the presenter, which in turn triggers creation of the
    // interactor and the reads from the application component.
    this.presenterProvider =
        DoubleCheck.provider(
            TermsAndPrivacyModule_PresenterFactory.create(
                termsAndPrivacyModuleParam, interactorProvider));
  }

  @Override
  public void inject(TermsAndPrivacyActivity activity) {
    injectTermsAndPrivacyActivity(activity);
  }

  /**
   * Every call assigns the same cached presenter, so two activity instances injected by one
   * component share one presenter and one interactor.
   */
  private TermsAndPrivacyActivity injectTermsAndPrivacyActivity(TermsAndPrivacyActivity instance) {
    TermsAndPrivacyActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null immediately. build also throws IllegalStateException if either value
   * was never set, because neither dependency has a default here.
   */
  public static final class Builder {
    private TermsAndPrivacyModule termsAndPrivacyModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder termsAndPrivacyModule(TermsAndPrivacyModule termsAndPrivacyModule) {
      this.termsAndPrivacyModule = Preconditions.checkNotNull(termsAndPrivacyModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public TermsAndPrivacyComponent build() {
      Preconditions.checkBuilderRequirement(
          termsAndPrivacyModule, TermsAndPrivacyModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerTermsAndPrivacyComponent(termsAndPrivacyModule, applicationComponent);
    }
  }

  /**
   * Adapts one application-component accessor to a Provider. Each get re-reads the accessor and
   * throws NullPointerException with the given message if it returns null, instead of letting null
   * reach the interactor.
   */
  private static class com_dorlazo_mobile_app_ApplicationComponent_signInBusService
      implements Provider<SignInBusService> {
    private final ApplicationComponent applicationComponent;

    com_dorlazo_mobile_app_ApplicationComponent_signInBusService(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SignInBusService get() {
      return Preconditions.checkNotNull(
          applicationComponent.signInBusService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as the sign-in adapter, applied to the HTTP client.
   */
  private static class com_dorlazo_mobile_app_ApplicationComponent_client
      implements Provider<OkHttpClient> {
    private final ApplicationComponent applicationComponent;

    com_dorlazo_mobile_app_ApplicationComponent_client(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(
          applicationComponent.client(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern again, applied to the content resolver.
   */
  private static class com_dorlazo_mobile_app_ApplicationComponent_contentResolver
      implements Provider<ContentResolver> {
    private final ApplicationComponent applicationComponent;

    com_dorlazo_mobile_app_ApplicationComponent_contentResolver(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ContentResolver get() {
      return Preconditions.checkNotNull(
          applicationComponent.contentResolver(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
