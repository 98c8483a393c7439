/*
 * Screen operations the email-sent presenter calls: logo, styled message, resend prompt, and
 * resend success or failure.
 */
package com.dorlazo.mobile.ui.onboard.setup.email

import android.text.SpannableString
import com.dorlazo.mobile.app.base.mvp.View

interface EmailSentView : View {

    fun showCommunity(logoUrl: String)

    fun showEmailText(spannableString: SpannableString)

    fun showEmailResent()

    fun showResendEmailText()

    fun showFailure()
}
