/*
 * Realm change events for the user, together with results of a profile-image upload and of account
 * deletion.
 */
package com.dorlazo.mobile.ui.setting

import com.dorlazo.mobile.data.api.composites.User

import io.realm.RealmChangeListener

interface UserListener : RealmChangeListener<User> {

    fun onImageUploaded()
    fun onImageUrlReady(url: String)

    fun onUploadProgressUpdated(percent: Int)
    fun onUploadFailed(throwable: Throwable)

    fun onSuccessfulDeleteUser()
    fun onFailDeletingUser(throwable: Throwable?)
}
