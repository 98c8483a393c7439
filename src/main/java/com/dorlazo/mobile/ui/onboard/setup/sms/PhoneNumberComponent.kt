/*
 * Activity-scoped Dagger component that builds on the application component and PhoneNumberModule
 * to inject PhoneNumberActivity.
 */
package com.dorlazo.mobile.ui.onboard.setup.sms

import com.dorlazo.mobile.app.ApplicationComponent
import com.dorlazo.mobile.ui.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [(ApplicationComponent::class)], modules = [(PhoneNumberModule::class)])
interface PhoneNumberComponent {
    fun inject(phoneNumberActivity: PhoneNumberActivity)
}
