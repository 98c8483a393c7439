/*
 * Drives the invite email screen. start stores the invite data, initialises the view and shows the
 * community logo and invited phone number. checkEmail shows a loading state and hands the request
 * to the interactor, whose answer returns through the inner Callback to choose the next screen or
 * show an error.
 */
package com.dorlazo.mobile.ui.onboard.setup.sms

import com.dorlazo.mobile.app.onboarding.InviteCheck
import com.dorlazo.mobile.data.api.interactors.Failable
import com.dorlazo.mobile.data.api.signin.model.Community
import com.dorlazo.mobile.ui.component.StatusView

class PhoneNumberPresenter constructor(val view: PhoneNumberView,
                                       val interactor: PhoneNumberInteractorI) : PhoneNumberPresenterI {

    /**
     * These lateinit fields are set only in start, so checkEmail or loadInvitedPhoneNumber before
     * start throws UninitializedPropertyAccessException.
     */
    lateinit var inviteCode: String

    lateinit var inviteCheck: InviteCheck
    lateinit var community: Community

    /**
     * One Callback is reused for every check; as an inner class it reads this presenter's view,
     * community and inviteCode.
     */
    val callback = Callback()

    override fun start(inviteCheck: InviteCheck, inviteCode: String, community: Community) {
        this.inviteCheck = inviteCheck
        this.inviteCode = inviteCode
        this.community = community

        view.init()

        loadInvitedCommunity(community)
        loadInvitedPhoneNumber()
    }

    override fun loadInvitedCommunity(community: Community) {
        community.logoUrl?.let {
            view.showCommunity(it)
        }
    }

    override fun loadInvitedPhoneNumber() {
        inviteCheck.formattedRecipient?.let { view.showInvitedPhoneNumber(it) }
    }

    override fun checkEmail(email: String) {
        view.showState(StatusView.State.Loading, "Loading...")
        // The key sent is bckey from the stored invite check, not inviteCode.
        interactor.checkEmail(callback, inviteCheck.bckey, email)
    }

    inner class Callback : Failable {

        fun onEmailChecked(inviteCheck: InviteCheck) {
            view.showState(StatusView.State.Check, "Ready to go!")

            // isExistingUser picks the screen: true shows the found-you screen, false starts
            // account creation with the invite code.
            inviteCheck.isExistingUser.let {
                if (it) {
                    view.showWeFoundYou(inviteCheck, community)
                } else {
                    view.showAccountCreation(inviteCheck, community, inviteCode)
                }
            }
        }

        override fun onFail(throwable: Throwable?) {
            // The fixed message covers a null Throwable, which the interactor sends for an empty
            // response.
            view.showState(StatusView.State.Alert, throwable?.localizedMessage
                    ?: "Error checking email address")
        }

    }

}
