/*
 * Screen where an invited user enters an email address while the community logo and invited phone
 * number are shown. It reads the invite, invite code and community from saved state or intent
 * extras and passes them to the presenter. The presenter calls back through the PhoneNumberView
 * methods to set up the UI and show status. Depending on the presenter's result, the activity
 * opens account setup or the email-sent screen and then finishes.
 */
package com.dorlazo.mobile.ui.onboard.setup.sms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dorlazo.mobile.R
import com.dorlazo.mobile.app.HasComponent
import com.dorlazo.mobile.app.MainApplication
import com.dorlazo.mobile.app.onboarding.InviteCheck
import com.dorlazo.mobile.data.api.signin.model.Community
import com.dorlazo.mobile.databinding.PhoneNumberActivityBinding
import com.dorlazo.mobile.ui.component.StatusView
import com.dorlazo.mobile.ui.onboard.setup.SetupActivity
import com.dorlazo.mobile.ui.onboard.setup.email.EmailSentActivity
import com.bumptech.glide.Glide
import javax.inject.Inject
import org.parceler.Parcels

class PhoneNumberActivity : AppCompatActivity(), HasComponent<PhoneNumberComponent>, PhoneNumberView {

    /**
     * Null until onCreate runs. onSaveInstanceState copies all of its entries into the outgoing
     * state.
     */
    private var bundle: Bundle? = null

    lateinit var binding: PhoneNumberActivityBinding

    @Inject lateinit var presenter: PhoneNumberPresenterI

    companion object {
        const val KEY_INVITE = "key::invite"
        const val KEY_INVITE_CODE = "key::invite::code"

        /**
         * Parcels wraps the community and invite so they fit in the intent. onCreate unwraps them
         * under the same keys, so the community key literal must match in both places.
         */
        fun buildIntent(context: Context, community: Community, inviteCheck: InviteCheck, inviteCode: String): Intent {
            val intent = Intent(context, PhoneNumberActivity::class.java)
            intent.putExtra("key::community", Parcels.wrap(community))
            intent.putExtra(KEY_INVITE, Parcels.wrap(inviteCheck))
            intent.putExtra(KEY_INVITE_CODE, inviteCode)
            return intent
        }
    }

    /**
     * Builds a new component on every call, from the application's component and a module bound to
     * this activity.
     */
    override fun getComponent(): PhoneNumberComponent {
        return DaggerPhoneNumberComponent.builder().applicationComponent((application as MainApplication).component)
                .phoneNumberModule(PhoneNumberModule(this))
                .build()
    }

    override fun doInjection() {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come before presenter.start below, because presenter is lateinit and
        // unset until then.
        doInjection()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_number)
        // Saved state takes precedence over intent extras, so after recreation the values come
        // from what onSaveInstanceState copied in.
        val bundle = savedInstanceState ?: intent.extras
        // Kept so that onSaveInstanceState can hand the same extras on
        this.bundle = bundle
        val inviteCheck: InviteCheck = Parcels.unwrap(bundle.getParcelable(KEY_INVITE))
        val community: Community = Parcels.unwrap(bundle.getParcelable("key::community"))
        val inviteCode: String = bundle.getString(KEY_INVITE_CODE)

        presenter.start(inviteCheck, inviteCode, community)
    }

    override fun init() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(null)

        // Next starts disabled. The watcher below enables it only while the field holds at least
        // one character.
        binding.buttonNext.isEnabled = false

        binding.emailAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    binding.buttonNext.isEnabled = s.isNotEmpty()
                }
            }
        })

        binding.buttonNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Only a non-empty address reaches checkEmail, and it is passed as a plain String.
                val emailAddress = binding.emailAddress.text
                emailAddress?.let {
                    if (emailAddress.isNotEmpty()) {
                        presenter.checkEmail(emailAddress.toString())
                    }
                }
            }

        })
    }

    override fun showCommunity(logoUrl: String) {
        Glide.with(this)
                .load(logoUrl)
                .into(binding.toolbarImageView)
    }

    override fun showInvitedPhoneNumber(phoneNumber: String) {
        binding.formattedPhoneNumber = phoneNumber
    }

    override fun showState(state: StatusView.State, message: String) {
        binding.statusView.showNewState(state, message)
        // Next is disabled while loading. Other states leave the button as it is until the next
        // text change sets it again.
        if (state == StatusView.State.Loading) {
            binding.buttonNext.isEnabled = false
        }
    }

    override fun showAccountCreation(inviteCheck: InviteCheck, community: Community, inviteCode: String) {
        // finish removes this screen, so pressing back from setup does not return here.
        startActivity(SetupActivity.buildIntent(this, community, inviteCheck, inviteCode))
        finish()
    }

    override fun showWeFoundYou(inviteCheck: InviteCheck, community: Community) {
        startActivity(EmailSentActivity.buildIntent(this, community, inviteCheck))
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's up arrow behaves like back, and the event still passes on to the
        // superclass.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // This putAll lets a recreated activity take the savedInstanceState branch in onCreate
        // with the invite, community and code all present.
        outState?.putAll(bundle)
    }
}
