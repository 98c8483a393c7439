/*
 * Exercises the account screen's settings against the test's server, checking the server's user
 * and session records rather than only the views. Each test builds a fresh AccountActivity with
 * openAccount and waits with idleUntil for the server or screen to settle. ada() reads the
 * signed-in user's record from the store, and confirmDelete drives the delete dialog. pushChannels
 * reads PubNub's push registrations by reflection. The tests cover the mission-updates switch,
 * deletion guarded by the e-mail address, a photo upload, the terms link, and push registration
 * from Home being removed on sign-out.
 */
package com.dorlazo.mobile.ui.setting;

import static com.dorlazo.mobile.ui.SignedInToStandIn.find;
import static com.dorlazo.mobile.ui.SignedInToStandIn.has;
import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static com.dorlazo.mobile.ui.SignedInToStandIn.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.home.model.GCMPreferences;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.util.UserUtil;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.ui.home.DrawerAdapter;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;
import com.dorlazo.mobile.ui.onboard.splash.SplashActivity;
import com.dorlazo.mobile.ui.tos_privacy.TermsAndPrivacyActivity;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.pubnub.api.Pubnub;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Account tab of a signed-in member: its settings and actions kept on the stand-in server,
 * and push registration on the member's channel.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountServerTest {
    /**
     * Gives the photo test a fresh folder for its PNG file, removed after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private SignedInToStandIn app;
    /**
     * The signed-in community, taken from app in setUp and used to build the account intents.
     */
    private Community community;

    @Before
    public void setUp() throws Exception {
        app = new SignedInToStandIn();
        community = app.community;
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void missionUpdatesAreKeptOnTheServerAndShownOnReopening() {
        AccountActivity account = openAccount();
        SwitchCompat missions = account.findViewById(R.id.mission_updates);
        // The switch is checked once the settings arrive, so this wait also covers their loading.
        idleUntil(missions::isChecked);

        missions.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An empty push_notifications array on the user record is how the server stores mission
        // updates as off.
        idleUntil(() -> ada().getAsJsonArray("push_notifications").size() == 0);

        account.finish();
        // A new screen has to read the setting back; the e-mail wait makes sure the profile has
        // loaded before the switch is checked.
        AccountActivity again = openAccount();
        idleUntil(() -> "ada@acme.example".equals(text(again, R.id.settings_profile_email)));
        assertFalse(((SwitchCompat) again.findViewById(R.id.mission_updates)).isChecked());
    }

    @Test
    public void deletingTheProfileNeedsTheMembersAddressThenSignsOut() {
        AccountActivity account = openAccount();
        idleUntil(() -> "ada@acme.example".equals(text(account, R.id.settings_profile_email)));

        // A different address is refused with an error shown, and the user record must still
        // exist.
        confirmDelete(account, "ben@acme.example");
        idleUntil(() -> has(account.getWindow().getDecorView(), account.getString(R.string.error_email_must_match)));
        assertNotNull(ada());

        confirmDelete(account, "ada@acme.example");
        Intent next = nextStarted(account);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // After the matching address, the user record and its sessions are gone and the device no
        // longer counts as signed in.
        assertEquals(null, ada());
        assertTrue(app.server.store().where("sessions", "user", "user-ada").isEmpty());
        assertFalse(UserUtil.hasLoggedIn(app.component.sharedPreferences()));
    }

    @Test
    public void anUploadedProfilePhotoBecomesTheShownLogo() throws Exception {
        AccountActivity account = openAccount();
        account.findViewById(R.id.settings_profile_image).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(account).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        // A 20 x 10 picture, so the bitmap that is finally shown can be recognised by its size.
        BufferedImage picture = new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB);
        File file = folder.newFile("portrait.png");
        ImageIO.write(picture, "png", file);
        // Hands the file's URI back as the picker's result, as a gallery app would.
        shadowOf(account).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        // The upload counts as done once the primary logo's serving URL points under the
        // community's images path.
        idleUntil(() -> ada().getAsJsonObject("logos").getAsJsonObject("primary").get("serving_url")
                .getAsString().startsWith("https://acme.dorlazo.com/images/"));
        ImageView logo = account.findViewById(R.id.settings_profile_image);
        // Picasso hands its results over in batches, on a delay of its dispatcher's clock; the
        // picture (20 x 10) is fitted to the view (Robolectric's bitmaps name their source)
        idleUntil(() -> {
            // Each poll moves the main looper's clock forward by 100 ms, so Picasso's delayed
            // deliveries get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Drawable shown = logo.getDrawable();
            return shown instanceof BitmapDrawable
                    && shadowOf(((BitmapDrawable) shown).getBitmap()).getDescription().contains("width 20 and height 10");
        });
    }

    @Test
    public void theTermsLinkShowsTheMembersTerms() {
        AccountActivity account = openAccount();
        account.findViewById(R.id.terms_service).performClick();
        Intent terms = shadowOf(account).getNextStartedActivity();
        assertEquals(TermsAndPrivacyActivity.class.getName(), terms.getComponent().getClassName());

        TermsAndPrivacyActivity page = Robolectric.buildActivity(TermsAndPrivacyActivity.class, terms).setup().get();
        // The terms text arrives from the server, so the test waits for it before checking the
        // heading.
        idleUntil(() -> text(page, R.id.terms_of_service).contains("Be kind to the machines and to each other."));
        assertTrue(text(page, R.id.terms_of_service).contains("Acme Makers terms of service"));
    }

    @Test
    public void homeRegistersPushOnTheMembersChannelAndSigningOutRemovesIt() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.buildIntentWithClearFlags(RuntimeEnvironment.getApplication(), community)).setup().get();
        // With a default of false, this passes only once the flag is stored as true, which orders
        // the channel check after registration.
        idleUntil(() -> app.component.sharedPreferences().getBoolean(GCMPreferences.SENT_TOKEN_TO_SERVER, false));
        String token = FirebaseInstanceId.getInstance().getToken();
        // The registration is read from PubNub's own push store, not from anything the app keeps.
        assertTrue(pushChannels(token).contains("mobile-user-ada"));

        // Reaches the account screen from Home's account entry, then signs out there.
        home.findViewById(R.id.minor_account).performClick();
        Intent accountTab = shadowOf(home).getNextStartedActivity();
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, accountTab).setup().get();
        account.findViewById(R.id.settings_sign_out_text).performClick();
        nextStarted(account);
        assertFalse(pushChannels(token).contains("mobile-user-ada"));
        // With a default of true, this passes only when the flag is stored as false; a removed key
        // would read true and fail.
        assertFalse(app.component.sharedPreferences().getBoolean(GCMPreferences.SENT_TOKEN_TO_SERVER, true));
    }

    private AccountActivity openAccount() {
        return Robolectric.buildActivity(AccountActivity.class,
                DrawerAdapter.Feature.SETTING.getIntent(RuntimeEnvironment.getApplication(), community)).setup().get();
    }

    private JsonObject ada() {
        return app.server.store().get("users", "user-ada");
    }

    /**
     * Opens the delete dialog, checks that its field asks for an e-mail keyboard, types the
     * address and confirms. Waiting for the outcome is left to the caller.
     */
    private static void confirmDelete(AccountActivity account, String email) {
        account.findViewById(R.id.delete_profile).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = find(dialog.getWindow().getDecorView(), EditText.class);
        // the keyboard is told it's a text field for an e-mail address
        EditorInfo keyboard = new EditorInfo();
        // onCreateInputConnection fills the EditorInfo with the field's input type, as a keyboard
        // would receive it.
        field.onCreateInputConnection(keyboard);
        // Only the class and variation bits are compared, so flags such as no-suggestions don't
        // change the result.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                keyboard.inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION));
        field.setText(email);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String text(Activity activity, int id) {
        // Casts without checking, so an id that isn't a TextView throws ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The channels PubNub holds the token for under acme's subscribe key, read from the stand-in's store. */
    @SuppressWarnings("unchecked")
    private static List<String> pushChannels(String token) throws ReflectiveOperationException {
        Field store = Pubnub.class.getDeclaredField("PUSH_CHANNELS");
        store.setAccessible(true);
        // The field is read with null as the instance, which works because PUSH_CHANNELS is
        // static. Its map goes from subscribe key to channel to tokens.
        Map<String, Map<String, Set<String>>> keys = (Map<String, Map<String, Set<String>>>) store.get(null);
        List<String> channels = new ArrayList<>();
        // Iterates while holding the map's monitor, so writers that lock the same map can't change
        // it mid-read.
        synchronized (keys) {
            // A missing subscribe key gives an empty list; a channel is kept when its token set
            // contains this token.
            keys.getOrDefault("sub-acme", Map.of()).forEach((channel, tokens) -> {
                if (tokens.contains(token)) {
                    channels.add(channel);
                }
            });
        }
        return channels;
    }
}
