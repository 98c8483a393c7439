/*
 * Fetches terms-of-service and privacy-policy text over HTTP, records a community's policy
 * acceptance in the local content provider, and signs the user out. Every outcome is reported to
 * the presenter's Callback. The two fetches build their URLs through SignInBusService, queue the
 * request on the OkHttpClient, and share readBody to turn the response into a string or a failure.
 * Acceptance and logout are handed to SignInBusService, and its listener methods are mapped onto
 * Callback methods. OkHttp delivers the fetch results on its own worker threads, not on the
 * caller's thread.
 */
package com.dorlazo.mobile.ui.tos_privacy

import android.content.ContentResolver
import android.content.Context
import android.content.Intent

import com.dorlazo.mobile.data.api.DorlazoContract
import com.dorlazo.mobile.data.api.signin.OnAcceptPoliciesListener
import com.dorlazo.mobile.data.api.signin.OnLogoutListener
import com.dorlazo.mobile.data.api.signin.SignInBusService
import com.dorlazo.mobile.data.api.signin.model.Community

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.TimeoutException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The interactor that interfaces with API
 * */

class TermsPrivacyInteractor(val signInBusService: SignInBusService,
                             val client: OkHttpClient,
                             val contentResolver: ContentResolver)
    : TermsPrivacyInteractorI {

    /**
     * Queues the request and returns at once. The terms text arrives later through onTermsLoaded,
     * or the error through onFail, where the nullable exception is passed on unchanged.
     */
    override fun fetchTOS(community: Community, inviteCode: String?, callback: TermsPrivacyPresenter.Callback) {
        val termsUrl = signInBusService.buildTermsServiceUrl(community, inviteCode)
        val call = client.newCall(Request.Builder().url(termsUrl).get().build())
        try {
            call.enqueue(object : Callback {
                override fun onFailure(call: Call?, e: IOException?) {
                    callback.onFail(e)
                }

                override fun onResponse(call: Call?, response: Response?) {
                    // readBody closes the response and chooses between loaded and onFail, so a
                    // null or empty body still reaches onTermsLoaded.
                    readBody(response, callback) { callback.onTermsLoaded(it) }
                }

            })
        } catch (ignored: IOException) {
            callback.onFail(ignored)
        } catch (ignored: TimeoutException) {
            callback.onFail(ignored)
        }
    }

    /**
     * Works like fetchTOS, but the URL is built for the privacy policy and the text goes to
     * onPrivacyPolicyLoaded. Both fetches can be in flight at once and can complete in either
     * order.
     */
    override fun fetchPrivacyPolicy(community: Community, inviteCode: String?, callback: TermsPrivacyPresenter.Callback) {
        val privPolicyUrl = signInBusService.buildPrivacyPolicyUrl(community, inviteCode)
        val call = client.newCall(Request.Builder().url(privPolicyUrl).get().build())
        try {
            call.enqueue(object : Callback {
                override fun onFailure(call: Call?, e: IOException?) {
                    callback.onFail(e)
                }

                override fun onResponse(call: Call?, response: Response?) {
                    readBody(response, callback) { callback.onPrivacyPolicyLoaded(it) }
                }

            })
        } catch (ignored: IOException) {
            callback.onFail(ignored)
        } catch (ignored: TimeoutException) {
            callback.onFail(ignored)
        }
    }

    /**
     * The body is read in full before the response is closed, because a closed body can no longer
     * be read. A null response or body passes null on to loaded; an unsuccessful status or a
     * failed read goes to onFail instead.
     */
    private fun readBody(response: Response?, callback: TermsPrivacyPresenter.Callback, loaded: (String?) -> Unit) {
        // Example: a 404 response is closed and reported as IOException("Unexpected HTTP status
        // 404") without its body being read.
        if (response != null && !response.isSuccessful) {
            response.close()
            callback.onFail(IOException("Unexpected HTTP status " + response.code()))
            return
        }
        val body = try {
            response?.body()?.string()
        } catch (e: IOException) {
            response?.close()
            callback.onFail(e)
            return
        }
        response?.close()
        loaded(body)
    }

    /**
     * Asks the service to accept the policies. The local store is only touched after the service
     * reports success.
     */
    override fun acceptPolicies(community: Community, callback: TermsPrivacyPresenter.Callback) {
        signInBusService.acceptPolicies(community, object : OnAcceptPoliciesListener {

            override fun onAcceptedPolicies() {
                // The accepted copy from buildAcceptedTOSCommunity, not the community passed in,
                // is what gets stored and handed to the presenter.
                val acceptedPoliciesCommunity = Community.buildAcceptedTOSCommunity(community)
                // Deletes the row at the community's bckey uri before inserting the accepted copy,
                // so the stored record is replaced rather than added alongside the old one.
                contentResolver.delete(DorlazoContract.CommunityContract.buildCommunityUri(acceptedPoliciesCommunity.bckey), null, null)
                contentResolver.insert(DorlazoContract.CommunityContract.buildCommunitiesUri(), acceptedPoliciesCommunity.contentValues)
                callback.onPolicyMarkedAccepted(acceptedPoliciesCommunity)
            }

            // A failed acceptance leaves the local store untouched.
            override fun onAcceptedPoliciesWithErrors(throwable: Throwable) {
                callback.onFail(throwable)
            }
        })
    }

    /**
     * The WeakReference is passed straight to the service, and both outcomes carry an Intent that
     * the presenter uses to navigate.
     */
    override fun onSignOut(context: WeakReference<Context>, community: Community, callback: TermsPrivacyPresenter.Callback) {

        signInBusService.logout(context, community, object : OnLogoutListener {
            override fun onLogout(intent: Intent) {
                callback.onSuccessfulLogout(intent)
            }

            // The throwable is not forwarded, so the presenter only receives the intent.
            override fun onLogoutWithError(intent: Intent, throwable: Throwable) {
                callback.onFailedLogout(intent)
            }

        })
    }


}
