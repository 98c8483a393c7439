package com.dorlazo.mobile.ui.signin;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.BaseFragment;
import com.dorlazo.mobile.util.SharedPreferencesCookieStore;
import com.dorlazo.mobile.util.imprint.Imprint;

import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;

import javax.inject.Inject;

/**
 * This fragment is only for single-signon to our community. Goal is to capture a basic auth, and
 * login cookies for our community.
 */
public class SingleSignOnFragment extends BaseFragment<SignInComponent>  {
  /**
   * Argument keys for the Bundle built by buildFragment; withInviteCode and withFingerprintAuth
   * read and rewrite the same entries.
   */
  private static final String URL_KEY = "URL_KEY";
  private static final String USERNAME_KEY = "USERNAME_KEY";
  private static final String PASSWORD_KEY = "PASSWORD_KEY";
  private static final String FINGERPRINT_KEY = "key::fingerprint";
  private static final String SINGLE_SIGN_ON_FAILED_URL = "exampleapp://mobile_sso_failed";
  private static final String SINGLE_SIGN_ON_COMPLETE_URL = "exampleapp://mobile_sso_complete";

  @Inject SingleSignOnListener listener;
  @Inject SharedPreferencesCookieStore cookieStore;

  @BindView(R.id.web_view) WebView webView;

  @Inject Imprint imprint;

  private Unbinder unbinder;
  private String ssoUrl;
  private String currentUrl;
  private String username;
  private String password;
  private Uri communityUri;

  /**
   * Interface for this fragment.
   */
  public interface SingleSignOnListener {
    /**
     * Called when single sign-on finishes, without further details.
     */
    void onSingleSignOnComplete(boolean memberIdPresent);

    /**
     * Called when single sign-on fails, with the details reported by the server.
     */
    void onSingleSignOnComplete(boolean memberIdPresent, String details);

    /**
     * Called when a basic auth challenge arrives and no credentials are available.
     */
    void onRequiresBasicAuth(String baseUrl, String currentUrl);
  }

  @Override
  protected void inject(SignInComponent component) {
    component.inject(this);
  }

  /**
   * Without credentials username stays empty, so any basic auth challenge is cancelled and
   * reported to the listener.
   */
  public static SingleSignOnFragment buildFragment(String url) {
    SingleSignOnFragment fragment = new SingleSignOnFragment();
    Bundle args = new Bundle();
    args.putString(URL_KEY, url);
    fragment.setArguments(args);
    return fragment;
  }

  public static SingleSignOnFragment buildFragment(String url, String username,
                                                   String password) {

    SingleSignOnFragment fragment = new SingleSignOnFragment();
    Bundle args = new Bundle();
    args.putString(URL_KEY, url);
    args.putString(USERNAME_KEY, username);
    args.putString(PASSWORD_KEY, password);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Decorate an invite code to the URL.
   */
  public static SingleSignOnFragment withInviteCode(SingleSignOnFragment fragment,
                                                    @NonNull String inviteCode) {
    // Needs arguments from buildFragment, otherwise getArguments() is null. Appends with '&', so
    // the URL must already have a query; the code is not encoded.
    String url = fragment.getArguments().getString(URL_KEY);
    fragment.getArguments().putString(URL_KEY, String.format("%s&invite_code=%s", url, inviteCode));
    return fragment;
  }

  /**
   * Enable fingerprint scanning.
   */
  public static SingleSignOnFragment withFingerprintAuth(SingleSignOnFragment fragment) {
    // Also appends with '&', so it shares withInviteCode's requirement of an existing query
    // string.
    fragment.getArguments().putBoolean(FINGERPRINT_KEY, true);
    String url = fragment.getArguments().getString(URL_KEY);
    fragment.getArguments().putString(URL_KEY, String.format("%s&remember_me=true&remember_type=token",
        url));

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      // Without arguments ssoUrl stays null and communityUri is never set.
      ssoUrl = bundle.getString(URL_KEY, "");
      username = bundle.getString(USERNAME_KEY, "");
      password = bundle.getString(PASSWORD_KEY, "");

      Uri urlUri = Uri.parse(ssoUrl);
      communityUri = new Uri.Builder()
          .scheme(urlUri.getScheme())
          .authority(urlUri.getAuthority())
          .build();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_web_view, container, false);
    unbinder = ButterKnife.bind(this, view);
    // The retained instance keeps username, password and the URLs across configuration changes.
    setRetainInstance(true);
    // KitKat needs a different client to finish the SSO flow.
    DorlazoWebViewClient client =
        Build.VERSION.SDK_INT == 19 ? new HackWebViewClient() : new DorlazoWebViewClient();

    // Clear all the cookies.
    CookieManager.getInstance().removeAllCookie();

    // Highly dependent upon JavaScript for SSO.
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(client);
    // After recreation the new web view gets the page back from the saved state.
    if (savedInstanceState == null) {
      webView.loadUrl(ssoUrl);
    } else {
      webView.restoreState(savedInstanceState);
    }
    return view;
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // The web view is unbound while this fragment's view is destroyed, as on the back stack.
    if (webView != null) {
      webView.saveState(outState);
    }
  }

