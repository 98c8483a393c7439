/*
 * Boots the app under Robolectric the way a device launcher would and records what its first
 * screen shows. It starts a stub server, creates each content provider the manifest declares,
 * resolves and builds the launcher activity, advances the main looper while background work
 * finishes, then draws the window to a PNG and prints the text of every visible, non-empty
 * TextView. The server is stopped in a finally block, so a failure at any step still shuts it
 * down.
 */
package com.dorlazo.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the app as Android would, with the stand-in server as its
 * host, saves a picture of the first screen to target/first-screen.png and prints the text on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherExample {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        StubServer server = SignedInToStandIn.startServer();
        try {
            Application app = RuntimeEnvironment.getApplication();
            PackageManager packageManager = app.getPackageManager();
            // Android creates the manifest's content providers as the process starts.
            for (ProviderInfo provider : packageManager.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                // The raw Class cast gets past the generic bound of buildContentProvider, because
                // Class.forName returns Class<?>; passing the ProviderInfo gives the provider its
                // manifest entry.
                Robolectric.buildContentProvider((Class) Class.forName(provider.name)).create(provider);
            }

            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            // Takes the first match; with no launcher activity in the package, get(0) throws
            // IndexOutOfBoundsException.
            ResolveInfo found = packageManager.queryIntentActivities(launcher, 0).get(0);
            launcher.setClassName(app, found.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // setup() drives the activity through create, start, resume and visible, so the window
            // has a decor view laid out.
            Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(found.activityInfo.name), launcher)
                    .setup().get();
            // a second for the first screen to settle (images load on background threads)
            for (int i = 0; i < 20; i++) {
                // Each round moves the paused looper clock on 50 ms and runs the tasks then due,
                // then sleeps 50 ms of real time for background threads: 20 rounds give one
                // simulated second and about one real second.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }

            View screen = activity.getWindow().getDecorView();
            // Sized from the decor view after layout; a width or height of zero would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // Resolved against the working directory; if the target directory does not exist,
            // FileOutputStream throws.
            File file = new File("target/first-screen.png");
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Started " + found.activityInfo.name + " (server " + server.url() + ")");
            System.out.println("Screenshot: " + file.getAbsolutePath());
            System.out.println("Text on the first screen:");
            printText(screen);
        } finally {
            SignedInToStandIn.stopServer(server);
        }
    }

    /**
     * Walks the tree depth-first and prints in child order; hidden views, views with no visible
     * area on screen and empty texts are skipped.
     */
    private static void printText(View view) {
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())
                && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
