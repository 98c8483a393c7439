/*
 * Declares the four asynchronous operations the terms presenter asks of its interactor. Each one
 * reports back through a TermsPrivacyPresenter.Callback instead of returning a value.
 */
package com.dorlazo.mobile.ui.tos_privacy

import android.content.Context

import com.dorlazo.mobile.data.api.signin.model.Community

import java.lang.ref.WeakReference

interface TermsPrivacyInteractorI {
    fun fetchTOS(community: Community, inviteCode: String?, callback: TermsPrivacyPresenter.Callback)
    fun fetchPrivacyPolicy(community: Community, inviteCode: String?, callback: TermsPrivacyPresenter.Callback)
    fun acceptPolicies(community: Community, callback: TermsPrivacyPresenter.Callback)
    fun onSignOut(context: WeakReference<Context>, community: Community, callback: TermsPrivacyPresenter.Callback)
}
