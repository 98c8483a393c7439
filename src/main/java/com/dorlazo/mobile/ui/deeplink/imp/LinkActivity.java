/*
 * Handles an opened link. onCreate injects dependencies, loads the active community, binds the
 * layout and hands the launching intent to the presenter, which then calls the LinkView methods
 * here. Those methods either show an alert in the status view, sometimes with a button to sign in
 * or switch community, or start the target screens and finish. The community loaded at start is
 * shared state that goes into the home, mission, reset and sign-in intents, and it is restored
 * from the saved bundle on recreation. The Realm instance opened in onCreate is closed in
 * onDestroy.
 */
package com.dorlazo.mobile.ui.deeplink.imp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.TaskStackBuilder;
import androidx.databinding.DataBindingUtil;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.HasComponent;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.common.RxLoadedListener;
import com.dorlazo.mobile.data.api.signin.OnLogoutListener;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.databinding.LinkActivityBinding;
import com.dorlazo.mobile.ui.component.StatusView;
import com.dorlazo.mobile.ui.deeplink.DaggerLinkComponent;
import com.dorlazo.mobile.ui.deeplink.LinkComponent;
import com.dorlazo.mobile.ui.deeplink.LinkModule;
import com.dorlazo.mobile.ui.deeplink.LinkPresenter;
import com.dorlazo.mobile.ui.deeplink.LinkView;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;
import com.dorlazo.mobile.ui.mission.detail_imp.MissionDetailActivity;
import com.dorlazo.mobile.ui.mission.imp.MissionActivity;
import com.dorlazo.mobile.ui.onboard.splash.SplashActivity;
import com.dorlazo.mobile.ui.reset.password.imp.NewPasswordActivity;
import com.dorlazo.mobile.ui.room.room_detail_imp.RoomDetailActivity;
import com.dorlazo.mobile.ui.signin.SignInActivity;
import com.dorlazo.mobile.ui.wall.AssetDetailActivity;
import com.dorlazo.mobile.ui.wall.WallDetailActivity;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import okhttp3.HttpUrl;

import org.parceler.Parcels;

