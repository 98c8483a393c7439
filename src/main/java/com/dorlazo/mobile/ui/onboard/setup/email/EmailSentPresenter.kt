/*
 * Drives the email-sent screen. start initialises the view and stores the invite, then shows the
 * community logo, a message with the address in bold and the resend prompt. A resend tap goes
 * through the interactor, and the inner Callback turns its result into view calls.
 */
package com.dorlazo.mobile.ui.onboard.setup.email

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.dorlazo.mobile.app.onboarding.InviteCheck
import com.dorlazo.mobile.data.api.interactors.Failable
import com.dorlazo.mobile.data.api.signin.model.Community

class EmailSentPresenter(val view: EmailSentView, val emailSentInteractor: EmailSentInteractorI) : EmailSentPresenterI {

    /**
     * Assigned in start. Calling onClickedResendEmail before start throws, because a lateinit
     * property is read before it is set.
     */
    lateinit var inviteCheck: InviteCheck
    val callback = Callback()

    override fun start(community: Community, inviteCheck: InviteCheck) {
        view.init()
        this.inviteCheck = inviteCheck
        loadInvitedCommunity(community)
        loadEmailText(inviteCheck)
        loadResendEmailText()
    }

    override fun loadInvitedCommunity(community: Community) {
        // Without a logo URL, showCommunity is not called at all.
        community.logoUrl?.let {
            view.showCommunity(it)
        }
    }

    override fun loadEmailText(inviteCheck: InviteCheck) {
        val emailMessage: String = "A message has been sent to ${inviteCheck.email} to verify your email address."
        val spannableEmailMessage = SpannableString(emailMessage)
        // The bold span starts at offset 26, the space just before the address, and ends one past
        // the address length. For a 6-character address it covers offsets 26 to 32.
        spannableEmailMessage.setSpan(StyleSpan(Typeface.BOLD), 26, 26 + inviteCheck.email.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.showEmailText(spannableEmailMessage)
    }

    override fun loadResendEmailText() {
        view.showResendEmailText()
    }

    override fun onClickedResendEmail() {
        emailSentInteractor.resendVerificationEmail(inviteCheck, callback)
    }

    inner class Callback : Failable {
        override fun onFail(throwable: Throwable?) {
            view.showFailure()
        }

        fun onEmailResent() {
            view.showEmailResent()
        }
    }
}
