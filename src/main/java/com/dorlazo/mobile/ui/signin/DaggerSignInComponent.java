/*
 * Builds the sign-in screen's object graph from a SignInModule and an ApplicationComponent and
 * writes the results into the sign-in activity and its fragments. The Builder checks that both
 * inputs are set, and the constructor then wires every provider once in initialize.
 * Application-wide objects are fetched from the ApplicationComponent on each request and
 * null-checked. Objects made by SignInModule are wrapped in DoubleCheck, so each is created once
 * per component and shared by all later inject calls. Each inject method hands off to a private
 * helper that fills base-class fields first and then screen-specific ones through the matching
 * *_MembersInjector static setters.
 */
package com.dorlazo.mobile.ui.signin;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.app.onboarding.SignInDelegate;
import com.dorlazo.mobile.data.api.signin.SignInApiService;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.dorlazo.mobile.ui.signin.google.GoogleSSOInteractor;
import com.dorlazo.mobile.ui.signin.google.GoogleSSOPresenter;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

public final class DaggerSignInComponent implements SignInComponent {
  /**
   * Every provider field is assigned exactly once, in initialize, which the constructor calls
   * before the object escapes. The fields are non-final only because of that split and never
   * change afterwards.
   */
  private Provider<ContentResolver> contentResolverProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SignInApiService> signInApiServiceProvider;

  private Provider<Timber.Tree> treeProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Wrapped in DoubleCheck: the first get() runs the module factory with the five adapter
   * providers, and every later get() returns that same SignInDelegate for as long as this
   * component lives.
   */
  private Provider<SignInDelegate> providesSignInDelegateProvider;

  /**
   * Not cached here: each get() asks the ApplicationComponent again. Its only consumer is the
   * GoogleSSOPresenter factory below.
   */
  private Provider<GoogleSSOInteractor> googleSSOInteractorProvider;

  private Provider<GoogleSSOPresenter> googleSSOPresenterProvider;

  private Provider<SignInFragment.SignInFragmentListener> provideSignInFragmentListenerProvider;

  private Provider<CommunitySelectorFragment.CommunitySelectorListener>
      provideCommunitySelectorListenerProvider;

  private Provider<SignInSelectorFragment.SignInSelectorListener> provideSignInListenerProvider;

  private Provider<DorlazoSignInFragment.DorlazoSignInFragmentListener>
      provideDorlazoSignInListenerProvider;

  private Provider<SingleSignOnFragment.SingleSignOnListener> provideSingleSignOnListenerProvider;

