/*
 * Activity-scoped Dagger graph that combines the application-wide bindings with
 * CompleteRegistrationModule to inject the registration activity.
 */
package com.dorlazo.mobile.ui.onboard.setup.email

import com.dorlazo.mobile.app.ApplicationComponent
import com.dorlazo.mobile.ui.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(CompleteRegistrationModule::class))
interface CompleteRegistrationComponent {
    fun inject(completeRegistrationActivity: CompleteRegistrationActivity)
}
