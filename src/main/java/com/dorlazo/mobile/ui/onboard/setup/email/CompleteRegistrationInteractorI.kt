/*
 * Operations the registration presenter calls to activate an invited account and look up the
 * authenticated community.
 */
package com.dorlazo.mobile.ui.onboard.setup.email

interface CompleteRegistrationInteractorI {
    fun completeUserActivation(inviteKey: String, invitedEmail: String, password: String, callback: CompleteRegistrationPresenter.Callback)

    fun loadAuthenticatedCommunity(callback: CompleteRegistrationPresenter.Callback)
}
