/*
 * Activity-scoped Dagger component that combines SettingModule with the bindings from
 * ApplicationComponent and injects them into a SettingFragment or an AccountActivity.
 */
package com.dorlazo.mobile.ui.setting

import com.dorlazo.mobile.app.ApplicationComponent
import com.dorlazo.mobile.ui.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    dependencies = [(ApplicationComponent::class)],
    modules = [(SettingModule::class)]
)
interface SettingComponent {
    fun inject(fragment: SettingFragment)
    fun inject(activity: AccountActivity)
}
