/*
 * Opens web links through LinkActivity with Ada signed in on the stub server, then checks the
 * stack of screens it starts and what the top screen shows. Each link is first resolved through
 * the package manager as a browsable VIEW intent, LinkActivity is built from it, and the intents
 * it starts are read back in start order. The top screen is then built from its intent, and the
 * test idles until the expected text appears. Two tests cover links that cannot open: a missing
 * item, which shows a message and stays, and a host that is no community.
 */
package com.dorlazo.mobile.ui.deeplink;

import static com.dorlazo.mobile.ui.SignedInToStandIn.has;
import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static com.dorlazo.mobile.ui.SignedInToStandIn.nextStarted;
import static com.dorlazo.mobile.ui.SignedInToStandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.ui.deeplink.imp.LinkActivity;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;
import com.dorlazo.mobile.ui.mission.detail_imp.MissionDetailActivity;
import com.dorlazo.mobile.ui.mission.imp.MissionActivity;
import com.dorlazo.mobile.ui.room.room_detail_imp.RoomDetailActivity;
import com.dorlazo.mobile.ui.signin.SignInActivity;
import com.dorlazo.mobile.ui.wall.AssetDetailActivity;
import com.dorlazo.mobile.ui.wall.WallDetailActivity;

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
 * Links opened from outside the app (VIEW intents the manifest gives LinkActivity), signed in as
 * Ada: each link shape builds its screen stack, and the screen on top shows what the link names.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkActivityTest {
    /**
     * Fresh signed-in state for each test; close in tearDown releases its Realm and stops the
     * server.
     */
    private SignedInToStandIn app;
    /**
     * The last LinkActivity built; open and the failure tests set it.
     */
    private LinkActivity link;

    @Before
    public void setUp() throws Exception {
        app = new SignedInToStandIn();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void aShortRoomLinkOpensTheRoom() {
        // A plain path link puts the home screen under the room screen.
        List<Intent> stack = open("https://acme.dorlazo.com/room/room-workshop");
        assertEquals(List.of(HomeActivity.class, RoomDetailActivity.class), screens(stack));
        Activity room = Robolectric.buildActivity(RoomDetailActivity.class, stack.get(1)).setup().get();
        // The room's name arrives from the server asynchronously, so the test waits for it rather
        // than reading it once.
        idleUntil(() -> "The Workshop".equals(((TextView) room.findViewById(R.id.name)).getText().toString()));
    }

    @Test
    public void aWallLinkEndingInLandingOpensTheWallWithItsName() {
        // A path after the # is followed as well, and a trailing landing segment still opens the
        // wall, with home and the room beneath it.
        List<Intent> stack = open("https://acme.dorlazo.com/#/room/room-workshop/wall/wall-doodles/landing");
        assertEquals(List.of(HomeActivity.class, RoomDetailActivity.class, WallDetailActivity.class), screens(stack));
        WallDetailActivity wall = Robolectric.buildActivity(WallDetailActivity.class, stack.get(2)).setup().get();
        idleUntil(() -> has(wall.findViewById(R.id.wall_list), "Gear sketch"));
        // The wall's name ends up as the action bar title once loaded; String.valueOf turns a null
        // title into "null", so the comparison cannot throw while waiting.
        idleUntil(() -> "Doodles".equals(String.valueOf(wall.getSupportActionBar().getTitle())));
    }

    @Test
    public void aFileLinkOpensTheFile() {
        // A file key opens the asset screen directly above the room, with no wall screen between.
        List<Intent> stack = open("https://acme.dorlazo.com/room/room-workshop/file/asset-gear");
        assertEquals(List.of(HomeActivity.class, RoomDetailActivity.class, AssetDetailActivity.class), screens(stack));
        Activity file = Robolectric.buildActivity(AssetDetailActivity.class, stack.get(2)).setup().get();
        idleUntil(() -> has(file.findViewById(R.id.comments_recycler), "Count the teeth twice"));
        // Read only once the comments have loaded, so the asset itself is shown by then.
        assertEquals("Gear sketch", ((TextView) file.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void aWallItemLinkOpensTheItemAboveItsWall() {
        // A wall item opens the asset screen with its wall's screen underneath, so going back
        // leads to the wall.
        List<Intent> stack = open("https://acme.dorlazo.com/room/room-workshop/wall/wall-doodles/wallitem/wi-gear");
        assertEquals(List.of(HomeActivity.class, RoomDetailActivity.class, WallDetailActivity.class,
                AssetDetailActivity.class), screens(stack));
        // The wall screen's intent carries the wall key from the link in the wall::key extra.
        assertEquals("wall-doodles", stack.get(2).getStringExtra("wall::key"));
        Activity item = Robolectric.buildActivity(AssetDetailActivity.class, stack.get(3)).setup().get();
        idleUntil(() -> "Gear sketch".equals(((TextView) item.findViewById(R.id.name)).getText().toString()));
    }

    @Test
    public void aCompositeLinkOpensTheComposite() {
        // A composite link opens the same asset screen as a file link does.
        List<Intent> stack = open("https://acme.dorlazo.com/room/room-workshop/composite/cmp-blueprint");
        assertEquals(List.of(HomeActivity.class, RoomDetailActivity.class, AssetDetailActivity.class), screens(stack));
        Activity composite = Robolectric.buildActivity(AssetDetailActivity.class, stack.get(2)).setup().get();
        // Searched across the whole window rather than one named view.
        idleUntil(() -> has(composite.getWindow().getDecorView(), "Workshop blueprint"));
    }

    @Test
    public void aMissionLinkOpensTheMissionAboveTheMissions() {
        // Mission links build a different stack: the missions list, not home, sits under the
        // detail.
        List<Intent> stack = open("https://acme.dorlazo.com/mission/mission-sketch");
        assertEquals(List.of(MissionActivity.class, MissionDetailActivity.class), screens(stack));
        Activity mission = Robolectric.buildActivity(MissionDetailActivity.class, stack.get(1)).setup().get();
        idleUntil(() -> "Sketch a gear".equals(((TextView) mission.findViewById(R.id.mission)).getText().toString()));
    }

    @Test
    public void aRoomLinkSharedWithAKeyOpensTheRoomNotAPasswordReset() {
        // The link also names a community and carries a key query parameter, yet it gives the same
        // stack as a plain room link.
        List<Intent> stack = open("https://acme.dorlazo.com/#/community/cmty-acme/room/room-gallery?key=share-1");
        assertEquals(List.of(HomeActivity.class, RoomDetailActivity.class), screens(stack));
        // The room key comes from the path segment after room, not from the key parameter.
        assertEquals("room-gallery", stack.get(1).getStringExtra("key::room::bckey"));
    }

    @Test
    public void aLinkToAMissingItemSaysSoInsteadOfSpinning() {
        // asset-gone is an item the server does not have, so the link cannot finish opening.
        link = Robolectric.buildActivity(LinkActivity.class, view("https://acme.dorlazo.com/room/room-workshop/file/asset-gone"))
                .setup().get();
        idleUntil(() -> has(link.findViewById(R.id.status_view), link.getString(R.string.problem_fetching_content)));
        // The link screen stays open showing the problem message and starts nothing.
        assertFalse(link.isFinishing());
        assertNull(shadowOf(link).getNextStartedActivity());
    }

    /** Ada switches community from a link to a host that is no community, then opens it again signed out. */
    @Test
    public void aLinkToNoCommunityLeavesNoCommunityHostBehind() {
        // A host that is no community shows the different-community message.
        link = Robolectric.buildActivity(LinkActivity.class, view("https://nowhere.dorlazo.com/room/room-workshop")).setup().get();
        idleUntil(() -> has(link.findViewById(R.id.status_view), link.getString(R.string.different_community)));
        tap(link.findViewById(R.id.switch_community));
        // Switching community leads to the sign-in screen.
        assertEquals(SignInActivity.class.getName(), nextStarted(link).getComponent().getClassName());

        // The same link again after switching: the message shows once more, and the endpoint's
        // name is empty, so the unknown host was not kept.
        link = Robolectric.buildActivity(LinkActivity.class, view("https://nowhere.dorlazo.com/room/room-workshop")).setup().get();
        idleUntil(() -> has(link.findViewById(R.id.status_view), link.getString(R.string.different_community)));
        assertEquals("", app.component.dynamicEndpoint().getName());
    }

    /**
     * The VIEW intent a browser sends for the link, resolved through the manifest as Android does.
     */
    private static Intent view(String url) {
        // CATEGORY_BROWSABLE is added because link intent filters require it, as a browser sends
        // it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity matches against the manifest's intent filters, so a missing or changed
        // filter fails the assertion here rather than later.
        String target = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name;
        assertEquals(LinkActivity.class.getName(), target);
        // Sets the resolved class explicitly so Robolectric can build the activity from this
        // intent.
        return intent.setClassName(RuntimeEnvironment.getApplication(), target);
    }

    /**
     * Opens the link and returns the screens LinkActivity starts, bottom of the stack first.
     */
    private List<Intent> open(String url) {
        // The link screen finishes once it has started its stack, so idleUntil waits for that.
        link = Robolectric.buildActivity(LinkActivity.class, view(url)).setup().get();
        idleUntil(link::isFinishing);
        List<Intent> started = new ArrayList<>();
        // Each call takes out the most recently started intent, so inserting every one at the
        // front restores start order.
        for (Intent next = shadowOf(link).getNextStartedActivity(); next != null; next = shadowOf(link).getNextStartedActivity()) {
            started.add(0, next);
        }
        return started;
    }

    /**
     * Maps each intent's component class name to its class so a stack can be compared with a list
     * of classes; an unknown name fails the test.
     */
    private static List<Class<?>> screens(List<Intent> stack) {
        List<Class<?>> screens = new ArrayList<>();
        for (Intent intent : stack) {
            try {
                screens.add(Class.forName(intent.getComponent().getClassName()));
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        return screens;
    }
}
