/*
 * Builds a RoomBusService from eight dependencies: a Context, the RoomApiService, the cookie
 * store, the Otto bus, a ContentResolver, a Timber.Tree, the crash reporter and the
 * DownloadManager. Each get pulls all eight from their providers and passes them in that order to
 * DorlazoModule.provideRoomBusService. The static proxy method does the same call with ready
 * values. Either way a null module result is turned into an exception.
 */
package com.dorlazo.mobile.data.api.signin;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;

import com.dorlazo.mobile.data.api.room.RoomApiService;
import com.dorlazo.mobile.data.api.room.RoomBusService;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.util.SharedPreferencesCookieStore;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

public final class DorlazoModule_ProvideRoomBusServiceFactory implements Factory<RoomBusService> {
  private final DorlazoModule module;
  private final Provider<Context> contextProvider;
  /**
   * The RoomApiService provider; through DorlazoModule_ProvideRoomApiServiceFactory it may itself
   * depend on Retrofit.
   */
  private final Provider<RoomApiService> apiProvider;
  private final Provider<SharedPreferencesCookieStore> cookieStoreProvider;
  private final Provider<Bus> busProvider;
  private final Provider<ContentResolver> contentResolverProvider;
  /**
   * The logger; it is handed to the module as the parameter named tree.
   */
  private final Provider<Timber.Tree> treeProvider;
  private final Provider<CrashReporter> crashReporterProvider;
  private final Provider<DownloadManager> downloadManagerProvider;

  public DorlazoModule_ProvideRoomBusServiceFactory(DorlazoModule module, Provider<Context> contextProvider, Provider<RoomApiService> apiProvider, Provider<SharedPreferencesCookieStore> cookieStoreProvider, Provider<Bus> busProvider, Provider<ContentResolver> contentResolverProvider, Provider<Timber.Tree> treeProvider, Provider<CrashReporter> crashReporterProvider, Provider<DownloadManager> downloadManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.cookieStoreProvider = cookieStoreProvider;
    this.busProvider = busProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.treeProvider = treeProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public RoomBusService get() {
    // The providers are called in field order, so any side effects of resolving them happen in
    // that order.
    return proxyProvideRoomBusService(module, contextProvider.get(), apiProvider.get(), cookieStoreProvider.get(), busProvider.get(), contentResolverProvider.get(), treeProvider.get(), crashReporterProvider.get(), downloadManagerProvider.get());
  }

  /**
   * Only stores the nine arguments; no provider is called until get.
   */
  public static DorlazoModule_ProvideRoomBusServiceFactory create(DorlazoModule module, Provider<Context> contextProvider, Provider<RoomApiService> apiProvider, Provider<SharedPreferencesCookieStore> cookieStoreProvider, Provider<Bus> busProvider, Provider<ContentResolver> contentResolverProvider, Provider<Timber.Tree> treeProvider, Provider<CrashReporter> crashReporterProvider, Provider<DownloadManager> downloadManagerProvider) {
    return new DorlazoModule_ProvideRoomBusServiceFactory(module, contextProvider, apiProvider, cookieStoreProvider, busProvider, contentResolverProvider, treeProvider, crashReporterProvider, downloadManagerProvider);
  }

  public static RoomBusService proxyProvideRoomBusService(DorlazoModule instance, Context context, RoomApiService api, SharedPreferencesCookieStore cookieStore, Bus bus, ContentResolver contentResolver, Timber.Tree tree, CrashReporter crashReporter, DownloadManager downloadManager) {
    // Context and ContentResolver are separate arguments, so callers of this static method supply
    // both, not one derived from the other.
    return Preconditions.checkNotNull(instance.provideRoomBusService(context, api, cookieStore, bus, contentResolver, tree, crashReporter, downloadManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
