/*
 * Presenter contract for the settings screen, covering user access, setup from a community,
 * attaching and detaching user change listeners, profile deletion by email, upload-notification
 * toggles and uploading a new photo file.
 */
package com.dorlazo.mobile.ui.setting

import com.dorlazo.mobile.app.base.mvp.ActivityPresenter
import com.dorlazo.mobile.data.api.composites.User
import com.dorlazo.mobile.data.api.signin.model.Community
import java.io.File

interface SettingPresenter : ActivityPresenter {
    fun user(): User?
    fun onCreate(community: Community)
    fun onAttachChangeListener()
    fun onDetachChangeListener()
    fun handleDeleteProfile(email: String)
    fun onMissionUpdatesChanged(checked: Boolean)
    fun onToggleUploadFailedNotifications(checked: Boolean)
    fun onToggleUploadProgressNotifications(checked: Boolean)
    fun onToggleCompletedUploadNotifications(checked: Boolean)
    fun onUploadNewPhoto(file: File)
}
