/*
 * Callbacks for when an authenticated community, user and app ids are ready, and for when
 * registration completes.
 */
package com.dorlazo.mobile.ui.onboard.setup.email

import com.dorlazo.mobile.data.api.composites.User
import com.dorlazo.mobile.data.api.signin.model.Community

interface OnRegistrationCompleteListener {

    fun onAuthenticatedCommunityReady(community: Community, user: User, appId: String, intercomAppId: String)

    fun onRegistrationComplete()

}
