/*
 * Lists what the complete-registration screen asks of its presenter: start with a community and
 * invite, show them, sign in, and handle forgotten passwords.
 */
package com.dorlazo.mobile.ui.onboard.setup.email

import com.dorlazo.mobile.app.onboarding.InviteCheck
import com.dorlazo.mobile.data.api.signin.model.Community

interface CompleteRegistrationPresenterI {

    fun start(community: Community, invite: InviteCheck)

    fun loadInvitedCommunity(community: Community)

    fun loadInviteCheck(invite: InviteCheck)

    fun onSignIn(password: String)

    fun onForgotPassword()

}
