/*
 * Operations the view drives; start must come first, since the presenter keeps its invite data
 * from it.
 */
package com.dorlazo.mobile.ui.onboard.setup.sms

import com.dorlazo.mobile.app.onboarding.InviteCheck
import com.dorlazo.mobile.data.api.signin.model.Community

interface PhoneNumberPresenterI {

    fun start(inviteCheck: InviteCheck, inviteCode: String, community: Community)

    fun loadInvitedCommunity(community: Community)

    fun loadInvitedPhoneNumber()

    fun checkEmail(email: String)

}
