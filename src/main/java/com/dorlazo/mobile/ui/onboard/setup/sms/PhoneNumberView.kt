/*
 * Screen operations the presenter calls: status updates, invite details, and moving on to account
 * creation or the existing-account screen.
 */
package com.dorlazo.mobile.ui.onboard.setup.sms

import com.dorlazo.mobile.app.base.mvp.View
import com.dorlazo.mobile.app.onboarding.InviteCheck
import com.dorlazo.mobile.data.api.signin.model.Community
import com.dorlazo.mobile.ui.component.StatusView

interface PhoneNumberView : View {

    /**
     * message goes with the state, as in Loading with "Loading...".
     */
    fun showState(state: StatusView.State, message: String)

    fun showCommunity(logoUrl: String)

    fun showInvitedPhoneNumber(phoneNumber: String)

    fun showAccountCreation(inviteCheck: InviteCheck, community: Community, inviteCode: String)

    fun showWeFoundYou(inviteCheck: InviteCheck, community: Community)

}
