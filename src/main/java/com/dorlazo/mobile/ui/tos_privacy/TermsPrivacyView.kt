/*
 * Defines what the terms screen must render and where it navigates. The presenter calls it,
 * including from fetch results that arrive on OkHttp worker threads.
 */
package com.dorlazo.mobile.ui.tos_privacy

import android.content.Intent

import androidx.annotation.StringRes

import com.dorlazo.mobile.app.base.mvp.View
import com.dorlazo.mobile.app.onboarding.InviteCheck
import com.dorlazo.mobile.data.api.signin.model.Community

interface TermsPrivacyView : View {

    fun onExit()
    fun showCannotPressBack()
    fun hideAcceptanceUi()
    fun showLogoutButton()
    fun showCommunity(logoUrl: String)
    fun showTitle(@StringRes titleResId: Int)
    /**
     * Receives null when the response had no body.
     */
    fun showTerms(termsResponse: String?)
    fun showPrivacyPolicy(privacyPolicy: String?)
    fun showLoading(loading: Boolean)
    fun showAccepted(acceptedCommunity: Community)
    fun goToAccountCreation(inviteCode: String, inviteCheck: InviteCheck, community: Community)
    fun disableButtons()
    fun goToSplashScreen(intent: Intent)
}
