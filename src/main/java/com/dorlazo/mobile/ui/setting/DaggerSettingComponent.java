/*
 * Builds the dependency graph for the settings screen on top of an ApplicationComponent. The
 * Builder collects a SettingModule and an ApplicationComponent, both mandatory, and build hands
 * them to the constructor, which runs initialize once to set up the providers. When inject is
 * called, those providers and direct ApplicationComponent calls feed the static setters of
 * AccountActivity_MembersInjector, SettingFragment_MembersInjector and
 * BaseFragment_MembersInjector. The presenter and the fragment listener are cached per component
 * instance, while every other dependency is fetched from the ApplicationComponent on each
 * injection.
 */
package com.dorlazo.mobile.ui.setting;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingComponent implements SettingComponent {
  /**
   * Kept after construction because both inject methods call it afresh on each injection.
   */
  private final ApplicationComponent applicationComponent;

  private Provider<SettingInteractor> settingInteractorProvider;

  private Provider<MissionInteractor> missionInteractorProvider;

  /**
   * Wrapped in DoubleCheck, so the first get creates the presenter and every later get from this
   * component returns that same object.
   */
  private Provider<SettingPresenter> provideSettingPresenterProvider;

  private Provider<SettingFragment.SettingFragmentListener> provideSettingFragmentListenerProvider;

  /**
   * Private, so Builder.build is the only way to reach it, and only after both arguments have been
   * checked.
   */
  private DaggerSettingComponent(SettingModule settingModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(settingModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SettingModule settingModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The two interactor providers must be assigned before the presenter factory is created below,
    // because create stores the provider references as they are at that moment; swapping the order
    // would give the factory null providers.
    this.settingInteractorProvider =
        new com_dorlazo_mobile_app_ApplicationComponent_settingInteractor(applicationComponentParam);
    this.missionInteractorProvider =
        new com_dorlazo_mobile_app_ApplicationComponent_missionInteractor(applicationComponentParam);
    // The first get calls SettingModule.provideSettingPresenter with one interactor of each kind.
    // If this component injects a second AccountActivity, that activity receives the same
    // presenter as the first.
    this.provideSettingPresenterProvider =
        DoubleCheck.provider(SettingModule_ProvideSettingPresenterFactory.create(settingModuleParam, settingInteractorProvider, missionInteractorProvider));
    this.provideSettingFragmentListenerProvider =
        DoubleCheck.provider(SettingModule_ProvideSettingFragmentListenerFactory.create(settingModuleParam));
  }

  @Override
  public void inject(AccountActivity activity) {
    injectAccountActivity(activity);
  }

  @Override
  public void inject(SettingFragment fragment) {
    injectSettingFragment(fragment);
  }

  /**
   * Each ApplicationComponent value is null-checked, and a null throws NullPointerException with
   * the message shown. That stops injection part way, with the earlier fields already set. Only
   * the presenter comes from the cached provider.
   */
  private AccountActivity injectAccountActivity(AccountActivity instance) {
    AccountActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    AccountActivity_MembersInjector.injectImprint(instance, Preconditions.checkNotNull(applicationComponent.imprint(), "Cannot return null from a non-@Nullable component method"));
    AccountActivity_MembersInjector.injectSignInBusService(instance, Preconditions.checkNotNull(applicationComponent.signInBusService(), "Cannot return null from a non-@Nullable component method"));
    AccountActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    AccountActivity_MembersInjector.injectPresenter(instance, provideSettingPresenterProvider.get());
    AccountActivity_MembersInjector.injectDynamicEndpoint(instance, Preconditions.checkNotNull(applicationComponent.dynamicEndpoint(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The inherited fields (the logger from tree(), the crash reporter and the bus) are set before
   * the SettingFragment's own fields. The interactor here comes straight from
   * applicationComponent.settingInteractor() rather than through settingInteractorProvider, though
   * both end in the same method.
   */
  private SettingFragment injectSettingFragment(SettingFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(applicationComponent.tree(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    SettingFragment_MembersInjector.injectListener(instance, provideSettingFragmentListenerProvider.get());
    SettingFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    SettingFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    SettingFragment_MembersInjector.injectImprint(instance, Preconditions.checkNotNull(applicationComponent.imprint(), "Cannot return null from a non-@Nullable component method"));
    SettingFragment_MembersInjector.injectInteractor(instance, Preconditions.checkNotNull(applicationComponent.settingInteractor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SettingModule settingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException at once; calling the setter again replaces the
     * module stored earlier.
     */
    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * If either setter was never called, this throws IllegalStateException naming the missing
     * class. Each build creates a new component with its own cached presenter and listener.
     */
    public SettingComponent build() {
      Preconditions.checkBuilderRequirement(settingModule, SettingModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSettingComponent(settingModule, applicationComponent);
    }
  }

  /**
   * Adapts applicationComponent.settingInteractor() to a Provider so the presenter factory can
   * take it. Each get calls the component again and throws NullPointerException if the result is
   * null.
   */
  private static class com_dorlazo_mobile_app_ApplicationComponent_settingInteractor implements Provider<SettingInteractor> {
    private final ApplicationComponent applicationComponent;

    com_dorlazo_mobile_app_ApplicationComponent_settingInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SettingInteractor get() {
      return Preconditions.checkNotNull(applicationComponent.settingInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for missionInteractor(), with the same null check on every get.
   */
  private static class com_dorlazo_mobile_app_ApplicationComponent_missionInteractor implements Provider<MissionInteractor> {
    private final ApplicationComponent applicationComponent;

    com_dorlazo_mobile_app_ApplicationComponent_missionInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MissionInteractor get() {
      return Preconditions.checkNotNull(applicationComponent.missionInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
