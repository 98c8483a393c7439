/*
 * Drives the terms and privacy screen. start records the invite state and the community, sets up
 * the view and begins both document fetches through the interactor. isAcceptingNewTerms, which
 * depends on inviteCode and inviteCheck, steers the logout button, back handling and the continue
 * action. All interactor results come back through the single inner Callback, which updates the
 * view. start must run before onContinuePressed or onLogoutPressed, because community is lateinit.
 */
package com.dorlazo.mobile.ui.tos_privacy

import android.content.Context
import android.content.Intent

import com.dorlazo.mobile.R
import com.dorlazo.mobile.app.onboarding.InviteCheck
import com.dorlazo.mobile.data.api.interactors.Failable
import com.dorlazo.mobile.data.api.signin.model.Community

import java.lang.ref.WeakReference

/**
 * Presents the view and it's interracitons
 * */

class TermsPrivacyPresenter(val view: TermsPrivacyView,
                            val interactor: TermsPrivacyInteractorI)
    : TermsPrivacyPresenterI {

    lateinit var community: Community
    var inviteCheck: InviteCheck? = null
    var inviteCode: String? = null
    var hideAccepentanceUI: Boolean = false
    /**
     * One instance is shared by every interactor call, so the fetches, acceptance and logout all
     * report to the same handler.
     */
    val callback: Callback = Callback()


    override fun start(community: Community, inviteCheck: InviteCheck?, inviteCode: String?, hideAccpentanceUI: Boolean) {
        view.init()
        this.inviteCheck = inviteCheck
        this.inviteCode = inviteCode
        this.community = community
        this.hideAccepentanceUI = hideAccpentanceUI
        // Runs after the fields are set, because isAcceptingNewTerms reads inviteCode and
        // inviteCheck.
        maybeShowLogoutButton()
        maybeHideUi(hideAccpentanceUI)
        // Loading is switched on once for both fetches, and whichever fetch finishes or fails
        // first switches it off.
        view.showLoading(true)
        loadTitleText(inviteCode)
        loadInvitedCommunity(community)
        loadTOS(community, inviteCode)
        loadPrivacyPollicy(community, inviteCode)
    }

    override fun onBackPressed() {
        // Example: with no invite code or check and the acceptance UI shown, back is refused. When
        // hideAccepentanceUI is true, the screen exits instead.
        if (isAcceptingNewTerms() && !hideAccepentanceUI) {
            view.showCannotPressBack()
        } else {
            view.onExit()
        }
    }

    override fun maybeHideUi(hideAccpentanceUI: Boolean) {
        if (hideAccpentanceUI) {
            view.hideAcceptanceUi()
        }
    }

    override fun maybeShowLogoutButton() {
        if (isAcceptingNewTerms()) {
            view.showLogoutButton()
        }
    }

    override fun loadInvitedCommunity(community: Community) {
        community.logoUrl?.let {
            view.showCommunity(it)
        }
    }

    override fun loadTitleText(inviteCode: String?) {
        if (inviteCode != null) {
            view.showTitle(R.string.invite_terms_title)
        } else {
            view.showTitle(R.string.update_terms_title)
        }
    }

    override fun loadTOS(community: Community, inviteCode: String?) {
        interactor.fetchTOS(community, inviteCode, callback)
    }

    override fun loadPrivacyPollicy(community: Community, inviteCode: String?) {
        interactor.fetchPrivacyPolicy(community, inviteCode, callback)
    }

    override fun onContinuePressed() {
        if (isAcceptingNewTerms()) {
            interactor.acceptPolicies(community, callback)
            view.showLoading(true)
        } else {
            // Both values must be non-null here, because !! throws otherwise.
            view.goToAccountCreation(inviteCode!!, inviteCheck!!, community)
        }
    }

    override fun onLogoutPressed(context: Context) {
        view.showLoading(true)
        view.disableButtons()
        // Shadows the parameter, so only a weak reference reaches the interactor.
        val context = WeakReference(context)
        interactor.onSignOut(context, community, callback)
    }

    inner class Callback : Failable {

        /**
         * The throwable is ignored, and only the loading indicator is cleared.
         */
        override fun onFail(throwable: Throwable?) {
            view.showLoading(false)
        }

        fun onTermsLoaded(termsResponse: String?) {
            view.showTerms(termsResponse)
            view.showLoading(false)
        }

        fun onPrivacyPolicyLoaded(privacyPolicy: String?) {
            view.showPrivacyPolicy(privacyPolicy)
            view.showLoading(false)
        }

        fun onPolicyMarkedAccepted(acceptedCommunity: Community?) {

            if (acceptedCommunity != null) {
                view.showAccepted(acceptedCommunity)
            }

            view.showLoading(false)
        }

        fun onSuccessfulLogout(intent: Intent) {
            view.goToSplashScreen(intent)
        }

        fun onFailedLogout(intent: Intent) {
            view.goToSplashScreen(intent)
        }
    }

    private fun isAcceptingNewTerms(): Boolean {
        // True only when both are null. An invite code on its own makes it false.
        return inviteCode == null && inviteCheck == null
    }


}
