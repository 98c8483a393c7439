/*
 * Shows one upload item full screen, either as a zoomable image or as a video. onCreate injects
 * the presenter and Picasso, inflates the data-bound layout, binds views, builds an ExoPlayer and
 * sets up tap handling. Only then does it pass the saved state and launching intent to the
 * presenter, which calls back into the PreviewView methods here. The player objects live in fields
 * from onCreate until onDestroy releases them, and onPause and onResume pause and restore playback
 * through resumePlayback. Tapping the photo switches between immersive mode and visible system
 * bars with the action bar.
 */
package com.dorlazo.mobile.ui.preview.imp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.HasComponent;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.databinding.PreviewBinding;
import com.dorlazo.mobile.ui.preview.DaggerPreviewComponent;
import com.dorlazo.mobile.ui.preview.PreviewComponent;
import com.dorlazo.mobile.ui.preview.PreviewModule;
import com.dorlazo.mobile.ui.preview.PreviewPresenter;
import com.dorlazo.mobile.ui.preview.PreviewView;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveVideoTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.squareup.picasso.Picasso;

import java.io.File;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Shows a larger view of an image or video
 */
public class PreviewActivity extends AppCompatActivity implements HasComponent<PreviewComponent>, PreviewView {
    /**
     * Extra key for the wrapped upload item; it must equal the key the presenter reads from both
     * the intent and the saved state.
     */
    private static final String KEY_UPLOAD_ITEM = "key::upload::item";
    private static final int VIDEO_TIME_OUT = 2 * 1000;

    //Butterknife bindings
    @BindView(R.id.image)
    PhotoView image;

    @BindView(R.id.video)
    SimpleExoPlayerView video;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    //Dagger Injected objects
    @Inject
    PreviewPresenter previewPresenter;

    @Inject
    Picasso picasso;

    //General UI Objects
    private PreviewBinding binding;
    /**
     * Kept so onCreate attaches a tap listener only when none is held yet; onSaveInstanceState
     * sets it back to null.
     */
    private OnPhotoTapped onPhotoTapped;

    //Exo Player objects
    private SimpleExoPlayer player;
    private Handler videoHandler;
    private TrackSelector trackSelector;
    private LoadControl loadControl;
    private DefaultBandwidthMeter bandwidthMeter;
    private DataSource.Factory dataSourceFactory;
    private TrackSelection.Factory videoTrackSelectionFactory;
    private ExtractorsFactory extractorsFactory;
    /**
     * Remembers whether the player was set to play when onPause stopped it, so onResume restarts
     * only playback that was already running.
     */
    private boolean resumePlayback;

    /**
     * Returns an intent for launching this activity
     *
     * @param context    Context hosting the intent generation
     * @param uploadItem Item to be shown
     */
    public static Intent buildIntent(Context context, UploadItem uploadItem) {
        // Parcels.wrap turns the item into a Parcelable so it can travel as an intent extra; a
        // null item adds no extra at all.
        Intent intent = new Intent(context, PreviewActivity.class);
        if (uploadItem != null) {
            intent.putExtra(KEY_UPLOAD_ITEM, Parcels.wrap(uploadItem));
        }

        return intent;
    }

    @Override
    public PreviewComponent getComponent() {
        // Each call builds a new component from the application's component and a module holding
        // this activity, so its cached presenter is shared only within that one component.
        return DaggerPreviewComponent.builder()
                .applicationComponent(((MainApplication) getApplication()).getComponent())
                .previewModule(new PreviewModule(this))
                .build();
    }

    @Override
    public void doInjection() {
        PreviewComponent previewComponent = getComponent();
        previewComponent.inject(this);
    }

    @Override
    public void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before anything touches previewPresenter or picasso, including the
        // presenter call at the end of onCreate.
        doInjection();

