/*
 * Lists the presenter's entry points. start sets up state and begins loading, the on methods
 * handle user actions, and the rest are steps that start calls in turn.
 */
package com.dorlazo.mobile.ui.tos_privacy

import android.content.Context

import com.dorlazo.mobile.app.onboarding.InviteCheck
import com.dorlazo.mobile.data.api.signin.model.Community

interface TermsPrivacyPresenterI {
    fun start(community: Community, inviteCheck: InviteCheck?, inviteCode: String?, hideAccpentanceUI: Boolean)
    fun onBackPressed()
    fun maybeHideUi(hideAccpentanceUI: Boolean)
    fun maybeShowLogoutButton()
    fun loadInvitedCommunity(community: Community)
    fun loadTitleText(inviteCode: String?)
    fun loadTOS(community: Community, inviteCode: String?)
    fun loadPrivacyPollicy(community: Community, inviteCode: String?)
    fun onContinuePressed()
    fun onLogoutPressed(context: Context)
}