public class LinkActivity extends AppCompatActivity
        implements HasComponent<LinkComponent>, LinkView, RxLoadedListener<Community> {
  public static final String KEY_RESET = "key::reset";
  /**
   * The extra key under which buildIntent stores the link URL.
   */
  public static final String KEY_URL = "key::url";
  /**
   * The bundle key for the parceled community kept across recreation.
   */
  private static final String KEY_COMMUNITY = "key::community";
  @Inject
  SignInBusService signInBusService;
  @Inject
  SharedPreferences sharedPreferences;
  @Inject
  LinkPresenter presenter;
  private Realm realm;
  /**
   * Set either from the saved bundle or by onSuccess. It stays null if the query yields no
   * community, and in that case null is passed into the intents built below.
   */
  private Community community;
  private LinkActivityBinding binding;

  public static Intent buildIntent(final Context context, @NonNull final String url) {
    final Intent intent = new Intent(context, LinkActivity.class);
    intent.putExtra(KEY_URL, url);
    return intent;
  }

  @Override
  public LinkComponent getComponent() {
    // Builds a new component on every call, so each call also creates a separate cached presenter.
    return DaggerLinkComponent.builder()
            .applicationComponent(((MainApplication) getApplication()).getComponent())
            .linkModule(new LinkModule(this))
            .build();
  }

  @Override
  public void doInjection() {
    getComponent().inject(this);
  }

  @Override
  public void init() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to come first, because sharedPreferences and presenter are used below.
    doInjection();
    realm = Realm.getDefaultInstance();

    // On recreation the community comes from the bundle, and the content provider is not queried
    // again.
    if (savedInstanceState != null) {
      community = Parcels.unwrap(savedInstanceState.getParcelable(KEY_COMMUNITY));
    } else {
      // Looks up the active community by the id stored in shared preferences; the results are
      // delivered to this activity through onSuccess.
      final Uri uri = DorlazoContract.CommunityContract.buildCommunityUri(Community.getActiveCommunityId(sharedPreferences));
      final Cursor cursor = getContentResolver().query(uri, null, null, null, null);
      Community.getCommunities(cursor, this);
    }
    // The binding must exist before the presenter runs, because view methods such as
    // showLoadingSpinner go through it.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_link);
    presenter.onCreate(savedInstanceState, getIntent());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The isClosed check stops a Realm that is already closed from being closed a second time.
    if (realm != null && !realm.isClosed()) {
      realm.close();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saved only once loaded, so the key is missing from the bundle if no community was found.
    if (community != null) {
      outState.putParcelable(KEY_COMMUNITY, Parcels.wrap(community));
    }
  }

  @Override
  public void onSuccess(List<Community> items) {
    // Keeps the first community; a null or empty list leaves the earlier value in place.
    if (items != null && !items.isEmpty()) {
      community = items.get(0);
    }
  }

  @Override
  public void onFailLoading(Throwable t) {

  }

  @Override
  public void showSplashScreenForBranchLink() {
    // Forwards the original link data to the splash screen with the flag false; the fallback
    // variant below passes true. finishAffinity also closes the activities below this one in the
    // task.
    final Intent intent = SplashActivity.buildIntentWithData(this, getIntent().getData(), false);
    startActivity(intent);
    finishAffinity();
  }

  @Override
  public void startCompositeActivity(String contentId) {
    final Intent intent = AssetDetailActivity.buildIntent(this, contentId, "");
    startActivity(intent);
    finishAffinity();
  }

  @Override
  public void startRoomActivity(String contentId) {
    final Intent intent = RoomDetailActivity.buildIntentWithNewStack(this, contentId);
    startActivity(intent);
    finishAffinity();
  }

  @Override
  public void startFileActivity(String contentId) {
    final Intent intent = AssetDetailActivity.buildAssetIntent(this, contentId);
    startActivity(intent);
    finishAffinity();
  }

  @Override
  public void showSplashScreenForFallbackLink(Uri merged) {
    final Intent intent = SplashActivity.buildIntentWithData(this, merged, true);
    startActivity(intent);
    finishAffinity();
  }

  @Override
  public void startMissionActivity() {
    final Intent intent = MissionActivity.buildIntent(this);
    startActivity(intent);
    finishAffinity();
  }

  @Override
  public void showWrongCommunityError() {
    binding.statusView.showNewState(StatusView.State.Alert, getString(R.string.different_community));
    binding.switchCommunity.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        final WeakReference context = new WeakReference<>(LinkActivity.this);
        signInBusService.logout(context, community, new OnLogoutListener() {
          @Override
          public void onLogout(Intent intent) {
            startActivity(SignInActivity.buildIntent(LinkActivity.this));
          }

          @Override
          public void onLogoutWithError(Intent intent, Throwable throwable) {
            startActivity(SignInActivity.buildIntent(LinkActivity.this));
          }
        });
        // The task is finished as soon as logout is requested; the listener callbacks start
        // SignInActivity after that.
        finishAffinity();
      }
    });
    binding.switchCommunity.setText(getString(R.string.switch_community));
    binding.setSwitchCommunity(true);
  }

  @Override
  public void showLoadingSpinner() {
    binding.statusView.loading();
  }

  @Override
  public void show403Error() {
    binding.statusView.showNewState(StatusView.State.Alert, getString(R.string.four_oh_three));
  }

  @Override
  public void showUnauthorized(@NonNull final HttpUrl url) {
    binding.statusView.showNewState(StatusView.State.Alert,
            getString(R.string.please_login_to_view_link));
    binding.switchCommunity
            .setText(getString(R.string.sign_in_label));
    binding.setSwitchCommunity(true);
    binding.switchCommunity.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // send user off to sign into this account
        startActivity(SignInActivity.buildAuthIntentForDeeplink(LinkActivity.this, community, url.toString()));
        // just bail out, don't do the dispatch sequence
        LinkActivity.this.finish();
      }
    });
  }

  @Override
  public void showFetchFailure() {
    binding.statusView.showNewState(StatusView.State.Alert, getString(R.string.problem_fetching_content));
  }

  @Override
  public void dispatchWallRoute(Bundle extras) {
    final Intent roomIntent = RoomDetailActivity
            .buildIntent(this, extras.getString("room:key"));
    final Intent wallIntent = WallDetailActivity
            .buildIntent(this, extras.getString("wall::key"),
                    extras.getString("room:key"));
    final TaskStackBuilder builder = TaskStackBuilder.create(this);
    builder.addNextIntent(HomeActivity.buildIntent(this, community));
    builder.addNextIntent(roomIntent);
    builder.addNextIntent(wallIntent);
    builder.startActivities();
    finish();
  }

  @Override
  public void dispatchRoomRoute(Bundle extras) {
    final Intent roomIntent = RoomDetailActivity
            .buildIntent(this, extras.getString("room:key"));
    final TaskStackBuilder builder = TaskStackBuilder.create(this);
    builder.addNextIntent(HomeActivity.buildIntent(this, community));
    builder.addNextIntent(roomIntent);
    builder.startActivities();
    finish();
  }

  @Override
  public void dispatchFileRoute(Bundle extras) {
    final Intent roomIntent = RoomDetailActivity
            .buildIntent(this, extras.getString("room:key"));
    final Intent assetIntent = AssetDetailActivity.buildAssetIntent(this, extras.getString("asset::key"));

    final TaskStackBuilder builder = TaskStackBuilder.create(this);
    builder.addNextIntent(HomeActivity.buildIntent(this, community));
    builder.addNextIntent(roomIntent);
    builder.addNextIntent(assetIntent);
    builder.startActivities();
    finish();
  }

  @Override
  public void dispatchWallItemRoute(Bundle extras) {
    final Intent roomIntent = RoomDetailActivity
            .buildIntent(this, extras.getString("room:key"));
    final Intent wallIntent = WallDetailActivity
            .buildIntent(this, extras.getString("wall::key"),
                    extras.getString("room:key"));
    final Intent wallItemIntent = AssetDetailActivity
            .buildIntent(this, extras.getString("key::wallitem"),
                    extras.getBoolean("EXTRA_IS_COMPOSITE"));

    final TaskStackBuilder builder = TaskStackBuilder.create(this);
    builder.addNextIntent(HomeActivity.buildIntent(this, community));
    builder.addNextIntent(roomIntent);
    builder.addNextIntent(wallIntent);
    builder.addNextIntent(wallItemIntent);
    builder.startActivities();
    finish();
  }

  @Override
  public void dispatchMissionRoute(Bundle extras) {
    final Intent missionIntent = MissionActivity.buildIntent(this, community);
    final Intent missionDetail = MissionDetailActivity.buildIntent(this, extras.getString("key::mission"));
    final TaskStackBuilder builder = TaskStackBuilder.create(this);
    builder.addNextIntent(missionIntent);
    builder.addNextIntent(missionDetail);
    builder.startActivities();
    finish();
  }

  @Override
  public void dispatchCompositeRoute(Bundle extras) {
    final Intent roomIntent = RoomDetailActivity
            .buildIntent(this, extras.getString("room:key"));
    final Intent compositeIntent = AssetDetailActivity
            .buildIntent(this, extras.getString("key::composite"),
                    extras.getString("EXTRA_CATEGORY_ID"));

    final TaskStackBuilder builder = TaskStackBuilder.create(this);
    builder.addNextIntent(HomeActivity.buildIntent(this, community));
    builder.addNextIntent(roomIntent);
    builder.addNextIntent(compositeIntent);
    builder.startActivities();
    finish();
  }

  @Override
  public void dispatchResetRoute(Bundle extras) {
    final Intent intent = NewPasswordActivity.buildDeepLinkIntent(this, community, extras);
    startActivity(intent);
    finish();
  }

  @Override
  public void dispatchBailOutRoute() {
    final Intent intent = SplashActivity.buildIntent(this);
    startActivity(intent);
    finish();
  }
}
