/*
 * Implements MissionComponent by turning a MissionModule and a parent ApplicationComponent into
 * providers, then using them to fill the injectable fields of a MissionActivity and a
 * MissionFragment. A Builder collects both inputs and will not build until each is set. The
 * constructor then runs initialize once to create all providers. Interactors are fetched from the
 * ApplicationComponent whenever they are asked for. The presenter and the two listeners are
 * wrapped in DoubleCheck, so one component instance hands out a single shared object of each. The
 * presenter returned by missionPresenter() is therefore the same object injected into the
 * activity.
 */
package com.dorlazo.mobile.ui.mission;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.dorlazo.mobile.ui.home.HomeInteractor;
import com.dorlazo.mobile.ui.mission.imp.MissionActivity;
import com.dorlazo.mobile.ui.mission.imp.MissionActivity_MembersInjector;
import com.dorlazo.mobile.ui.mission.imp.MissionAdapter;
import com.dorlazo.mobile.ui.mission.imp.MissionFragment;
import com.dorlazo.mobile.ui.mission.imp.MissionFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMissionComponent implements MissionComponent {
  /**
   * Kept so the injection methods can read application-wide objects (Picasso, logger, crash
   * reporter, bus, mission interactor) at injection time instead of through providers.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * These three interactor providers delegate to the ApplicationComponent without caching; they
   * are assigned and read only in initialize, where they feed the presenter factory.
   */
  private Provider<CommunityInteractor> communityInteractorProvider;

  private Provider<HomeInteractor> homeInteractorProvider;

  private Provider<MissionInteractor> missionInteractorProvider;

  /**
   * Memoized by DoubleCheck: the first get() builds the presenter and later calls return that same
   * instance, so activity injection and missionPresenter() share it.
   */
  private Provider<MissionPresenter> missionPresenterProvider;

  private Provider<MissionAdapter.OnMissionClickedListener> provideOnMissionClickListenerProvider;

  private Provider<MissionFragment.MissionFragmentListener> provideMissionFragmentListenerProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already rejected missing
   * inputs.
   */
  private DaggerMissionComponent(MissionModule missionModuleParam,
                                 ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(missionModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MissionModule missionModuleParam,
                          final ApplicationComponent applicationComponentParam) {
    // Order matters: the presenter factory below receives the current values of these three
    // fields, so they must be assigned first; otherwise the factory would hold null providers and
    // throw NullPointerException on the first presenter request.
    this.missionInteractorProvider =
        new com_dorlazo_mobile_app_ApplicationComponent_missionInteractor(
            applicationComponentParam);
    this.communityInteractorProvider =
        new com_dorlazo_mobile_app_ApplicationComponent_communityInteractor(
            applicationComponentParam);
    this.homeInteractorProvider = new com_dorlazo_mobile_app_ApplicationComponent_homeInteractor(
        applicationComponentParam);
    // DoubleCheck makes creation lazy and single: nothing is constructed until the first get(),
    // and every later get() returns that object.
    this.missionPresenterProvider =
        DoubleCheck.provider(MissionModule_MissionPresenterFactory
            .create(missionModuleParam, missionInteractorProvider, communityInteractorProvider,
                homeInteractorProvider));
    // Both listeners come straight from the MissionModule fields; if the module was built with a
    // null listener, the first get() throws NullPointerException from the factory's check.
    this.provideMissionFragmentListenerProvider =
        DoubleCheck.provider(MissionModule_ProvideMissionFragmentListenerFactory
            .create(missionModuleParam));
    this.provideOnMissionClickListenerProvider =
        DoubleCheck.provider(MissionModule_ProvideOnMissionClickListenerFactory
            .create(missionModuleParam));
  }

  @Override
  public void inject(MissionActivity activity) {
    injectMissionActivity(activity);
  }

  @Override
  public void inject(MissionFragment fragment) {
    injectMissionFragment(fragment);
  }

  /**
   * Creates the scoped presenter on the first call; later calls and activity injection reuse it.
   */
  @Override
  public MissionPresenter missionPresenter() {
    return missionPresenterProvider.get();
  }

  /**
   * A null Picasso from the ApplicationComponent throws NullPointerException before the presenter
   * line runs, so in that case the presenter is not set and, if not yet requested, not created.
   */
  private MissionActivity injectMissionActivity(MissionActivity instance) {
    MissionActivity_MembersInjector.injectPicasso(instance,
        Preconditions.checkNotNull(applicationComponent.picasso(),
            "Cannot return null from a non-@Nullable component method"));
    MissionActivity_MembersInjector.injectPresenter(instance, missionPresenterProvider.get());
    return instance;
  }

  /**
   * Fills the BaseFragment fields first, then the MissionFragment ones; the interactor is read
   * directly from the ApplicationComponent rather than through missionInteractorProvider. The
   * first null value stops injection with NullPointerException and leaves later fields unset.
   */
  private MissionFragment injectMissionFragment(MissionFragment instance) {
    BaseFragment_MembersInjector
        .injectLogger(instance, Preconditions.checkNotNull(applicationComponent.tree(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector
        .injectCrashReporter(instance, Preconditions.checkNotNull(
            applicationComponent.crashReporter(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectBus(instance,
        Preconditions.checkNotNull(applicationComponent.bus(),
            "Cannot return null from a non-@Nullable component method"));
    MissionFragment_MembersInjector
        .injectListener(instance, provideMissionFragmentListenerProvider.get());
    MissionFragment_MembersInjector.injectMissionInteractor(instance,
        Preconditions.checkNotNull(applicationComponent.missionInteractor(),
            "Cannot return null from a non-@Nullable component method"));
    MissionFragment_MembersInjector
        .injectOnMissionClickedListener(instance, provideOnMissionClickListenerProvider.get());
    return instance;
  }

  @Override
  public void inject(MissionAdapter adapter) {
    // This component does not have any injections for this class.
  }

  /**
   * Each setter rejects null at once with NullPointerException; calling a setter again replaces
   * the earlier value.
   */
  public static final class Builder {
    private MissionModule missionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder missionModule(MissionModule missionModule) {
      this.missionModule = Preconditions.checkNotNull(missionModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when either input was never set, e.g.
     * builder().missionModule(m).build() fails on the missing ApplicationComponent.
     */
    public MissionComponent build() {
      Preconditions.checkBuilderRequirement(missionModule, MissionModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMissionComponent(missionModule, applicationComponent);
    }
  }

  /**
   * Adapts an ApplicationComponent accessor to a Provider; each get() asks the component again and
   * rejects null, with no caching of its own.
   */
  private static class com_dorlazo_mobile_app_ApplicationComponent_homeInteractor
      implements Provider<HomeInteractor> {
    private final ApplicationComponent applicationComponent;

    com_dorlazo_mobile_app_ApplicationComponent_homeInteractor(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public HomeInteractor get() {
      return Preconditions.checkNotNull(applicationComponent.homeInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape for the community interactor; it is called only when the presenter is first
   * built.
   */
  private static class com_dorlazo_mobile_app_ApplicationComponent_communityInteractor
      implements Provider<CommunityInteractor> {
    private final ApplicationComponent applicationComponent;

    com_dorlazo_mobile_app_ApplicationComponent_communityInteractor(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CommunityInteractor get() {
      return Preconditions.checkNotNull(applicationComponent.communityInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape for the mission interactor; injectMissionFragment bypasses it and calls the
   * ApplicationComponent directly.
   */
  private static class com_dorlazo_mobile_app_ApplicationComponent_missionInteractor
      implements Provider<MissionInteractor> {
    private final ApplicationComponent applicationComponent;

    com_dorlazo_mobile_app_ApplicationComponent_missionInteractor(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MissionInteractor get() {
      return Preconditions.checkNotNull(applicationComponent.missionInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
