package com.dorlazo.mobile.ui.signin;

import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.util.UserUtil;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.stubserver.StubServer;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Signing in as a new user does: name the community, then e-mail and password on the form, against
 * the stand-in server. Oldtown is a community without single sign-on that still runs on the classic
 * product, so a good sign-in ends in the offer to install the classic app.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = SignedInToStandIn.startServer();
    }

    @After
    public void tearDown() {
        SignedInToStandIn.stopServer(server);
    }

    @Test
    public void findsTheCommunityThenSignsInWithTheForm() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();

        // No community yet: the community selector is the first page.
        ((EditText) activity.findViewById(R.id.community)).setText("oldtown");
        activity.findViewById(R.id.btn_find_community).performClick();

        // Oldtown has no single sign-on, so its page holds the e-mail and password form.
        idleUntil(() -> activity.findViewById(R.id.error_label) != null);
        SignInForm form = (SignInForm) activity.findViewById(R.id.error_label).getParent();
        ((EditText) form.findViewById(R.id.email_input)).setText("cy@oldtown.example");
        ((EditText) form.findViewById(R.id.password_input)).setText("quiet-stacks-7");
        form.findViewById(R.id.sign_in_button).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog classic = ShadowDialog.getLatestDialog();
        assertTrue(classic.isShowing());
        assertEquals(activity.getString(R.string.classic_alert_message),
                ((TextView) classic.findViewById(android.R.id.message)).getText().toString());
        assertEquals("user-cy", UserUtil.getCurrentUserKey(PreferenceManager.getDefaultSharedPreferences(activity)));
    }
}
