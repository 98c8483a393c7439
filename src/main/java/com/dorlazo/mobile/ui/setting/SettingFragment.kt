/*
 * Shows an account settings screen. It inflates a data-bound layout, wires its buttons and
 * switches through ButterKnife, and fills the switch states from SharedPreferences and the
 * interactor. Every user action is forwarded to an injected listener. setUser writes straight into
 * the binding, so it can only be called once onCreateView has run; onActivityCreated re-applies
 * any user already stored. Upload progress comes in through updateUploadProgress, and the progress
 * bar is hidden once the profile image load ends with progress at 100.
 */
package com.dorlazo.mobile.ui.setting

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil

import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick
import butterknife.Unbinder

import com.dorlazo.mobile.BuildConfig
import com.dorlazo.mobile.R
import com.dorlazo.mobile.data.api.composites.User
import com.dorlazo.mobile.data.api.util.UserUtil
import com.dorlazo.mobile.databinding.SettingsFragmentBinding
import com.dorlazo.mobile.ui.BaseFragment
import com.dorlazo.mobile.util.imprint.Imprint
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import javax.inject.Inject

class SettingFragment : BaseFragment<SettingComponent>() {

    @Inject
    lateinit var interactor: SettingInteractor

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var imprint: Imprint

    @Inject
    lateinit var listener: SettingFragmentListener

    @Inject
    lateinit var picasso: Picasso

    private var tempBackgroundSet: Boolean = false

    private var user: User? = null

    lateinit var binding: SettingsFragmentBinding

    private var unbinder: Unbinder? = null

    @Override
    override fun inject(component: SettingComponent) {
        // Fills every @Inject field; it has to run before onActivityCreated reads the preferences,
        // the interactor and the listener.
        component.inject(this)
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // The layout is inflated without attaching it, and the root is returned so the framework
        // can attach it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false)
        // Binding to the inflated root is what connects the @OnClick and @OnCheckedChanged methods
        // below to views in this layout; the unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, binding.root)

        return binding.root
    }

    @Override
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Underlined privacy policy text
        val privacyPolicy = SpannableString(getString(R.string.privacy))
        privacyPolicy.setSpan(UnderlineSpan(), 0, privacyPolicy.length, 0)

        // Setup Switch states
        binding.rememberEmailSwitch.isChecked = UserUtil.getRememberedEmail(sharedPreferences).isNotEmpty()
        binding.saveToCameraRollSwitch.isChecked = UserUtil.getSaveToCameraRoll(sharedPreferences)
        binding.smartUpload.isChecked  = UserUtil.getSmartUpload(sharedPreferences)
        binding.uploadCompleted.isChecked = interactor.uploadCompleteNotifications()
        binding.uploadFailed.isChecked = interactor.uploadFailedNotifications()
        binding.uploadProgress.isChecked = interactor.uploadProgressNotifications()

        // App version
        binding.appVersion.text = String.format("Version: %s", BuildConfig.VERSION_NAME)