        //Inflate UI
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview);
        // Binding against the layout root sets image, video and toolbar before the toolbar and tap
        // listener below use them.
        ButterKnife.bind(this, binding.getRoot());

        //Create Exoplayer
        createExoPlayer();

        //Set Action bar
        setSupportActionBar(toolbar);
        // The action bar can be null, so the up arrow and the empty title are set only when one
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_arrow_back);
            setTitle("");
        }

        //Show System UI
        showSystemUI();

        //Set OnPhotoTapListener
        if (onPhotoTapped == null) {
            onPhotoTapped = new OnPhotoTapped();
            image.setOnPhotoTapListener(onPhotoTapped);
        }

        //Call presenter
        previewPresenter.onCreate(savedInstanceState, getIntent());
    }

    /**
     * The null check lets this run even when no player exists; every player-related reference is
     * dropped afterwards.
     */
    private void destroyExoplayer() {
        videoHandler = null;
        bandwidthMeter = null;
        trackSelector = null;
        loadControl = null;
        if (player != null) {
            player.release();
        }
        player = null;
        dataSourceFactory = null;
        extractorsFactory = null;
    }

    private void createExoPlayer() {
        // The handler ties track-selector events to the main thread's looper.
        videoHandler = new Handler(Looper.getMainLooper());
        bandwidthMeter = new DefaultBandwidthMeter();
        // One bandwidth meter feeds both the adaptive track selection and the data source factory
        // below.
        videoTrackSelectionFactory = new AdaptiveVideoTrackSelection.Factory(bandwidthMeter);
        trackSelector = new DefaultTrackSelector(videoHandler, videoTrackSelectionFactory);
        loadControl = new DefaultLoadControl();
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector, loadControl);

        // The user agent is built from the package name; showVideo reads local files through this
        // factory.
        dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getPackageName()), bandwidthMeter);
        extractorsFactory = new DefaultExtractorsFactory();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow just closes the activity.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        onPhotoTapped = null;
        // The presenter writes the current upload item into outState so a recreated activity can
        // reload it.
        previewPresenter.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            // Records the play state before pausing, so a video the user had paused stays paused
            // after onResume.
            resumePlayback = player.getPlayWhenReady();
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null && resumePlayback) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before the activity is torn down.
        destroyExoplayer();
        videoHandler = null;
        super.onDestroy();
    }

    @Override
    public void showErrorDialog(@NonNull String message) {
        // Pressing Okay dismisses the dialog and also finishes the activity, leaving the preview
        // screen.
        new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
                .setTitle("Error")
                .setMessage(message)
                .setPositiveButton("Okay", (DialogInterface dialog, int which) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void showImage(File uploadFile) {
        // noFade draws the loaded image at once, without Picasso's fade-in.
        picasso.load(uploadFile).noFade().into(image);
    }

    @Override
    public void showVideo(File uploadFile) {
        // The file becomes a file Uri and is read through the data source and extractor factories
        // from createExoPlayer; the two nulls leave out an event handler and listener.
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.fromFile(uploadFile), dataSourceFactory, extractorsFactory, null, null);
        player.prepare(mediaSource);
        // Playback starts once the player is ready, and attaching the player to the view shows its
        // frames and controls.
        player.setPlayWhenReady(true);
        video.setPlayer(player);
    }

    @Override
    public void setUploadItem(UploadItem uploadItem) {
        // Hands the item to the data-bound layout for display.
        binding.setUploadItem(uploadItem);
    }

    /**
     * IMMERSIVE keeps the bars hidden until the user swipes from an edge, while the LAYOUT flags
     * stop content from resizing as the bars come and go.
     */
    @Override
    public void hideSystemUI() {
        // Hides the system UI for immersive viewing.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE);

    }

    /**
     * Keeps the same LAYOUT flags as hideSystemUI so content does not jump; only the FULLSCREEN,
     * HIDE_NAVIGATION and IMMERSIVE bits are dropped.
     */
    @Override
    public void showSystemUI() {
        // Shows the system UI while keeping the layout stable.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @SuppressWarnings("FieldCanBeLocal")
    private final class OnPhotoTapped implements OnPhotoTapListener {
        /**
         * Starts false because onCreate shows the system UI before this listener is attached.
         */
        private boolean hidden = false;

        public OnPhotoTapped() {
        }

        @Override
        public void onPhotoTap(ImageView view, float x, float y) {
            // Each tap flips between the two states, and the action bar, when present, follows the
            // system bars.
            if (hidden) {
                showSystemUI();
                if (getSupportActionBar() != null) {
                    getSupportActionBar().show();
                }
            } else {
                hideSystemUI();
                if (getSupportActionBar() != null) {
                    getSupportActionBar().hide();
                }
            }

            hidden = !hidden;
        }
    }
}
