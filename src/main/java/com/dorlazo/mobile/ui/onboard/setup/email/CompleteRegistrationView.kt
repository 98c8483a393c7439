/*
 * Declares the display and navigation calls made on the complete-registration screen: account
 * status, email, phone, logo, loading and errors, then leaving for the main screen or password
 * recovery.
 */
package com.dorlazo.mobile.ui.onboard.setup.email

import com.dorlazo.mobile.app.base.mvp.View
import com.dorlazo.mobile.data.api.composites.User
import com.dorlazo.mobile.data.api.signin.model.Community

interface CompleteRegistrationView: View {

    fun showHasAccount(existingUser: Boolean)

    fun showEmail(email: String?)

    fun showCommunity(logoUrl: String)

    fun showPhoneNumber(formattedRecipient: String?)

    fun showLoading(loading: Boolean)

    fun showError(message: String?)

    fun goToMainScreen(community: Community, user: User, appId: String, intercomAppId: String)

    fun goToForgotPassword(community: Community)

}
