/*
 * Supplies the registration presenter and interactor as interfaces, each activity-scoped, so one
 * component shares a single instance of each. The presenter gets the activity passed into this
 * module as its view, plus the interactor built below.
 */
package com.dorlazo.mobile.ui.onboard.setup.email

import com.dorlazo.mobile.data.api.signin.SignInApiService
import com.dorlazo.mobile.data.api.signin.SignInBusService
import com.dorlazo.mobile.ui.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class CompleteRegistrationModule(val completeRegistrationActivity: CompleteRegistrationActivity) {

    @ActivityScope
    @Provides
    fun completeRegistrationPresenter(completeRegistrationInteractor: CompleteRegistrationInteractorI): CompleteRegistrationPresenterI {
        return CompleteRegistrationPresenter(completeRegistrationActivity, completeRegistrationInteractor)
    }

    @ActivityScope
    @Provides
    fun completeRegistrationInteractor(signInApiService: SignInApiService, signInBusService: SignInBusService): CompleteRegistrationInteractorI {
        return CompleteRegistrationInteractor(signInApiService, signInBusService)
    }
}
