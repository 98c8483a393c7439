/*
 * Shows a no-title dialog that asks for a user name and password for a community reached through
 * single sign-on, and hands the entered values back to the hosting activity. buildFragment stores
 * both URLs as string arguments, onCreate parses them into Uri fields, and onCreateView binds the
 * views and puts the SSO URL's authority into the description text. onAttach requires the host
 * activity to implement BasicAuthDialogListener. Both button handlers only call into that
 * listener, so the dialog does nothing with the credentials itself.
 */
package com.dorlazo.mobile.ui.signin;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorlazo.mobile.R;

public class BasicAuthDialog extends DialogFragment {
  public static final String EXTRA_COMMUNITY_URL_KEY = "EXTRA_COMMUNITY_URL_KEY";
  public static final String EXTRA_SSO_URL_KEY = "EXTRA_SSO_URL_KEY";

  @BindView(R.id.user_name_input)
  EditText userNameInput;
  @BindView(R.id.password_input)
  EditText passwordInput;
  @BindView(R.id.authorization_description)
  TextView authorizationDescription;

  /**
   * Set in onAttach from the host activity; the click handlers call it without a null check, so
   * they rely on the dialog being attached.
   */
  private BasicAuthDialogListener listener;
  private Unbinder unbinder;
  /**
   * Parsed once in onCreate; ssoUri only supplies the authority shown in the description, while
   * communityUri goes back to the host as a string on log-in.
   */
  private Uri ssoUri;
  private Uri communityUri;

  public interface BasicAuthDialogListener {
    void onLogInClicked(BasicAuthDialog dialog, String communityUrl, String userName,
                        String password);

    void onCancelSsoClicked(BasicAuthDialog dialog);
  }

  /**
   * Arguments travel in a Bundle so the framework can recreate the fragment with the same URLs,
   * for example after a configuration change, using the empty constructor.
   */
  public static BasicAuthDialog buildFragment(String communityUrl, String ssoUri) {
    BasicAuthDialog dialog = new BasicAuthDialog();
    Bundle bundle = new Bundle();
    bundle.putString(EXTRA_COMMUNITY_URL_KEY, communityUrl);
    bundle.putString(EXTRA_SSO_URL_KEY, ssoUri);
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails at attach time, not at the first click, when the host cannot receive the callbacks.
    if (!(activity instanceof BasicAuthDialogListener))
      throw new ClassCastException(
          activity.getClass().getSimpleName() + " must implement BasicAuthDialogListener");
    listener = (BasicAuthDialogListener) activity;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      // A missing key yields the given default instead of null, so Uri.parse always receives a
      // string.
      ssoUri = Uri.parse(args.getString(EXTRA_SSO_URL_KEY, ""));
      communityUri = Uri.parse(args.getString(EXTRA_COMMUNITY_URL_KEY, ""));
    }
    // setStyle has to run before the dialog is created, which is why it is called in onCreate and
    // not in onCreateView.
    setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_basic_auth, container, false);
    // The Unbinder is kept for onDestroyView; the description can only be set after binding has
    // filled authorizationDescription.
    unbinder = ButterKnife.bind(this, v);
    // Only the authority of the SSO URL (host and optional port) reaches the format string, not
    // its path or query.
    authorizationDescription.setText(String.format(getString(R.string.authorization_description),
        ssoUri.getAuthority()));
    return v;
  }

  @Override
  public void onDestroyView() {
    // Unbinding before super clears the view fields; a second call would throw from the binding's
    // unbind.
    unbinder.unbind();
    super.onDestroyView();
  }

  @OnClick(R.id.log_in_button)
  public void onLogInButtonClicked() {
    // Reads both inputs at click time and sends them with the community URL; nothing is validated,
    // so empty input is passed through as empty strings.
    listener.onLogInClicked(this, communityUri.toString(), userNameInput.getText()
                                                                        .toString(),
        passwordInput.getText()
                     .toString());
  }

  @OnClick(R.id.cancel)
  public void onCancelClicked() {
    listener.onCancelSsoClicked(this);
  }
}
