/*
 * Shows the selected community and, beneath it, either SSO sign-in buttons or an email/password
 * form. The community arrives through buildFragment arguments, saved state or setCommunity.
 * updateDisplay then queries the content provider for that community's SSO endpoints and inflates
 * the matching view into signInOptionsContainer. User actions are forwarded to the injected
 * SignInSelectorListener. Login results come back through handleLoginResponse, which updates the
 * form's progress and error labels.
 */
package com.dorlazo.mobile.ui.signin;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.signin.model.SignInErrorWrapper;
import com.dorlazo.mobile.data.api.signin.model.SsoEndpoint;
import com.dorlazo.mobile.data.api.util.UserUtil;
import com.dorlazo.mobile.databinding.SignInSelectorBinding;
import com.dorlazo.mobile.ui.BaseFragment;
import com.dorlazo.mobile.util.imprint.Imprint;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class SignInSelectorFragment extends BaseFragment<SignInComponent> {

    /**
     * Used both as the argument key and as the saved-state key, so the same unwrap code reads
     * either.
     */
    private static final String COMMUNITY_KEY = "COMMUNITY_KEY";

    /**
     * Receives every user action from this screen; the fragment itself makes no sign-in requests.
     */
    public interface SignInSelectorListener {

        void onForgotPassword();

        void onSignInClicked(Community community, String userId, String password);

        void onDorlazoSignInClicked(Community community);

        void onSsoClicked(SsoEndpoint endpoint);

        void onImprintClicked();

        void onCommunitySelected(Community community);

        void onCommunitySet(Community community);

        void onHasSSOOptions();
    }

    private SignInSelectorBinding binding;

    private Community community;
    /**
     * Set only when the endpoint query returns no SSO endpoints; it stays null on the SSO path.
     */
    private SignInForm signInForm;

    // For displaying the user's current community
    @BindView(R.id.right_carrot) TextView rightCarrotView;
    @BindView(R.id.community_name) TextView communityNameView;
    @BindView(R.id.fingerprint_container) LinearLayout imprintContainer;

    // For displaying sign in options based on the community's supported logins
    @BindView(R.id.sign_in_options) FrameLayout signInOptionsContainer;

    // Email/username
    @BindView(R.id.email_input) @Nullable EditText emailInput;
    @BindView(R.id.password_input) @Nullable EditText passwordInput;

    /**
     * Injected through inject(), so it is null until the component has run.
     */
    @Inject SignInSelectorListener listener;

    @Inject Picasso picasso;
    @Inject SharedPreferences sharedPreferences;
    @Inject Imprint imprint;

    private Unbinder unbinder;

    /**
     * The community is wrapped with Parceler so that it can be stored in the Bundle.
     */
    public static SignInSelectorFragment buildFragment(Community community) {
        SignInSelectorFragment fragment = new SignInSelectorFragment();

        Bundle args = new Bundle();
        args.putParcelable(COMMUNITY_KEY, Parcels.wrap(community));
        fragment.setArguments(args);

        return fragment;
    }

    @Override protected void inject(SignInComponent component) {
        component.inject(this);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        // Saved state takes priority over the arguments, so a community chosen later through
        // setCommunity survives recreation.
        if (savedInstanceState != null) {
            community = (Community)Parcels.unwrap(savedInstanceState.getParcelable(COMMUNITY_KEY));
        } else if (args != null) {
            community = (Community)Parcels.unwrap(args.getParcelable(COMMUNITY_KEY));
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signin_selector, container, false);
        unbinder = ButterKnife.bind(this, binding.getRoot());

        // Set the typeface of the > to the icon fonts, this is use to bring up the chooser list
        // of communities
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "Batteriicon2.ttf");
        rightCarrotView.setTypeface(typeface);
        rightCarrotView.setText(getString(R.string.ic_right_carrot));

        return binding.getRoot();
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With no community yet, nothing is drawn here; a later setCommunity call draws it
        // instead.
        if (community != null) {
            updateDisplay();

            listener.onCommunitySet(community);
        }

        // The fingerprint row is shown only when imprint reports the hardware for this activity.
        binding.setShowImprint(imprint.hasHardware(getActivity()));
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(COMMUNITY_KEY, Parcels.wrap(community));
    }

    @Override public void onDestroyView() {
        // Clears the ButterKnife fields, so communityNameView is null again and setCommunity goes
        // back to only storing the value.
        unbinder.unbind();

        super.onDestroyView();
    }

    @OnClick(R.id.fingerprint_container)
    public void onImprintClicked() {
        listener.onImprintClicked();
    }

    /**
     * Reports the current community both as selected and as set, in that order.
     */
    @OnClick(R.id.current_community_container)
    public void handleCommunityClicked() {
        listener.onCommunitySelected(community);
        listener.onCommunitySet(community);
    }

    @OnClick(R.id.forgot_password)
    public void onForgotPassword() {
        listener.onForgotPassword();
    }

    /**
     * Progress values used on the form: 50 while a request is in flight (set in onSignInClicked),
     * 0 on success and -1 on failure. A failure without an error wrapper leaves the form
     * unchanged.
     */
    @Subscribe
    public void handleLoginResponse(SignInBusService.LoginResponse loginResponse) {
        if (loginResponse.successful) {
            signInForm.updateProgress(0);
        } else if (loginResponse.errorWrapper.isPresent()) {
            SignInErrorWrapper errorWrapper = loginResponse.errorWrapper.get();

            signInForm.updateProgress(-1);

            // The constant is the receiver, so a null code gives false and an empty label instead
            // of an exception. A code matching INVALID_CREDENTIALS_CODE in any letter case shows
            // the invalid-credentials text.
            String errorLabel = SignInErrorWrapper.INVALID_CREDENTIALS_CODE.equalsIgnoreCase(errorWrapper.code) ?
                                getString(R.string.button_invalid_credentials_label) : "";

            signInForm.updateButtonErrorLabel(errorLabel);
            signInForm.updateErrorLabel(errorWrapper.data.attempt);
        }
    }

    public void setCommunity(Community community) {
        this.community = community;

        // Non-null injected fields show that injection has already happened. Before that, the
        // community is only stored, as it is while no views are bound, and onActivityCreated draws it later.
        if (sharedPreferences != null && picasso != null && communityNameView != null) {
            updateDisplay();
        }
    }

    /**
     * Requires community and communityNameView to be non-null; both callers check this first.
     */
    private void updateDisplay() {
        communityNameView.setText(community.name);

        displaySignInOptions();
    }

    private void displaySignInOptions() {
        // Endpoints are looked up by the community's bckey through the content provider.
        Cursor cursor = getActivity().getContentResolver().query(
            DorlazoContract.SsoEndpointContract.buildCommunitySsoEndpointUri(community.bckey), null, null, null,
            null);

        List<SsoEndpoint> ssoEndpoints = SsoEndpoint.getSsoEndpoints(cursor);
        // The cursor is closed once the list has been read from it.
        cursor.close();

        // Clears the previous view first, so each redraw replaces the options instead of stacking
        // them.
        signInOptionsContainer.removeAllViews();

        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Any endpoint selects the button list. The form is used only when there are none, even
        // for a community that is not SSO-only.
        if (ssoEndpoints.size() > 0) {
            SignInOptions options =
            (SignInOptions)inflater.inflate(R.layout.sign_in_options, signInOptionsContainer, false);

            options.updateOptions(community, ssoEndpoints);

            // Called on every redraw that finds SSO endpoints, not just the first.
            listener.onHasSSOOptions();

            // Setting the listeners after updateOptions works because SignInOptions reads them
            // only at click time.
            options.setDorlazoOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    listener.onDorlazoSignInClicked(community);
                }
            });

            options.setSsoOnClickListener(new SignInOptions.SsoOnClickListener() {
                @Override public void onClick(View v, SsoEndpoint ssoEndpoint) {
                    listener.onSsoClicked(ssoEndpoint);
                }
            });

            signInOptionsContainer.addView(options);
        } else {
            signInForm = (SignInForm)inflater.inflate(R.layout.sign_in_form, signInOptionsContainer, false);
            signInForm.setCommunity(community);
            // Pre-fills the email from the value remembered in SharedPreferences.
            signInForm.setEmail(UserUtil.getRememberedEmail(sharedPreferences));

            signInForm.setSignInFormListener(new SignInForm.SignInFormListener() {
                @Override public void onSignInClicked(String userId, String password) {
                    signInForm.updateProgress(50);

                    listener.onSignInClicked(community, userId, password);
                }
            });

            signInOptionsContainer.addView(signInForm);
        }
    }
}
