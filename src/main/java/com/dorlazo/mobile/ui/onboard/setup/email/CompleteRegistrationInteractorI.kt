package com.dorlazo.mobile.ui.onboard.setup.email

/**
 * Callbacks passed here must also implement OnRegistrationCompleteListener, because the
 * implementation casts to it.
 */
interface CompleteRegistrationInteractorI {
    fun completeUserActivation(inviteKey: String, invitedEmail: String, password: String, callback: CompleteRegistrationPresenter.Callback)

    fun loadAuthenticatedCommunity(callback: CompleteRegistrationPresenter.Callback)
}
