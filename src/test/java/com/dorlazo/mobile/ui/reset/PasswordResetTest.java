/*
 * Walks the forgot-password flow end to end against a StubServer: sign-in finds the community, the
 * reset screen refuses an unknown address and mails a link to a known one, and the link opens the
 * new-password screen. The mail is read from the server's mails store and its link is followed
 * through LinkActivity twice; only the first use may succeed. login registers the test itself on
 * the app's bus to catch a LoginResponse and unregisters after each call. It clears logins before
 * each attempt so it returns that attempt's answer.
 */
package com.dorlazo.mobile.ui.reset;

import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static com.dorlazo.mobile.ui.SignedInToStandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.data.api.util.UserUtil;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.ui.deeplink.imp.LinkActivity;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;
import com.dorlazo.mobile.ui.reset.email.imp.PasswordResetActivity;
import com.dorlazo.mobile.ui.reset.password.imp.NewPasswordActivity;
import com.dorlazo.mobile.ui.reset.password.imp.ResetSuccessActivity;
import com.dorlazo.mobile.ui.signin.SignInActivity;
import com.dorlazo.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * "Forgot password" from the sign-in screen, the mailed link and the new password, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {
    /**
     * Strong enough for the new-password screen to enable its reset button, unlike the short one
     * tried first.
     */
    private static final String NEW_PASSWORD = "Copper-gears-99!";

    private StubServer server;
    /**
     * Filled by on while login has this test registered on the bus.
     */
    private final List<SignInBusService.LoginResponse> logins = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        Robolectric.setupContentProvider(PicassoProvider.class);
        server = SignedInToStandIn.startServer();
    }

    @After
    public void tearDown() {
        SignedInToStandIn.stopServer(server);
    }

    @Test
    public void resetLinkSetsANewPasswordOnce() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.community)).setText("acme");
        signIn.findViewById(R.id.btn_find_community).performClick();
        // The forgot-password control exists only once the community lookup has answered.
        idleUntil(() -> signIn.findViewById(R.id.forgot_password) != null);
        signIn.findViewById(R.id.forgot_password).performClick();
        // started gives the intent the click started; Robolectric doesn't launch it, so the screen
        // is built from it here.
        PasswordResetActivity reset = Robolectric.buildActivity(PasswordResetActivity.class,
                started(PasswordResetActivity.class)).setup().get();

        // An address no member has is refused.
        ((EditText) reset.findViewById(R.id.email)).setText("nobody@acme.example");
        reset.findViewById(R.id.reset).performClick();
        // The refusal shows in the status text once the server answers.
        idleUntil(() -> reset.getString(R.string.error_password_reset).equals(status(reset)));
        // No mail was recorded for the unknown address.
        assertEquals(0, server.store().all("mails").size());

        ((EditText) reset.findViewById(R.id.email)).setText("ada@acme.example");
        reset.findViewById(R.id.reset).performClick();
        // The success screen is given the address the mail went to.
        assertEquals("ada@acme.example", started(ResetSuccessActivity.class).getStringExtra("key::email"));
        JsonObject mail = server.store().all("mails").get(0);
        assertEquals("ada@acme.example", mail.get("to").getAsString());
        // The mailed link is what the member would open; it is used twice below.
        String link = mail.get("link").getAsString();

        // A weak password is not offered; a strong one signs in and goes home.
        NewPasswordActivity newPassword = openLink(link);
        ((EditText) newPassword.findViewById(R.id.password)).setText("gears");
        // A short password keeps the reset button disabled, so it can't be sent.
        assertFalse(newPassword.findViewById(R.id.reset).isEnabled());
        ((EditText) newPassword.findViewById(R.id.password)).setText(NEW_PASSWORD);
        newPassword.findViewById(R.id.reset).performClick();
        // A new password signs the member in and goes home.
        started(HomeActivity.class);
        assertEquals("user-ada", UserUtil.getCurrentUserKey(PreferenceManager.getDefaultSharedPreferences(newPassword)));

        // The old password no longer signs in; the new one does, for the same user.
        assertFalse(login("lathe-and-loom-1843").successful);
        assertEquals("user-ada", login(NEW_PASSWORD).user.get().getBckey());

        // The link is spent.
        NewPasswordActivity again = openLink(link);
        ((EditText) again.findViewById(R.id.password)).setText("Another-gear-7!");
        again.findViewById(R.id.reset).performClick();
        // A second use of the same link is refused, and the screen says so.
        idleUntil(() -> "This link is no longer valid.".equals(status(again)));
    }

    private NewPasswordActivity openLink(String link) {
        // LinkActivity routes the view intent; the NewPasswordActivity it started is then built
        // from that intent, so it carries the link's data.
        Robolectric.buildActivity(LinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        return Robolectric.buildActivity(NewPasswordActivity.class, started(NewPasswordActivity.class)).setup().get();
    }

    private SignInBusService.LoginResponse login(String password) {
        ApplicationComponent component = ((MainApplication) RuntimeEnvironment.getApplication()).getComponent();
        // Order matters: clear, register, send, wait for one answer, unregister, so the result is
        // this call's and the test isn't left subscribed.
        logins.clear();
        component.bus().register(this);
        component.signInBusService().login(new SignInBusService.LoginRequest("ada@acme.example", password, "acct-acme"), null);
        idleUntil(() -> !logins.isEmpty());
        component.bus().unregister(this);
        return logins.get(0);
    }

    @Subscribe
    public void on(SignInBusService.LoginResponse response) {
        logins.add(response);
    }

    private static String status(Activity activity) {
        return ((TextView) activity.findViewById(R.id.status_text)).getText().toString();
    }
}
