/*
 * Presenter contract for the email-sent screen. In EmailSentPresenter, start must run first,
 * because it stores the invite that onClickedResendEmail later sends.
 */
package com.dorlazo.mobile.ui.onboard.setup.email

import com.dorlazo.mobile.app.onboarding.InviteCheck
import com.dorlazo.mobile.data.api.signin.model.Community

interface EmailSentPresenterI {
    fun start(community: Community, inviteCheck: InviteCheck)
    fun loadInvitedCommunity(community: Community)
    fun loadEmailText(inviteCheck: InviteCheck)
    fun loadResendEmailText()
    fun onClickedResendEmail()
}
