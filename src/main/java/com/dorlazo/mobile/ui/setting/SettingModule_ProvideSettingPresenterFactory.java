/*
 * Builds a SettingPresenter by pulling one SettingInteractor and one MissionInteractor from their
 * providers and passing both to SettingModule.provideSettingPresenter. Every get repeats both
 * pulls and the module call, so any caching comes from a wrapper, such as the DoubleCheck in
 * DaggerSettingComponent.
 */
package com.dorlazo.mobile.ui.setting;

import com.dorlazo.mobile.data.api.interactors.MissionInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingPresenterFactory implements Factory<SettingPresenter> {
  private final SettingModule module;

  private final Provider<SettingInteractor> settingInteractorProvider;

  private final Provider<MissionInteractor> missionInteractorProvider;

  public SettingModule_ProvideSettingPresenterFactory(SettingModule module,
      Provider<SettingInteractor> settingInteractorProvider,
      Provider<MissionInteractor> missionInteractorProvider) {
    this.module = module;
    this.settingInteractorProvider = settingInteractorProvider;
    this.missionInteractorProvider = missionInteractorProvider;
  }

  @Override
  public SettingPresenter get() {
    // Both interactors are fetched before the module is called, so if either provider throws,
    // provideSettingPresenter never runs.
    return proxyProvideSettingPresenter(module, settingInteractorProvider.get(), missionInteractorProvider.get());
  }

  public static SettingModule_ProvideSettingPresenterFactory create(SettingModule module,
      Provider<SettingInteractor> settingInteractorProvider,
      Provider<MissionInteractor> missionInteractorProvider) {
    return new SettingModule_ProvideSettingPresenterFactory(module, settingInteractorProvider, missionInteractorProvider);
  }

  /**
   * Lets a caller with its own interactors invoke the module method without a factory instance; a
   * null result throws NullPointerException with the message shown.
   */
  public static SettingPresenter proxyProvideSettingPresenter(SettingModule instance,
      SettingInteractor settingInteractor, MissionInteractor missionInteractor) {
    return Preconditions.checkNotNull(instance.provideSettingPresenter(settingInteractor, missionInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
