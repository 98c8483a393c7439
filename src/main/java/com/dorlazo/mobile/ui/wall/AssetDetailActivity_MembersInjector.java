/*
 * Fills the injected fields of AssetDetailActivity from Dagger providers. injectMembers takes one
 * value from each of the twelve providers in a fixed order. It sets the five base-activity fields
 * through BaseActivity_MembersInjector first, then the activity's own seven fields through the
 * static inject methods here. The static methods assign fields directly, so those fields must stay
 * visible to this class.
 */
package com.dorlazo.mobile.ui.wall;

import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.room.RoomBusService;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;
import com.dorlazo.mobile.ui.comment.CommentInteractor;
import com.dorlazo.mobile.ui.wall.imp.AssetInteractor;
import com.dorlazo.mobile.ui.wall.imp.CompositeInteractor;
import com.dorlazo.mobile.ui.wall.imp.WallItemInteractor;
import com.dorlazo.mobile.util.RxBus;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class AssetDetailActivity_MembersInjector implements MembersInjector<AssetDetailActivity> {
  /**
   * Feeds the base-activity logger. Like every provider here, it is asked once per injectMembers
   * call, so a scoped binding gives back the same instance and an unscoped one gives a new one.
   */
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomBusService> roomBusServiceProvider;

  private final Provider<CommentInteractor> commentInteractorProvider;

  private final Provider<CompositeInteractor> compositeInteractorProvider;

  private final Provider<AssetInteractor> assetInteractorProvider;

  private final Provider<WallItemInteractor> wallItemInteractorProvider;

  private final Provider<CommentAdapter> commentAdapterProvider;

  /**
   * Last in both the constructor and create() parameter lists. The two lists must keep the same
   * order, because create() passes its arguments straight to the constructor by position.
   */
  private final Provider<BlockAdapter> blockAdapterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public AssetDetailActivity_MembersInjector(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomBusService> roomBusServiceProvider,
      Provider<CommentInteractor> commentInteractorProvider,
      Provider<CompositeInteractor> compositeInteractorProvider,
      Provider<AssetInteractor> assetInteractorProvider,
      Provider<WallItemInteractor> wallItemInteractorProvider,
      Provider<CommentAdapter> commentAdapterProvider, Provider<BlockAdapter> blockAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.roomBusServiceProvider = roomBusServiceProvider;
    this.commentInteractorProvider = commentInteractorProvider;
    this.compositeInteractorProvider = compositeInteractorProvider;
    this.assetInteractorProvider = assetInteractorProvider;
    this.wallItemInteractorProvider = wallItemInteractorProvider;
    this.commentAdapterProvider = commentAdapterProvider;
    this.blockAdapterProvider = blockAdapterProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. It only bundles the providers and
   * does not call any of them yet.
   */
  public static MembersInjector<AssetDetailActivity> create(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomBusService> roomBusServiceProvider,
      Provider<CommentInteractor> commentInteractorProvider,
      Provider<CompositeInteractor> compositeInteractorProvider,
      Provider<AssetInteractor> assetInteractorProvider,
      Provider<WallItemInteractor> wallItemInteractorProvider,
      Provider<CommentAdapter> commentAdapterProvider, Provider<BlockAdapter> blockAdapterProvider) {
    return new AssetDetailActivity_MembersInjector(loggerProvider, crashReporterProvider, busProvider, rxBusProvider, sharedPreferencesProvider, roomBusServiceProvider, commentInteractorProvider, compositeInteractorProvider, assetInteractorProvider, wallItemInteractorProvider, commentAdapterProvider, blockAdapterProvider);
  }

  @Override
  public void injectMembers(AssetDetailActivity instance) {
    // The base-class fields are set before the subclass ones, so they are already in place when
    // the activity's own fields are assigned. Each value is fetched just before its field is set,
    // so a provider that throws leaves every later field null.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // The seven activity-specific fields follow, each set through a static method below.
    injectRoomBusService(instance, roomBusServiceProvider.get());
    injectCommentInteractor(instance, commentInteractorProvider.get());
    injectCompositeInteractor(instance, compositeInteractorProvider.get());
    injectAssetInteractor(instance, assetInteractorProvider.get());
    injectWallItemInteractor(instance, wallItemInteractorProvider.get());
    injectCommentAdapter(instance, commentAdapterProvider.get());
    injectBlockAdapter(instance, blockAdapterProvider.get());
  }

  /**
   * The static inject methods let other code set a single field without building the whole
   * injector, for example a test that supplies only one dependency.
   */
  public static void injectRoomBusService(AssetDetailActivity instance,
      RoomBusService roomBusService) {
    instance.roomBusService = roomBusService;
  }

  public static void injectCommentInteractor(AssetDetailActivity instance,
      CommentInteractor commentInteractor) {
    instance.commentInteractor = commentInteractor;
  }

  public static void injectCompositeInteractor(AssetDetailActivity instance,
      CompositeInteractor compositeInteractor) {
    instance.compositeInteractor = compositeInteractor;
  }

  public static void injectAssetInteractor(AssetDetailActivity instance,
      AssetInteractor assetInteractor) {
    instance.assetInteractor = assetInteractor;
  }

  public static void injectWallItemInteractor(AssetDetailActivity instance,
      WallItemInteractor wallItemInteractor) {
    instance.wallItemInteractor = wallItemInteractor;
  }

  public static void injectCommentAdapter(AssetDetailActivity instance,
      CommentAdapter commentAdapter) {
    instance.commentAdapter = commentAdapter;
  }

  public static void injectBlockAdapter(AssetDetailActivity instance, BlockAdapter blockAdapter) {
    instance.blockAdapter = blockAdapter;
  }
}
