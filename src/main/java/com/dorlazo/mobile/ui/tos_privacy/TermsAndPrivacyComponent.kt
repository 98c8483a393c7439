/*
 * A Dagger component for a single activity scope that reuses the application component's bindings
 * and injects the terms screen.
 */
package com.dorlazo.mobile.ui.tos_privacy

import com.dorlazo.mobile.app.ApplicationComponent
import com.dorlazo.mobile.ui.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [ApplicationComponent::class],
        modules = [(TermsAndPrivacyModule::class)]
)
interface TermsAndPrivacyComponent {
    fun inject(activity: TermsAndPrivacyActivity)
}
