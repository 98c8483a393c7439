/*
 * A Dagger module that supplies the terms screen's presenter and interactor, one of each per
 * activity scope. The interactor's sign-in service, HTTP client and content resolver come from the
 * application component. The presenter is built around the activity this module holds.
 */
package com.dorlazo.mobile.ui.tos_privacy

import android.content.ContentResolver
import com.dorlazo.mobile.data.api.signin.SignInBusService
import com.dorlazo.mobile.ui.ActivityScope
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class TermsAndPrivacyModule(val termsAndPrivacyActivity: TermsAndPrivacyActivity) {

    @ActivityScope
    @Provides
    fun presenter(interactor: TermsPrivacyInteractorI): TermsPrivacyPresenterI {
        // The activity passed to the module serves as the presenter's view.
        return TermsPrivacyPresenter(termsAndPrivacyActivity, interactor)
    }

    @ActivityScope
    @Provides
    fun interactor(
            signInBusService: SignInBusService,
            client: OkHttpClient,
            contentResolver: ContentResolver
    ): TermsPrivacyInteractorI {
        return TermsPrivacyInteractor(signInBusService, client, contentResolver)
    }
}
