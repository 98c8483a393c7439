/*
 * Drives SignInActivity through the sign-in routes other than a good form password, against a
 * server started for each test. Helpers enter a community (community), find buttons by text
 * (button, forEach), and post the single sign-on page's form with OkHttp (signInOnPage). Others
 * register a browser (installBrowser) and run AppAuth's Google flow by hand (signInWithGoogle).
 * The refused-Google test first signs in to another community through the app component. It then
 * reassigns the SSO token's user on the server so the final exchange fails, and checks that Home
 * never starts and the cookies stay the same.
 */
package com.dorlazo.mobile.ui.signin;

import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static com.dorlazo.mobile.ui.SignedInToStandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;

import com.dd.CircularProgressButton;
import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.data.api.util.UserUtil;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;
import com.dorlazo.stubserver.ServerSetting;
import com.dorlazo.stubserver.StubServer;
import com.squareup.picasso.PicassoProvider;

import java.io.IOException;

import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.RedirectUriReceiverActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The sign-in paths other than a good password: a refused password on the form, a community's
 * single sign-on page in the web view, and Google through AppAuth, against the stand-in server.
 * Where a web page or browser would act, the test does the host's part.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInPathsTest {
    /**
     * Started in setUp and stopped in tearDown; the refused-Google test edits its store directly.
     */
    private StubServer server;

    @Before
    public void setUp() throws IOException {
        // Registers Picasso's content provider, which Picasso takes its context from, so screens
        // loading images can use it.
        Robolectric.setupContentProvider(PicassoProvider.class);
        server = SignedInToStandIn.startServer();
    }

    @After
    public void tearDown() {
        SignedInToStandIn.stopServer(server);
    }

    @Test
    public void wrongPasswordOnTheFormShowsTheFailure() {
        // The oldtown community shows the form, so the error label's arrival marks the form, and
        // the form is the label's parent.
        SignInActivity activity = community(Robolectric.buildActivity(SignInActivity.class).setup(), "oldtown").get();
        idleUntil(() -> activity.findViewById(R.id.error_label) != null);
        SignInForm form = (SignInForm) activity.findViewById(R.id.error_label).getParent();
        CircularProgressButton button = form.findViewById(R.id.sign_in_button);

        ((EditText) form.findViewById(R.id.email_input)).setText("cy@oldtown.example");
        ((EditText) form.findViewById(R.id.password_input)).setText("loud-stacks-8");
        button.performClick();
        // A progress of -1 is the button's error state, and its label must read the
        // invalid-credentials text.
        idleUntil(() -> button.getProgress() == -1
                && activity.getString(R.string.button_invalid_credentials_label).equals(button.getText().toString()));
    }

    @Test
    public void singleSignOnPageSignsIn() throws IOException {
        SignInActivity activity = community(Robolectric.buildActivity(SignInActivity.class).setup(), "acme").get();
        // Clicking the sign-on button opens a WebView inside the activity.
        idleUntil(() -> button(activity, "Acme staff login") != null);
        button(activity, "Acme staff login").performClick();
        idleUntil(() -> SignedInToStandIn.find(activity.getWindow().getDecorView(), WebView.class) != null);
        WebView webView = SignedInToStandIn.find(activity.getWindow().getDecorView(), WebView.class);
        // The page the web view last loaded is the one the test then fetches and posts to itself.
        String page = shadowOf(webView).getLastLoadedUrl();
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // The web view's part: the page's form is sent, and its redirect to the app's scheme is
        // handed to the client, the session cookie kept for the community.
        OkHttpClient browser = ServerSetting.route(new OkHttpClient.Builder()).followRedirects(false).build();
        Response refused = signInOnPage(browser, page, "not-the-password");
        // The redirect after the wrong password carries the failure, which the client shows as a
        // toast.
        client.shouldOverrideUrlLoading(webView, refused.header("Location"));
        assertEquals("The email or password is incorrect.", ShadowToast.getTextOfLatestToast());

        Response signedIn = signInOnPage(browser, page, "lathe-and-loom-1843");
        // The session cookie is stored in CookieManager before the redirect is handed over, so it
        // is there when the client acts on the redirect.
        CookieManager.getInstance().setCookie("https://acme.dorlazo.com", signedIn.header("Set-Cookie"));
        client.shouldOverrideUrlLoading(webView, signedIn.header("Location"));
        started(HomeActivity.class);
    }

    @Test
    public void theSingleSignOnPageStaysThroughARotation() {
        ActivityController<SignInActivity> signIn = community(Robolectric.buildActivity(SignInActivity.class).setup(), "acme");
        idleUntil(() -> button(signIn.get(), "Acme staff login") != null);
        button(signIn.get(), "Acme staff login").performClick();
        idleUntil(() -> SignedInToStandIn.find(signIn.get().getWindow().getDecorView(), WebView.class) != null);
        ShadowWebView shown = shadowOf(SignedInToStandIn.find(signIn.get().getWindow().getDecorView(), WebView.class));
        String page = shown.getLastLoadedUrl();
        // the web view's part: the loaded page enters its history
        shown.pushEntryToHistory(page);

        // recreate() destroys the activity and builds it again from its saved state, as a rotation
        // does.
        signIn.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = SignedInToStandIn.find(signIn.get().getWindow().getDecorView(), WebView.class);
        // The rebuilt web view must show the same page, so the sign-on doesn't start over.
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void googleSignInThroughAppAuthReachesHome() {
        signInWithGoogle();
        assertNotNull(started(HomeActivity.class));
    }

    /** Cy, signed in to Oldtown, tries her Google account on Acme, where she is no member. */
    @Test
    public void googleSignInTheCommunityRefusesKeepsTheEarlierSession() {
        // Signs in to oldtown through the component's login service, without any screen.
        ApplicationComponent component = ((MainApplication) RuntimeEnvironment.getApplication()).getComponent();
        // The endpoint host is switched first so the login request goes to that community's
        // server.
        component.dynamicEndpoint().updateHostName("oldtown.dorlazo.com");
        component.signInBusService().login(new SignInBusService.LoginRequest("cy@oldtown.example", "quiet-stacks-7", "acct-oldtown"), null);
        idleUntil(() -> UserUtil.hasLoggedIn(component.sharedPreferences()));
        String cookies = component.sharedPreferencesCookieStore().getCookies().toString();
        // The cookie string is the failure message, so a missing session cookie shows what was
        // stored instead.
        assertTrue(cookies, cookies.contains("bc_session="));
        // Reassigning the Google SSO token to the other user makes the server refuse the code
        // exchange.
        server.store().get("sso_tokens", "sso-ada-google").addProperty("user", "user-cy");

        signInWithGoogle();
        // /loginssotoken answers 403: nothing reaches Home, and Cy's Oldtown session stays
        idleUntil(() -> !server.store().get("sso_tokens", "sso-ada-google").has("code"));
        // Two more seconds of idling give any late reaction, such as starting Home, time to happen
        // before the checks.
        long end = System.currentTimeMillis() + 2_000;
        idleUntil(() -> System.currentTimeMillis() > end);
        // Drains every activity start recorded on the application; none may be Home.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(RuntimeEnvironment.getApplication(), HomeActivity.class), next.getComponent());
        }
        // The whole cookie string is compared, so the earlier session must be unchanged and
        // nothing added.
        assertEquals(cookies, component.sharedPreferencesCookieStore().getCookies().toString());
    }

    /**
     * Picks Google on Acme's sign-in, then does the browser's part: Google's page answers with the
     * redirect back to the app, which exchanges the code.
     */
    private static void signInWithGoogle() {
        // AppAuth opens its page in a browser, so one that handles http and https views is
        // registered first.
        installBrowser();
        ActivityController<SignInActivity> signIn = community(Robolectric.buildActivity(SignInActivity.class).setup(), "acme");
        idleUntil(() -> button(signIn.get(), "Sign in with Google") != null);
        button(signIn.get(), "Sign in with Google").performClick();

        // AppAuth opens Google's page in the browser; the browser answers with the redirect.
        ActivityController<AuthorizationManagementActivity> authorization = Robolectric.buildActivity(
                AuthorizationManagementActivity.class, started(AuthorizationManagementActivity.class)).setup();
        Uri googlePage = shadowOf(authorization.get()).getNextStartedActivity().getData();
        assertEquals("/o/oauth2/v2/auth", googlePage.getPath());
        // The state is copied from the authorize request because AppAuth matches it against the
        // request it sent.
        Robolectric.buildActivity(RedirectUriReceiverActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("com.dorlazo.mobile:/oauth2redirect?code=google-code-ada&state="
                        + googlePage.getQueryParameter("state")))).create();
        // Pausing, handing over the redirect intent and resuming mirrors the return from the
        // browser, so AppAuth passes the result on.
        authorization.pause().newIntent(started(AuthorizationManagementActivity.class)).resume();

        // The sign-in screen receives the result intent and goes on to exchange the code.
        signIn.newIntent(started(SignInActivity.class));
    }

    /**
     * Types the community name and asks for it to be found; callers wait for the page that
     * follows.
     */
    private static ActivityController<SignInActivity> community(ActivityController<SignInActivity> signIn, String name) {
        ((EditText) signIn.get().findViewById(R.id.community)).setText(name);
        signIn.get().findViewById(R.id.btn_find_community).performClick();
        return signIn;
    }

    private Response signInOnPage(OkHttpClient browser, String page, String password) throws IOException {
        // The page is fetched first as a browser would and must answer 200 before its form is
        // posted.
        assertEquals(200, browser.newCall(new Request.Builder().url(page).build()).execute().code());
        return browser.newCall(new Request.Builder().url(page).post(new FormBody.Builder()
                .add("email", "ada@acme.example").add("password", password).build()).build()).execute();
    }

    /**
     * A browser on the device, as AppAuth looks for one.
     */
    private static void installBrowser() {
        PackageInfo browser = new PackageInfo();
        browser.packageName = "org.example.browser";
        // A one-entry signature array is set so that code reading the browser's signatures finds
        // one.
        browser.signatures = new Signature[] {new Signature(new byte[] {1})};
        ComponentName main = new ComponentName(browser.packageName, "org.example.browser.Main");
        // The filter declares what a browser declares: VIEW with BROWSABLE and DEFAULT for http
        // and https, which a query for browsers matches.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /**
     * Walks the whole window and keeps the last Button whose text matches exactly, or null when
     * none does.
     */
    private static Button button(Activity activity, String text) {
        View[] found = new View[1];
        forEach(activity.getWindow().getDecorView(), view -> {
            if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
                found[0] = view;
            }
        });
        return (Button) found[0];
    }

    /**
     * Visits each view before its children, depth first, over the whole tree.
     */
    private static void forEach(View view, java.util.function.Consumer<View> action) {
        action.accept(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                forEach(((ViewGroup) view).getChildAt(i), action);
            }
        }
    }
}
