/*
 * Dagger component scoped to one activity; it takes bindings from ApplicationComponent and
 * EmailSentModule and injects EmailSentActivity's fields.
 */
package com.dorlazo.mobile.ui.onboard.setup.email

import com.dorlazo.mobile.app.ApplicationComponent
import com.dorlazo.mobile.ui.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(ApplicationComponent::class),
        modules = arrayOf(EmailSentModule::class))
interface EmailSentComponent {

    fun inject(emailSentActivity: EmailSentActivity)

}
