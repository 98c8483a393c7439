/*
 * Checks that the launcher shortcut with id "note" leads, through the splash and home screens, to
 * the note editor. shortcutIntent reads the shortcut XML resource that the splash activity's
 * manifest meta-data points at, and rebuilds the Intent a launcher would fire. The test then
 * builds each screen in turn from the intent the screen before it started, read from that screen's
 * Robolectric shadow. setUp marks the user of a fresh SignedInToStandIn as welcomed before any
 * activity is built, and tearDown closes it.
 */
package com.dorlazo.mobile.ui.onboard.splash;

import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Looper;

import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.ui.capture.CaptureActivity;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;
import com.dorlazo.mobile.ui.upload.UploadDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/**
 * The launcher's app shortcuts, as the manifest declares them on the launcher activity; the note
 * shortcut goes through the splash and home to the capture screen's note editor.
 */
@RunWith(RobolectricTestRunner.class)
public class AppShortcutTest {
    /**
     * XML namespace of the android: attributes; getAttributeValue needs it to match names such as
     * shortcutId.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private SignedInToStandIn app;

    @Before
    public void setUp() throws Exception {
        app = new SignedInToStandIn();
        // Marked before any activity is built, so every screen in the test sees the welcomed user.
        User.welcomed(app.component.sharedPreferences());
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theNoteShortcutOpensTheNoteEditor() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent shortcut = shortcutIntent(application, "note");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shortcut).setup().get();
        // The splash hands off asynchronously; waiting until it finishes ensures its start of home
        // has been recorded.
        idleUntil(splash::isFinishing);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // Home may start other activities before capture, so the loop drains started intents until
        // the capture one turns up; if none is left, getNextStartedActivity returns null and the
        // test ends with an exception.
        Intent capture = shadowOf(homeActivity).getNextStartedActivity();
        while (!CaptureActivity.class.getName().equals(capture.getComponent().getClassName())) {
            capture = shadowOf(homeActivity).getNextStartedActivity();
        }

        // Capture is built from the intent home forwarded, so the shortcut's extras reach it; its
        // own starts are read from the application's shadow below.
        Robolectric.buildActivity(CaptureActivity.class, capture).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // the back stack home, upload list, note editor: the editor is the one on top
        assertEquals(UploadDetailActivity.class.getName(),
                shadowOf(application).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The intent of a shortcut of the launcher activity's android.app.shortcuts resource.
     */
    private static Intent shortcutIntent(Application application, String id) throws Exception {
        // Resource id stored under android.app.shortcuts on SplashActivity's manifest entry;
        // Bundle.getInt gives 0 when the key is absent, and getXml then throws.
        int shortcuts = application.getPackageManager().getActivityInfo(
                new ComponentName(application, SplashActivity.class), PackageManager.GET_META_DATA)
                .metaData.getInt("android.app.shortcuts");
        XmlResourceParser xml = application.getResources().getXml(shortcuts);
        // current is the shortcutId of the shortcut element being read; intent stays null until
        // the requested shortcut's intent element is met.
        String current = null;
        Intent intent = null;
        // Pull parsing walks every event to the end of the document and acts only on start tags.
        for (int event = xml.next(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            if (xml.getName().equals("shortcut")) {
                // Each new shortcut resets current, so later intent and extra tags count only
                // inside the requested shortcut.
                current = xml.getAttributeValue(ANDROID, "shortcutId");
            } else if (xml.getName().equals("intent") && id.equals(current)) {
                // An explicit Intent from the action, targetPackage and targetClass attributes; a
                // later intent element in the same shortcut replaces it.
                intent = new Intent(xml.getAttributeValue(ANDROID, "action")).setClassName(
                        xml.getAttributeValue(ANDROID, "targetPackage"), xml.getAttributeValue(ANDROID, "targetClass"));
            } else if (xml.getName().equals("extra") && intent != null && id.equals(current)) {
                // Extras are added as strings; the null check skips any extra met before the
                // shortcut's intent.
                intent.putExtra(xml.getAttributeValue(ANDROID, "name"), xml.getAttributeValue(ANDROID, "value"));
            }
        }
        // Null when no shortcut has the given id.
        return intent;
    }
}
