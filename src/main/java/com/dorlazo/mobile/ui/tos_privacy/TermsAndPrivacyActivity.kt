/*
 * Shows a community's terms of service and privacy policy and lets the user accept them, acting as
 * the view for an injected presenter. The companion builders pack the community, optional invite
 * data and mode flags into intent extras. onCreate injects the presenter, inflates the layout,
 * then passes those extras (or the saved state after recreation) to presenter.start. The presenter
 * then drives the screen through the view callbacks, such as init, showTerms, showAccepted and
 * goToAccountCreation. Injection must run before initPresenter, because presenter is lateinit.
 * Back presses go to the presenter, which either calls onExit for the real back action or shows a
 * snackbar.
 */
package com.dorlazo.mobile.ui.tos_privacy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dorlazo.mobile.R
import com.dorlazo.mobile.app.HasComponent
import com.dorlazo.mobile.app.MainApplication
import com.dorlazo.mobile.app.onboarding.InviteCheck
import com.dorlazo.mobile.data.api.signin.model.Community
import com.dorlazo.mobile.data.modules.GlideApp
import com.dorlazo.mobile.databinding.ActivityTosPrivacyBinding
import com.dorlazo.mobile.ui.onboard.setup.SetupActivity
import com.dorlazo.mobile.ui.onboard.setup.sms.PhoneNumberActivity
import com.dorlazo.mobile.util.HtmlTagHandler
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import org.parceler.Parcels

class TermsAndPrivacyActivity : AppCompatActivity(), HasComponent<TermsAndPrivacyComponent>, TermsPrivacyView {
    companion object {
        /**
         * Request code a caller can use when starting this screen for a result; showAccepted
         * reports RESULT_OK before finishing.
         */
        const val REQUEST_CODE_ACCEPT_TERMS: Int = 1

        /**
         * These keys are read from the intent extras and, after recreation, from the saved state,
         * because onSaveInstanceState copies the whole extras bundle.
         */
        private const val KEY_INVITE_CHECK: String = "key::invite"
        private const val KEY_INVITE_CODE: String = "key::invite::code"
        private const val KEY_AWAITING_RESULT: String = "key::awaiting::result"
        private const val KEY_HIDE_ACCEPTANCE_UI: String = "key::hide::acceptanceui"

        /**
         * Intent for the onboarding flow. The invite code and check are added only when non-null,
         * so initPresenter otherwise reads null for both.
         */
        fun buildIntent(
                context: Context,
                community: Community,
                inviteCode: String?,
                inviteCheck: InviteCheck?
        ): Intent {
            val builder = Intent(context, TermsAndPrivacyActivity::class.java)
            builder.putExtra("key::community", Parcels.wrap(community))
            if (inviteCode != null) {
                builder.putExtra(KEY_INVITE_CODE, inviteCode)
            }
            if (inviteCheck != null) {
                builder.putExtra(KEY_INVITE_CHECK, Parcels.wrap(inviteCheck))
            }
            return builder
        }

        /**
         * Carries the community and the awaiting-result flag but no invite data, so the presenter
         * starts with a null invite check and a null code.
         */
        fun buildCommunityAcceptanceIntent(context: Context, community: Community): Intent {
            val builder = Intent(context, TermsAndPrivacyActivity::class.java)
            builder.putExtra("key::community", Parcels.wrap(community))
            builder.putExtra(KEY_AWAITING_RESULT, true)
            return builder
        }

        /**
         * Read-only mode: the hide flag reaches presenter.start as true, while the other builders
         * leave it absent and getBoolean yields false.
         */
        fun buildViewIntent(context: Context, community: Community): Intent {
            val builder = Intent(context, TermsAndPrivacyActivity::class.java)
            builder.putExtra("key::community", Parcels.wrap(community))
            builder.putExtra(KEY_HIDE_ACCEPTANCE_UI, true)
            return builder
        }
    }

    private lateinit var binding: ActivityTosPrivacyBinding

    /**
     * Each call builds a fresh component from the application's component and a module holding
     * this activity.
     */
    override fun getComponent(): TermsAndPrivacyComponent =
        DaggerTermsAndPrivacyComponent.builder()
            .applicationComponent((application as MainApplication).component)
            .termsAndPrivacyModule(TermsAndPrivacyModule(this))
            .build()

    override fun doInjection() {
        getComponent().inject(this)
    }

    @Inject
    lateinit var presenter: TermsPrivacyPresenterI

