/*
 * Contract for the settings data layer. It loads and exposes the current user, deletes that user
 * or uploads a profile image with results sent to SettingPresenterI.UserCallback, stores three
 * upload-notification flags, counts upload items for a community, and attaches Realm listeners to
 * the user. The user-based calls act on whatever initUser loaded, so initUser should run first.
 */
package com.dorlazo.mobile.ui.setting

import com.dorlazo.mobile.app.base.mvp.Interactor
import com.dorlazo.mobile.data.api.composites.User
import com.dorlazo.mobile.data.api.signin.model.Community
import com.dorlazo.mobile.data.api.upload.model.UploadItem
import io.realm.RealmChangeListener
import java.io.File

interface SettingInteractor : Interactor {
    fun initUser()
    fun deleteUser(userCallback: SettingPresenterI.UserCallback)
    fun user(): User?
    fun onMissionUpdatesChanged(checked: Boolean)
    fun onToggleUploadFailedNotifications(checked: Boolean)
    fun onToggleUploadProgressNotifications(checked: Boolean)
    fun onToggleCompletedUploadNotifications(checked: Boolean)
    fun uploadCompleteNotifications(): Boolean
    fun uploadFailedNotifications(): Boolean
    fun uploadProgressNotifications(): Boolean
    fun initUploadItemCount(listener: UploadItem.OnUploadItemsLoadedListener, community: Community)
    fun uploadProfileImage(file: File, userCallback: SettingPresenterI.UserCallback)
    fun addUserChangeListener(userChangeListener: RealmChangeListener<User>)
    fun removeChangeListener()
}
