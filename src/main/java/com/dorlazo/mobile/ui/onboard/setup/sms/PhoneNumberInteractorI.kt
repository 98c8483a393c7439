/*
 * Asynchronous email-check contract; results arrive through the given presenter callback, not a
 * return value.
 */
package com.dorlazo.mobile.ui.onboard.setup.sms

interface PhoneNumberInteractorI {

    fun checkEmail(callback: PhoneNumberPresenter.Callback, inviteKey: String, emailAddress: String)

}
