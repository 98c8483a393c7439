/*
 * Dagger module for the email-sent screen. The interactor gets the sign-in API service, and the
 * presenter gets this activity as its view plus that interactor; both are held per activity scope.
 */
package com.dorlazo.mobile.ui.onboard.setup.email

import com.dorlazo.mobile.data.api.signin.SignInApiService
import com.dorlazo.mobile.ui.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class EmailSentModule(val emailSentActivity: EmailSentActivity) {

    @Provides
    @ActivityScope
    fun emailSentPresenter(emailSentInteractor: EmailSentInteractorI): EmailSentPresenterI {
        return EmailSentPresenter(emailSentActivity, emailSentInteractor)
    }

    @Provides
    @ActivityScope
    fun emailSentInteractor(signInApiService: SignInApiService): EmailSentInteractorI {
        return EmailSentInteractor(signInApiService)
    }
}
