/*
 * Connects the settings screen to the user and mission data: view actions such as a profile-photo
 * upload, notification toggles and profile deletion are passed to the interactors, and their
 * results come back through two inner callbacks. UserCallback receives user changes, upload
 * progress, upload-item counts and deletion outcomes. MissionsCallback turns mission changes into
 * an incomplete-mission count. The attach and detach methods register and remove both callbacks as
 * a pair.
 */
package com.dorlazo.mobile.ui.setting

import android.content.Intent
import android.os.Bundle

import com.dorlazo.mobile.app.base.mvp.PresenterI
import com.dorlazo.mobile.data.api.composites.User
import com.dorlazo.mobile.data.api.interactors.MissionInteractor
import com.dorlazo.mobile.data.api.signin.model.Community
import com.dorlazo.mobile.data.api.upload.model.UploadItem
import com.dorlazo.mobile.data.realm.model.Mission

import io.realm.RealmResults

import java.io.File

class SettingPresenterI(val settingView: SettingView,
                        val settingInteractor: SettingInteractor,
                        val missionInteractor: MissionInteractor) : PresenterI<SettingView, SettingInteractor>(settingView, settingInteractor), SettingPresenter {

    /**
     * A single instance is passed to every user-related interactor call, so all those results
     * reach the view through the same object.
     */
    private val userCallback = UserCallback()
    private val missionsCallback = MissionsCallback()

    /**
     * Null until onCreate(community) stores it.
     */
    private var community: Community? = null

    override fun onCreate(community: Community) {
        this.community = community
        settingView.init()
        interactor.initUser()
        // The count comes back through userCallback.onUploadItemsLoaded, not as a return value.
        settingInteractor.initUploadItemCount(userCallback, community)
    }
    override fun onUploadNewPhoto(file: File) {
        interactor.uploadProfileImage(file, userCallback)
    }

    override fun onMissionUpdatesChanged(checked: Boolean) {
        interactor.onMissionUpdatesChanged(checked)
    }

    override fun onToggleCompletedUploadNotifications(checked: Boolean) {
        interactor.onToggleCompletedUploadNotifications(checked)
    }

    override fun onToggleUploadProgressNotifications(checked: Boolean) {
        interactor.onToggleUploadProgressNotifications(checked)
    }

    override fun onToggleUploadFailedNotifications(checked: Boolean) {
        interactor.onToggleUploadFailedNotifications(checked)
    }

    override fun onCreate(savedInstanceState: Bundle?, launchIntent: Intent?) {

    }

    override fun onDestroy() {

    }

    override fun onPause() {

    }

    override fun onResume() {

    }


    /**
     * Pair this with onDetachChangeListener so that neither callback keeps updating the view after
     * it has detached.
     */
    override fun onAttachChangeListener() {
        missionInteractor.addChangeListener(missionsCallback, true)
        interactor.addUserChangeListener(userCallback)
    }

    override fun onDetachChangeListener() {
        missionInteractor.removeChangeListener(missionsCallback)
        interactor.removeChangeListener()
    }

    override fun user() : User? {
        return interactor.user()
    }

    override fun handleDeleteProfile(email: String) {
        // Without a signed-in user's address there is nothing to compare against
        val userEmail = interactor.user()?.email
        if (userEmail != null) {
            if (userEmail == email) {
                // The deleting state is shown first, while userCallback waits for
                // onSuccessfulDeleteUser or onFailDeletingUser.
                view.showDeletingProfile()
                interactor.deleteUser(userCallback)
            }
            else {
                view.showInvalidEmailAddress()
            }
        }
    }

    override fun onSaveInstanceState(saveInstanceState: Bundle?) {

    }

    /**
     * Handles both user events and upload-item loads; image-uploaded and URL-ready events are
     * ignored.
     */
    inner class UserCallback : UserListener, UploadItem.OnUploadItemsLoadedListener {
        override fun onFailDeletingUser(throwable: Throwable?) {
            settingView.onFailedDeletingUser()
        }

        override fun onImageUploaded() {

        }

        override fun onImageUrlReady(url: String) {

        }

        override fun onSuccessfulDeleteUser() {
            settingView.onFinishedDeletingUser()
        }

        override fun onChange(user: User?) {
            // A null user yields false here, so the !! below is reached only with a non-null,
            // valid user.
            if (user?.isValid ?: false) {
                settingView.showUser(user!!)
            }
        }

        /**
         * Only the incomplete count is shown; the list, which may be null, is not used.
         */
        override fun onUploadItemsLoaded(uploadItems: MutableList<UploadItem>?, incompleteCount: Int) {
            settingView.showUploadCount(incompleteCount)
        }

        override fun onUploadProgressUpdated(percent: Int) {
            settingView.updateUploadProgress(percent)
        }

        override fun onUploadFailed(throwable: Throwable) {
            settingView.showProfileUploadFailure(throwable)
        }
    }

    inner class MissionsCallback : MissionsListener {
        override fun onChange(missions: RealmResults<Mission>?) {
            // Null or invalidated results are skipped before counting.
            if (missions?.isValid ?: false) {
                val incompleteMissionCount = Mission.getIncompleteMissionCount(missions)
                settingView.showMissionCount(incompleteMissionCount)
            }
        }

    }
}
