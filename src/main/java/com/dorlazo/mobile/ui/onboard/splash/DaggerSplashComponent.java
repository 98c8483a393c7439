/*
 * Supplies dependencies to the splash and intro screens: SplashActivity, SplashFragment and
 * IntroPageFragment each get their fields set by a matching inject method. Most values come
 * straight from the ApplicationComponent at injection time, each checked against null. Two come
 * from SplashModule and are cached per component: a SignInDelegate built from five
 * application-level objects, and a SplashFragmentListener. The builder requires both the module
 * and the application component, and initialize must wire the application providers before the
 * module factories that capture them.
 */
package com.dorlazo.mobile.ui.onboard.splash;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.app.onboarding.SignInDelegate;
import com.dorlazo.mobile.data.api.signin.SignInApiService;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.dorlazo.mobile.ui.onboard.intro.IntroPageFragment;
import com.dorlazo.mobile.ui.onboard.intro.IntroPageFragment_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

public final class DaggerSplashComponent implements SplashComponent {
  /**
   * Kept because the inject methods read most values directly from it rather than through the
   * provider fields below.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * The five application-level providers below are thin adapters: each get calls the matching
   * ApplicationComponent method anew and fails with a NullPointerException if it returns null;
   * they exist so the SignInDelegate factory can take them.
   */
  private Provider<ContentResolver> contentResolverProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SignInApiService> signInApiServiceProvider;

  private Provider<Timber.Tree> treeProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Cached through DoubleCheck: the first SplashActivity injection builds the delegate, and later
   * injections through this component reuse it.
   */
  private Provider<SignInDelegate> providesSignInDelegateProvider;

  /**
   * Cached the same way but built from the module alone, so every SplashFragment injected here
   * shares one listener.
   */
  private Provider<SplashFragment.SplashFragmentListener> providesSplashFragmentListenerProvider;

  private DaggerSplashComponent(
      SplashModule splashModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Stored before initialize runs because the injection methods rely on it; the providers wired
    // in initialize hold their own reference.
    this.applicationComponent = applicationComponentParam;
    initialize(splashModuleParam, applicationComponentParam);

  }

  /**
   * The only way to obtain a builder, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final SplashModule splashModuleParam,
      final ApplicationComponent applicationComponentParam) {

    // None of these adapters calls the application component yet; its accessors run only when a
    // provider's get is reached.
    this.contentResolverProvider = new com_dorlazo_mobile_app_ApplicationComponent_contentResolver(applicationComponentParam);
    this.sharedPreferencesProvider = new com_dorlazo_mobile_app_ApplicationComponent_sharedPreferences(applicationComponentParam);
    this.signInApiServiceProvider = new com_dorlazo_mobile_app_ApplicationComponent_signInApiService(applicationComponentParam);
    this.treeProvider = new com_dorlazo_mobile_app_ApplicationComponent_tree(applicationComponentParam);
    this.gsonProvider = new com_dorlazo_mobile_app_ApplicationComponent_gson(applicationComponentParam);
    // Must follow the five assignments above, because create captures the provider fields' current
    // values and would otherwise receive nulls.
    this.providesSignInDelegateProvider = DoubleCheck.provider(SplashModule_ProvidesSignInDelegateFactory
        .create(splashModuleParam, contentResolverProvider, sharedPreferencesProvider, signInApiServiceProvider, treeProvider, gsonProvider));
    // The listener needs nothing from the application component, only the module.
    this.providesSplashFragmentListenerProvider = DoubleCheck.provider(SplashModule_ProvidesSplashFragmentListenerFactory
        .create(splashModuleParam));
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(SplashFragment splashFragment) {
    injectSplashFragment(splashFragment);
  }

  @Override
  public void inject(IntroPageFragment introPageFragment) {
    injectIntroPageFragment(introPageFragment);
  }

  /**
   * Returns the same instance it was given; inject ignores the return value.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // Base-class fields are set first, then SplashActivity's own; each value is requested from the
    // application component at this moment, so a null return stops injection partway with a
    // NullPointerException and leaves later fields unset.
    BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(applicationComponent.tree(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectRxBus(instance, Preconditions.checkNotNull(applicationComponent.rxBus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectSignInBusService(instance, Preconditions.checkNotNull(applicationComponent.signInBusService(), "Cannot return null from a non-@Nullable component method"));
    // The only SplashActivity field not fetched directly: it goes through the cached provider,
    // which on first use pulls the content resolver, shared preferences, sign-in API service,
    // logger tree and Gson from the application component.
    SplashActivity_MembersInjector.injectSignInDelegate(instance, providesSignInDelegateProvider.get());
    SplashActivity_MembersInjector.injectBranch(instance, Preconditions.checkNotNull(applicationComponent.branch(), "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectImprint(instance, Preconditions.checkNotNull(applicationComponent.imprint(), "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectCommunityInteractor(instance, Preconditions.checkNotNull(applicationComponent.communityInteractor(), "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectDynamicEndpoint(instance, Preconditions.checkNotNull(applicationComponent.dynamicEndpoint(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SplashFragment injectSplashFragment(SplashFragment instance) {
    // SplashFragment gets the three fragment-base fields, Picasso and the module's cached
    // listener; unlike the activity it receives no rxBus or shared preferences.
    BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(applicationComponent.tree(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    SplashFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    SplashFragment_MembersInjector.injectListener(instance, providesSplashFragmentListenerProvider.get());
    return instance;
  }

  private IntroPageFragment injectIntroPageFragment(IntroPageFragment instance) {
    // IntroPageFragment receives the fragment-base fields and Picasso only; nothing here depends
    // on SplashModule.
    BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(applicationComponent.tree(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    IntroPageFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the two inputs until build; calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private SplashModule splashModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Both parts are required: build throws an IllegalStateException when either setter was never
     * called, and the setters themselves reject null with a NullPointerException.
     */
    public SplashComponent build() {
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSplashComponent(splashModule, applicationComponent);
    }
  }

  private static class com_dorlazo_mobile_app_ApplicationComponent_contentResolver implements Provider<ContentResolver> {
    private final ApplicationComponent applicationComponent;

    com_dorlazo_mobile_app_ApplicationComponent_contentResolver(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ContentResolver get() {
      return Preconditions.checkNotNull(applicationComponent.contentResolver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_dorlazo_mobile_app_ApplicationComponent_sharedPreferences implements Provider<SharedPreferences> {
    private final ApplicationComponent applicationComponent;

    com_dorlazo_mobile_app_ApplicationComponent_sharedPreferences(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Serves the logger tree to the SignInDelegate factory; the activity and fragment injectors call
   * tree() directly instead.
   */
  private static class com_dorlazo_mobile_app_ApplicationComponent_tree implements Provider<Timber.Tree> {
    private final ApplicationComponent applicationComponent;

    com_dorlazo_mobile_app_ApplicationComponent_tree(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Timber.Tree get() {
      return Preconditions.checkNotNull(applicationComponent.tree(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_dorlazo_mobile_app_ApplicationComponent_gson implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    com_dorlazo_mobile_app_ApplicationComponent_gson(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(applicationComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
