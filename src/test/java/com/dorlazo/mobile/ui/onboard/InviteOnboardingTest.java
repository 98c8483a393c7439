/*
 * Takes invites through the onboarding screens under Robolectric, one screen at a time. openLink
 * resolves a browsable view intent to LinkActivity, which hands on to SplashActivity; next() takes
 * the intent each screen starts, checks its class, backgrounds the sender and builds the target
 * from that intent. No member is signed in beforehand: setUp only registers Picasso's provider and
 * starts the server, whose Store both seeds the invites and records what the app did, read back
 * through first, get and where. The tests cover new-user e-mail and SMS invites, invites used up
 * meanwhile, a mailed verification link, an expired invite, an existing user's invite, and new
 * terms for a signed-in member.
 */
package com.dorlazo.mobile.ui.onboard;

import static com.dorlazo.mobile.ui.SignedInToStandIn.has;
import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static com.dorlazo.mobile.ui.SignedInToStandIn.nextStarted;
import static com.dorlazo.mobile.ui.SignedInToStandIn.tap;
import static com.dorlazo.mobile.ui.SignedInToStandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.util.UserUtil;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.ui.deeplink.imp.LinkActivity;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;
import com.dorlazo.mobile.ui.onboard.setup.SetupActivity;
import com.dorlazo.mobile.ui.onboard.setup.email.CompleteRegistrationActivity;
import com.dorlazo.mobile.ui.onboard.setup.email.EmailSentActivity;
import com.dorlazo.mobile.ui.onboard.setup.sms.PhoneNumberActivity;
import com.dorlazo.mobile.ui.onboard.splash.SplashActivity;
import com.dorlazo.mobile.ui.onboard.welcome.CommunityWelcomeActivity;
import com.dorlazo.mobile.ui.signin.SignInActivity;
import com.dorlazo.mobile.ui.tos_privacy.TermsAndPrivacyActivity;
import com.dorlazo.stubserver.Store;
import com.dorlazo.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Invites taken up as a new user would, from the invite link through the launcher, against the
 * stand-in server's seeded invites (acme's new e-mail and SMS invites, Dee's invites as an existing
 * user, an expired one).
 */
@RunWith(RobolectricTestRunner.class)
public class InviteOnboardingTest {
    /**
     * The server started in setUp and stopped in tearDown for each test.
     */
    private StubServer server;
    /**
     * The server's data, read after each action to check what reached the server and changed by
     * tests to simulate changes made elsewhere.
     */
    private Store store;

    @Before
    public void setUp() throws Exception {
        // Registers Picasso's content provider, through which the library initialises itself,
        // before any screen is built.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Only the server is started; nothing is signed in, because each test begins from a link
        // or its own login.
        server = SignedInToStandIn.startServer();
        store = server.store();
    }

    @After
    public void tearDown() {
        SignedInToStandIn.stopServer(server);
    }

