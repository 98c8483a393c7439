/*
 * Dagger module that builds one presenter and one interactor per activity scope.
 */
package com.dorlazo.mobile.ui.onboard.setup.sms

import com.dorlazo.mobile.data.api.signin.SignInApiService
import com.dorlazo.mobile.ui.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class PhoneNumberModule constructor(val phoneNumberActivity: PhoneNumberActivity) {

    @ActivityScope
    @Provides
    fun phoneNumberPresenter(phoneNumberInteractor: PhoneNumberInteractorI): PhoneNumberPresenterI = PhoneNumberPresenter(phoneNumberActivity, phoneNumberInteractor)

    @ActivityScope
    @Provides
    fun phoneNumberInteractor(signInApiService: SignInApiService): PhoneNumberInteractorI = PhoneNumberInteractor(signInApiService)
}
