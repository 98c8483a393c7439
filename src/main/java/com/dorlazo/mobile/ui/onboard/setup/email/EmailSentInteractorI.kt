/*
 * Lets the presenter ask for a verification email resend, with the result delivered to its
 * Callback.
 */
package com.dorlazo.mobile.ui.onboard.setup.email

import com.dorlazo.mobile.app.onboarding.InviteCheck

interface EmailSentInteractorI {
    fun resendVerificationEmail(inviteCheck: InviteCheck, callback: EmailSentPresenter.Callback)
}
