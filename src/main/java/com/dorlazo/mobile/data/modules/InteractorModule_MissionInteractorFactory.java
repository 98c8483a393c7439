/*
 * Supplies a MissionInteractor by resolving the mission API service provider and handing the value
 * to InteractorModule.missionInteractor, rejecting a null result. Nothing is cached here: each
 * get() resolves the provider and calls the module method again.
 */
package com.dorlazo.mobile.data.modules;

import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.data.api.mission.MissionApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_MissionInteractorFactory implements Factory<MissionInteractor> {
  private final InteractorModule module;

  private final Provider<MissionApiService> missionApiServiceProvider;

  public InteractorModule_MissionInteractorFactory(
      InteractorModule module, Provider<MissionApiService> missionApiServiceProvider) {
    this.module = module;
    this.missionApiServiceProvider = missionApiServiceProvider;
  }

  @Override
  public MissionInteractor get() {
    // The provider is resolved here rather than in the constructor, so the API service is not
    // requested until an interactor is.
    return proxyMissionInteractor(module, missionApiServiceProvider.get());
  }

  public static InteractorModule_MissionInteractorFactory create(
      InteractorModule module, Provider<MissionApiService> missionApiServiceProvider) {
    return new InteractorModule_MissionInteractorFactory(
        module, missionApiServiceProvider);
  }

  public static MissionInteractor proxyMissionInteractor(
      InteractorModule instance, MissionApiService missionApiService) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.missionInteractor(missionApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
