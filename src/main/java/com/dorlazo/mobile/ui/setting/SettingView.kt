/*
 * Display operations the settings presenter calls for user details, mission and upload counts,
 * upload progress and each profile-deletion stage; implementations also receive bottom-navigation
 * events.
 */
package com.dorlazo.mobile.ui.setting

import com.dorlazo.mobile.app.base.mvp.View
import com.dorlazo.mobile.data.api.composites.User
import com.dorlazo.mobile.ui.BottomNavigation

interface SettingView : View, BottomNavigation.NavigationListener {
    fun showMissionCount(count: Int)
    fun showUploadCount(incompleteCount: Int)
    fun updateUploadProgress(percent: Int)
    fun showProfileUploadFailure(throwable: Throwable)
    fun showDeletingProfile()
    fun onFinishedDeletingUser()
    fun onFailedDeletingUser()

    fun showInvalidEmailAddress()

    fun showUser(user: User)
}
