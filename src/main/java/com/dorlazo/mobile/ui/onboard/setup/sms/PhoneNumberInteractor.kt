/*
 * Sends the invite key and email to the sign-in API asynchronously and turns the outcome into
 * calls on the presenter's callback. A usable first invite check goes to onEmailChecked, and every
 * other outcome, failed or empty, goes to onFail.
 */
package com.dorlazo.mobile.ui.onboard.setup.sms

import com.dorlazo.mobile.app.onboarding.InviteSuccessResponse
import com.dorlazo.mobile.data.api.signin.SignInApiService
import retrofit2.Call
import retrofit2.Response
import javax.inject.Inject

class PhoneNumberInteractor @Inject
constructor(val signInApiService: SignInApiService) : PhoneNumberInteractorI {

    override fun checkEmail(callback: PhoneNumberPresenter.Callback, inviteKey: String, emailAddress: String) {
        // enqueue returns at once, and the result arrives later through one of the two overrides
        // below.
        signInApiService.checkEmail(inviteKey, emailAddress).enqueue(object : retrofit2.Callback<InviteSuccessResponse> {

            // Request errors pass their Throwable straight through, so the presenter can show its
            // message.
            override fun onFailure(call: Call<InviteSuccessResponse>?, t: Throwable?) {
                callback.onFail(t)
            }

            override fun onResponse(call: Call<InviteSuccessResponse>?, response: Response<InviteSuccessResponse>?) {
                // Only the first inviteCheck entry is passed on. A null response, body or wrapper,
                // or an empty inviteCheck list, is reported through onFail.
                val inviteCheck = response?.body()?.wrapper?.inviteCheck?.firstOrNull()
                if (inviteCheck != null) {
                    callback.onEmailChecked(inviteCheck)
                } else {
                    callback.onFail(null)
                }
            }
        })
    }

}
