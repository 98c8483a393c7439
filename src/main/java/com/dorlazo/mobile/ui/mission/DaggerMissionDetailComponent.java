/*
 * Implements MissionDetailComponent. A Builder takes a MissionDetailModule and an
 * ApplicationComponent, initialize creates the providers once, and the two inject methods fill a
 * MissionDetailActivity and a MissionDetailFragment. The presenter and the fragment listener sit
 * in DoubleCheck providers, so one component instance creates each at most once and reuses it for
 * every injection. The mission interactor is fetched from the ApplicationComponent when the
 * presenter is first built. The remaining injected objects are read from the ApplicationComponent
 * on each inject call.
 */
package com.dorlazo.mobile.ui.mission;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.dorlazo.mobile.ui.mission.detail_imp.MissionDetailActivity;
import com.dorlazo.mobile.ui.mission.detail_imp.MissionDetailActivity_MembersInjector;
import com.dorlazo.mobile.ui.mission.detail_imp.MissionDetailFragment;
import com.dorlazo.mobile.ui.mission.detail_imp.MissionDetailFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMissionDetailComponent implements MissionDetailComponent {
  /**
   * Read at injection time for application-wide objects such as the logger, both buses, shared
   * preferences and the mission bus service.
   */
  private final ApplicationComponent applicationComponent;

  private Provider<MissionInteractor> missionInteractorProvider;

  /**
   * Built lazily on the first get(), then reused for every later activity injection by this
   * component.
   */
  private Provider<MissionDetailPresenter> missionDetailPresenterProvider;

  private Provider<MissionDetailFragment.MissionDetailFragmentListener> provideMissionDetailFragmentListenerProvider;

  private DaggerMissionDetailComponent(MissionDetailModule missionDetailModuleParam,
                                       ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(missionDetailModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MissionDetailModule missionDetailModuleParam,
                          final ApplicationComponent applicationComponentParam) {
    // Must be assigned before the presenter factory is created, because create() captures the
    // field's current value; a null here would show up as a NullPointerException on the first
    // presenter request.
    this.missionInteractorProvider =
        new com_dorlazo_mobile_app_ApplicationComponent_missionInteractor(applicationComponentParam);
    this.missionDetailPresenterProvider =
        DoubleCheck.provider(
            MissionDetailModule_MissionDetailPresenterFactory.create(missionDetailModuleParam,
                missionInteractorProvider));
    // Holds whatever listener the module was constructed with; a null one throws
    // NullPointerException on its first get().
    this.provideMissionDetailFragmentListenerProvider =
        DoubleCheck.provider(
            MissionDetailModule_ProvideMissionDetailFragmentListenerFactory.create(missionDetailModuleParam));
  }

  @Override
  public void inject(MissionDetailActivity activity) {
    injectMissionDetailActivity(activity);
  }

  @Override
  public void inject(MissionDetailFragment fragment) {
    injectMissionDetailFragment(fragment);
  }

  /**
   * Fills the BaseActivity fields before the detail-specific ones, and creates the presenter here
   * on the first activity injection. Any null from the ApplicationComponent stops injection with
   * NullPointerException and leaves later fields unset.
   */
  private MissionDetailActivity injectMissionDetailActivity(MissionDetailActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance,
        Preconditions.checkNotNull(applicationComponent.tree(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCrashReporter(instance,
        Preconditions.checkNotNull(applicationComponent.crashReporter(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBus(instance,
        Preconditions.checkNotNull(applicationComponent.bus(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectRxBus(instance,
        Preconditions.checkNotNull(applicationComponent.rxBus(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectSharedPreferences(instance,
        Preconditions.checkNotNull(applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    MissionDetailActivity_MembersInjector.injectMissionBusService(instance,
        Preconditions.checkNotNull(applicationComponent.missionBusService(),
            "Cannot return null from a non-@Nullable component method"));
    MissionDetailActivity_MembersInjector.injectPresenter(instance,
        missionDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Unlike the activity, the fragment gets no rxBus, shared preferences or presenter, only the
   * three BaseFragment fields and the listener.
   */
  private MissionDetailFragment injectMissionDetailFragment(MissionDetailFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance,
        Preconditions.checkNotNull(applicationComponent.tree(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectCrashReporter(instance,
        Preconditions.checkNotNull(applicationComponent.crashReporter(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectBus(instance,
        Preconditions.checkNotNull(applicationComponent.bus(),
            "Cannot return null from a non-@Nullable component method"));
    MissionDetailFragment_MembersInjector.injectListener(instance,
        provideMissionDetailFragmentListenerProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once and overwrite earlier values; build() throws
   * IllegalStateException if either was never set.
   */
  public static final class Builder {
    private MissionDetailModule missionDetailModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder missionDetailModule(MissionDetailModule missionDetailModule) {
      this.missionDetailModule = Preconditions.checkNotNull(missionDetailModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public MissionDetailComponent build() {
      Preconditions.checkBuilderRequirement(missionDetailModule, MissionDetailModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMissionDetailComponent(missionDetailModule, applicationComponent);
    }
  }

  /**
   * Delegates each get() to the ApplicationComponent without caching; the DoubleCheck around the
   * presenter limits how often it runs.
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