    @Test
    public void anEmailInviteAcceptsTheTermsSetsUpAndIsWelcomedOnce() {
        ActivityController<TermsAndPrivacyActivity> terms = termsAccepted("inv-new-email");

        // After the terms of an e-mail invite, setup comes next with the invite's address already
        // filled in.
        ActivityController<SetupActivity> setup = next(terms, SetupActivity.class);
        Activity screen = setup.get();
        assertEquals("fay@maker.example", ((EditText) screen.findViewById(R.id.email)).getText().toString());
        type(screen, R.id.first_name, "Fay");
        type(screen, R.id.last_name, "Quill");
        type(screen, R.id.password, "short1");
        // A six-character password passes the letters rule but fails the length rule; the rule
        // colours are read from the drawn circles.
        tap(screen.findViewById(R.id.complete_registration));
        // refused on screen: the length rule shows its failure, and nothing is sent
        assertEquals(ContextCompat.getColor(screen, R.color.b5), circleColour(screen, R.id.validate_chars));
        assertEquals(ContextCompat.getColor(screen, R.color.limeade), circleColour(screen, R.id.validate_letters));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.status_view).getVisibility());
        // No user with that address means the form never reached the server.
        assertNull(store.first("users", "email", "fay@maker.example"));

        type(screen, R.id.password, "Spindle-and-cam-7");
        // With a longer password that includes a digit and symbols, the numbers-and-symbols rule
        // is shown as passed.
        assertEquals(ContextCompat.getColor(screen, R.color.limeade), circleColour(screen, R.id.validate_numbers_symbols));
        tap(screen.findViewById(R.id.complete_registration));

        // the first sign-in ends on the welcome, and only there
        ActivityController<CommunityWelcomeActivity> welcome = next(setup, CommunityWelcomeActivity.class);
        tap(welcome.get().findViewById(R.id.continue_setup));
        Intent home = nextStarted(welcome.get());
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Acme Makers", ((Community) Parcels.unwrap(home.getParcelableExtra("EXTRA_COMMUNITY"))).name);
        // A fresh SplashActivity then goes straight to HomeActivity, which shows the welcome is
        // not repeated.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), nextStarted(again).getComponent().getClassName());
        JsonObject fay = store.first("users", "email", "fay@maker.example");
        assertEquals("Fay Quill", Store.string(fay, "display_name"));
        // Accepting the terms must have cleared the membership's policy flag, and registering must
        // have marked the invite activated.
        assertEquals("false", Store.string(store.first("memberships", "user", Store.string(fay, "bckey")), "policy_accept_required"));
        assertTrue(store.get("invites", "inv-new-email").get("is_activated").getAsBoolean());
    }

    @Test
    public void anSmsInviteNamesAnEmailSetsUpAndIsMailedTheVerification() {
        ActivityController<TermsAndPrivacyActivity> terms = termsAccepted("inv-new-sms");

        ActivityController<PhoneNumberActivity> phone = next(terms, PhoneNumberActivity.class);
        // The phone screen shows the invite's number, matched here by its leading part.
        assertTrue(has(phone.get().findViewById(android.R.id.content), "(555) 014-2"));
        type(phone.get(), R.id.email_address, "hal@maker.example");
        tap(phone.get().findViewById(R.id.button_next));

        ActivityController<SetupActivity> setup = next(phone, SetupActivity.class);
        Activity screen = setup.get();
        assertEquals("hal@maker.example", ((EditText) screen.findViewById(R.id.email)).getText().toString());
        type(screen, R.id.first_name, "Hal");
        type(screen, R.id.last_name, "Brandt");
        type(screen, R.id.password, "Flywheel-and-gear-3");
        tap(screen.findViewById(R.id.complete_registration));

        ActivityController<EmailSentActivity> sent = next(setup, EmailSentActivity.class);
        View content = sent.get().findViewById(android.R.id.content);
        assertTrue(text(content).contains("A message has been sent to hal@maker.example to verify your email address."));
        // The store records one mail per send, so the resend below must bring the count to two.
        assertEquals(1, mailsTo("hal@maker.example").size());

        TextView retry = sent.get().findViewById(R.id.email_retry);
        ((Spanned) retry.getText()).getSpans(0, retry.length(), ClickableSpan.class)[0].onClick(retry);
        idleUntil(() -> has(sent.get().getWindow().getDecorView(), sent.get().getString(R.string.email_resent)));
        List<JsonObject> mails = mailsTo("hal@maker.example");
        assertEquals(2, mails.size());
        // The resent mail carries the same link as the first.
        assertEquals(Store.string(mails.get(0), "link"), Store.string(mails.get(1), "link"));
    }

    /** The invite is used up elsewhere while the invitee is on the e-mail step. */
    @Test
    public void anSmsInviteUsedMeanwhileShowsTheEmailCheckFailure() {
        ActivityController<TermsAndPrivacyActivity> terms = termsAccepted("inv-new-sms");
        ActivityController<PhoneNumberActivity> phone = next(terms, PhoneNumberActivity.class);
        // Marking the invite activated in the store after the phone screen is up makes the
        // server's e-mail check fail.
        store.get("invites", "inv-new-sms").addProperty("is_activated", true);

        type(phone.get(), R.id.email_address, "hal@maker.example");
        tap(phone.get().findViewById(R.id.button_next));
        idleUntil(() -> has(phone.get().findViewById(R.id.status_view), "Error checking email address"));
        // After the failure no next screen is started.
        assertNull(shadowOf(phone.get()).getNextStartedActivity());
    }

    /** The invite is used up elsewhere while the invitee fills in the form. */
    @Test
    public void anEmailInviteUsedMeanwhileShowsTheRegistrationFailure() {
        ActivityController<TermsAndPrivacyActivity> terms = termsAccepted("inv-new-email");
        Activity screen = next(terms, SetupActivity.class).get();
        // The invite is activated after the form is shown but before it is submitted, so
        // submitting the registration fails.
        store.get("invites", "inv-new-email").addProperty("is_activated", true);

        type(screen, R.id.first_name, "Fay");
        type(screen, R.id.last_name, "Quill");
        type(screen, R.id.password, "Spindle-and-cam-7");
        tap(screen.findViewById(R.id.complete_registration));
        idleUntil(() -> has(screen.findViewById(R.id.status_view), "Problem registering. Please try again."));
        // The failed registration creates no user.
        assertNull(store.first("users", "email", "fay@maker.example"));
    }

    /** Dee, a user of Acme's account, takes up an SMS invite: found by her address, mailed a link. */
    @Test
    public void theVerificationLinkCompletesTheRegistrationWithThePassword() {
        ActivityController<TermsAndPrivacyActivity> terms = termsAccepted("inv-dee-sms");
        ActivityController<PhoneNumberActivity> phone = next(terms, PhoneNumberActivity.class);
        type(phone.get(), R.id.email_address, "dee@acme.example");
        tap(phone.get().findViewById(R.id.button_next));
        next(phone, EmailSentActivity.class);

        // The link from the first mail sent to the address is opened the way Android would deliver
        // it.
        String link = Store.string(mailsTo("dee@acme.example").get(0), "link");
        assertTrue(link, link.startsWith("https://acme.dorlazo.com/activate-invite/verify-email?verification_token="));
        ActivityController<CompleteRegistrationActivity> complete = next(openLink(link), CompleteRegistrationActivity.class);
        Activity screen = complete.get();
        // The address shown comes from the verified link.
        assertEquals("dee@acme.example", ((TextView) screen.findViewById(R.id.email)).getText().toString());

        TextView signIn = screen.findViewById(R.id.sign_in_button);
        type(screen, R.id.password, "not-her-password-1");
        tap(screen.findViewById(R.id.sign_in_button));
        // A wrong password keeps the screen open, and the error text replaces the sign-in button's
        // label.
        idleUntil(() -> "The password is incorrect.".equals(signIn.getText().toString()));

        type(screen, R.id.password, "dovetail-joint-58");
        tap(screen.findViewById(R.id.sign_in_button));
        Intent home = nextStarted(screen);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(store.get("invites", "inv-dee-sms").get("is_activated").getAsBoolean());
    }

    /** The /#/ form of the link; the invite's time is over. */
    @Test
    public void anExpiredInviteEndsOnTheFailure() {
        // The /#/ form is resolved by the same LinkActivity; the expired invite ends on a failure
        // toast.
        ActivityController<SplashActivity> splash = openLink("https://acme.dorlazo.com/#/activate-invite?key=inv-expired");
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(splash.get().getString(R.string.somethign_went_wrong), ShadowToast.getTextOfLatestToast());
        // The splash screen starts no further screen after the failure.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // No invite code is left in preferences.
        assertNull(component().sharedPreferences().getString("key::last::invite::code", null));
    }

    /** Dee already has a user in Acme's account: the invite makes her a member, and she signs in. */
    @Test
    public void anExistingUsersInviteJoinsTheCommunityAndGoesToSignIn() {
        ActivityController<SplashActivity> splash = openLink("https://acme.dorlazo.com/activate-invite?key=inv-dee-email");
        // An existing user is sent to sign-in rather than setup, with the community passed as a
        // parcel.
        Intent signIn = nextStarted(splash.get());
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals("cmty-acme", ((Community) Parcels.unwrap(signIn.getParcelableExtra("key::community"))).bckey);
        // The membership for the invite's community already exists on the server before sign-in.
        assertEquals("cmty-acme", Store.string(store.first("memberships", "user", "user-dee"), "community"));
        assertTrue(store.get("invites", "inv-dee-email").get("is_activated").getAsBoolean());
    }

    /** Ben signed in earlier; his community has put out new terms since. */
    @Test
    public void aMemberWithNewTermsAcceptsThemFromHome() {
        ApplicationComponent component = component();
        // The endpoint host is set first, so the login goes to that community's host.
        component.dynamicEndpoint().updateHostName("acme.dorlazo.com");
        // Logs in directly through the sign-in service, then waits until preferences record the
        // login.
        component.signInBusService().login(new SignInBusService.LoginRequest("ben@acme.example", "gears-of-brass-22", "acct-acme"), null);
        idleUntil(() -> UserUtil.hasLoggedIn(component.sharedPreferences()));
        // User.welcomed is recorded in preferences, so SplashActivity is expected to go straight
        // to home.
        User.welcomed(component.sharedPreferences());

        ActivityController<HomeActivity> home = next(Robolectric.buildActivity(SplashActivity.class).setup(), HomeActivity.class);
        // The seeded membership still requires acceptance, so home is expected to start the terms
        // screen.
        ActivityController<TermsAndPrivacyActivity> terms = next(home, TermsAndPrivacyActivity.class);
        // A signed-in member has a session, so the sign-out button is expected to be visible.
        accept(terms, View.VISIBLE);
        // The terms screen finishes itself after accepting and reports RESULT_OK to its caller.
        idleUntil(terms.get()::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(terms.get()).getResultCode());
        assertEquals("no", Store.string(store.get("memberships", "mbr-ben-acme"), "policy_accept_required"));
    }

    private static ApplicationComponent component() {
        // The app's dependency component, which gives the tests its preferences, endpoint and
        // sign-in service.
        return ((MainApplication) RuntimeEnvironment.getApplication()).getComponent();
    }

    /** The link as Android hands it over: to the activity its intent filters name, which passes it to the launcher. */
    private static ActivityController<SplashActivity> openLink(String url) {
        // A browsable ACTION_VIEW limited to this app's package, as a browser would send it.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving through the package manager uses the manifest's intent filters, so a filter
        // that sends links to another activity fails here.
        String handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name;
        assertEquals(LinkActivity.class.getName(), handler);
        return next(Robolectric.buildActivity(LinkActivity.class, view).setup(), SplashActivity.class);
    }

    /** The screen the current one starts next, once it has; the current one goes to the background. */
    private static <T extends Activity> ActivityController<T> next(ActivityController<?> from, Class<T> type) {
        // Takes the intent the screen started and checks its target; the sender is then paused and
        // stopped so only the new screen is in front, and the new screen is built from that very
        // intent, extras included.
        Intent intent = nextStarted(from.get());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        from.pause().stop();
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Reads both policies, ticks the box and continues; only a member has a session to sign out of. */
    /** The invite's link opened and its terms accepted; nobody is signed in, so they offer no sign-out. */
    private static ActivityController<TermsAndPrivacyActivity> termsAccepted(String inviteKey) {
        ActivityController<TermsAndPrivacyActivity> terms =
                next(openLink("https://acme.dorlazo.com/activate-invite?key=" + inviteKey), TermsAndPrivacyActivity.class);
        accept(terms, View.GONE);
        return terms;
    }

    private static void accept(ActivityController<TermsAndPrivacyActivity> terms, int signOutVisibility) {
        View content = terms.get().findViewById(android.R.id.content);
        // Both policy texts must have loaded before the checks and taps.
        idleUntil(() -> text(content).contains("Be kind to the machines") && text(content).contains("Your uploads stay in the community."));
        // Sign-out visibility is checked before accepting: GONE for an invitee, VISIBLE for a
        // member.
        assertEquals(signOutVisibility, terms.get().findViewById(R.id.logout_button).getVisibility());
        // The box is ticked before the accept button is tapped.
        tap(terms.get().findViewById(R.id.terms_check));
        tap(terms.get().findViewById(R.id.accept_terms_button));
    }

    /**
     * setText runs the field's text watchers, so rules such as the password checks react as they
     * would to typing.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The colour a password rule's circle is drawn in. */
    private static int circleColour(Activity activity, int rule) {
        // Draws only the rule's circle view onto a small bitmap canvas; Robolectric's shadow
        // Canvas records draw calls, so the paint of the first circle drawn gives its colour.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        activity.findViewById(rule).findViewById(R.id.validator_circle).draw(canvas);
        return shadowOf(canvas).getDrawnCircle(0).paint.getColor();
    }

    private List<JsonObject> mailsTo(String address) {
        // Every mail the server's store holds for the address.
        return store.where("mails", "to", address);
    }
}
