/*
 * Adapts MissionModule.missionPresenter to Dagger's Factory interface. get() draws one instance
 * from each of the three interactor providers, passes them in order to the module, and throws
 * NullPointerException if the module returns null. create() is what the component uses before
 * wrapping the result in DoubleCheck. The static proxy runs the same module call with interactors
 * given directly.
 */
package com.dorlazo.mobile.ui.mission;

import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.ui.home.HomeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MissionModule_MissionPresenterFactory implements Factory<MissionPresenter> {
  private final MissionModule module;

  /**
   * Providers rather than values, so no interactor is requested until the presenter is actually
   * built.
   */
  private final Provider<MissionInteractor> missionInteractorProvider;

  private final Provider<CommunityInteractor> communityInteractorProvider;

  private final Provider<HomeInteractor> homeInteractorProvider;

  public MissionModule_MissionPresenterFactory(MissionModule module,
                                               Provider<MissionInteractor> missionInteractorProvider,
                                               Provider<CommunityInteractor> communityInteractorProvider,
                                               Provider<HomeInteractor> homeInteractorProvider) {
    this.module = module;
    this.missionInteractorProvider = missionInteractorProvider;
    this.communityInteractorProvider = communityInteractorProvider;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  /**
   * Providers are queried in argument order (mission, community, home) on every call; without the
   * DoubleCheck wrapper, each call would produce a new presenter and new interactor requests.
   */
  @Override
  public MissionPresenter get() {
    return Preconditions
        .checkNotNull(
            module.missionPresenter(missionInteractorProvider.get(),
                communityInteractorProvider.get(), homeInteractorProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the four references without checking them; a null provider fails only at get().
   */
  public static MissionModule_MissionPresenterFactory create(MissionModule module,
                                                 Provider<MissionInteractor> missionInteractorProvider,
                                                 Provider<CommunityInteractor> communityInteractorProvider,
                                                 Provider<HomeInteractor> homeInteractorProvider) {
    return new MissionModule_MissionPresenterFactory(module, missionInteractorProvider,
        communityInteractorProvider, homeInteractorProvider);
  }

  /**
   * Proxies {@link MissionModule#missionPresenter(MissionInteractor, CommunityInteractor, HomeInteractor)}.
   */
  public static MissionPresenter proxyMissionPresenter(MissionModule instance,
                                                       MissionInteractor missionInteractor,
                                                       CommunityInteractor communityInteractor,
                                                       HomeInteractor homeInteractor) {
    // Skips the providers, so the caller chooses exactly which interactor instances the presenter
    // receives.
    return Preconditions.checkNotNull(
        instance.missionPresenter(missionInteractor, communityInteractor, homeInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
