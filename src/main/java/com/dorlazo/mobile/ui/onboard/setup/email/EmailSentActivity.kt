/*
 * Shows the email-sent screen. It builds its own Dagger component to inject the presenter, then
 * hands that presenter the community and invite unwrapped from the launch intent or saved state.
 * The open-email button and the resend snackbar action both query installed mail-capable apps on
 * an IO thread with RxJava, then list them in a dialog on the main thread. The single subscription
 * is kept in a field so that a new query or onDestroy cancels the previous one.
 */
package com.dorlazo.mobile.ui.onboard.setup.email

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dorlazo.mobile.R
import com.dorlazo.mobile.app.HasComponent
import com.dorlazo.mobile.app.MainApplication
import com.dorlazo.mobile.app.onboarding.InviteCheck
import com.dorlazo.mobile.data.api.signin.model.Community
import com.dorlazo.mobile.databinding.EmailSentActivityBinding
import com.dorlazo.mobile.ui.onboard.pathpicker.EmailActivity
import com.dorlazo.mobile.ui.onboard.pathpicker.EmailActivity.Application
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import org.parceler.Parcels
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.Observable
import android.content.pm.ResolveInfo

/**
 * Activity used to display the "Email Sent" screen. The information is pulled
 * from parceled objects passed into the Intent during activity creation via
 * extras.
 */
class EmailSentActivity : AppCompatActivity(), HasComponent<EmailSentComponent>, EmailSentView {

    /**
     * Provided by EmailSentComponent in doInjection, which must run before presenter.start in
     * onCreate.
     */
    @Inject lateinit var presenter: EmailSentPresenterI

    private lateinit var binding: EmailSentActivityBinding

    /**
     * Holds the launch extras, or the saved state after recreation.
     */
    private var bundle: Bundle? = null
    /**
     * Holds the pending email-client query, if any; it is replaced on each query and cancelled in
     * onDestroy.
     */
    private var emailSubscription: Subscription? = null

    /**
     * Builds a new component on each call, linked to the application component and to a module
     * holding this activity.
     */
    override fun getComponent(): EmailSentComponent =
        DaggerEmailSentComponent.builder()
                .applicationComponent((application as MainApplication).component)
                .emailSentModule(EmailSentModule(this))
                .build()

    override fun doInjection() {
        getComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        doInjection()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_sent)
        bundle = intent.extras

        // After recreation, the saved state, which contains the copied extras, takes priority over
        // the intent.
        if (savedInstanceState != null) {
            bundle = savedInstanceState
        }

        // Unpack the init params from the bundle
        with(bundle) {
            // Parcels.unwrap turns the wrapped extras back into the InviteCheck and Community,
            // using the keys that buildIntent writes.
            val check = Parcels.unwrap<InviteCheck>(this?.getParcelable<Parcelable>(KEY_INVITE))
            val community = Parcels.unwrap<Community>(this?.getParcelable<Parcelable>("key::community"))
            this?.getString("key::invite::code")

            // Init the mvp.MVPPresenterI for the email screen
            presenter.start(community, check)
        }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // Copies the current extras into the saved state so the next onCreate can read the same
        // keys.
        outState?.putAll(bundle)
    }

    override fun init() {
        binding.openEmail.setOnClickListener {
            showAvailableEmailClients()
        }
    }

    override fun showCommunity(logoUrl: String) {
        Glide.with(this)
                .load(logoUrl)
                .into(binding.toolbarImageView)
    }

    override fun showEmailText(spannableString: SpannableString) {
        binding.spannedEmail.text = spannableString
    }

    override fun showResendEmailText() {
        val emailRetrySpan = getString(R.string.email_retry_label)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View?) {
                presenter.onClickedResendEmail()
            }
        }

        val finalSpan = SpannableString(emailRetrySpan)

        finalSpan.apply {
            // The clickable part runs from the first "try" in the label to its end. For a label
            // "Didn't get it? try again", only "try again" responds to taps.
            setSpan(clickableSpan, emailRetrySpan.indexOf("try"),
                    emailRetrySpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.emailRetry.apply {
            text = finalSpan
            // LinkMovementMethod is what lets the TextView pass taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun showEmailResent() {
        val snack = Snackbar.make(binding.root,
                R.string.email_resent, Snackbar.LENGTH_LONG)
        snack.setAction(R.string.check_email_label) {
            // Show list of email clients that can be used to check for email
            showAvailableEmailClients()
        }
        snack.show()
    }

    override fun showFailure() {
        // Show some error - that the mail could not be sent
        Snackbar.make(binding.root,
                R.string.email_resent_failed, Snackbar.LENGTH_LONG).show()
    }

    private fun showAvailableEmailClients() {
        val installedApplications = ArrayList<Application>()
        val emailIntent = Intent(Intent.ACTION_VIEW)
        // A mailto URI with an empty subject and body makes queryIntentActivities match apps that
        // handle email.
        emailIntent.data = Uri.parse("mailto:?subject=&body=")

        val pm = packageManager

        // Cancels any earlier query so only the latest one can show a dialog.
        emailSubscription?.unsubscribe()

        emailSubscription = Observable
                .create<ResolveInfo> { subscriber ->
                    for (info in packageManager.queryIntentActivities(
                            emailIntent, 0)) {
                        // Each ResolveInfo is emitted, but the onNext handler does nothing. The
                        // dialog is built from the list filled here instead.
                        subscriber.onNext(info)
                        // The list is filled on the IO thread and read only in the completion
                        // handler on the main thread.
                        installedApplications.add(
                                Application(info.loadLabel(pm).toString(),
                                        info.loadIcon(pm),
                                        info.activityInfo.packageName)
                        )
                    }
                    subscriber.onCompleted()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { error -> }, {
                    val alertDialog = AlertDialog.Builder(this)
                    alertDialog.setTitle(this.getString(R.string.select_email_app))

                    // The adapter gets an array copy of installedApplications in the same order,
                    // so the dialog's index which picks the matching entry.
                    val adapter = EmailActivity.EmailListAdapter(this, R.layout.email_list_item,
                            installedApplications.toTypedArray())

                    alertDialog.setAdapter(adapter) { dialog, which ->
                        try {
                            // Starts the chosen app's launch activity rather than the mailto
                            // intent. A package with no launch intent yields null, and nothing
                            // starts.
                            val intent = packageManager
                                    .getLaunchIntentForPackage(installedApplications[which].packageName)
                            if (null != intent) {
                                startActivity(intent)
                            }
                        } catch (e: ActivityNotFoundException) {
                            // No email client
                        }
                    }

                    alertDialog.create().show()
                })
    }

    override fun onDestroy() {
        super.onDestroy()

        // Only a subscription that is still active is cancelled, so a query that finishes after
        // destruction cannot show a dialog.
        if (null != emailSubscription) {
            if (!emailSubscription!!.isUnsubscribed) {
                emailSubscription?.unsubscribe()
            }
        }
    }

    companion object {

        /**
         * Key shared by buildIntent and onCreate for the invite parcel; the community uses a
         * literal key in both places.
         */
        const val KEY_INVITE = "key::invite"

        /**
         * Wraps both models with Parceler so they can travel as Parcelable extras, which onCreate
         * reads back with the same keys.
         */
        fun buildIntent(context: Context, community: Community, inviteCheck: InviteCheck): Intent {
            val intent = Intent(context, EmailSentActivity::class.java)
            intent.putExtra("key::community", Parcels.wrap(community))
            intent.putExtra(KEY_INVITE, Parcels.wrap(inviteCheck))
            return intent
        }
    }

}