  /**
   * The url parameter holds a cookie string, not a URL. The store is emptied only when that string
   * is non-empty.
   */
  private void storeCookies(Uri communityUri, String url) {
    try {
      if (url != null && !url.isEmpty()) {
        cookieStore.removeAll();
        for(HttpCookie cookie: HttpCookie.parse(url)) {
          // Update this cookie to match the community domain, on every path (the web view's
          // cookie string carries no path, and a cookie without one is never sent).
          cookie.setDomain(".community.example");
          cookie.setPath("/");
          cookieStore.add(new URI(communityUri.toString()), cookie);
        }
      }
    } catch (URISyntaxException e) {
      // The store has already been cleared, so after this failure it may be empty or hold only
      // some cookies.
      logger.e("Invalid uri: %s", communityUri.toString());
    }
  }

  private void clearCredentials() {
    username = "";
    password = "";
  }

  class DorlazoWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
      if (url.startsWith(SINGLE_SIGN_ON_COMPLETE_URL)) {
        String cookieString = CookieManager.getInstance().getCookie(communityUri.toString());

        if (cookieString != null) {
          // Separate the cookies with ',' so each one is parsed on its own.
          cookieString = cookieString.replaceAll(";", ",");
          // For example, "a=1; b=2" now reads "a=1, b=2" and gives two cookies.
          storeCookies(communityUri, cookieString);
          // Resume the application with this new information.
          listener.onSingleSignOnComplete(true);
        } else {
          // No cookie for the community origin is reported as completion without a member id.
          listener.onSingleSignOnComplete(false);
        }
      } else if (url.startsWith(SINGLE_SIGN_ON_FAILED_URL)) {
        // Failure: pass along the details query parameter (null when there is none). Uri reads
        // the custom scheme, which HttpUrl refuses.
        listener.onSingleSignOnComplete(false, Uri.parse(url).getQueryParameter("details"));
      }
      super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted (WebView view, String url, Bitmap favicon) {
      // Any URL carrying "login_cookie" goes to imprint before the page loads.
      if (url.contains("login_cookie")) {
        imprint.encryptAndStoreCookieFromSsoUrl(url);
      }
      super.onPageStarted(view, url, favicon);
    }

    /**
     * Answer the challenge with the stored credentials once, otherwise inform the listener that
     * authentication is required.
     */
    @Override
    public void onReceivedHttpAuthRequest(
        WebView view, @NonNull HttpAuthHandler handler, String host, String realm) {
      // Credentials are sent once and then cleared, so a second challenge, such as after a
      // rejected password, goes to the listener instead of repeating.
      if (username != null && !username.isEmpty())  {
        logger.d("Basic auth challenge: sending credentials");
        handler.proceed(username, password);
        clearCredentials();
      } else {
        logger.d("Basic auth challenge: no credentials");
        handler.cancel();
        // currentUrl is null if no navigation has passed through shouldOverrideUrlLoading yet.
        listener.onRequiresBasicAuth(ssoUrl, currentUrl);
      }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      currentUrl = url;
      // Leave the query out of the log, it may carry login cookies.
      logger.d("loading url %s", Uri.parse(currentUrl).buildUpon().clearQuery().fragment(null).build());
      // Returning true keeps the WebView from loading these custom-scheme URLs itself; the hook
      // below finishes the sign-in with them.
      if (url.startsWith(SINGLE_SIGN_ON_COMPLETE_URL) || url.startsWith(SINGLE_SIGN_ON_FAILED_URL)) {
        // Subclasses may handle this case their own way.
        dorlazoSsoComplete(view, url);
        return true;
      }
      return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * Finishes the sign-in with the result URL, as onPageFinished does for a loaded page.
     * Subclasses may override it.
     *
     * @param view The WebView that will be loading a URL.
     * @param url The full URL that is being loaded.
     */
    protected void dorlazoSsoComplete(WebView view, String url) {
      onPageFinished(view, url);
    }
  }

  /**
   * Loads the SSO result URL as a page on KitKat so that onPageFinished sees it.
   */
  class HackWebViewClient extends DorlazoWebViewClient  {
    @Override
    protected void dorlazoSsoComplete(WebView view, final String url) {
      // The empty page uses the result URL as base and history URL, so onPageFinished receives
      // that URL and runs the completion check.
      view.loadDataWithBaseURL(url, "", "text/html", "UTF-8", url);
    }
  }

  @Override
  public void onDestroyView() {
    // Clears the webView binding; a new view is bound in the next onCreateView.
    unbinder.unbind();
    super.onDestroyView();
  }
}
