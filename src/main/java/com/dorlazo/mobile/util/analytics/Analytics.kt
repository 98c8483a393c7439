/*
 * Reports a user session to the server at most once a day and stores the time of the last answered
 * call in shared preferences as an ISO-8601 instant. updateUserSession reads that stamp and sends
 * the community's key only if no stamp exists or it is over a day old. The stamp is written when a
 * response arrives. Nothing is sent while community is null. reset clears the stamp, so the next
 * call sends again.
 */
package com.dorlazo.mobile.util.analytics

import android.content.SharedPreferences

import com.dorlazo.mobile.data.api.DorlazoResponse
import com.dorlazo.mobile.data.api.home.HomeApiService
import com.dorlazo.mobile.data.api.signin.model.Community

import javax.inject.Inject

import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Analytics @Inject constructor(
    var community: Community?,
    val api: HomeApiService,
    val sharedPreferences: SharedPreferences
) : UserCalls {

    override fun updateUserSession() {
        // Report at most once a day
        val getToDoWork = getLastSuccessfulSession()?.let {
            // If the stamp is Monday 10:00, a call at Tuesday 09:00 is skipped and one at Tuesday
            // 10:01 sends. With no stamp, the work always runs.
            Instant.now().isAfter(it.plus(1, ChronoUnit.DAYS))
        } ?: true
        if (getToDoWork) {
            community?.let {
                api.updateUserAnalytics(it.bckey)
                    .enqueue(object : Callback<DorlazoResponse<Any>> {
                        override fun onFailure(
                            call: Call<DorlazoResponse<Any>>,
                            t: Throwable
                        ) {
                        }

                        override fun onResponse(
                            call: Call<DorlazoResponse<Any>>,
                            response: Response<DorlazoResponse<Any>>
                        ) {
                            // Retrofit calls onResponse for any HTTP status, so an error status
                            // still sets the stamp. A network failure leaves the stamp unchanged,
                            // so the next call retries.
                            saveLastSuccessfulSession()
                        }
                    })
            }
        }
    }

    override fun saveLastSuccessfulSession() {
        sharedPreferences.edit()
            .putString(UserCalls.KEY_LAST_USER_CALL, Instant.now().toString())
            .apply()
    }

    override fun getLastSuccessfulSession(): Instant? {
        return sharedPreferences.getString(UserCalls.KEY_LAST_USER_CALL, null)?.let {
            // Reads back the string written by Instant.toString.
            Instant.parse(it)
        }
    }

    override fun reset() {
        sharedPreferences.edit().remove(UserCalls.KEY_LAST_USER_CALL).apply()
    }

}
