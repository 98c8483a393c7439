/*
 * Performs the network and database work behind registration and reports every outcome through the
 * presenter's Callback. completeUserActivation sends the invite key and password through an
 * asynchronous Retrofit call. On a successful reply it stores the returned user in Realm, then
 * passes the invited email, password and the user's parent to the bus service login with the same
 * callback. loadAuthenticatedCommunity opens a Realm and hands it to the bus service lookup.
 */
package com.dorlazo.mobile.ui.onboard.setup.email

import com.dorlazo.mobile.data.api.signin.SignInApiService
import com.dorlazo.mobile.data.api.signin.SignInApiService.CompleteRegistration
import com.dorlazo.mobile.data.api.signin.SignInBusService
import com.dorlazo.mobile.data.api.signin.SignInBusService.LoginRequest
import io.realm.Realm
import retrofit2.Call

class CompleteRegistrationInteractor(val signInApiService: SignInApiService, val signInBusService: SignInBusService) : CompleteRegistrationInteractorI {

    override fun completeUserActivation(inviteKey: String, invitedEmail: String, password: String, callback: CompleteRegistrationPresenter.Callback) {

        signInApiService.completeActivation(inviteKey, password).enqueue(object : retrofit2.Callback<CompleteRegistration> {
            override fun onResponse(call: Call<CompleteRegistration>?, response: retrofit2.Response<CompleteRegistration>?) {
                if (response != null) {
                    // Success needs all three: an HTTP success code, a body, and the body's own
                    // isSuccessful flag.
                    if (response.isSuccessful && response.body() != null && response.body()?.isSuccessful!!) {

                        val realm = Realm.getDefaultInstance()

                        try {
                            // A null link anywhere gives a null user, so nothing is stored and
                            // login gets a null parent; an empty list makes first() throw, which
                            // lands in onFail.
                            val user = response.body()?.response?.user?.first()

                            realm.executeTransaction {
                                if (user != null) {
                                    it.copyToRealmOrUpdate(user)
                                }
                            }

                            signInBusService.login(LoginRequest(invitedEmail, password, user?.parent), callback)

                        } catch (throwable: Throwable) {
                            callback.onFail(throwable)

                        } finally {
                            // Runs whether saving or login throws, after the login request has
                            // already been issued.
                            realm.close()
                        }
                    } else {
                        // Covers HTTP errors and server-side rejections; the message is null when
                        // there is no body.
                        callback.onServerFailure(response.body()?.response?.message)
                    }
                }
            }

            override fun onFailure(call: Call<CompleteRegistration>?, t: Throwable?) {
                callback.onFail(t)
            }
        })
    }

    override fun loadAuthenticatedCommunity(callback: CompleteRegistrationPresenter.Callback) {
        // The Realm is handed to the bus service and is not closed in this method.
        val realm = Realm.getDefaultInstance()

        signInBusService.findAuthenticatedCommunity(realm, callback)
    }
}
