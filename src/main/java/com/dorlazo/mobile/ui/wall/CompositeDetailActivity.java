/*
 * Full-screen viewer for one item. Opened with a snapshot key, it loads that FileSnapshot from
 * Realm and shows it as an image, a video or a styled note, depending on its category; opened with
 * an image URL, it shows only that picture. onCreate reads the key and URL from the intent extras,
 * or from saved state when there are none, and load() then picks the view. For video it asks
 * RoomBusService for a URL and builds the player when a GetVideoUrlResponse reaches
 * handleGetVideoUrlResponse. Image taps switch between immersive and normal mode, tracked by
 * hidden.
 */
package com.dorlazo.mobile.ui.wall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.base.HasContentView;
import com.dorlazo.mobile.data.api.composites.FileSnapshot;
import com.dorlazo.mobile.data.api.room.RoomBusService;
import com.dorlazo.mobile.data.api.room.model.VideoUrl;
import com.dorlazo.mobile.ui.BaseActivity;
import com.dorlazo.mobile.util.Strings;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import javax.inject.Inject;

public class CompositeDetailActivity
    extends BaseActivity<CompositeFullScreenComponent>
    implements HasContentView {

  private static final String EXTRA_LOGO_URL = "extra::logo::url";
  private static final String FILE_SNAP_KEY = "key::file::snapshot";

  private FileSnapshot fileSnapshot;
  private String imageUrl;
  /**
   * Opened only when a snapshot key is present and closed in onDestroy. fileSnapshot is a managed
   * object from this instance, so the realm must stay open while the snapshot is in use.
   */
  private Realm realm;

  @BindView(R.id.detail_image) PhotoView mImage;
  @BindView(R.id.video_view) VideoView mVideo;
  @BindView(R.id.note_field) TextView mNote;

  private MediaController mediaController;
  private VideoUrl videoUrl;

  @Inject Picasso picasso;
  @Inject RoomBusService roomBusService;

  /**
   * Starts as true; each hideSystemUI or showSystemUI call updates it, so the tap listeners know
   * which one to call next.
   */
  private boolean hidden = true;
  private int currentVideoPosition = 0;

  public static Intent buildIntent(Context context, @NonNull String key) {
    Bundle basBundle = new Bundle();
    basBundle.putString(FILE_SNAP_KEY, key);

    Intent intent = new Intent(context, CompositeDetailActivity.class);
    intent.putExtras(basBundle);
    return intent;
  }

  public static Intent buildImageIntent(Context context, String imageUrl) {
    Intent intent = new Intent(context, CompositeDetailActivity.class);
    intent.putExtra(EXTRA_LOGO_URL, imageUrl);
    return intent;
  }

  @Override protected CompositeFullScreenComponent buildComponent() {
    return DaggerCompositeFullScreenComponent.builder()
        .applicationComponent(getApplicationComponent())
        .build();
  }

  @Override public void doInjection() {
    getComponent().inject(this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Extras take precedence: when the intent carries any, saved state is not read, even after the
    // activity is recreated.
    if (getIntent().getExtras() != null) {
      String fsKey = getIntent().getStringExtra(FILE_SNAP_KEY);
      imageUrl = getIntent().getStringExtra(EXTRA_LOGO_URL);
      if(fsKey != null) {
        realm = Realm.getDefaultInstance();
        fileSnapshot = realm.where(FileSnapshot.class)
            .equalTo("bckey", fsKey).findFirst();
      }
    } else if (savedInstanceState != null) {
      String fsKey = savedInstanceState.getString(FILE_SNAP_KEY);
      imageUrl = savedInstanceState.getString(EXTRA_LOGO_URL);
      if(fsKey != null) {
        realm = Realm.getDefaultInstance();
        fileSnapshot = realm.where(FileSnapshot.class)
            .equalTo("bckey", fsKey).findFirst();
      }
    }
    load();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // Only the bckey is saved; after recreation the snapshot is looked up again with that key.
    if(fileSnapshot != null){
      outState.putString(FILE_SNAP_KEY, fileSnapshot.getBckey());
    }
    
    if(imageUrl != null){
      outState.putString(EXTRA_LOGO_URL, imageUrl);
    }
  }

  /**
   * A snapshot takes precedence over the URL. A category that is empty or matches none of the
   * three values binds nothing, and the views keep their layout state.
   */
  private void load(){
    if (fileSnapshot != null) {
      if (!Strings.isNullOrEmpty(fileSnapshot.getCategory())){
        if(Strings.is(fileSnapshot.getCategory(), "Image")) {
          // Only the image path starts in immersive mode; video and note keep the system bars.
          hideSystemUI();
          bindImage(fileSnapshot);
        } else if (Strings.is(fileSnapshot.getCategory(), "Video")){
          bindVideo(fileSnapshot);
        } else if (Strings.is(fileSnapshot.getCategory(), "Note")){
          bindNote(fileSnapshot);
        }
      }
    } else if (getIntent().getStringExtra(EXTRA_LOGO_URL) != null){
      picasso.load(getIntent().getStringExtra(EXTRA_LOGO_URL)).into(mImage);
      mImage.setOnPhotoTapListener(new OnPhotoTapListener() {
        @Override public void onPhotoTap(ImageView view, float x, float y) {

          if (hidden){
            CompositeDetailActivity.this.showSystemUI();
          } else {
            CompositeDetailActivity.this.hideSystemUI();
          }
        }
      });
      hideSystemUI();
    }
  }

  private void bindNote(FileSnapshot fileSnapshot) {
    mVideo.setVisibility(View.GONE);
    mImage.setVisibility(View.GONE);
    mNote.setVisibility(View.VISIBLE);

    mNote.setText(fileSnapshot.getDescription());

    // The stored color is hex without '#'. stripAlpha removes its last two characters before
    // parsing, so for example "FF0000FF" is parsed as "#FF0000".
    if (fileSnapshot.getFontColor() != null) {
    mNote.setTextColor(Color.parseColor(String.format("#%s",
        stripAlpha(fileSnapshot.getFontColor()))));
    } else {
      mNote.setTextColor(Color.BLACK);
    }

    // Both flags need BOLD_ITALIC in a single call, because setting bold and then italic would
    // replace one style with the other.
    if (fileSnapshot.isBold() && fileSnapshot.isItallics()) {
      mNote.setTypeface(null, Typeface.BOLD_ITALIC);
    } else if (fileSnapshot.isBold()) {
      mNote.setTypeface(null, Typeface.BOLD);
    } else if (fileSnapshot.isItallics()) {
      mNote.setTypeface(null, Typeface.ITALIC);
    } else {
      mNote.setTypeface(Typeface.DEFAULT);
    }

    // Underline and strike-through are paint flags, set with OR or cleared with AND-NOT, so the
    // view's other paint flags are left as they are.
    if (fileSnapshot.isUnderline()) {
      mNote.setPaintFlags(mNote.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    } else {
      mNote.setPaintFlags(mNote.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    if (fileSnapshot.hasStrikethrough()) {
      mNote.setPaintFlags(mNote.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    } else {
      mNote.setPaintFlags(mNote.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    String backgroundColor = fileSnapshot.getBackgroundColor();
    // The length check gives stripAlpha two characters to remove; without a usable color the note
    // keeps its layout background.
    if (backgroundColor != null && backgroundColor.length() >= 2) {
      mNote.setBackgroundColor(Color.parseColor(String.format("#%s",
          stripAlpha(backgroundColor))));
    }
  }

  /**
   * Returns the string minus its final two characters, for example "336699FF" becomes "336699";
   * input shorter than two characters makes substring throw.
   */
  private String stripAlpha(@NonNull String fontColor) {
    return fontColor.substring(0,fontColor.length()-2);
  }

  /**
   * Nothing plays yet; the player is built later in createVideo once the response with the URL is
   * delivered.
   */
  private void bindVideo(FileSnapshot fileSnapshot) {
    mVideo.setVisibility(View.VISIBLE);
    mImage.setVisibility(View.GONE);

    roomBusService.getVideoUrl(new RoomBusService.GetVideoUrlRequest(fileSnapshot.getBckey()));
  }

  private void bindImage(FileSnapshot fileSnapshot) {
    mVideo.setVisibility(View.GONE);
    mImage.setVisibility(View.VISIBLE);
    mImage.setOnPhotoTapListener(new OnPhotoTapListener() {
      @Override public void onPhotoTap(ImageView view, float x, float y) {

        if (hidden){
          CompositeDetailActivity.this.showSystemUI();
        } else {
          CompositeDetailActivity.this.hideSystemUI();
        }
      }
    });

    // Only the primary logo is shown; if it is missing or its URL is empty, the image view stays
    // blank.
    if(fileSnapshot.getLogos().getPrimary() != null) {
      String primaryHiUrl = fileSnapshot.getLogos().getPrimary().getImageUrl();
      if (!Strings.isNullOrEmpty(primaryHiUrl)) {
        picasso.load(primaryHiUrl).into(mImage);
      }
    }
  }

  @Subscribe
  public void handleGetVideoUrlResponse(RoomBusService.GetVideoUrlResponse response) {
    videoUrl = response.videoUrl;

    createVideo(videoUrl.url, 0);
  }

  private void createVideo(String url, final int currentVideoPosition) {
    mediaController = new MediaController(this);
    mVideo.setVisibility(View.VISIBLE);

    mVideo.setMediaController(mediaController);
    mVideo.setVideoPath(url);
    // Seeking and starting wait for the prepared callback, so they run only once the media has
    // loaded.
    mVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      @Override public void onPrepared(MediaPlayer mp) {
        mVideo.seekTo(currentVideoPosition);
        mVideo.start();
      }
    });
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // The realm exists only when a snapshot key was found, which is why it is checked here.
    if (realm != null) {
      realm.close();
      realm = null;
    }
  }

  @Override public int contentView() {
    return R.layout.activity_composite_detail;
  }

  private void hideSystemUI() {
    // Immersive (not sticky) mode with stable layout flags, so content sits under the bars and
    // does not move when they come back.
    final int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    getWindow().getDecorView().setSystemUiVisibility(flags |
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
        View.SYSTEM_UI_FLAG_FULLSCREEN |
        View.SYSTEM_UI_FLAG_IMMERSIVE);
    hidden = true;
  }

  private void showSystemUI() {
    // Removes the hide flags but keeps the layout ones, so the bars appear over the content
    // without resizing it.
    final int hideFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    getWindow().getDecorView().setSystemUiVisibility(hideFlags |
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    hidden = false;
  }
}