        // Set the user info
        if (user != null) {
            // Re-applies a user that was set earlier, so a recreated view shows the same profile,
            // mission switch and logo.
            setUser(user!!)
        }
    }
    
    @Override
    override fun onDestroyView() {
        super.onDestroyView()
        // The unbinder stays null if onCreateView never ran, so there is nothing to release in
        // that case.
        if (unbinder != null) {
            unbinder!!.unbind()
        }
    }

    private fun bindUser() {
        // The fingerprint row is shown only when the device reports the hardware; the switch state
        // comes from preferences either way.
        binding.showFingerprint = imprint.hasHardware(activity)
        binding.fingerprintSwitch.isChecked = UserUtil.getUseFingerprint(sharedPreferences)

        if (user != null) {
            // The logo is scaled to fit inside the image view with no placeholder or fade. Success
            // and error both call removeProgress, so a failed load still clears a finished upload
            // bar.
            picasso.load(user!!.logos.primary.imageUrl)
                .fit()
                .centerInside()
                .noFade()
                .noPlaceholder()
                .into(binding.settingsProfileImage, object : Callback {
                    override fun onSuccess() {
                        removeProgress()
                    }

                    override fun onError(e: Exception?) {
                        removeProgress()
                    }
                })
        }
    }

    private val IMAGE_DELAY_MILLIS: Long = 3000

    private var postProfileUploadHandler: Handler = Handler()

    private fun removeProgress() {
        // The bar is hidden only at exactly 100. For example, if the image finishes loading while
        // an upload sits at 40, the bar stays visible at 40.
        if (binding.progress != null && binding.progress.progress == 100) {
            binding.progress.progress = 0
            binding.progress.visibility = View.INVISIBLE
        }
    }

    /**
     * The percent is written as is; at 100 the bar stays visible until the next image load
     * completes and removeProgress resets it to 0.
     */
    fun updateUploadProgress(percent: Int) {
        binding.progress.visibility = View.VISIBLE
        binding.progress.progress = percent
    }

    @OnClick(R.id.settings_sign_out_button)
    fun onSignOutClicked() {
        listener.onSignOutPressed()
    }

    @OnClick(R.id.delete_profile)
    fun onDeleteProfileClicked() {
        listener.onDeleteProfile()
    }

    @OnClick(R.id.settings_switch_community_button)
    fun onSwitchCommunityClicked() {
        listener.onSwitchCommunityPressed()
    }

    @OnCheckedChanged(R.id.remember_email_switch)
    fun onRememberEmailPressed(emailSwitch: SwitchCompat) {
        listener.onRememberEmailPressed(emailSwitch.isChecked)
    }

    @OnCheckedChanged(R.id.fingerprint_switch)
    fun onFingerPrintChecked(printSwitch: SwitchCompat) {
        listener.onUseFingerprintChecked(printSwitch.isChecked)
    }

    @OnCheckedChanged(R.id.save_to_camera_roll_switch)
    fun onSaveToCameraPressed(cameraSwitch: SwitchCompat) {
        listener.onSaveToCameraRollPressed(cameraSwitch.isChecked)
    }

    @OnCheckedChanged(R.id.smart_upload)
    fun onSmartUploadPressed(smartUploadSwitch: SwitchCompat) {
        listener.onSmartUploadPressed(smartUploadSwitch.isChecked)
    }

    /**
     * This runs on click, after the switch has already flipped, so isChecked holds the new state.
     * Turning updates off first asks for confirmation: Disable passes false to the listener, while
     * Cancel or dismissing the dialog toggles the switch back on without calling the listener.
     */
    @OnClick(R.id.mission_updates)
    fun onMissionUpdatesToggled(missionUpdatesSwitch: SwitchCompat) {
        // If the user turned mission updates off, ask them if they're sure with an alert dialog
        if (!missionUpdatesSwitch.isChecked) {
            AlertDialog.Builder(context!!, R.style.AppTheme_AlertDialog)
                    .setTitle(R.string.disable_mission_notifications)
                    .setMessage(R.string.disable_mission_notifications_message)
                    .setPositiveButton(R.string.disable_label) { di, i ->
                        listener.onMissionUpdatesToggled(missionUpdatesSwitch.isChecked)
                    }
                    .setNegativeButton(R.string.cancel_label) { di, i ->
                        missionUpdatesSwitch.toggle()
                    }
                    .setOnCancelListener {
                        missionUpdatesSwitch.toggle()
                    }
                    .show()
        } else {
            // Turning updates on needs no confirmation and passes true straight through.
            listener.onMissionUpdatesToggled(missionUpdatesSwitch.isChecked)
        }
    }

    @OnCheckedChanged(R.id.upload_completed)
    fun onUploadCompletedToggled(uploadCompletedSwitch: SwitchCompat) {
        listener.onUploadCompletedToggled(uploadCompletedSwitch.isChecked)
    }

    @OnCheckedChanged(R.id.upload_progress)
    fun onUploadProgressToggled(uploadProgressSwitch: SwitchCompat) {
        listener.onUploadProgressToggled(uploadProgressSwitch.isChecked)
    }

    @OnCheckedChanged(R.id.upload_failed)
    fun onUploadFailedToggeled(uploadFailedSwitch: SwitchCompat) {
        listener.onUploadFailedToggled(uploadFailedSwitch.isChecked)
    }

    @OnClick(R.id.privacy_policy)
    fun onPrivacyPolicyClicked() {
        listener.onPrivacyPolicyClicked()
    }

    @OnClick(R.id.settings_profile_image)
    fun onProfileImageClicked() {
        listener.onUserProfileImageClicked()
    }

    @OnClick(R.id.view_terms)
    fun onTermsClicked() {
        listener.onTermsClicked()
    }

    /**
     * Implemented by the injected host. Each Boolean argument is the switch state after the user's
     * change.
     */
    interface SettingFragmentListener {
        fun onPrivacyPolicyPressed()
        fun onSignOutPressed()
        fun onDeleteProfile()
        fun onSwitchCommunityPressed()
        fun onRememberEmailPressed(checked: Boolean)
        fun onUseFingerprintChecked(checked: Boolean)
        fun onSaveToCameraRollPressed(checked: Boolean)
        fun onSmartUploadPressed(checked: Boolean)
        fun onUserProfileImageClicked()
        fun onMissionUpdatesToggled(checked: Boolean)
        fun onUploadCompletedToggled(checked: Boolean)
        fun onUploadFailedToggled(checked: Boolean)
        fun onUploadProgressToggled(checked: Boolean)
        fun onPrivacyPolicyClicked()
        fun onTermsClicked()
    }

    /**
     * Stores the user so onActivityCreated can re-apply it. Setting the mission switch here does
     * not reach the listener, because that switch is handled on click, not on check change.
     */
    fun setUser(user: User) {
        this.user = user
        binding.user = user
        binding.missionUpdates.isChecked = user.missionNotificationsEnabled()
        bindUser()
    }

    fun uncheckFingerprint() {
        // If the switch was checked, unchecking it fires onFingerPrintChecked, so the listener
        // receives false.
        binding.fingerprintSwitch.isChecked = false
    }
}
