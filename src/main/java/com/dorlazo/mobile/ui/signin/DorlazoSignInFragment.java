/*
 * Shows an email and password sign-in form for one community and forwards user actions to injected
 * listeners. The community arrives as a Parceler-wrapped argument. Sign-in goes to
 * SignInSelectorListener, while forgot-password and community selection go to
 * DorlazoSignInFragmentListener. The sign-in button shows progress while a request is pending;
 * editing either input resets it and clears the error label, and a failure event received through
 * a @Subscribe handler puts the button into its error state. The email field can be prefilled from
 * a remembered email in SharedPreferences on resume, or from an account name returned in an
 * activity result.
 */
package com.dorlazo.mobile.ui.signin;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.util.UserUtil;
import com.dorlazo.mobile.ui.BaseFragment;
import com.dorlazo.mobile.util.LoginFailureResponse;
import com.dd.CircularProgressButton;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.parceler.Parcels;

public class DorlazoSignInFragment extends BaseFragment<SignInComponent> {
  /**
   * Request code checked in onActivityResult; results carrying any other code are ignored.
   */
  private static final int REQUEST_ACCOUNTS = 5;
  public static final String EXTRA_COMMUNITY_KEY = "EXTRA_COMMUNITY_KEY";

  public interface DorlazoSignInFragmentListener {
    void onForgotPassword();

    void onSelectCommunity(Community community);

    void onTermsServiceClicked(Community community);

    void onPrivacyPolicyClicked(Community community);
  }

  @Inject
  DorlazoSignInFragmentListener dorlazoSignInFragmentListener;

  @BindView(R.id.community_label)
  TextView communityLabel;
  @BindView(R.id.community_name)
  TextView communityName;
  @BindView(R.id.email_input)
  TextView emailInput;
  @BindView(R.id.password_input)
  TextView passwordInput;
  @BindView(R.id.sign_in_button)
  CircularProgressButton signInButton;
  @BindView(R.id.error_message)
  TextView errorLabel;

  private Unbinder unbinder;
  /**
   * Read from the arguments in onCreate; onCreateView reads community.name, so the fragment has to
   * be created through buildFragment.
   */
  private Community community;

  @Inject
  SignInSelectorFragment.SignInSelectorListener listener;
  @Inject
  Picasso picasso;
  @Inject
  SharedPreferences sharedPreferences;

  /**
   * Parceler wraps the plain model object so it can travel in the argument Bundle and be restored
   * when the fragment is recreated.
   */
  public static DorlazoSignInFragment buildFragment(Community community) {
    DorlazoSignInFragment fragment = new DorlazoSignInFragment();
    Bundle args = new Bundle();
    args.putParcelable(EXTRA_COMMUNITY_KEY, Parcels.wrap(community));
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void inject(SignInComponent signInComponent) {
    signInComponent.inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      // Reverses the wrap done in buildFragment; without arguments the field stays null.
      community = Parcels.unwrap(args.getParcelable(EXTRA_COMMUNITY_KEY));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_dorlazo_sign_in, container, false);
    unbinder = ButterKnife.bind(this, v);
    communityName.setText(community.name);
    return v;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // All three checks must pass: matching request code, RESULT_OK and a non-null Intent. A
    // cancelled pick leaves the email as it was.
    if (requestCode == REQUEST_ACCOUNTS && resultCode == Activity.RESULT_OK && data != null) {
      String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
      if (accountName != null) {
        emailInput.setText(accountName);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume. When a remembered email exists it replaces the field's current text,
    // which also fires handleEmailInputTextChanged and so resets the button and clears the error
    // label.
    if (!UserUtil.getRememberedEmail(sharedPreferences).isEmpty()) {
      emailInput.setText(UserUtil.getRememberedEmail(sharedPreferences));
    }
  }

  @Override
  public void onDestroyView() {
    // Unbinding before super drops the view fields and the text watchers added at bind time.
    unbinder.unbind();
    super.onDestroyView();
  }

  @OnClick(R.id.sign_in_button)
  public void handleSignInClicked() {
    String email = emailInput.getText()
                             .toString();
    String password = passwordInput.getText()
                                   .toString();
    // Hides the soft keyboard using the button's window token; flag 0 asks for no special hide
    // behaviour.
    InputMethodManager methodManager = (InputMethodManager) getActivity().getSystemService(
        Context.INPUT_METHOD_SERVICE);
    methodManager.hideSoftInputFromWindow(signInButton.getWindowToken(), 0);
    // Puts the progress button into its in-progress state; the handlers below return it to idle
    // with 0 and mark failure with -1.
    signInButton.setProgress(50);
    // The outcome is not returned to this method, so the button stays in progress until an input
    // changes or onLoginFailedResponse runs.
    listener.onSignInClicked(community, email, password);
  }

  @OnClick(R.id.forgot_password)
  public void onForgotPassword() {
    dorlazoSignInFragmentListener.onForgotPassword();
  }

  @OnClick(R.id.current_community_container)
  public void onCommunityClicked() {
    dorlazoSignInFragmentListener.onSelectCommunity(community);
  }

  @OnTextChanged(R.id.password_input)
  public void handlePasswordInputTextChanged() {
    // Any edit returns the button to idle and clears the error, so the message from a failed
    // attempt disappears as soon as the user types.
    signInButton.setProgress(0);
    errorLabel.setText("");
  }

  @OnTextChanged(R.id.email_input)
  public void handleEmailInputTextChanged() {
    signInButton.setProgress(0);
    errorLabel.setText("");
  }

  @Subscribe
  public void handleLoginResponse(SignInBusService.LoginResponse loginResponse) {
    // Only logs success; an unsuccessful LoginResponse is not acted on here.
    if (loginResponse.successful) {
      logger.d("Successful loginObservable.");
    }
  }

  @Subscribe
  public void onLoginFailedResponse(LoginFailureResponse failureResponse) {
    // A non-null event sets the error state, and the server message becomes the button's error
    // text only when both data and message are present; otherwise the previous error text stays.
    if (failureResponse != null) {
      signInButton.setProgress(-1);
      if (failureResponse.data != null && failureResponse.data.message != null) {
        signInButton.setErrorText(failureResponse.data.message);
      }
    } else {
      signInButton.setErrorText("Problem signing in. Please try again.");
    }
  }
}
