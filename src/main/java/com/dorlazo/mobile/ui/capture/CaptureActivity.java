/*
 * Shows a full-screen capture menu and turns what the user picks into upload records or a note
 * draft. onCreate restores state or reads the launch extras, starts a loader for the active
 * community and works out the upload destination from a mission, the intent or shared preferences.
 * The camera, video and camera-roll buttons hand off to other apps, and onActivityResult builds an
 * UploadItem from the returned media, applies the destination through setTemporaryDestination and
 * inserts it through the content resolver. It then starts a back stack of home, upload list and,
 * for single items, upload detail. On Lollipop and later the menu opens and closes with a circular
 * reveal; on older versions it closes with a fade.
 */
package com.dorlazo.mobile.ui.capture;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.base.HasContentView;
import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.signin.model.Account;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.data.api.util.ExternalContentUtil;
import com.dorlazo.mobile.data.api.util.UserUtil;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.databinding.CaptureActivityBinding;
import com.dorlazo.mobile.ui.BaseActivity;
import com.dorlazo.mobile.ui.DrawableUtil;
import com.dorlazo.mobile.ui.component.TextFab;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;
import com.dorlazo.mobile.ui.upload.UploadActivity;
import com.dorlazo.mobile.ui.upload.UploadDetailActivity;
import com.dorlazo.mobile.util.Media;
import com.dorlazo.mobile.util.PermissionUtil;
import com.dorlazo.mobile.util.StoragePermissions;
import com.dorlazo.mobile.util.Strings;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.parceler.Parcels;

/**
 * onActivityResult reads the account and community keys from community, which is set by
 * onLoadFinished or restored from the saved-state bundle, so a capture result relies on one of
 * these having run.
 */
