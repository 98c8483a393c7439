/*
 * Asks the sign-in API to resend the verification email for an invite, and reports the outcome to
 * the presenter's Callback. The call runs asynchronously through Retrofit's enqueue.
 */
package com.dorlazo.mobile.ui.onboard.setup.email

import com.dorlazo.mobile.app.onboarding.InviteCheck
import com.dorlazo.mobile.app.onboarding.InviteSuccessResponse
import com.dorlazo.mobile.data.api.signin.SignInApiService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmailSentInteractor(val signInApiService: SignInApiService) : EmailSentInteractorI {

    override fun resendVerificationEmail(inviteCheck: InviteCheck, callback: EmailSentPresenter.Callback) {
        // Only the invite's bckey goes to the API. On a transport error, onFail receives the
        // Throwable.
        signInApiService.resendVerificationEmail(inviteCheck.bckey).enqueue(object : Callback<InviteSuccessResponse> {
            override fun onFailure(call: Call<InviteSuccessResponse>?, t: Throwable?) {
                callback.onFail(t)
            }

            override fun onResponse(call: Call<InviteSuccessResponse>?, response: Response<InviteSuccessResponse>?) {
                // A reply that is not successful counts as failure but carries no throwable, so
                // onFail gets null.
                if (response?.isSuccessful!!) {
                    callback.onEmailResent()
                } else {
                    callback.onFail(null)
                }
            }
        })
    }

}
