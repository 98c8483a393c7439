/*
 * Runs the screen where an invited user sets a password to finish registration. onCreate builds a
 * Dagger graph and injects the presenter, then reads the invite and community from the launch
 * extras or from restored state and passes both to presenter.start. The presenter drives the
 * screen through the CompleteRegistrationView methods, which fill in the email, phone and logo and
 * switch the sign-in button between idle, loading and error states. On success, goToMainScreen
 * records the environment, sets up Intercom, clears the unauthorized flag, remembers the email and
 * opens the home screen.
 */
package com.dorlazo.mobile.ui.onboard.setup.email

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import com.dorlazo.mobile.BuildConfig
import com.dorlazo.mobile.R
import com.dorlazo.mobile.app.HasComponent
import com.dorlazo.mobile.app.MainApplication
import com.dorlazo.mobile.app.onboarding.InviteCheck
import com.dorlazo.mobile.data.api.common.UnauthorizedInterceptor
import com.dorlazo.mobile.data.api.composites.User
import com.dorlazo.mobile.data.api.signin.model.Account
import com.dorlazo.mobile.data.api.signin.model.Community
import com.dorlazo.mobile.data.api.util.UserUtil
import com.dorlazo.mobile.databinding.CompleteRegistrationBinding
import com.dorlazo.mobile.ui.home.imp.HomeActivity
import com.dorlazo.mobile.ui.reset.email.imp.PasswordResetActivity
import com.bumptech.glide.Glide
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import javax.inject.Inject
import org.parceler.Parcels

class CompleteRegistrationActivity : AppCompatActivity(), HasComponent<CompleteRegistrationComponent>, CompleteRegistrationView {

    @Inject lateinit var presenter: CompleteRegistrationPresenterI
    @Inject lateinit var sharedPreferences: SharedPreferences
    @Inject lateinit var unauthorizedInterceptor: UnauthorizedInterceptor
    lateinit var binding: CompleteRegistrationBinding
    private var bundle: Bundle? = null

    /**
     * Each call builds a fresh component with a new module, so activity-scoped objects are shared
     * only within one call's graph.
     */
    override fun getComponent(): CompleteRegistrationComponent =
        DaggerCompleteRegistrationComponent.builder()
                .applicationComponent((application as MainApplication).component)
                .completeRegistrationModule(CompleteRegistrationModule(this))
                .build()

    override fun doInjection() {
        getComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before presenter.start below, or reading the lateinit presenter
        // throws.
        doInjection()
        // The view methods all touch binding, so it must exist before the presenter can call back
        // into this activity.
        binding = DataBindingUtil.setContentView<CompleteRegistrationBinding>(this, R.layout.activity_complete_registration)
        bundle = intent.extras
        // Restored state takes precedence over the launching intent's extras
        if (savedInstanceState != null) {
            bundle = savedInstanceState
        }

        // The invite is read through KEY_INVITE, while the community uses a literal key that must
        // match the one written in buildIntent.
        val invite = Parcels.unwrap<InviteCheck>(bundle?.getParcelable<Parcelable>(KEY_INVITE))
        val community = Parcels.unwrap<Community>(bundle?.getParcelable<Parcelable>("key::community"))

        presenter.start(community, invite)
    }

    /**
     * Copying the working bundle into outState lets the restore branch in onCreate find the same
     * invite and community keys after each recreation.
     */
    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)

        outState?.putAll(bundle)
    }

    /**
     * The sign-in click sends the current password text to the presenter, and the forgot-password
     * link defers to it as well.
     */
    override fun init() {
        binding.signInButton.setCompleteText(getString(R.string.success))
        binding.signInButton.setOnClickListener { presenter.onSignIn(binding.password.text.toString()) }
        binding.password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any edit puts the button back at progress 0, which clears an error (-1) or loading
            // (50) state so the user can retry.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    binding.signInButton.progress = 0
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.forgotPassword.setOnClickListener { presenter.onForgotPassword() }
    }

    override fun showHasAccount(existingUser: Boolean) {
        binding.hasAccount = existingUser
    }

    override fun showEmail(email: String?) {
        binding.email.setText(email)
    }

    override fun showPhoneNumber(formattedRecipient: String?) {
        binding.phone.text = formattedRecipient
    }

    override fun showCommunity(logoUrl: String) {
        Glide.with(this).load(logoUrl).into(binding.toolbarImageView)
    }

    /**
     * Loading is shown as progress 50 in indeterminate mode; turning it off only resets progress
     * to 0.
     */
    override fun showLoading(loading: Boolean) {

        if (loading) {
            binding.signInButton.progress = 50
            binding.signInButton.isIndeterminateProgressMode = true
        } else {
            binding.signInButton.progress = 0
        }
    }

    override fun showError(message: String?) {
        // A null message falls back to the generic error string, and progress -1 puts the button
        // into its error state showing that text.
        val errorMessage = message ?: getString(R.string.somethign_went_wrong)
        binding.signInButton.progress = -1
        binding.signInButton.setErrorText(errorMessage)
    }

    override fun goToForgotPassword(community: Community) {
        startActivity(PasswordResetActivity.buildIntent(this, community))
        // Finishing removes this screen, so Back from password reset does not return here.
        finish()
    }

    override fun goToMainScreen(community: Community, user: User, appId: String, intercomAppId: String) {
        // The match ignores case, so an appId of "ABC" counts as production when the resource
        // holds "abc"; any other value selects the QA Intercom key.
        val isProduction = getString(R.string.production_app_id).equals(appId, ignoreCase = true)

        Account.setIsProd(sharedPreferences, isProduction)
        if (isProduction) {
            Intercom.initialize(application, getString(R.string.intercom_prod_api_key), intercomAppId)
        } else {
            Intercom.initialize(application, getString(R.string.intercom_qa_api_key), intercomAppId)
        }

        // Resets the interceptor's unauthorized flag now that the user has signed in.
        unauthorizedInterceptor.setUnauthorized(false)

        UserUtil.setRememberedEmail(sharedPreferences, user.email)
        // Intercom.client() is used only after one of the initialize calls above has run.
        Intercom.client().setInAppMessageVisibility(Intercom.GONE)

        val userAttributes = UserAttributes.Builder()
                .withCustomAttribute("android_mobile_version", BuildConfig.VERSION_NAME)
                .build()

        // The user's intercomHash serves as the Intercom user id, alongside the email and the app
        // version attribute.
        val registration = Registration()
                .withEmail(user.email)
                .withUserId(user.intercomHash)
                .withUserAttributes(userAttributes)

        Intercom.client().registerIdentifiedUser(registration)

        // The clear-flags intent plus finish leaves the home screen without this onboarding screen
        // behind it.
        startActivity(HomeActivity.buildIntentWithClearFlags(this, community))
        finish()
    }

    companion object {
        /**
         * Shared by buildIntent and onCreate so the invite extra is written and read under one
         * key.
         */
        const val KEY_INVITE = "key::invite"

        /**
         * Runs once when the class is first loaded, before any instance inflates vector drawables.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * Both values are wrapped with Parceler so onCreate can unwrap them back into InviteCheck
         * and Community.
         */
        fun buildIntent(context: Context, inviteCheck: InviteCheck, community: Community): Intent {
            val intent = Intent(context, CompleteRegistrationActivity::class.java)
            intent.putExtra(KEY_INVITE, Parcels.wrap<InviteCheck>(inviteCheck))
            intent.putExtra("key::community", Parcels.wrap<Community>(community))
            return intent
        }
    }
}