public class CaptureActivity extends BaseActivity<CaptureComponent>
        implements HasContentView, LoaderManager.LoaderCallbacks<Cursor>
{
    /**
     * Data binding object whose destinationCleared flag the layout uses to show or hide the
     * destination title and description.
     */
    private CaptureActivityBinding binding;

    /**
     * These keys serve both as launch intent extras and as saved-state bundle keys; KEY_CX and
     * KEY_CY carry the centre point for the reveal animation.
     */
    private static final String KEY_CX = "key::cx";
    private static final String KEY_CY = "key::cy";
    private static final String KEY_COMMUNITY = "key::community";
    private static final String KEY_FROM_WALL = "key::from::wall";
    private static final String KEY_MEDIA_FILE = "key::media::file";
    private static final String KEY_DESTINATION_ALT = "key::destination::alt";
    private static final String KEY_DESTINATION_NAME = "key::destination::name";
    private static final String KEY_WALL_BCKEY = "key::wall::bckey";
    private static final String KEY_TEMP_DEST_ALT = "key::temp:dest::alt";
    private static final String KEY_TEMP_DEST_NAME = "key::temp::dest::name";

    /**
     * Its value "video", "note" or "camera" makes the activity run that action at once instead of
     * showing the reveal; any other value does nothing.
     */
    private static final String EXTRA_SHORTCUT = "key::shortcut";

    /**
     * These codes are also reused as permission request codes, so onRequestPermissionsResult can
     * re-run the matching action once access is granted.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_VIDEO_CAPTURE = 2;
    private static final int REQUEST_PHOTO_ROLL = 3;
    private static final int REQUEST_NOTE = 4;

    private static final int COMMUNITY_LOADER_ID = 9;
    /**
     * Duration in milliseconds shared by the circular reveal, the circular hide and the fade-out.
     */
    private static final int REVEAL_TIME = 400;

    /**
     * Resolved in updateDestination from the intent first and shared preferences second; shown in
     * the title and description views.
     */
    private String sentDestinationName;
    private String sentDestinationAlt;

    /**
     * -1 means the launcher gave no point; the reveal and hide then use the centre of the cancel
     * button. These are not written to the saved-state bundle, so after recreation they stay -1.
     */
    private int sentCX = -1;
    private int sentCY = -1;

    /**
     * File the camera app writes the photo into. It is kept in the saved-state bundle so it is
     * still known when the result arrives after the activity has been recreated.
     */
    private File mediaFile;

    private Community community;

    /**
     * Opened in onCreate before the mission lookup and closed in onDestroy.
     */
    private Realm realm;

    private String missionKey;
    private Mission mission;
    /**
     * When true, the destination views are shown on start even if the stored destination was
     * cleared.
     */
    private boolean fromWall = false;
    /**
     * Wall key and temporary name fields take priority over the stored preference destination in
     * setTemporaryDestination.
     */
    private String wallBckey;
    private String tempDestinationAlt;
    private String tempDestinationName;

    /**
     * Bound by ButterKnife against the data-binding root in onCreate, so they are only valid after
     * that call.
     */
    @BindView(R.id.capture_view) RelativeLayout captureView;
    @BindView(R.id.fab_camera) TextFab fabCamera;
    @BindView(R.id.fab_camera_roll) TextFab fabCameraRoll;
    @BindView(R.id.fab_video) TextFab fabVideo;
    @BindView(R.id.fab_sticky) TextFab fabSticky;
    @BindView(R.id.cancel_capture) TextFab fabCancel;
    @BindView(R.id.capture_title) TextView captureTitle;
    @BindView(R.id.capture_description) TextView captureDescription;

    @BindView(R.id.capture_root) RelativeLayout rootLayout;

    private AnimatorSet captureSet;

    /**
     * Launches with no extras: the reveal starts from the cancel button centre and the destination
     * comes from preferences.
     */
    public static Intent buildIntent(Context context)
    {
        return new Intent(context, CaptureActivity.class);
    }

    public static Intent buildIntentWithShortcut(Context context, String action)
    {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra(EXTRA_SHORTCUT, action);
        return intent;
    }

    /**
     * cx and cy are coordinates within the root layout where the circular reveal starts.
     */
    public static Intent buildIntentWithStartingPoints(Context context, int cx, int cy)
    {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra(KEY_CX, cx);
        intent.putExtra(KEY_CY, cy);
        return intent;
    }

    /**
     * Adds to an existing intent rather than making one, so it can be chained after another build
     * method; it also marks the launch as coming from a wall.
     */
    public static Intent buildIntentWithDestination(Intent intent, String name, String alt, String wallBckey)
    {
        intent.putExtra(KEY_DESTINATION_NAME, name);
        intent.putExtra(KEY_DESTINATION_ALT, alt);
        intent.putExtra(KEY_WALL_BCKEY, wallBckey);
        intent.putExtra(KEY_FROM_WALL, true);
        return intent;
    }

    /**
     * The literal "key::mission" is also used for the saved-state bundle and when reading it back
     * in onCreate.
     */
    public static Intent buildIntentFromMissionDestination(Intent intent, @NonNull String missionKey)
    {
        intent.putExtra("key::mission", missionKey);
        return intent;
    }

    @Override
    protected CaptureComponent buildComponent()
    {
        return DaggerCaptureComponent.builder()
                .applicationComponent(getApplicationComponent())
                .captureModule(new CaptureModule(this))
                .build();
    }

    @Override
    public void doInjection()
    {
        getComponent().inject(this);
    }

    /**
     * The order matters: binding and ButterKnife first so the views exist, Realm next so a mission
     * can be looked up, then the loader, then state from extras or the bundle, and finally the
     * destination display.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, contentView());
        ButterKnife.bind(this, binding.getRoot());

        realm = Realm.getDefaultInstance();

        if (savedInstanceState != null)
        {
            // Restored before the branch below because onFromCamera may have set it before the
            // activity was recreated.
            mediaFile = (File)savedInstanceState.getSerializable(KEY_MEDIA_FILE);
        }
        setFabDrawables();
        // initLoader reuses an existing loader with the same id after recreation, so the community
        // result is delivered again without a new query.
        getSupportLoaderManager().initLoader(COMMUNITY_LOADER_ID, null, this);
        if (savedInstanceState == null)
        {
            // First launch only; on recreation these values come from the saved-state bundle in
            // the else branch.
            sentCX = getIntent().getIntExtra(KEY_CX, -1);
            sentCY = getIntent().getIntExtra(KEY_CY, -1);
            fromWall = getIntent().getBooleanExtra(KEY_FROM_WALL, false);
            wallBckey = getIntent().getStringExtra(KEY_WALL_BCKEY);
            missionKey = getIntent().getStringExtra("key::mission");
            tempDestinationAlt = getIntent().getStringExtra(KEY_TEMP_DEST_ALT);
            tempDestinationName = getIntent().getStringExtra(KEY_DESTINATION_NAME);
            if (getIntent().getStringExtra("key::mission") != null)
            {
                missionKey = getIntent().getStringExtra("key::mission");
                mission = Mission.queryUnique(realm, missionKey);
            }
            // The reveal needs the root's size and the cancel button's position, which are only
            // known after layout, so the work waits for the first global layout pass.
            ViewTreeObserver viewTreeObserver = rootLayout.getViewTreeObserver();
            if (viewTreeObserver.isAlive())
            {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    public void onGlobalLayout()
                    {
                        // Below Lollipop nothing happens here: the layout stays visible as
                        // inflated and shortcut extras are not acted on.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        {
                            if (getIntent().getStringExtra(EXTRA_SHORTCUT) == null)
                            {
                                // Hidden first so that circularReveal can make it visible at the
                                // moment the animation begins.
                                rootLayout.setVisibility(View.INVISIBLE);
                                circularReveal(sentCX, sentCY);
                            }
                            else
                            {
                                // savedInstanceState is always null in this branch, so the check
                                // inside maybeStartForShortcut passes.
                                maybeStartForShortcut(savedInstanceState);
                            }
                        }
                        // Removed after the first call so the reveal or shortcut action runs only
                        // once, not on every later layout.
                        rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        }
        else
        {
            // Recreated activity: the community is restored here instead of waiting for the
            // loader, so a capture result that arrives right after recreation still has one.
            community = Parcels.unwrap(savedInstanceState.getParcelable(KEY_COMMUNITY));
            missionKey = savedInstanceState.getString("key::mission");
            if (missionKey != null)
            {
                mission = Mission.queryUnique(realm, missionKey);
            }
            fromWall = savedInstanceState.getBoolean(KEY_FROM_WALL);
            wallBckey = savedInstanceState.getString(KEY_WALL_BCKEY);
            tempDestinationAlt = savedInstanceState.getString(KEY_TEMP_DEST_ALT);
            tempDestinationName = savedInstanceState.getString(KEY_TEMP_DEST_NAME);
        }
        // A wall launch always shows its destination; otherwise the flag follows the stored
        // preference, though updateDestination below sets it again.
        if (fromWall)
        {
            binding.setDestinationCleared(false);
        }
        else
        {
            binding.setDestinationCleared(UploadItem.isDestinationCleared(sharedPreferences));
        }
        handleDestination();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Guarded so that a Realm that was never opened or is already closed is not closed again.
        if (realm != null && realm.isClosed() == false)
        {
            realm.close();
        }
    }

    /**
     * Maps the shortcut value to the matching button action; the null checks on the buttons skip
     * the action if binding did not find the view.
     */
    private void maybeStartForShortcut(Bundle savedInstanceState)
    {
        if (savedInstanceState == null)
        {
            String extra = getIntent().getStringExtra(EXTRA_SHORTCUT);
            if (extra != null)
            {
                if (extra.equals("video"))
                {
                    if (fabVideo != null)
                    {
                        onCreateVideo();
                    }
                }
                else if (extra.equals("note"))
                {
                    if (fabSticky != null)
                    {
                        onCreateSticky();
                    }
                }
                else if (extra.equals("camera"))
                {
                    if (fabCamera != null)
                    {
                        onFromCamera();
                    }
                }
            }
        }
    }

    /**
     * A mission overwrites the stored destination in shared preferences with type MISSION, its
     * name as the alternate name and its wall name, or else its description, as the name;
     * updateDestination then reads these back.
     */
    private void handleDestination()
    {
        if (mission != null)
        {
            UploadItem.setDestination(sharedPreferences, UploadItem.DestinationType.MISSION);
            UploadItem.setDestinationAltName(sharedPreferences,mission.getName());
            if (mission.getWallName() != null)
            {
                UploadItem.setDestinationName(sharedPreferences, mission.getWallName());
            }
            else
            {
                UploadItem.setDestinationName(sharedPreferences, mission.getDescription());
            }
            UploadItem.setDestinationItemId(sharedPreferences, mission.getBckey());
        }
        updateDestination();
    }

    /**
     * Intent extras take priority over shared preferences, and any extra that is present is also
     * copied into the temporary fields so setTemporaryDestination treats it as a wall destination.
     * For example, with alt "A" in the intent and no name, the title shows the stored name, the
     * description shows "A", and the views are shown.
     */
    private void updateDestination()
    {
        sentDestinationAlt = getIntent().getStringExtra(KEY_DESTINATION_ALT);
        sentDestinationName = getIntent().getStringExtra(KEY_DESTINATION_NAME);

        if (sentDestinationAlt == null)
        {
            sentDestinationAlt = UploadItem.getDestinationAltName(sharedPreferences);
        }
        else
        {
            tempDestinationAlt = sentDestinationAlt;
        }
        if (sentDestinationName == null)
        {
            sentDestinationName = UploadItem.getDestinationName(sharedPreferences);
        }
        else
        {
            tempDestinationName = sentDestinationName;
        }
        // Only a non-empty alternate name counts as a destination; a name without an alternate
        // name still marks the destination as cleared.
        if (!Strings.isNullOrEmpty(sentDestinationAlt))
        {
            captureTitle.setText(sentDestinationName);
            captureDescription.setText(sentDestinationAlt);
            binding.setDestinationCleared(false);
        }
        else
        {
            binding.setDestinationCleared(true);
        }
    }

    /**
     * Queries the single community row for the active community id stored in preferences; any
     * other loader id gets null.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle)
    {
        if (i == COMMUNITY_LOADER_ID)
        {
            return new CursorLoader(this,
                    DorlazoContract.CommunityContract.buildCommunityUri(
                            Community.getActiveCommunityId(sharedPreferences)),
                    null,
                    null,
                    null,
                    null);
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader loader, Cursor cursor)
    {
        List<Community> communities = Community.getCommunities(cursor);
        // A null or empty result leaves the current community, which may have been restored from
        // the bundle, unchanged.
        if (communities != null && communities.size() > 0)
        {
            community = communities.get(0);
        }
    }

    @Override
    public void onLoaderReset(Loader loader)
    {
    }

    /**
     * The media file and mission key are written only when set, which matches how onCreate reads
     * them back.
     */
    @Override
    protected void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);

        bundle.putParcelable(KEY_COMMUNITY, Parcels.wrap(community));
        bundle.putBoolean(KEY_FROM_WALL, fromWall);
        bundle.putString(KEY_WALL_BCKEY, wallBckey);
        bundle.putString(KEY_TEMP_DEST_ALT, tempDestinationAlt);
        bundle.putString(KEY_TEMP_DEST_NAME, tempDestinationName);
        if (mediaFile != null)
        {
            bundle.putSerializable(KEY_MEDIA_FILE, mediaFile);
        }
        if (missionKey != null)
        {
            bundle.putString("key::mission", missionKey);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only OK results are handled; a cancelled camera or picker leaves the activity as it is.
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_IMAGE_CAPTURE ||
                                                 requestCode == REQUEST_VIDEO_CAPTURE))
        {
            Media media = null;
            Media.MediaBuilder builder = new Media.MediaBuilder(this);
            // A photo is read from mediaFile because the camera wrote it there through
            // EXTRA_OUTPUT; a video is read from the URI the recorder returns.
            if (requestCode == REQUEST_IMAGE_CAPTURE)
            {
                // When the user setting is on, a media-scanner broadcast makes the new photo
                // appear in the device gallery.
                if (UserUtil.getSaveToCameraRoll(sharedPreferences))
                {
                    Intent mediaScanIntent = new Intent("android.intent.action" +
                                                                ".MEDIA_SCANNER_SCAN_FILE");
                    Uri contentUri = Uri.fromFile(mediaFile);
                    mediaScanIntent.setData(contentUri);
                    this.sendBroadcast(mediaScanIntent);
                }
                builder.fromFile(mediaFile)
                        .ofType(UploadItem.ContentType.IMAGE);
            }
            else
            {
                builder.fromUri(data.getData())
                    .ofType(UploadItem.ContentType.VIDEO);
            }
            media = builder.createMedia();
            // File.length gives 0 for a path that does not exist, so the size recorded is 0 in
            // that case.
            long bytes = new File(media.path).length();
            // Built with id 0, no progress and destination type NONE; setTemporaryDestination then
            // fills in the destination before the insert.
            UploadItem uploadItem = new UploadItem(0,
                    community.accountBckey,
                    community.bckey,
                    media.path,
                    null,
                    null,
                    UploadItem.DestinationType.NONE,
                    null,
                    null,
                    null,
                    new Date(),
                    media.contentType,
                    media.mimeType,
                    null,
                    null,
                    UploadItem.PROGRESS_NONE,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    bytes,
                    null);

            uploadItem = setTemporaryDestination(uploadItem);
            // The inserted item returned by insert is the one passed to the detail screen.
            UploadItem item = UploadItem.insert(getContentResolver(), uploadItem);
            // Builds a back stack so that pressing back from the detail screen goes to the upload
            // list and then to home.
            TaskStackBuilder.create(this)
                    .addNextIntent(HomeActivity.buildIntent(this, community))
                    .addNextIntent(UploadActivity.buildIntent(this, community))
                    .addNextIntent(UploadDetailActivity.buildIntent(this, item))
                    .startActivities();
        }
        else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PHOTO_ROLL)
        {
            // Multiple selection comes back as ClipData; each item becomes its own upload record,
            // and only the list is opened since no single item is chosen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && data.getClipData() != null)
            {
                ClipData clipData = data.getClipData();
                for (int i = 0; i < clipData.getItemCount(); i++)
                {
                    ClipData.Item item = clipData.getItemAt(i);
                    Uri uri = item.getUri();
                    Media media = new Media.MediaBuilder(this).fromUri(uri)
                            .createMedia();
                    long bytes = new File(media.path).length();
                    UploadItem uploadItem = new UploadItem(0,
                            community.accountBckey,
                            community.bckey,
                            media.path,
                            null,
                            null,
                            UploadItem.DestinationType.NONE,
                            null,
                            null,
                            null,
                            new Date(),
                            media.contentType,
                            media.mimeType,
                            null,
                            null,
                            UploadItem.PROGRESS_NONE,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            bytes,
                            null);
                    uploadItem = setTemporaryDestination(uploadItem);
                    UploadItem.insert(getContentResolver(), uploadItem);
                }
                TaskStackBuilder.create(this)
                        .addNextIntent(HomeActivity.buildIntent(this, community))
                        .addNextIntent(UploadActivity.buildIntent(this, community))
                        .startActivities();
            }
            else
            {
                // A single picked item arrives as the intent data URI and is handled the same way
                // as a capture, detail screen included.
                Uri uri = data.getData();
                Media media = new Media.MediaBuilder(this).fromUri(uri)
                        .createMedia();
                long bytes = new File(media.path).length();
                UploadItem uploadItem = new UploadItem(0,
                        community.accountBckey,
                        community.bckey,
                        media.path,
                        null,
                        null,
                        UploadItem.DestinationType.NONE,
                        null,
                        null,
                        null,
                        new Date(),
                        media.contentType,
                        media.mimeType,
                        null,
                        null,
                        UploadItem.PROGRESS_NONE,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        bytes,
                        null);
                uploadItem = setTemporaryDestination(uploadItem);
                UploadItem item = UploadItem.insert(getContentResolver(), uploadItem);
                TaskStackBuilder.create(this)
                        .addNextIntent(HomeActivity.buildIntent(this, community))
                        .addNextIntent(UploadActivity.buildIntent(this, community))
                        .addNextIntent(UploadDetailActivity.buildIntent(this, item))
                        .startActivities();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void circularReveal(int cx, int cy)
    {
        // Example of the fallback: a cancel button at x 900 with width 112 gives cx 900 + 56 =
        // 956.
        if (cx == -1 || cy == -1)
        {
            cx = (int)fabCancel.getX() + fabCancel.getWidth() / 2;
            cy = (int)fabCancel.getY() + fabCancel.getHeight() / 2;
        }
        // The end radius is the larger side of the root; for 1080 by 1920 that is 1920.
        float finalRadius = (float)Math.max(rootLayout.getWidth(),
                rootLayout.getHeight());
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(rootLayout,
                cx,
                cy,
                0,
                finalRadius);
        circularReveal.setDuration(REVEAL_TIME);
        rootLayout.setVisibility(View.VISIBLE);
        circularReveal.start();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void circularHide(int cx, int cy)
    {
        if (cx == -1 || cy == -1)
        {
            cx = (int)fabCancel.getX() + fabCancel.getWidth() / 2;
            cy = (int)fabCancel.getY() + fabCancel.getHeight() / 2;
        }
        // The start radius is the distance from the centre to the top-left corner; cx 300 and cy
        // 400 give 500.
        float finalRadius = (float)Math.hypot(cx, cy);
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(rootLayout,
                cx,
                cy,
                finalRadius,
                0);
        circularReveal.setDuration(REVEAL_TIME);
        // The activity finishes only when the animation ends, which is why onBackPressed does not
        // call the superclass.
        circularReveal.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                rootLayout.setVisibility(View.INVISIBLE);
                finish();
            }
        });
        circularReveal.start();
    }

    /**
     * Fades the root to transparent over REVEAL_TIME and then finishes; this is the close path
     * below Lollipop.
     */
    private void alphaHide()
    {
        rootLayout.animate()
                .alpha(0)
                .setDuration(REVEAL_TIME)
                .setListener(new AnimatorListenerAdapter()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        finish();
                    }
                });
    }

    private void setFabDrawables()
    {
        Drawable cameraDrawable = DrawableUtil.getDrawable(this,
                R.drawable.ic_camera_alt_white_24dp);
        Drawable videoDrawable = DrawableUtil.getDrawable(this,
                R.drawable.ic_videocam_white_24dp);
        Drawable cameraRollDrawable = DrawableUtil.getDrawable(this,
                R.drawable.ic_cloud_camera_roll_24dp);
        Drawable stickyDrawable = DrawableUtil.getDrawable(this,
                R.drawable.vector_drawable_note_icon__);

        fabCamera.setImageDrawable(cameraDrawable);
        fabSticky.setImageDrawable(stickyDrawable);
        fabVideo.setImageDrawable(videoDrawable);
        fabCameraRoll.setImageDrawable(cameraRollDrawable);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults)
    {
        // On a grant the action for the request code runs again, and it checks its permission
        // again itself; REQUEST_NOTE and unknown codes do nothing.
        if (PermissionUtil.verifyPermissions(grantResults))
        {
            switch (requestCode)
            {
                case REQUEST_IMAGE_CAPTURE:
                    onFromCamera();
                    break;
                case REQUEST_VIDEO_CAPTURE:
                    onCreateVideo();
                    break;
                case REQUEST_PHOTO_ROLL:
                    onFromCameraRoll();
                    break;
                case REQUEST_NOTE:
                default:
                    break;
            }
        }
        else
        {
            // On a denial a storage-permission message is shown on the content view; its click
            // listener has no action.
            PermissionUtil.notifyPermissionDenied(findViewById(android.R.id.content),
                    R.string.permissions_write_storage,
                    new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                        }
                    });
        }

    }

    /**
     * Fades the title and description over 300 ms, removes the stored destination from preferences
     * and marks the binding as cleared. The wall key and temporary fields are not reset here, so
     * setTemporaryDestination still uses them if they are set.
     */
    @OnClick({R.id.capture_destination_clear})
    public void onClearCaptureDestination()
    {
        captureSet = new AnimatorSet();
        ObjectAnimator titleAnim = ObjectAnimator.ofFloat(captureTitle, "alpha", 1.0f, 0f);
        ObjectAnimator descrAnim = ObjectAnimator.ofFloat(captureDescription, "alpha", 1.0f, 0f);
        captureSet.playTogether(titleAnim, descrAnim);
        captureSet.setDuration(300);
        captureSet.start();
        UploadItem.clearStoredDestination(sharedPreferences);
        binding.setDestinationCleared(true);
    }

    /**
     * Sets the destination in order of priority: the wall key and temporary names with type WALL
     * if they are not all null or empty, then the stored preference destination with its stored
     * type, and otherwise leaves the item as built. For example, wallBckey "w1" with no temporary
     * names still gives a WALL destination with null names.
     */
    private UploadItem setTemporaryDestination(UploadItem uploadItem)
    {
        String altName = UploadItem.getDestinationAltName(sharedPreferences);
        String name = UploadItem.getDestinationName(sharedPreferences);
        String bckey = UploadItem.getDestinationItemIdUserPreference(sharedPreferences);
        UploadItem.DestinationType type = UploadItem.getDestinationUserPreference(sharedPreferences);

        if (!Strings.allNullOrEmpty(tempDestinationAlt, tempDestinationName, wallBckey))
        {
            uploadItem.setDestinationAltName(tempDestinationAlt);
            uploadItem.setDestinationName(tempDestinationName);
            uploadItem.setDestinationItemId(wallBckey);
            uploadItem.setDestinationType(UploadItem.DestinationType.WALL);
        }
        else if (!Strings.allNullOrEmpty(altName, name, bckey))
        {
            uploadItem.setDestinationAltName(altName);
            uploadItem.setDestinationName(name);
            uploadItem.setDestinationItemId(bckey);
            uploadItem.setDestinationType(type);
        }

        return uploadItem;
    }

    /**
     * The note is not inserted here; it is passed unsaved to the detail screen, and its keys come
     * from the active ids in preferences rather than from the loaded community.
     */
    @OnClick(R.id.fab_sticky)
    public void onCreateSticky()
    {
        String accountBckey = Account.getActiveAccountId(sharedPreferences);
        String communityBckey = Community.getActiveCommunityId(sharedPreferences);
        UploadItem item = UploadItem.buildNoteUploadItem(accountBckey, communityBckey);
        item = setTemporaryDestination(item);
        TaskStackBuilder.create(this)
                .addNextIntent(HomeActivity.buildIntent(this, community))
                .addNextIntent(UploadActivity.buildIntent(this, community))
                .addNextIntent(UploadDetailActivity.buildIntent(this, item))
                .startActivities();
    }

    /**
     * Permission checks and the recording intent are handled in StoragePermissions; its result
     * comes back to onActivityResult.
     */
    @OnClick(R.id.fab_video)
    public void onCreateVideo()
    {
        StoragePermissions.onVideoButtonClicked(this);
    }

    @OnClick({R.id.fab_camera_roll})
    public void onFromCameraRoll()
    {
        StoragePermissions.onCameraRollButtonClicked(this);
    }

    /**
     * Needs write-storage permission; without it, storage access is requested with
     * REQUEST_IMAGE_CAPTURE, so a grant calls this method again through
     * onRequestPermissionsResult.
     */
    @OnClick(R.id.fab_camera)
    public void onFromCamera()
    {
        boolean isGranted = PermissionUtil.isPermissionGranted(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (isGranted)
        {
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (captureIntent.resolveActivity(getPackageManager()) != null)
            {
                Uri photoURI = null;
                // Create the File where the photo should go
                mediaFile = null;
                if (PermissionUtil.isPermissionGranted(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE))
                {
                    try
                    {
                        mediaFile = ExternalContentUtil.createMediaFile(sharedPreferences, this);
                    }
                    catch (IOException ex)
                    {
                        ex.printStackTrace();
                        Toast.makeText(this, "Could not create the photo file", Toast.LENGTH_SHORT).show();
                    }
                    // Continue only if the File was successfully created
                    if (mediaFile != null)
                    {
                        // A FileProvider content URI lets the camera app write into the private
                        // file; the authority string has to match the provider declared in the app
                        // manifest.
                        photoURI = FileProvider.getUriForFile(this,
                                "com.dorlazo.mobile.fileprovider",
                                mediaFile);
                    }
                }
                else
                {
                    ActivityCompat.requestPermissions(this,
                            new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_IMAGE_CAPTURE);
                }
                // No camera intent is sent when the file could not be created; a storage error is
                // reported with a short message.
                if (photoURI != null)
                {
                    // With EXTRA_OUTPUT the camera writes the photo into mediaFile, which is why
                    // the image branch of onActivityResult ignores the returned data.
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(captureIntent, REQUEST_IMAGE_CAPTURE);
                }
            }
        }
        else
        {
            StoragePermissions.requestStorage(this, REQUEST_IMAGE_CAPTURE);
        }
    }

    /**
     * Goes through onBackPressed so that the cancel button and the system back key use the same
     * closing animation.
     */
    @OnClick(R.id.cancel_capture)
    public void onCancelCapture()
    {
        onBackPressed();
    }

    /**
     * The superclass is not called; the activity closes through finish when the hide or fade
     * animation ends.
     */
    @Override
    public void onBackPressed()
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
        {
            alphaHide();
        }
        else
        {
            circularHide(sentCX, sentCY);
        }
    }

    /**
     * Layout id used by onCreate when it sets up the data binding.
     */
    @Override
    public int contentView()
    {
        return R.layout.activity_capture;
    }

}
