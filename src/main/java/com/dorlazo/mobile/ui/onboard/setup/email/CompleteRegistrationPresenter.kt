/*
 * Drives the screen that finishes registering an invited user. start stores the community and
 * invite and fills the view from them. onSignIn sends the password, with the invite's bckey and
 * email, to the interactor. The inner Callback receives the replies: a completed registration
 * triggers loading the authenticated community, and when that is ready the view goes to the main
 * screen.
 */
package com.dorlazo.mobile.ui.onboard.setup.email

import com.dorlazo.mobile.app.onboarding.InviteCheck
import com.dorlazo.mobile.data.api.composites.User
import com.dorlazo.mobile.data.api.interactors.Failable
import com.dorlazo.mobile.data.api.signin.model.Community

class CompleteRegistrationPresenter(val view: CompleteRegistrationView,
                                    val interactor: CompleteRegistrationInteractorI) : CompleteRegistrationPresenterI {
    val callback: Callback = Callback()

    /**
     * Set only by start. onSignIn and onForgotPassword read these lateinit fields, so calling
     * either before start throws UninitializedPropertyAccessException.
     */
    lateinit var community: Community
    lateinit var invite: InviteCheck

    override fun start(community: Community, invite: InviteCheck) {
        this.community = community
        this.invite = invite

        view.init()
        loadInvitedCommunity(community)
        loadInviteCheck(invite)
    }

    override fun loadInvitedCommunity(community: Community) {
        // A null logo URL leaves the community display untouched.
        community.logoUrl?.let { view.showCommunity(it) }
    }

    override fun loadInviteCheck(invite: InviteCheck) {
        view.showHasAccount(invite.isExistingUser)
        view.showEmail(invite.email)
        view.showPhoneNumber(invite.formattedRecipient)
    }

    override fun onSignIn(password: String) {
        view.showLoading(true)
        // The same Callback instance is passed on every attempt, so replies to repeated sign-ins
        // all arrive at it.
        interactor.completeUserActivation(invite.bckey, invite.email, password, callback)
    }

    override fun onForgotPassword() {
        view.goToForgotPassword(community)
    }

    inner class Callback: Failable, OnRegistrationCompleteListener {

        fun onServerFailure(message: String?) = view.showError(message)

        override fun onFail(throwable: Throwable?) {
            // Stub
        }

        override fun onRegistrationComplete() {
            interactor.loadAuthenticatedCommunity(this)
        }

        override fun onAuthenticatedCommunityReady(community: Community,
                                                   user: User,
                                                   appId: String,
                                                   intercomAppId: String) {
            view.goToMainScreen(community, user, appId, intercomAppId)
        }
    }
}
