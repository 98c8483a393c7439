/*
 * Implements the settings data layer on top of Realm, SharedPreferences and HomeApiService.
 * initUser finds the current user by its stored key and keeps the owning Realm open in userRealm
 * so the managed user stays readable, and cleanup later closes that Realm. Network calls are
 * queued through Retrofit and report to the caller's UserCallback. Users returned by the server
 * are written back into Realm through safeUpdateUsers. The notification toggles are plain boolean
 * preferences.
 */
package com.dorlazo.mobile.ui.setting

import android.content.ContentResolver
import android.content.SharedPreferences
import com.dorlazo.mobile.data.api.DorlazoArrayResponse
import com.dorlazo.mobile.data.api.DorlazoResponse
import com.dorlazo.mobile.data.api.CountingFileRequestBody
import com.dorlazo.mobile.data.api.CountingTypedFile
import com.dorlazo.mobile.data.api.composites.User
import com.dorlazo.mobile.data.api.home.HomeApiService
import com.dorlazo.mobile.data.api.signin.model.Community
import com.dorlazo.mobile.data.api.upload.model.UploadItem
import com.dorlazo.mobile.data.api.util.UserUtil
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmList
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.io.File

class SettingInteractorI(
        val contentResolver: ContentResolver,
        val sharedPreferences: SharedPreferences,
        val api: HomeApiService) : SettingInteractor {

    /**
     * Preference keys for the three upload-notification toggles; each onToggle method writes one
     * key and the matching getter reads it.
     */
    private val KEY_NOTIFICATION_UPLOAD_PROGRESS = "key::upload::progress::notifications"
    private val KEY_NOTIFICATION_UPLOAD_FAILED = "key::upload::failed::notifications"
    private val KEY_NOTIFICATION_UPLOAD_COMPLETE = "key::upload::complete::notifications"

    /**
     * Managed object from userRealm, set in initUser; it is null before that, after cleanup, or
     * when no user has the stored key.
     */
    var user: User? = null

    /**
     * Realm that owns user; it stays open between calls and is closed in cleanup or when initUser
     * runs again.
     */
    private var userRealm: Realm? = null

    /**
     * The previous userRealm is closed only after the new query has succeeded and user has been
     * reassigned, so this method never leaves user tied to a closed Realm.
     */
    override fun initUser() {
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            val userKey = UserUtil.getCurrentUserKey(sharedPreferences)
            user = realm!!.where(User::class.java).equalTo("bckey", userKey).findFirst()
            userRealm?.close()
            userRealm = realm
            // Clearing the local variable hands ownership to userRealm, so the finally block
            // closes the instance only when getDefaultInstance or the query threw.
            realm = null
        } finally {
            if (realm != null) {
                realm.close()
            }
        }
    }

    override fun deleteUser(userCallback: SettingPresenterI.UserCallback) {
        // A transport failure passes its Throwable to the callback, while an unsuccessful HTTP
        // reply calls onFailDeletingUser with null.
        api.deleteUser(user?.bckey).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>?, t: Throwable?) {
                userCallback.onFailDeletingUser(t)
            }

            override fun onResponse(call: Call<Any>?, response: Response<Any>?) {
                if (response?.isSuccessful()!!) {
                    userCallback.onSuccessfulDeleteUser()
                } else {
                    userCallback.onFailDeletingUser(null)
                }
            }
        })
    }

    override fun user(): User? {
        return user
    }

    override fun onMissionUpdatesChanged(checked: Boolean) {
        // Does nothing when no user is loaded. When checked, it sends an empty string with the
        // list ["mission"]; when unchecked, it sends a single space with an empty list. Failures
        // are only printed, and returned users are stored through safeUpdateUsers.
        user?.let {
            var addMission = ""
            val addCom = ArrayList<String>()
            if (checked) {
                addMission = ""
                addCom.add("mission")
            } else {
                addMission = " "
            }
            api.updateUser(it.bckey, addCom, addMission).enqueue(object : Callback<DorlazoResponse<RealmList<User>>> {
                override fun onFailure(call: Call<DorlazoResponse<RealmList<User>>>?, t: Throwable?) {
                    t?.printStackTrace()
                }

                override fun onResponse(call: Call<DorlazoResponse<RealmList<User>>>?, response: Response<DorlazoResponse<RealmList<User>>>?) {
                    safeUpdateUsers(response?.body()?.data)
                }
            })
        }
    }

    /**
     * Copies server users into Realm in a background transaction, inserting new ones and updating
     * those whose primary key already exists; a null list is ignored, and the short-lived instance
     * is closed right after the transaction is queued.
     */
    internal fun safeUpdateUsers(users: RealmList<User>?) {
        if (users != null) {
            var realm: Realm? = null
            try {
                realm = Realm.getDefaultInstance()
                realm?.executeTransactionAsync(object : Realm.Transaction {
                    override fun execute(realm: Realm?) {
                        realm?.copyToRealmOrUpdate(users)
                    }
                })
            } finally {
                realm?.close()
            }
        }
    }

    override fun onToggleUploadFailedNotifications(checked: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_NOTIFICATION_UPLOAD_FAILED, checked).apply()
    }

    override fun onToggleUploadProgressNotifications(checked: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_NOTIFICATION_UPLOAD_PROGRESS, checked).apply()
    }

    override fun onToggleCompletedUploadNotifications(checked: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_NOTIFICATION_UPLOAD_COMPLETE, checked).apply()
    }

    /**
     * Completed-upload notifications are off by default, while failed and progress notifications
     * (below) are on by default until toggled.
     */
    override fun uploadCompleteNotifications(): Boolean {
        return sharedPreferences.getBoolean(KEY_NOTIFICATION_UPLOAD_COMPLETE, false)
    }

    override fun uploadFailedNotifications(): Boolean {
        return sharedPreferences.getBoolean(KEY_NOTIFICATION_UPLOAD_FAILED, true)
    }

    override fun uploadProgressNotifications(): Boolean {
        return sharedPreferences.getBoolean(KEY_NOTIFICATION_UPLOAD_PROGRESS, true)
    }

    override fun initUploadItemCount(listener: UploadItem.OnUploadItemsLoadedListener, community: Community) {
        // Loading is delegated to UploadItem.fromCursor, which reports through the given listener
        // rather than a return value.
        UploadItem.fromCursor(contentResolver, community, listener)
    }

    /**
     * Works in two steps: it fetches an upload URL for the stored user, then sends the file as
     * multipart field "file" to that URL.
     */
    override fun uploadProfileImage(file: File, userCallback: SettingPresenterI.UserCallback) {
        val total = file.length()
        val fileRequestBody = CountingFileRequestBody(
                file,
                "image/*",
                CountingTypedFile.ProgressListener { num ->
                    val progress = (num / total.toFloat() * 100).toInt()
                    // Example: 500 of 2000 bytes sent gives 500 / 2000.0 * 100 = 25; values that
                    // truncate to 0 are not passed on.
                    if (progress > 0) {
                        userCallback.onUploadProgressUpdated(progress)
                    }
                }
        )
        // Built once up front and reused by the upload request made inside the URL callback.
        val multifile = MultipartBody.Part.createFormData("file", file.name, fileRequestBody)
        api.getProfileImageUploadUrl(user?.bckey).enqueue(object : Callback<DorlazoArrayResponse<String>> {
            override fun onFailure(call: Call<DorlazoArrayResponse<String>>?, t: Throwable?) {
                userCallback.onUploadFailed(t!!)
            }

            override fun onResponse(call: Call<DorlazoArrayResponse<String>>?, response: Response<DorlazoArrayResponse<String>>?) {
                // Only the first returned URL is used; with no body or data nothing is uploaded.
                // An unsuccessful reply reports onUploadFailed.
                val data = response?.body()?.data?.firstOrNull()
                if (response != null && response.isSuccessful()) {
                    data?.let {
                        // The URL is reported before the upload starts; the users returned by the
                        // upload go to safeUpdateUsers rather than to the callback.
                        userCallback.onImageUrlReady(it)
                        api.uploadImage(it, multifile).enqueue(object : Callback<DorlazoResponse<RealmList<User>>> {
                            override fun onResponse(call: Call<DorlazoResponse<RealmList<User>>>?, response: Response<DorlazoResponse<RealmList<User>>>?) {
                                safeUpdateUsers(response?.body()?.data)
                            }

                            override fun onFailure(call: Call<DorlazoResponse<RealmList<User>>>?, t: Throwable?) {
                                userCallback.onUploadFailed(t!!)
                            }
                        })
                    }
                } else if (response != null) {
                    userCallback.onUploadFailed(HttpException(response))
                }
            }

        })

    }

    /**
     * Registers the listener on the managed user, then calls it at once so the caller gets the
     * current state; with no user loaded, nothing is registered and onChange receives null.
     */
    override fun addUserChangeListener(userChangeListener: RealmChangeListener<User>) {
        user?.addChangeListener(userChangeListener)
        userChangeListener.onChange(user)
    }

    override fun removeChangeListener() {
        // Removes every listener on the user, whoever registered it.
        user?.removeAllChangeListeners()
    }

    /**
     * Releases the Realm instance that holds the stored user; other Realm instances are closed in
     * the method that opened them.
     */
    override fun cleanup() {
        userRealm?.close()
        userRealm = null
        // The user belongs to the Realm just closed, so the reference is dropped too, and user()
        // returns null until initUser runs again.
        user = null
    }

}