    /**
     * Holds whichever bundle started the presenter, so it can be written back into the saved
     * state.
     */
    var bundle: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        doInjection()
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_tos_privacy)
        // The first launch uses the intent extras. A recreation uses savedInstanceState, which
        // holds the same keys copied from this bundle.
        bundle = if (savedInstanceState == null) {
            this.intent.extras
        }
        else {
            savedInstanceState
        }
        // With no extras at all, the presenter is never started.
        bundle?.let { initPresenter(it) }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // Copies every extra into the saved state, so a recreated activity restarts the presenter
        // with the same community and flags.
        outState?.putAll(bundle)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar up arrow goes through the same presenter-controlled back path.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Does not call super; the presenter decides between onExit and showCannotPressBack.
        presenter.onBackPressed()
    }

    private fun initPresenter(bundle: Bundle) {
        val community: Community = Parcels.unwrap(bundle.getParcelable("key::community"))
        val inviteCheck: InviteCheck? = Parcels.unwrap(bundle.getParcelable(KEY_INVITE_CHECK))

        presenter.start(
                community,
                inviteCheck,
                bundle.getString(KEY_INVITE_CODE),
                bundle.getBoolean(KEY_HIDE_ACCEPTANCE_UI)
        )
    }

    /**
     * Called back by the presenter to wire the toolbar and buttons.
     */
    override fun init() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(null)

        // The accept button is enabled only while the checkbox is ticked.
        binding.termsCheck.setOnCheckedChangeListener { _, isChecked ->
            binding.acceptTermsButton.isEnabled = isChecked
        }

        binding.acceptTermsButton.setOnClickListener { presenter.onContinuePressed() }

        binding.logoutButton.setOnClickListener { presenter.onLogoutPressed(this) }
    }

    override fun showLoading(loading: Boolean) {
        // Wrapped in runOnUiThread so the presenter can call this from any thread.
        runOnUiThread {
            binding.run {
                if (loading) {
                    progressIndicator.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the indicator's layout space, so the
                    // content does not shift.
                    progressIndicator.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun showCommunity(logoUrl: String) {
        GlideApp.with(this)
                .load(logoUrl)
                .into(binding.toolbarImageView)
    }

    override fun showTitle(@StringRes titleResId: Int) {
        binding.title.text = getString(titleResId)
    }

    override fun showTerms(termsResponse: String?) {
        runOnUiThread {
            // API 24 and later use compact mode with the custom tag handler; older versions fall
            // back to the one-argument form, which has no tag handler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.termsOfService.text = Html.fromHtml(
                        termsResponse,
                        Html.FROM_HTML_MODE_COMPACT,
                        null,
                        HtmlTagHandler()
                )
            } else {
                @Suppress("DEPRECATION")
                binding.termsOfService.text = Html.fromHtml(termsResponse)
            }
        }
    }

    override fun showPrivacyPolicy(privacyPolicy: String?) {
        runOnUiThread {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.privacyPolicy.text = Html.fromHtml(
                        privacyPolicy,
                        Html.FROM_HTML_MODE_COMPACT,
                        null,
                        HtmlTagHandler()
                )
            } else {
                @Suppress("DEPRECATION")
                binding.privacyPolicy.text = Html.fromHtml(privacyPolicy)
            }
        }
    }

    /**
     * Returns RESULT_OK to a caller that started this screen for a result, then closes.
     */
    override fun showAccepted(acceptedCommunity: Community) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The checkbox is forced on and disabled, so read-only mode shows the terms as accepted and
     * the user cannot toggle them.
     */
    override fun hideAcceptanceUi() {
        binding.run {
            acceptTermsButton.visibility = View.INVISIBLE
            termsCheck.isChecked = true
            termsCheck.isEnabled = false
            logoutButton.isEnabled = false
            logoutButton.visibility = View.INVISIBLE
        }
    }

    override fun showLogoutButton() {
        binding.run {
            logoutButton.isEnabled = true
            logoutButton.visibility = View.VISIBLE
        }
    }

    override fun goToAccountCreation(
            inviteCode: String,
            inviteCheck: InviteCheck,
            community: Community
    ) {
        // isSMS chooses phone-number verification; otherwise the flow goes straight to setup.
        if (inviteCheck.isSMS) {
            startActivity(PhoneNumberActivity.buildIntent(this, community, inviteCheck, inviteCode))
        } else {
            startActivity(SetupActivity.buildIntent(this, community, inviteCheck, inviteCode))
        }
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.open_slide_enter, R.anim.open_slide_exit)
    }

    override fun showCannotPressBack() {
        Snackbar.make(binding.root, R.string.tos_must_accept, Snackbar.LENGTH_LONG).show()
    }

    override
    /**
     * Finishes after starting the given intent, so this screen does not stay on the back stack.
     */
    fun goToSplashScreen(intent: Intent) {
        startActivity(intent)
        finish()
    }

    /**
     * Toggling the checkbox can still re-enable the accept button through the listener set in
     * init.
     */
    override fun disableButtons() {
        binding.acceptTermsButton.isEnabled = false
        binding.logoutButton.isEnabled = false
    }

    override fun onExit() {
        // Calls the platform back handling directly, skipping the override that routes to the
        // presenter.
        super.onBackPressed()
    }
}
