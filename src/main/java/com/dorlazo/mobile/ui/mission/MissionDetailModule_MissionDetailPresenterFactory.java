/*
 * Adapts MissionDetailModule.missionDetailPresenter to Dagger's Factory interface: get() pulls a
 * MissionInteractor from the supplied provider, passes it to the module and rejects a null result.
 * create() builds the factory that the component wraps in DoubleCheck. The static proxy calls the
 * same module method with an interactor given directly.
 */
package com.dorlazo.mobile.ui.mission;

import com.dorlazo.mobile.data.api.interactors.MissionInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MissionDetailModule_MissionDetailPresenterFactory
    implements Factory<MissionDetailPresenter> {
  private final MissionDetailModule module;

  /**
   * A provider rather than a value, so no interactor is requested until a presenter is actually
   * built.
   */
  private final Provider<MissionInteractor> missionInteractorProvider;

  public MissionDetailModule_MissionDetailPresenterFactory(MissionDetailModule module,
                                                           Provider<MissionInteractor> missionInteractorProvider) {
    this.module = module;
    this.missionInteractorProvider = missionInteractorProvider;
  }

  /**
   * No caching here: each call asks the provider for an interactor and makes a new presenter;
   * single-instance behaviour comes from the component's DoubleCheck wrapper.
   */
  @Override
  public MissionDetailPresenter get() {
    return Preconditions.checkNotNull(module.missionDetailPresenter(missionInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores both references without checking them; a null provider fails only at get().
   */
  public static MissionDetailModule_MissionDetailPresenterFactory create(MissionDetailModule module,
                                                       Provider<MissionInteractor> missionInteractorProvider) {
    return new MissionDetailModule_MissionDetailPresenterFactory(module,
        missionInteractorProvider);
  }

  /**
   * Proxies {@link MissionDetailModule#missionDetailPresenter(MissionInteractor)}.
   */
  public static MissionDetailPresenter proxyMissionDetailPresenter(MissionDetailModule instance,
                                                                   MissionInteractor missionInteractor) {
    // Skips the provider entirely, so the caller decides which interactor instance the presenter
    // receives.
    return Preconditions.checkNotNull(instance.missionDetailPresenter(missionInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
