/*
 * Contract for daily session reporting. KEY_LAST_USER_CALL names the preference that holds the
 * last reported instant.
 */
package com.dorlazo.mobile.util.analytics

import org.threeten.bp.Instant

interface UserCalls {

    companion object {
        val KEY_LAST_USER_CALL = "key::last::user::call"
    }

    fun updateUserSession()
    fun saveLastSuccessfulSession()
    fun getLastSuccessfulSession(): Instant?
    fun reset()
}
