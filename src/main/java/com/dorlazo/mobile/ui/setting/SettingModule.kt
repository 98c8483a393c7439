/*
 * Dagger module for the settings screen. It hands out the listener it was constructed with and
 * builds SettingPresenterI from the stored view and the injected SettingInteractor and
 * MissionInteractor. Both bindings are activity-scoped, so each component gets one listener and
 * one presenter.
 */
package com.dorlazo.mobile.ui.setting

import com.dorlazo.mobile.data.api.interactors.MissionInteractor
import com.dorlazo.mobile.ui.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class SettingModule(
        val listener: SettingFragment.SettingFragmentListener,
        val settingView: SettingView) {

    @ActivityScope
    @Provides
    fun provideSettingFragmentListener(): SettingFragment.SettingFragmentListener {
        return listener
    }

    @ActivityScope
    @Provides
    fun provideSettingPresenter(
            settingInteractor: SettingInteractor,
            missionInteractor: MissionInteractor): SettingPresenter {
        return SettingPresenterI(settingView, settingInteractor, missionInteractor)
    }
}
