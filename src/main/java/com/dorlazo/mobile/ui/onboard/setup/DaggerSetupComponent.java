/*
 * Assembles the objects the setup screen depends on and writes them into a SetupActivity's
 * injected fields. Callers go through Builder, supplying a SetupModule and an
 * ApplicationComponent, and then call inject with the activity. Most dependencies are fetched from
 * the application component at injection time, and a null result is rejected. The sign-in delegate
 * is built differently: the module's factory makes it from five forwarding providers, and a
 * DoubleCheck holds it, so every injection done by this component shares one delegate.
 */
package com.dorlazo.mobile.ui.onboard.setup;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.app.onboarding.SignInDelegate;
import com.dorlazo.mobile.data.api.signin.SignInApiService;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

public final class DaggerSetupComponent implements SetupComponent {
  /**
   * Each of these five providers reads one dependency from the application component on every get
   * call; they exist so the sign-in delegate factory can take them as inputs.
   */
  private Provider<ContentResolver> contentResolverProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SignInApiService> signInApiServiceProvider;

  private Provider<Timber.Tree> treeProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Wrapped in DoubleCheck, so the delegate is built on the first get and that same instance is
   * returned for the life of this component.
   */
  private Provider<SignInDelegate> providesSignInDelegateProvider;

  /**
   * Also read directly by injectSetupActivity for the fields that do not go through a provider
   * field.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * arguments are non-null.
   */
  private DaggerSetupComponent(SetupModule setupModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(setupModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Must run from the constructor before any inject call, since injectSetupActivity reads
   * providesSignInDelegateProvider, which is null until this method sets it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SetupModule setupModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.contentResolverProvider = new ContentResolverProvider(applicationComponentParam);
    this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponentParam);
    this.signInApiServiceProvider = new SignInApiServiceProvider(applicationComponentParam);
    this.treeProvider = new TreeProvider(applicationComponentParam);
    this.gsonProvider = new GsonProvider(applicationComponentParam);
    // The factory receives providers rather than values, so the application component is not
    // queried for these dependencies until the delegate is first requested.
    this.providesSignInDelegateProvider =
        DoubleCheck.provider(
            SetupModule_ProvidesSignInDelegateFactory.create(
                setupModuleParam,
                contentResolverProvider,
                sharedPreferencesProvider,
                signInApiServiceProvider,
                treeProvider,
                gsonProvider));
  }

  @Override
  public void inject(SetupActivity activity) {
    injectSetupActivity(activity);
  }

  /**
   * Fills the base activity's fields first and then the setup activity's own. Each accessor result
   * is checked, and a null throws a NullPointerException carrying the given message instead of
   * being injected. Returns the same instance it was given.
   */
  private SetupActivity injectSetupActivity(SetupActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance,
        Preconditions.checkNotNull(
            applicationComponent.tree(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCrashReporter(instance,
        Preconditions.checkNotNull(
            applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBus(instance,
        Preconditions.checkNotNull(
            applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectRxBus(instance,
        Preconditions.checkNotNull(
            applicationComponent.rxBus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectSharedPreferences(instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    SetupActivity_MembersInjector.injectSignInBusService(instance,
        Preconditions.checkNotNull(
            applicationComponent.signInBusService(), "Cannot return null from a non-@Nullable component method"));
    SetupActivity_MembersInjector.injectPicasso(instance,
        Preconditions.checkNotNull(
            applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    // Unlike the other fields, this one comes from the scoped provider, so repeated injections
    // share one delegate.
    SetupActivity_MembersInjector.injectSignInDelegate(instance,
        providesSignInDelegateProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters reject null at once and build rejects a missing
   * one, so a component never starts with either absent.
   */
  public static final class Builder {
    private SetupModule setupModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing class if a setter was not called.
     */
    public SetupComponent build() {
      Preconditions.checkBuilderRequirement(setupModule, SetupModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSetupComponent(setupModule, applicationComponent);
    }

    public Builder setupModule(SetupModule setupModule) {
      this.setupModule = Preconditions.checkNotNull(setupModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Forwards to the application component on every get and never caches; a null from the accessor
   * becomes a NullPointerException. The four classes below follow the same pattern for their own
   * accessor.
   */
  private static class ContentResolverProvider implements Provider<ContentResolver> {
    private final ApplicationComponent applicationComponent;

    ContentResolverProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ContentResolver get() {
      return Preconditions.checkNotNull(
          applicationComponent.contentResolver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SharedPreferencesProvider implements Provider<SharedPreferences> {
    private final ApplicationComponent applicationComponent;

    SharedPreferencesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(
          applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SignInApiServiceProvider implements Provider<SignInApiService> {
    private final ApplicationComponent applicationComponent;

    SignInApiServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SignInApiService get() {
      return Preconditions.checkNotNull(
          applicationComponent.signInApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TreeProvider implements Provider<Timber.Tree> {
    private final ApplicationComponent applicationComponent;

    TreeProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Timber.Tree get() {
      return Preconditions.checkNotNull(
          applicationComponent.tree(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    GsonProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          applicationComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
