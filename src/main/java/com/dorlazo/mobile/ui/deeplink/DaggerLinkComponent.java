/*
 * Builds the link screen's dependency graph. A Builder collects a LinkModule and an
 * ApplicationComponent, build rejects a missing one, and the constructor wires the providers once.
 * The interactor is fetched from the application component on each request through a small adapter
 * provider. The presenter comes from the module's factory and is cached by DoubleCheck, so inject
 * and linkPresenter share one instance per component. Injecting a LinkActivity fills its
 * presenter, sign-in bus service and shared preferences fields, and a null from the application
 * component fails with a NullPointerException.
 */
package com.dorlazo.mobile.ui.deeplink;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.deeplink.imp.LinkActivity;
import com.dorlazo.mobile.ui.deeplink.imp.LinkActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLinkComponent implements LinkComponent {
  /**
   * Kept so the sign-in bus service and shared preferences can be read from the application
   * component at injection time, instead of through stored providers.
   */
  private final ApplicationComponent applicationComponent;

  private Provider<LinkInteractor> linkInteractorProvider;

  private Provider<LinkPresenter> linkPresenterProvider;

  private DaggerLinkComponent(
      LinkModule linkModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // The providers must exist before inject or linkPresenter can be called, so they are wired
    // here in the constructor.
    initialize(linkModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final LinkModule linkModuleParam, final ApplicationComponent applicationComponentParam) {
    this.linkInteractorProvider =
        new com_dorlazo_mobile_app_ApplicationComponent_linkInteractor(applicationComponentParam);
    // DoubleCheck makes the factory run at most once for this component; later get calls return
    // the cached presenter. A second component instance gets its own presenter.
    this.linkPresenterProvider =
        DoubleCheck.provider(
            LinkModule_LinkPresenterFactory.create(linkModuleParam, linkInteractorProvider));
  }

  @Override
  public void inject(LinkActivity activity) {
    injectLinkActivity(activity);
  }

  @Override
  public LinkPresenter linkPresenter() {
    return linkPresenterProvider.get();
  }

  private LinkActivity injectLinkActivity(LinkActivity instance) {
    // The presenter comes from the cached provider, while the other two fields are read straight
    // from the application component, with a null check on each.
    LinkActivity_MembersInjector.injectPresenter(instance, linkPresenterProvider.get());
    LinkActivity_MembersInjector.injectSignInBusService(instance,
        Preconditions.checkNotNull(applicationComponent.signInBusService(), "Cannot return null from a non-@Nullable component method"));
    LinkActivity_MembersInjector.injectSharedPreferences(instance,
        Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private LinkModule linkModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder linkModule(LinkModule linkModule) {
      this.linkModule = Preconditions.checkNotNull(linkModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Each requirement check throws IllegalStateException if that dependency was never passed to
     * the builder.
     */
    public LinkComponent build() {
      Preconditions.checkBuilderRequirement(linkModule, LinkModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerLinkComponent(linkModule, applicationComponent);
    }
  }

  /**
   * Adapts the application component's linkInteractor method to a Provider. It calls that method
   * on every get and caches nothing.
   */
  private static class com_dorlazo_mobile_app_ApplicationComponent_linkInteractor implements Provider<LinkInteractor> {
    private final ApplicationComponent applicationComponent;

    com_dorlazo_mobile_app_ApplicationComponent_linkInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LinkInteractor get() {
      return Preconditions.checkNotNull(applicationComponent.linkInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
