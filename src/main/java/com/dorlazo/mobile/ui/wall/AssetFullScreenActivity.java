/*
 * Shows one asset full screen, chosen by a key from the launching intent or from saved state.
 * onCreate looks the asset up in the default Realm by its bckey, and loadAsset picks a view from
 * the asset's category. An image is loaded with Picasso, an oEmbed clip opens in the WebView, and
 * a video first needs its URL, which is requested through RoomBusService and arrives in
 * handleGetVideoUrlResponse. The video URL and playback position are kept through pause/resume and
 * through recreation in the saved-state bundle. onPause, onResume and createVideo work together to
 * stop playback and restart it at the stored position.
 */
package com.dorlazo.mobile.ui.wall;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.base.HasContentView;
import com.dorlazo.mobile.data.api.composites.Asset;
import com.dorlazo.mobile.data.api.composites.AssetType;
import com.dorlazo.mobile.data.api.room.RoomBusService;
import com.dorlazo.mobile.data.api.room.model.VideoUrl;
import com.dorlazo.mobile.ui.BaseActivity;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import javax.inject.Inject;

import org.parceler.Parcels;

public class AssetFullScreenActivity extends BaseActivity<AssetFullScreenComponent> implements HasContentView {

  /**
   * EXTRA_ASSET is both the intent extra key and a saved-state key; the other two are used only in
   * the saved-state bundle.
   */
  private static final String EXTRA_ASSET = "EXTRA_ASSET";
  private static final String EXTRA_VIDEO_URL = "EXTRA_VIDEO_URL";
  private static final String EXTRA_VIDEO_CURRENT_POSITION = "EXTRA_VIDEO_CURRENT_POSITION";

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.full_screen_image)
  ImageView fullScreenImage;
  @BindView(R.id.video_view)
  VideoView videoView;
  @BindView(R.id.web_view)
  WebView webView;

  @Inject
  Picasso picasso;
  @Inject
  RoomBusService roomBusService;

  private Asset asset;
  private VideoUrl videoUrl;
  private Realm realm;
  private String assetKey;
  private MediaController mediaController;
  /**
   * Milliseconds into the video, captured in onPause and used as the seek target when playback is
   * rebuilt; 0 starts from the beginning.
   */
  private int currentVideoPosition = 0;
  /**
   * Set in onPause and cleared in onResume, so playback is rebuilt only after a pause, not on the
   * first resume after onCreate.
   */
  private boolean videoStopped = false;

  public static Intent getIntent(Context context, @NonNull String assetKey) {
    Intent intent = new Intent(context, AssetFullScreenActivity.class);
    intent.putExtra(EXTRA_ASSET, assetKey);
    return intent;
  }

  @Override
  protected AssetFullScreenComponent buildComponent() {
    return DaggerAssetFullScreenComponent.builder()
        .applicationComponent(getApplicationComponent())
        .build();
  }

  @Override
  public void doInjection() {
    getComponent().inject(this);
  }

  @Override
  public int contentView() {
    return R.layout.activity_asset_full_screen;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    realm = Realm.getDefaultInstance();

    // Restored state takes priority over the intent, so after recreation the cached video URL and
    // position are reused instead of asking for the URL again.
    if (savedInstanceState != null) {
      assetKey = savedInstanceState.getString(EXTRA_ASSET);
      videoUrl = Parcels.unwrap(savedInstanceState.getParcelable(EXTRA_VIDEO_URL));
      currentVideoPosition = savedInstanceState.getInt(EXTRA_VIDEO_CURRENT_POSITION, 0);
    } else {
      final Bundle extras = getIntent().getExtras();
      if (extras != null) {
        assetKey = extras.getString(EXTRA_ASSET);
      }
    }

    setSupportActionBar(toolbar);

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setTitle("");
      actionBar.setHomeAsUpIndicator(R.drawable.ic_action_navigation_arrow_back);
    }

    // With no key or no matching asset, loadAsset is skipped and none of the media views is made
    // visible here.
    if (assetKey != null) {
      this.asset = realm.where(Asset.class).equalTo("bckey", assetKey).findFirst();
      if (asset != null) {
        loadAsset();
      }
    }
  }

  private void loadAsset() {
    AssetType assetType = AssetType.findByType(asset.getCategory());
    if (assetType == AssetType.IMAGE) {
      fullScreenImage.setVisibility(View.VISIBLE);
      picasso.load(asset.getLogosWrapper().getPrimary().getFullSizeImageUrl()).into(fullScreenImage);
    } else if (assetType == AssetType.VIDEO) {
      // Only a first creation fetches the URL; after a restore videoUrl is already set, and
      // playback resumes at the saved position.
      if (videoUrl == null) {
        roomBusService.getVideoUrl(new RoomBusService.GetVideoUrlRequest(asset.getBckey()));
      } else {
        createVideo(videoUrl.url, currentVideoPosition);
      }
    } else if (assetType == AssetType.OEMBED) {
      webView.setWebViewClient(new WebViewClient());
      webView.setVisibility(View.VISIBLE);
      webView.loadUrl(asset.getClipSourceUrl());
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
      default:
        finish();
    }
    return true;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Restarts only when the URL is known. On the first resume videoStopped is still false, so the
    // playback started from onCreate or the bus response is not created twice.
    if (videoStopped && videoUrl != null) {
      createVideo(videoUrl.url, currentVideoPosition);
    }
    videoStopped = false;
  }

  @Override
  protected void onPause() {
    // The position is read before stopPlayback, which releases the player.
    currentVideoPosition = videoView.getCurrentPosition();
    videoView.stopPlayback();
    videoStopped = true;
    if (mediaController != null) {
      mediaController.hide();
    }
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    if (realm != null && !realm.isClosed()) {
      realm.close();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);

    // Saving the URL lets a recreated activity skip the RoomBusService request.
    savedInstanceState.putString(EXTRA_ASSET, assetKey);
    savedInstanceState.putParcelable(EXTRA_VIDEO_URL, Parcels.wrap(videoUrl));
    savedInstanceState.putInt(EXTRA_VIDEO_CURRENT_POSITION, currentVideoPosition);
  }

  @Subscribe
  public void handleGetVideoUrlResponse(RoomBusService.GetVideoUrlResponse response) {
    // Caches the URL so later resumes and saves can reuse it; a freshly fetched video always
    // starts at position 0.
    videoUrl = response.videoUrl;
    createVideo(videoUrl.url, 0);
  }

  private void createVideo(String url, final int currentVideoPosition) {
    // A new MediaController is made on each call and kept in the field so onPause can hide the
    // current one.
    mediaController = new MediaController(this);
    videoView.setVisibility(View.VISIBLE);
    videoView.setMediaController(mediaController);
    videoView.setVideoPath(url);
    // seekTo and start wait until the player is prepared, because it cannot seek before the path
    // has loaded. The parameter shadows the field, so the position given at call time is the one
    // used.
    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      @Override
      public void onPrepared(MediaPlayer mp) {
        videoView.seekTo(currentVideoPosition);
        videoView.start();
      }
    });
  }
}