  /**
   * Kept so the inject helpers can read application-wide objects straight from the component,
   * without going through the adapter providers.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private, so Builder.build is the only way in, and build has already rejected a missing module
   * or application component.
   */
  private DaggerSignInComponent(
      SignInModule signInModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // Must run before any inject or googleSSOPresenter call, because those dereference the
    // provider fields it fills.
    initialize(signInModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The adapter providers are created first because the SignInDelegate and GoogleSSOPresenter
   * factories take them as arguments. Reordering these steps would hand those factories null
   * providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final SignInModule signInModuleParam, final ApplicationComponent applicationComponentParam) {
    this.contentResolverProvider =
        new ApplicationComponentContentResolverProvider(applicationComponentParam);
    this.sharedPreferencesProvider =
        new ApplicationComponentSharedPreferencesProvider(applicationComponentParam);
    this.signInApiServiceProvider =
        new ApplicationComponentSignInApiServiceProvider(applicationComponentParam);
    this.treeProvider = new ApplicationComponentTreeProvider(applicationComponentParam);
    this.gsonProvider = new ApplicationComponentGsonProvider(applicationComponentParam);
    // Each get() on this wrapper returns the first delegate built, so repeated injections of
    // SignInActivity through this component share one SignInDelegate.
    this.providesSignInDelegateProvider =
        DoubleCheck.provider(
            SignInModule_ProvidesSignInDelegateFactory.create(
                signInModuleParam,
                contentResolverProvider,
                sharedPreferencesProvider,
                signInApiServiceProvider,
                treeProvider,
                gsonProvider));

    this.googleSSOInteractorProvider =
        new ApplicationComponentGoogleSSOInteractorProvider(applicationComponentParam);
    // Cached, so googleSSOPresenter() and injectSignInActivity receive the identical presenter
    // object.
    this.googleSSOPresenterProvider =
        DoubleCheck.provider(
            SignInModule_GoogleSSOPresenterFactory.create(
                signInModuleParam, googleSSOInteractorProvider));

    // The listener factories take only the module, so every listener comes from the SignInModule
    // instance passed to the builder, and DoubleCheck fixes it at its first lookup.
    this.provideSignInFragmentListenerProvider =
        DoubleCheck.provider(
            SignInModule_ProvideSignInFragmentListenerFactory.create(signInModuleParam));

    this.provideCommunitySelectorListenerProvider =
        DoubleCheck.provider(
            SignInModule_ProvideCommunitySelectorListenerFactory.create(signInModuleParam));

    // This single listener instance is injected into both SignInSelectorFragment and
    // DorlazoSignInFragment.
    this.provideSignInListenerProvider =
        DoubleCheck.provider(
            SignInModule_ProvideSignInListenerFactory.create(signInModuleParam));

    // Separate from provideSignInListenerProvider: DorlazoSignInFragment receives a value from
    // each.
    this.provideDorlazoSignInListenerProvider =
        DoubleCheck.provider(
            SignInModule_ProvideDorlazoSignInListenerFactory.create(signInModuleParam));

    this.provideSingleSignOnListenerProvider =
        DoubleCheck.provider(
            SignInModule_ProvideSingleSignOnListenerFactory.create(signInModuleParam));
  }

  /**
   * Each public inject method hands off to a private helper. The helper's return value is the same
   * instance and is ignored here.
   */
  @Override
  public void inject(SignInActivity signInActivity) {
    injectSignInActivity(signInActivity);
  }

  @Override
  public void inject(SignInFragment signInFragment) {
    injectSignInFragment(signInFragment);
  }

  @Override
  public void inject(CommunitySelectorFragment communitySelectorPresenter) {
    injectCommunitySelectorFragment(communitySelectorPresenter);
  }

  @Override
  public void inject(SignInSelectorFragment signInSelectorFragment) {
    injectSignInSelectorFragment(signInSelectorFragment);
  }

  @Override
  public void inject(DorlazoSignInFragment dorlazoSignInFragment) {
    injectDorlazoSignInFragment(dorlazoSignInFragment);
  }

  // WebViewFragment has no injected members.
  @Override
  public void inject(WebViewFragment webViewFragment) {}

  @Override
  public void inject(SingleSignOnFragment singleSignOnFragment) {
    injectSingleSignOnFragment(singleSignOnFragment);
  }

  /**
   * Returns the cached presenter, the same object that injectSignInActivity places in
   * SignInActivity.googleSSOPresenter.
   */
  @Override
  public GoogleSSOPresenter googleSSOPresenter() {
    return googleSSOPresenterProvider.get();
  }

  /**
   * Fills BaseActivity fields first, then SignInActivity's own, always reading the application
   * component afresh. If any component method returns null, checkNotNull throws
   * NullPointerException with the message shown, and fields set before that step stay set.
   */
  private SignInActivity injectSignInActivity(SignInActivity instance) {
    BaseActivity_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.tree(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCrashReporter(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.crashReporter(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.bus(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectRxBus(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.rxBus(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectSharedPreferences(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    SignInActivity_MembersInjector.injectSignInBusService(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.signInBusService(),
            "Cannot return null from a non-@Nullable component method"));
    SignInActivity_MembersInjector.injectImprint(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.imprint(),
            "Cannot return null from a non-@Nullable component method"));
    SignInActivity_MembersInjector.injectCookieStore(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferencesCookieStore(),
            "Cannot return null from a non-@Nullable component method"));
    SignInActivity_MembersInjector.injectPicasso(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.picasso(),
            "Cannot return null from a non-@Nullable component method"));
    SignInActivity_MembersInjector.injectUnauthorizedInterceptor(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.unauthorizedInterceptor(),
            "Cannot return null from a non-@Nullable component method"));
    // Only these last two values come from cached providers. Every earlier value is a direct
    // ApplicationComponent call.
    SignInActivity_MembersInjector.injectSignInDelegate(
        instance, providesSignInDelegateProvider.get());
    SignInActivity_MembersInjector.injectGoogleSSOPresenter(
        instance, googleSSOPresenterProvider.get());
    // The instance is returned unchanged; the caller discards it.
    return instance;
  }

  /**
   * Sets only the three BaseFragment fields plus the module-provided listener, with the same
   * null-check behaviour as the activity helper.
   */
  private SignInFragment injectSignInFragment(SignInFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.tree(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectCrashReporter(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.crashReporter(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.bus(),
            "Cannot return null from a non-@Nullable component method"));
    SignInFragment_MembersInjector.injectListener(
        instance, provideSignInFragmentListenerProvider.get());
    return instance;
  }

  /**
   * After the three BaseFragment fields, adds the cached listener and three application-wide
   * objects.
   */
  private CommunitySelectorFragment injectCommunitySelectorFragment(
      CommunitySelectorFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.tree(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectCrashReporter(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.crashReporter(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.bus(),
            "Cannot return null from a non-@Nullable component method"));
    CommunitySelectorFragment_MembersInjector.injectListener(
        instance, provideCommunitySelectorListenerProvider.get());
    // Reads contentResolver() directly rather than via contentResolverProvider; both end at the
    // same ApplicationComponent method.
    CommunitySelectorFragment_MembersInjector.injectContentResolver(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.contentResolver(),
            "Cannot return null from a non-@Nullable component method"));
    CommunitySelectorFragment_MembersInjector.injectDynamicEndpoint(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.dynamicEndpoint(),
            "Cannot return null from a non-@Nullable component method"));
    CommunitySelectorFragment_MembersInjector.injectSignInBusService(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.signInBusService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Pulls picasso, imprint and sharedPreferences from the component, and the listener from the
   * cached provider.
   */
  private SignInSelectorFragment injectSignInSelectorFragment(SignInSelectorFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.tree(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectCrashReporter(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.crashReporter(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.bus(),
            "Cannot return null from a non-@Nullable component method"));
    SignInSelectorFragment_MembersInjector.injectPicasso(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.picasso(),
            "Cannot return null from a non-@Nullable component method"));
    // This is the cached SignInSelectorListener, so the object placed here is the same one
    // DorlazoSignInFragment later receives through injectListener.
    SignInSelectorFragment_MembersInjector.injectListener(
        instance, provideSignInListenerProvider.get());
    SignInSelectorFragment_MembersInjector.injectImprint(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.imprint(),
            "Cannot return null from a non-@Nullable component method"));
    SignInSelectorFragment_MembersInjector.injectSharedPreferences(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DorlazoSignInFragment injectDorlazoSignInFragment(
      DorlazoSignInFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.tree(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectCrashReporter(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.crashReporter(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.bus(),
            "Cannot return null from a non-@Nullable component method"));
    DorlazoSignInFragment_MembersInjector.injectPicasso(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.picasso(),
            "Cannot return null from a non-@Nullable component method"));
    // DorlazoSignInFragment receives two listeners: the SignInSelectorListener shared with
    // SignInSelectorFragment, and its own.
    DorlazoSignInFragment_MembersInjector.injectListener(
        instance, provideSignInListenerProvider.get());
    DorlazoSignInFragment_MembersInjector.injectDorlazoSignInFragmentListener(
        instance, provideDorlazoSignInListenerProvider.get());
    DorlazoSignInFragment_MembersInjector.injectSharedPreferences(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The cookie store and imprint come from the same component methods SignInActivity uses, so this
   * fragment and the activity see whatever the component returns for each call.
   */
  private SingleSignOnFragment injectSingleSignOnFragment(SingleSignOnFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.tree(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectCrashReporter(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.crashReporter(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.bus(),
            "Cannot return null from a non-@Nullable component method"));
    SingleSignOnFragment_MembersInjector.injectListener(
        instance, provideSingleSignOnListenerProvider.get());
    SingleSignOnFragment_MembersInjector.injectCookieStore(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferencesCookieStore(),
            "Cannot return null from a non-@Nullable component method"));
    SingleSignOnFragment_MembersInjector.injectImprint(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.imprint(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter rejects null at once through checkNotNull, and a second call to the same setter
   * replaces the earlier value. build() then checks that both were called.
   */
  public static final class Builder {
    private SignInModule signInModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder signInModule(SignInModule signInModule) {
      this.signInModule = Preconditions.checkNotNull(signInModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException for any unset input. For example,
     * builder().signInModule(m).build() fails on ApplicationComponent before any provider is
     * wired.
     */
    public SignInComponent build() {
      Preconditions.checkBuilderRequirement(signInModule, SignInModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSignInComponent(signInModule, applicationComponent);
    }
  }

  /**
   * Adapts one ApplicationComponent method to a Provider so the module factories can take it as
   * input. The adapters below all follow this pattern and cache nothing, so each get() calls the
   * component again and throws NullPointerException if it returns null.
   */
  private static class ApplicationComponentContentResolverProvider implements Provider<ContentResolver> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentContentResolverProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ContentResolver get() {
      return Preconditions.checkNotNull(
          applicationComponent.contentResolver(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationComponentSharedPreferencesProvider implements Provider<SharedPreferences> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentSharedPreferencesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(
          applicationComponent.sharedPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationComponentSignInApiServiceProvider implements Provider<SignInApiService> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentSignInApiServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SignInApiService get() {
      return Preconditions.checkNotNull(
          applicationComponent.signInApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Timber.Tree passed to the SignInDelegate factory. The inject helpers read the
   * same tree() method directly.
   */
  private static class ApplicationComponentTreeProvider implements Provider<Timber.Tree> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentTreeProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Timber.Tree get() {
      return Preconditions.checkNotNull(
          applicationComponent.tree(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationComponentGsonProvider implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentGsonProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          applicationComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the GoogleSSOPresenter factory in initialize.
   */
  private static class ApplicationComponentGoogleSSOInteractorProvider implements Provider<GoogleSSOInteractor> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentGoogleSSOInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GoogleSSOInteractor get() {
      return Preconditions.checkNotNull(
          applicationComponent.googleSSOInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
