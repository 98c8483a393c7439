package com.dorlazo.mobile.app;

import android.app.Application;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.dorlazo.mobile.data.DeepLinkApi;
import com.dorlazo.mobile.data.api.DynamicEndpoint;
import com.dorlazo.mobile.data.api.HeaderInterceptor;
import com.dorlazo.mobile.data.api.LoggingInterceptor;
import com.dorlazo.mobile.data.api.common.UnauthorizedInterceptor;
import com.dorlazo.mobile.data.api.home.FCMRegistrationJob;
import com.dorlazo.mobile.data.api.home.FCMRegistrationJob_MembersInjector;
import com.dorlazo.mobile.data.api.home.HomeApiService;
import com.dorlazo.mobile.data.api.home.HomeBusService;
import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.data.api.interactors.RoomInteractor;
import com.dorlazo.mobile.data.api.interactors.UserInteractor;
import com.dorlazo.mobile.data.api.interactors.WallInteractor;
import com.dorlazo.mobile.data.api.mission.MissionApiService;
import com.dorlazo.mobile.data.api.mission.MissionBusService;
import com.dorlazo.mobile.data.api.room.RoomApiService;
import com.dorlazo.mobile.data.api.room.RoomBusService;
import com.dorlazo.mobile.data.api.signin.DorlazoModule;
import com.dorlazo.mobile.data.api.signin.DorlazoModule_DeepLinkApiFactory;
import com.dorlazo.mobile.data.api.signin.DorlazoModule_ProvideCommunityFactory;
import com.dorlazo.mobile.data.api.signin.DorlazoModule_ProvideDeviceInfoFactory;
import com.dorlazo.mobile.data.api.signin.DorlazoModule_ProvideDynamicEndpointFactory;
import com.dorlazo.mobile.data.api.signin.DorlazoModule_ProvideHomeBusServiceFactory;
import com.dorlazo.mobile.data.api.signin.DorlazoModule_ProvideHomeServiceFactory;
import com.dorlazo.mobile.data.api.signin.DorlazoModule_ProvideMissionBusServiceFactory;
import com.dorlazo.mobile.data.api.signin.DorlazoModule_ProvideMissionServiceFactory;
import com.dorlazo.mobile.data.api.signin.DorlazoModule_ProvideRetrofitFactory;
import com.dorlazo.mobile.data.api.signin.DorlazoModule_ProvideRoomApiServiceFactory;
import com.dorlazo.mobile.data.api.signin.DorlazoModule_ProvideRoomBusServiceFactory;
import com.dorlazo.mobile.data.api.signin.DorlazoModule_ProvideSchedulerFactory;
import com.dorlazo.mobile.data.api.signin.DorlazoModule_ProvideSignInBusServiceFactory;
import com.dorlazo.mobile.data.api.signin.DorlazoModule_ProvideSignInServiceFactory;
import com.dorlazo.mobile.data.api.signin.DorlazoModule_ProvideUploadApiServiceFactory;
import com.dorlazo.mobile.data.api.signin.DorlazoModule_ProvideUploadBusServiceFactory;
import com.dorlazo.mobile.data.api.signin.DorlazoModule_ProvidesGsonConverterFactoryFactory;
import com.dorlazo.mobile.data.api.signin.DorlazoModule_ProvidesGsonFactory;
import com.dorlazo.mobile.data.api.signin.DorlazoModule_RxJavaCallAdapterFactoryFactory;
import com.dorlazo.mobile.data.api.signin.SignInApiService;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.upload.UploadApiService;
import com.dorlazo.mobile.data.api.upload.UploadBusService;
import com.dorlazo.mobile.data.api.upload.UploadCleanupJob;
import com.dorlazo.mobile.data.api.upload.UploadCleanupJob_MembersInjector;
import com.dorlazo.mobile.data.api.upload.UploadJob;
import com.dorlazo.mobile.data.api.upload.UploadJobReceiver;
import com.dorlazo.mobile.data.api.upload.UploadJobReceiver_MembersInjector;
import com.dorlazo.mobile.data.api.upload.UploadJob_MembersInjector;
import com.dorlazo.mobile.data.modules.DataModule;
import com.dorlazo.mobile.data.modules.DataModule_BranchFactory;
import com.dorlazo.mobile.data.modules.DataModule_DeepLinkerFactory;
import com.dorlazo.mobile.data.modules.DataModule_ProvideCookieManagerFactory;
import com.dorlazo.mobile.data.modules.DataModule_ProvideEmptyClientFactory;
import com.dorlazo.mobile.data.modules.DataModule_ProvideHeaderInterceptorFactory;
import com.dorlazo.mobile.data.modules.DataModule_ProvideLoggingInterceptorFactory;
import com.dorlazo.mobile.data.modules.DataModule_ProvideLruCacheFactory;
import com.dorlazo.mobile.data.modules.DataModule_ProvideOkHttpClientFactory;
import com.dorlazo.mobile.data.modules.DataModule_ProvidePicassoFactory;
import com.dorlazo.mobile.data.modules.DataModule_ProvideSharedPreferencesCookieStoreFactory;
import com.dorlazo.mobile.data.modules.DataModule_ProvideSharedPreferencesFactory;
import com.dorlazo.mobile.data.modules.DataModule_ProvideVideoRequestHandlerFactory;
import com.dorlazo.mobile.data.modules.DataModule_UnauthorizedInterceptorFactory;
import com.dorlazo.mobile.data.modules.HardwareModule;
import com.dorlazo.mobile.data.modules.HardwareModule_ImprintFactory;
import com.dorlazo.mobile.data.modules.InteractorModule;
import com.dorlazo.mobile.data.modules.InteractorModule_AssetInteractorFactory;
import com.dorlazo.mobile.data.modules.InteractorModule_CommentInteractorFactory;
import com.dorlazo.mobile.data.modules.InteractorModule_CommunityInteractorFactory;
import com.dorlazo.mobile.data.modules.InteractorModule_CompositeInteractorFactory;
import com.dorlazo.mobile.data.modules.InteractorModule_GoogleSSOInteractorFactory;
import com.dorlazo.mobile.data.modules.InteractorModule_HomeInteractorFactory;
import com.dorlazo.mobile.data.modules.InteractorModule_LinkInteractorFactory;
import com.dorlazo.mobile.data.modules.InteractorModule_MissionInteractorFactory;
import com.dorlazo.mobile.data.modules.InteractorModule_PasswordInteractorFactory;
import com.dorlazo.mobile.data.modules.InteractorModule_PasswordResetInteractorFactory;
import com.dorlazo.mobile.data.modules.InteractorModule_PreviewInteractorFactory;
import com.dorlazo.mobile.data.modules.InteractorModule_RoomInteractorFactory;
import com.dorlazo.mobile.data.modules.InteractorModule_SettingInteractorFactory;
import com.dorlazo.mobile.data.modules.InteractorModule_TagInteractorFactory;
import com.dorlazo.mobile.data.modules.InteractorModule_UserInteractorFactory;
import com.dorlazo.mobile.data.modules.InteractorModule_WallDetailInteractorFactory;
import com.dorlazo.mobile.data.modules.InteractorModule_WallInteractorFactory;
import com.dorlazo.mobile.data.modules.InteractorModule_WallItemInteractorFactory;
import com.dorlazo.mobile.app.modules.CrashReporterModule;
import com.dorlazo.mobile.app.modules.CrashReporterModule_ProvideCrashReporterFactory;
import com.dorlazo.mobile.app.modules.LoggerModule;
import com.dorlazo.mobile.app.modules.LoggerModule_ProvideTimberTreeFactory;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.DeviceInfo;
import com.dorlazo.mobile.ui.comment.CommentInteractor;
import com.dorlazo.mobile.ui.deeplink.LinkInteractor;
import com.dorlazo.mobile.ui.deeplink.imp.Router;
import com.dorlazo.mobile.ui.home.HomeInteractor;
import com.dorlazo.mobile.ui.preview.PreviewInteractor;
import com.dorlazo.mobile.ui.reset.email.PasswordResetInteractor;
import com.dorlazo.mobile.ui.reset.password.NewPasswordInteractor;
import com.dorlazo.mobile.ui.setting.SettingInteractor;
import com.dorlazo.mobile.ui.signin.google.GoogleSSOInteractor;
import com.dorlazo.mobile.ui.tag.TagInteractor;
import com.dorlazo.mobile.ui.wall.imp.AssetInteractor;
import com.dorlazo.mobile.ui.wall.imp.CompositeInteractor;
import com.dorlazo.mobile.ui.wall.imp.WallDetailInteractor;
import com.dorlazo.mobile.ui.wall.imp.WallItemInteractor;
import com.dorlazo.mobile.util.RxBus;
import com.dorlazo.mobile.util.SharedPreferencesCookieStore;
import com.dorlazo.mobile.util.VideoRequestHandler;
import com.dorlazo.mobile.util.analytics.Analytics;
import com.dorlazo.mobile.util.analytics.Analytics_Factory;
import com.dorlazo.mobile.util.imprint.Imprint;
import com.birbit.android.jobqueue.JobManager;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.branch.referral.Branch;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Scheduler;

import timber.log.Timber;

/**
 * Implements ApplicationComponent by keeping one provider field per binding; instance state is
 * only these fields plus the DorlazoModule, so a component built twice yields two independent sets
 * of cached objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Holds the Application from AndroidModule; the cookie store, header interceptor, shared
   * preferences, main HTTP client, LRU cache and Picasso providers all take it as input, so it
   * must be assigned before them in initialize.
   */
  private Provider<Application> applicationProvider;

  private Provider<Timber.Tree> provideTimberTreeProvider;

  private Provider<CrashReporter> provideCrashReporterProvider;

  private Provider<Bus> provideBusProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferencesCookieStore> provideSharedPreferencesCookieStoreProvider;

  private Provider<CookieManager> provideCookieManagerProvider;

  private Provider<HeaderInterceptor> provideHeaderInterceptorProvider;

  private Provider<LoggingInterceptor> provideLoggingInterceptorProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider;

  /**
   * The client built from the cookie manager, the header, logging and unauthorized interceptors
   * and shared preferences; it is the one handed to Retrofit, so each API service sends its
   * requests through it.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Branch> branchProvider;

  /**
   * Not wrapped in DoubleCheck, so each get asks the module again with the current shared
   * preferences instead of returning a cached endpoint.
   */
  private Provider<DynamicEndpoint> provideDynamicEndpointProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<GsonConverterFactory> providesGsonConverterFactoryProvider;

  private Provider<Scheduler> provideSchedulerProvider;

  private Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider;

  /**
   * The single Retrofit from which the deep-link, upload, sign-in, home, room and mission services
   * are all created.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<DeepLinkApi> deepLinkApiProvider;

  private Provider<UploadApiService> provideUploadApiServiceProvider;

  private Provider<Router> deepLinkerProvider;

  private Provider<SignInApiService> provideSignInServiceProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<LinkInteractor> linkInteractorProvider;

  private Provider<PreviewInteractor> previewInteractorProvider;

  private Provider<HomeApiService> provideHomeServiceProvider;

  private Provider<RoomApiService> provideRoomApiServiceProvider;

  /**
   * Also not cached: each get, including each one made while creating an Analytics, asks the
   * module for a Community from the current shared preferences and context.
   */
  private Provider<Community> provideCommunityProvider;

  /**
   * Analytics is unscoped, so each cached consumer that needs it, the home interactor and the
   * sign-in bus service, receives its own Analytics, created when that consumer is first built.
   */
  private Provider<Analytics> analyticsProvider;

  private Provider<HomeInteractor> homeInteractorProvider;

  private Provider<CommunityInteractor> communityInteractorProvider;

  private Provider<UserInteractor> userInteractorProvider;

  private Provider<MissionApiService> provideMissionServiceProvider;

  private Provider<MissionInteractor> missionInteractorProvider;

  private Provider<RoomInteractor> roomInteractorProvider;

  private Provider<WallInteractor> wallInteractorProvider;

  private Provider<WallDetailInteractor> wallDetailInteractorProvider;

  private Provider<PasswordResetInteractor> passwordResetInteractorProvider;

  private Provider<Imprint> imprintProvider;

  private Provider<NewPasswordInteractor> passwordInteractorProvider;

  private Provider<GoogleSSOInteractor> googleSSOInteractorProvider;

  private Provider<TagInteractor> tagInteractorProvider;

  private Provider<SettingInteractor> settingInteractorProvider;

  private Provider<CommentInteractor> commentInteractorProvider;

  private Provider<CompositeInteractor> compositeInteractorProvider;

  private Provider<AssetInteractor> assetInteractorProvider;

  private Provider<WallItemInteractor> wallItemInteractorProvider;

  private Provider<JobManager> jobManagerProvider;

  private Provider<SignInBusService> provideSignInBusServiceProvider;

  private Provider<HomeBusService> provideHomeBusServiceProvider;

  private Provider<MissionBusService> provideMissionBusServiceProvider;

  private Provider<UploadBusService> provideUploadBusServiceProvider;

  private Provider<DownloadManager> provideDownloadManagerProvider;

  private Provider<RoomBusService> provideRoomBusServiceProvider;

  private Provider<LruCache> provideLruCacheProvider;

  private Provider<VideoRequestHandler> provideVideoRequestHandlerProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<DeviceInfo> provideDeviceInfoProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  /**
   * A second OkHttpClient whose factory receives only DataModule and none of the providers given
   * to the main client.
   */
  private Provider<OkHttpClient> provideEmptyClientProvider;

  /**
   * Kept because dynamicEndpoint() and community() call the module's methods directly instead of
   * going through a stored provider.
   */
  private final DorlazoModule dorlazoModule;

  private DaggerApplicationComponent(
      AndroidModule androidModuleParam, 
      LoggerModule loggerModuleParam, 
      CrashReporterModule crashReporterModuleParam, 
      BusModule busModuleParam, 
      DataModule dataModuleParam, 
      DorlazoModule dorlazoModuleParam, 
      InteractorModule interactorModuleParam, 
      HardwareModule hardwareModuleParam) {
    // Stored before initialize runs so the two direct-call accessors have the module; initialize
    // itself reads only its parameter.
    this.dorlazoModule = dorlazoModuleParam;
    // Linking every provider in the constructor means the component is fully wired once build
    // returns, yet no bound object exists yet because every factory defers its work until get.
    initialize(
        androidModuleParam, 
        loggerModuleParam, 
        crashReporterModuleParam, 
        busModuleParam, 
        dataModuleParam, 
        dorlazoModuleParam, 
        interactorModuleParam, 
        hardwareModuleParam);
  }

  /**
   * The only route to a component, since both this class's constructor and the Builder constructor
   * are private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the providers in dependency order: each factory's create receives the provider objects
   * already stored in earlier fields, so moving a line above the assignment of a field it reads
   * would pass null for that dependency. Wrapping a factory in DoubleCheck.provider makes its
   * first get build the object and each later get return that same object.
   */
  private void initialize(
      final AndroidModule androidModuleParam, 
      final LoggerModule loggerModuleParam, 
      final CrashReporterModule crashReporterModuleParam, 
      final BusModule busModuleParam, 
      final DataModule dataModuleParam, 
      final DorlazoModule dorlazoModuleParam, 
      final InteractorModule interactorModuleParam, 
      final HardwareModule hardwareModuleParam) {

    // The providers with no inputs from other component providers come first: the Android objects,
    // the Timber tree, the crash reporter and the two buses, which many later lines reference.
    this.applicationProvider = DoubleCheck.provider(AndroidModule_ApplicationFactory.create(androidModuleParam));
    this.provideTimberTreeProvider = DoubleCheck.provider(LoggerModule_ProvideTimberTreeFactory.create(loggerModuleParam));
    this.provideCrashReporterProvider = DoubleCheck.provider(CrashReporterModule_ProvideCrashReporterFactory.create(crashReporterModuleParam));
    this.provideBusProvider = DoubleCheck.provider(BusModule_ProvideBusFactory.create(busModuleParam));
    this.rxBusProvider = DoubleCheck.provider(BusModule_RxBusFactory.create(busModuleParam));
    this.provideContextProvider = DoubleCheck.provider(AndroidModule_ProvideContextFactory.create(androidModuleParam));
    // The cookie store built from the Application is shared by the cookie manager below, the
    // Google sign-in interactor, the sign-in bus service and the room bus service, so all of them
    // work on one store object.
    this.provideSharedPreferencesCookieStoreProvider = DoubleCheck.provider(DataModule_ProvideSharedPreferencesCookieStoreFactory.create(dataModuleParam, applicationProvider));
    this.provideCookieManagerProvider = DoubleCheck.provider(DataModule_ProvideCookieManagerFactory.create(dataModuleParam, provideSharedPreferencesCookieStoreProvider));
    this.provideHeaderInterceptorProvider = DoubleCheck.provider(DataModule_ProvideHeaderInterceptorFactory.create(dataModuleParam, applicationProvider));
    // The logging interceptor receives the same cached Timber tree that the interactors, bus
    // services, Picasso and the injected jobs get.
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(DataModule_ProvideLoggingInterceptorFactory.create(dataModuleParam, provideTimberTreeProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideSharedPreferencesFactory.create(dataModuleParam, applicationProvider));
    // The RxBus passed here is the same cached instance later injected into UploadJob and
    // UploadJobReceiver and returned by rxBus().
    this.unauthorizedInterceptorProvider = DoubleCheck.provider(DataModule_UnauthorizedInterceptorFactory.create(dataModuleParam, provideTimberTreeProvider, rxBusProvider));
    // Needs six earlier providers, so it must stay below all of them; because it is cached, the
    // objects it captures on its first get stay fixed for the component's lifetime.
    this.provideOkHttpClientProvider = DoubleCheck.provider(DataModule_ProvideOkHttpClientFactory.create(dataModuleParam, applicationProvider, provideCookieManagerProvider, provideHeaderInterceptorProvider, provideLoggingInterceptorProvider, provideSharedPreferencesProvider, unauthorizedInterceptorProvider));
    this.branchProvider = DoubleCheck.provider(DataModule_BranchFactory.create(dataModuleParam, provideContextProvider));
    this.provideDynamicEndpointProvider = DorlazoModule_ProvideDynamicEndpointFactory.create(dorlazoModuleParam, provideSharedPreferencesProvider);
    this.providesGsonProvider = DoubleCheck.provider(DorlazoModule_ProvidesGsonFactory.create(dorlazoModuleParam));
    // One cached Gson feeds the converter factory, the room, new-password, sign-in and upload bus
    // code paths, and gson(), so serialization settings are identical everywhere it is used.
    this.providesGsonConverterFactoryProvider = DoubleCheck.provider(DorlazoModule_ProvidesGsonConverterFactoryFactory.create(dorlazoModuleParam, providesGsonProvider));
    // One cached Scheduler feeds the RxJava call adapter and the sign-in bus service, and is what
    // scheduler() returns.
    this.provideSchedulerProvider = DoubleCheck.provider(DorlazoModule_ProvideSchedulerFactory.create(dorlazoModuleParam));
    this.rxJavaCallAdapterFactoryProvider = DoubleCheck.provider(DorlazoModule_RxJavaCallAdapterFactoryFactory.create(dorlazoModuleParam, provideSchedulerProvider));
    // Retrofit combines the main client, the endpoint, the Gson converter and the RxJava adapter;
    // since Retrofit is cached, the uncached endpoint provider is consulted once, when Retrofit is
    // first built, and later endpoint requests do not reach it.
    this.provideRetrofitProvider = DoubleCheck.provider(DorlazoModule_ProvideRetrofitFactory.create(dorlazoModuleParam, provideOkHttpClientProvider, provideDynamicEndpointProvider, providesGsonConverterFactoryProvider, rxJavaCallAdapterFactoryProvider));
    this.deepLinkApiProvider = DoubleCheck.provider(DorlazoModule_DeepLinkApiFactory.create(dorlazoModuleParam, provideRetrofitProvider));
    this.provideUploadApiServiceProvider = DoubleCheck.provider(DorlazoModule_ProvideUploadApiServiceFactory.create(dorlazoModuleParam, provideRetrofitProvider));
    // The deep-link Router depends on the DeepLinkApi, so it comes after the provider it reads.
    this.deepLinkerProvider = DoubleCheck.provider(DataModule_DeepLinkerFactory.create(dataModuleParam, deepLinkApiProvider));
    this.provideSignInServiceProvider = DoubleCheck.provider(DorlazoModule_ProvideSignInServiceFactory.create(dorlazoModuleParam, provideRetrofitProvider));
    this.contentResolverProvider = DoubleCheck.provider(AndroidModule_ContentResolverFactory.create(androidModuleParam));
    // The link interactor mixes local sources, shared preferences and the content resolver, with
    // the deep-link API, the Router and the sign-in service.
    this.linkInteractorProvider = DoubleCheck.provider(InteractorModule_LinkInteractorFactory.create(interactorModuleParam, provideSharedPreferencesProvider, deepLinkApiProvider, deepLinkerProvider, provideSignInServiceProvider, contentResolverProvider));
    // The preview interactor's factory receives only the module, so creating it pulls in no other
    // component object.
    this.previewInteractorProvider = DoubleCheck.provider(InteractorModule_PreviewInteractorFactory.create(interactorModuleParam));
    this.provideHomeServiceProvider = DoubleCheck.provider(DorlazoModule_ProvideHomeServiceFactory.create(dorlazoModuleParam, provideRetrofitProvider));
    this.provideRoomApiServiceProvider = DoubleCheck.provider(DorlazoModule_ProvideRoomApiServiceFactory.create(dorlazoModuleParam, provideRetrofitProvider));
    this.provideCommunityProvider = DorlazoModule_ProvideCommunityFactory.create(dorlazoModuleParam, provideSharedPreferencesProvider, provideContextProvider);
    // Analytics is created through its own factory rather than a module method and without
    // DoubleCheck; each creation reads the uncached community provider, the home service and
    // shared preferences.
    this.analyticsProvider = Analytics_Factory.create(provideCommunityProvider, provideHomeServiceProvider, provideSharedPreferencesProvider);
    // The home interactor is cached, so it keeps the single Analytics produced on its first get.
    this.homeInteractorProvider = DoubleCheck.provider(InteractorModule_HomeInteractorFactory.create(interactorModuleParam, provideHomeServiceProvider, provideRoomApiServiceProvider, provideTimberTreeProvider, contentResolverProvider, provideSharedPreferencesProvider, analyticsProvider));
    // The community interactor is built from shared preferences and context directly, not from the
    // uncached Community provider.
    this.communityInteractorProvider = DoubleCheck.provider(InteractorModule_CommunityInteractorFactory.create(interactorModuleParam, provideSharedPreferencesProvider, provideContextProvider));
    this.userInteractorProvider = DoubleCheck.provider(InteractorModule_UserInteractorFactory.create(interactorModuleParam, provideSharedPreferencesProvider));
    this.provideMissionServiceProvider = DoubleCheck.provider(DorlazoModule_ProvideMissionServiceFactory.create(dorlazoModuleParam, provideRetrofitProvider));
    this.missionInteractorProvider = DoubleCheck.provider(InteractorModule_MissionInteractorFactory.create(interactorModuleParam, provideMissionServiceProvider));
    this.roomInteractorProvider = DoubleCheck.provider(InteractorModule_RoomInteractorFactory.create(interactorModuleParam, provideHomeServiceProvider, provideTimberTreeProvider, providesGsonProvider));
    this.wallInteractorProvider = DoubleCheck.provider(InteractorModule_WallInteractorFactory.create(interactorModuleParam, provideRoomApiServiceProvider));
    this.wallDetailInteractorProvider = DoubleCheck.provider(InteractorModule_WallDetailInteractorFactory.create(interactorModuleParam, provideRoomApiServiceProvider));
    this.passwordResetInteractorProvider = DoubleCheck.provider(InteractorModule_PasswordResetInteractorFactory.create(interactorModuleParam, provideSignInServiceProvider, provideSharedPreferencesProvider));
    // Imprint is built by HardwareModule from shared preferences and shared by the new-password
    // interactor, the Google sign-in interactor and the sign-in bus service.
    this.imprintProvider = DoubleCheck.provider(HardwareModule_ImprintFactory.create(hardwareModuleParam, provideSharedPreferencesProvider));
    this.passwordInteractorProvider = DoubleCheck.provider(InteractorModule_PasswordInteractorFactory.create(interactorModuleParam, provideSignInServiceProvider, provideSharedPreferencesProvider, imprintProvider, providesGsonProvider));
    this.googleSSOInteractorProvider = DoubleCheck.provider(InteractorModule_GoogleSSOInteractorFactory.create(interactorModuleParam, provideSignInServiceProvider, imprintProvider, provideContextProvider, provideSharedPreferencesCookieStoreProvider));
    // The tag interactor is the only interactor built on the upload API service.
    this.tagInteractorProvider = DoubleCheck.provider(InteractorModule_TagInteractorFactory.create(interactorModuleParam, provideUploadApiServiceProvider));
    this.settingInteractorProvider = DoubleCheck.provider(InteractorModule_SettingInteractorFactory.create(interactorModuleParam, contentResolverProvider, provideSharedPreferencesProvider, provideHomeServiceProvider));
    // These four interactors take only the room API service, so they share one room service
    // instance with the wall, wall-detail and home interactors and the room bus service.
    this.commentInteractorProvider = DoubleCheck.provider(InteractorModule_CommentInteractorFactory.create(interactorModuleParam, provideRoomApiServiceProvider));
    this.compositeInteractorProvider = DoubleCheck.provider(InteractorModule_CompositeInteractorFactory.create(interactorModuleParam, provideRoomApiServiceProvider));
    this.assetInteractorProvider = DoubleCheck.provider(InteractorModule_AssetInteractorFactory.create(interactorModuleParam, provideRoomApiServiceProvider));
    this.wallItemInteractorProvider = DoubleCheck.provider(InteractorModule_WallItemInteractorFactory.create(interactorModuleParam, provideRoomApiServiceProvider));
    // JobManager is created from the context and shared by the application, the upload receiver
    // and the sign-in bus service, so all three use one job manager object.
    this.jobManagerProvider = DoubleCheck.provider(AndroidModule_JobManagerFactory.create(androidModuleParam, provideContextProvider));
    // The sign-in bus service takes thirteen providers, so it must follow every one of them,
    // including the job manager assigned just above.
    this.provideSignInBusServiceProvider = DoubleCheck.provider(DorlazoModule_ProvideSignInBusServiceFactory.create(dorlazoModuleParam, provideSignInServiceProvider, provideBusProvider, provideTimberTreeProvider, contentResolverProvider, provideSharedPreferencesProvider, provideCrashReporterProvider, provideSharedPreferencesCookieStoreProvider, provideDynamicEndpointProvider, providesGsonProvider, imprintProvider, provideSchedulerProvider, analyticsProvider, jobManagerProvider));
    this.provideHomeBusServiceProvider = DoubleCheck.provider(DorlazoModule_ProvideHomeBusServiceFactory.create(dorlazoModuleParam, provideHomeServiceProvider, provideBusProvider, provideTimberTreeProvider));
    this.provideMissionBusServiceProvider = DoubleCheck.provider(DorlazoModule_ProvideMissionBusServiceFactory.create(dorlazoModuleParam, provideMissionServiceProvider, provideTimberTreeProvider, provideCrashReporterProvider, provideBusProvider, contentResolverProvider));
    this.provideUploadBusServiceProvider = DoubleCheck.provider(DorlazoModule_ProvideUploadBusServiceFactory.create(dorlazoModuleParam, provideUploadApiServiceProvider, provideTimberTreeProvider, provideContextProvider, provideSharedPreferencesProvider, providesGsonProvider));
    // The download manager is consumed only by the room bus service, which is why it is assigned
    // directly before it.
    this.provideDownloadManagerProvider = DoubleCheck.provider(AndroidModule_ProvideDownloadManagerFactory.create(androidModuleParam));
    this.provideRoomBusServiceProvider = DoubleCheck.provider(DorlazoModule_ProvideRoomBusServiceFactory.create(dorlazoModuleParam, provideContextProvider, provideRoomApiServiceProvider, provideSharedPreferencesCookieStoreProvider, provideBusProvider, contentResolverProvider, provideTimberTreeProvider, provideCrashReporterProvider, provideDownloadManagerProvider));
    // The LRU cache is shared by the video request handler and Picasso, so both use one cache
    // object.
    this.provideLruCacheProvider = DoubleCheck.provider(DataModule_ProvideLruCacheFactory.create(dataModuleParam, applicationProvider));
    this.provideVideoRequestHandlerProvider = DoubleCheck.provider(DataModule_ProvideVideoRequestHandlerFactory.create(dataModuleParam, provideLruCacheProvider));
    // Picasso depends on the video request handler and the cache, so both must be assigned above
    // it.
    this.providePicassoProvider = DoubleCheck.provider(DataModule_ProvidePicassoFactory.create(dataModuleParam, applicationProvider, provideVideoRequestHandlerProvider, provideLruCacheProvider, provideTimberTreeProvider));
    this.resourcesProvider = DoubleCheck.provider(AndroidModule_ResourcesFactory.create(androidModuleParam));
    // Device info is derived from the Resources provider assigned on the line before.
    this.provideDeviceInfoProvider = DoubleCheck.provider(DorlazoModule_ProvideDeviceInfoFactory.create(dorlazoModuleParam, resourcesProvider));
    this.notificationManagerProvider = DoubleCheck.provider(AndroidModule_NotificationManagerFactory.create(androidModuleParam));
    // The empty client comes last because no other provider depends on it; only UploadJob's
    // injection reads it, as with the notification manager.
    this.provideEmptyClientProvider = DoubleCheck.provider(DataModule_ProvideEmptyClientFactory.create(dataModuleParam));
  }

  /**
   * Each accessor that reads a DoubleCheck provider returns the same instance on every call;
   * dynamicEndpoint() and community() are the exceptions.
   */
  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public Timber.Tree tree() {
    return provideTimberTreeProvider.get();
  }

  @Override
  public CrashReporter crashReporter() {
    return provideCrashReporterProvider.get();
  }

  @Override
  public Bus bus() {
    return provideBusProvider.get();
  }

  @Override
  public RxBus rxBus() {
    return rxBusProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  /**
   * Returns the main client; the empty client has no accessor and reaches only UploadJob.
   */
  @Override
  public OkHttpClient client() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public Branch branch() {
    return branchProvider.get();
  }

  @Override
  public DeepLinkApi deepLinkApi() {
    return deepLinkApiProvider.get();
  }

  @Override
  public UploadApiService uploadApi() {
    return provideUploadApiServiceProvider.get();
  }

  @Override
  public LinkInteractor linkInteractor() {
    return linkInteractorProvider.get();
  }

  @Override
  public PreviewInteractor previewInteractor() {
    return previewInteractorProvider.get();
  }

  @Override
  public HomeInteractor homeInteractor() {
    return homeInteractorProvider.get();
  }

  @Override
  public CommunityInteractor communityInteractor() {
    return communityInteractorProvider.get();
  }

  @Override
  public UserInteractor userInteractor() {
    return userInteractorProvider.get();
  }

  @Override
  public MissionInteractor missionInteractor() {
    return missionInteractorProvider.get();
  }

  @Override
  public RoomInteractor roomInteractor() {
    return roomInteractorProvider.get();
  }

  @Override
  public WallInteractor wallInteractor() {
    return wallInteractorProvider.get();
  }

  @Override
  public WallDetailInteractor wallDetailInteractor() {
    return wallDetailInteractorProvider.get();
  }

  @Override
  public PasswordResetInteractor passwordResetInteractor() {
    return passwordResetInteractorProvider.get();
  }

  @Override
  public NewPasswordInteractor newPasswordInteractor() {
    // Maps newPasswordInteractor() onto the provider built by the module's password interactor
    // factory.
    return passwordInteractorProvider.get();
  }

  @Override
  public GoogleSSOInteractor googleSSOInteractor() {
    return googleSSOInteractorProvider.get();
  }

  @Override
  public TagInteractor tagInteractor() {
    return tagInteractorProvider.get();
  }

  @Override
  public SettingInteractor settingInteractor() {
    return settingInteractorProvider.get();
  }

  @Override
  public CommentInteractor commentInteractor() {
    return commentInteractorProvider.get();
  }

  @Override
  public CompositeInteractor compositeInteractor() {
    return compositeInteractorProvider.get();
  }

  @Override
  public AssetInteractor assetInteractor() {
    return assetInteractorProvider.get();
  }

  @Override
  public WallItemInteractor wallItemInteractor() {
    return wallItemInteractorProvider.get();
  }

  @Override
  public Imprint imprint() {
    return imprintProvider.get();
  }

  /**
   * Calls the module directly with the current shared preferences on each call, so the result is
   * produced anew and is separate from the endpoint Retrofit was built with.
   */
  @Override
  public DynamicEndpoint dynamicEndpoint() {
    return DorlazoModule_ProvideDynamicEndpointFactory.proxyProvideDynamicEndpoint(dorlazoModule, provideSharedPreferencesProvider.get());
  }

  @Override
  public SignInApiService signInApiService() {
    return provideSignInServiceProvider.get();
  }

  @Override
  public SignInBusService signInBusService() {
    return provideSignInBusServiceProvider.get();
  }

  @Override
  public HomeBusService homeBusService() {
    return provideHomeBusServiceProvider.get();
  }

  @Override
  public MissionBusService missionBusService() {
    return provideMissionBusServiceProvider.get();
  }

  @Override
  public UploadBusService uploadBusService() {
    return provideUploadBusServiceProvider.get();
  }

  @Override
  public RoomBusService roomBusService() {
    return provideRoomBusServiceProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  /**
   * The same cached interceptor the main OkHttpClient was built with.
   */
  @Override
  public UnauthorizedInterceptor unauthorizedInterceptor() {
    return unauthorizedInterceptorProvider.get();
  }

  @Override
  public Gson gson() {
    return providesGsonProvider.get();
  }

  @Override
  public SharedPreferencesCookieStore sharedPreferencesCookieStore() {
    return provideSharedPreferencesCookieStoreProvider.get();
  }

  @Override
  public Picasso picasso() {
    return providePicassoProvider.get();
  }

  @Override
  public ContentResolver contentResolver() {
    return contentResolverProvider.get();
  }

  @Override
  public VideoRequestHandler videoRequestHandler() {
    return provideVideoRequestHandlerProvider.get();
  }

  @Override
  public DeviceInfo deviceInfo() {
    return provideDeviceInfoProvider.get();
  }

  /**
   * The adapter factory Retrofit was built with; its scheduler is the cached one returned by
   * scheduler().
   */
  @Override
  public RxJavaCallAdapterFactory rxJavaCallAdapterFactory() {
    return rxJavaCallAdapterFactoryProvider.get();
  }

  @Override
  public Scheduler scheduler() {
    return provideSchedulerProvider.get();
  }

  @Override
  public Router deepLinker() {
    return deepLinkerProvider.get();
  }

  @Override
  public JobManager jobManager() {
    return jobManagerProvider.get();
  }

  /**
   * Like dynamicEndpoint(), produces the result by a direct module call on each invocation with
   * the current shared preferences and context, so callers do not share one Community object.
   */
  @Override
  public Community community() {
    return DorlazoModule_ProvideCommunityFactory.proxyProvideCommunity(dorlazoModule, provideSharedPreferencesProvider.get(), provideContextProvider.get());
  }

  /**
   * The inject methods fill fields of objects created outside the component; each delegates to a
   * private helper that pulls each dependency from the providers, building cached objects on first
   * use.
   */
  @Override
  public void inject(MainApplication mainApplication) {
    injectMainApplication(mainApplication);
  }

  @Override
  public void inject(UploadJob uploadJob) {
    injectUploadJob(uploadJob);
  }

  @Override
  public void inject(UploadCleanupJob uploadCleanupJob) {
    injectUploadCleanupJob(uploadCleanupJob);
  }

  @Override
  public void inject(FCMRegistrationJob fcmRegistrationJob) {
    injectFCMRegistrationJob(fcmRegistrationJob);
  }

  @Override
  public void inject(UploadJobReceiver uploadJobReceiver) {
    injectUploadJobReceiver(uploadJobReceiver);
  }

  /**
   * Sets the logger, shared preferences and job manager on the application; since these are
   * cached, the application shares them with every other consumer.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    MainApplication_MembersInjector.injectLogger(instance, provideTimberTreeProvider.get());
    MainApplication_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    MainApplication_MembersInjector.injectJobManager(instance, jobManagerProvider.get());
    return instance;
  }

  /**
   * UploadJob receives eleven dependencies, the most of any injected type; injecting it builds, if
   * not built yet, the upload bus service, the setting interactor and both HTTP clients, which in
   * turn builds Retrofit and the main client.
   */
  private UploadJob injectUploadJob(UploadJob instance) {
    UploadJob_MembersInjector.injectUploadBusService(instance, provideUploadBusServiceProvider.get());
    // The slot named logger receives the crash reporter here, whereas FCMRegistrationJob gets the
    // Timber tree as its logger and the crash reporter through a separate setter.
    UploadJob_MembersInjector.injectLogger(instance, provideCrashReporterProvider.get());
    UploadJob_MembersInjector.injectClient(instance, provideOkHttpClientProvider.get());
    UploadJob_MembersInjector.injectApi(instance, provideUploadApiServiceProvider.get());
    UploadJob_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    UploadJob_MembersInjector.injectContentResolver(instance, contentResolverProvider.get());
    UploadJob_MembersInjector.injectGson(instance, providesGsonProvider.get());
    UploadJob_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    UploadJob_MembersInjector.injectSettingInteractor(instance, settingInteractorProvider.get());
    // The job holds both the empty client and the main client, plus the upload API service built
    // on the main client.
    UploadJob_MembersInjector.injectEmptyClient(instance, provideEmptyClientProvider.get());
    UploadJob_MembersInjector.injectBus(instance, rxBusProvider.get());
    return instance;
  }

  /**
   * The cleanup job needs only the content resolver, so injecting it touches none of the network
   * providers.
   */
  private UploadCleanupJob injectUploadCleanupJob(UploadCleanupJob instance) {
    UploadCleanupJob_MembersInjector.injectContentResolver(instance, contentResolverProvider.get());
    return instance;
  }

  /**
   * The registration job gets the Timber tree, crash reporter and shared preferences, none of
   * which depend on the network stack, so injecting it builds no client or Retrofit.
   */
  private FCMRegistrationJob injectFCMRegistrationJob(FCMRegistrationJob instance) {
    FCMRegistrationJob_MembersInjector.injectLogger(instance, provideTimberTreeProvider.get());
    FCMRegistrationJob_MembersInjector.injectCrashReporter(instance, provideCrashReporterProvider.get());
    FCMRegistrationJob_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * The receiver gets the shared job manager and RxBus, the same objects injected into
   * MainApplication and UploadJob respectively.
   */
  private UploadJobReceiver injectUploadJobReceiver(UploadJobReceiver instance) {
    UploadJobReceiver_MembersInjector.injectJobManager(instance, jobManagerProvider.get());
    UploadJobReceiver_MembersInjector.injectBus(instance, rxBusProvider.get());
    return instance;
  }

  /**
   * Collects the eight modules; build may be called more than once, each time producing a separate
   * component with its own cached objects, and modules stored earlier, including defaults created
   * by a previous build, are reused.
   */
  public static final class Builder {
    private AndroidModule androidModule;

    private LoggerModule loggerModule;

    private CrashReporterModule crashReporterModule;

    private BusModule busModule;

    private DataModule dataModule;

    private DorlazoModule dorlazoModule;

    private InteractorModule interactorModule;

    private HardwareModule hardwareModule;

    /**
     * Private so instances come only from DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Each setter rejects null through checkNotNull and returns this for chaining; calling a
     * setter twice keeps the last module.
     */
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    public Builder loggerModule(LoggerModule loggerModule) {
      this.loggerModule = Preconditions.checkNotNull(loggerModule);
      return this;
    }

    public Builder crashReporterModule(CrashReporterModule crashReporterModule) {
      this.crashReporterModule = Preconditions.checkNotNull(crashReporterModule);
      return this;
    }

    public Builder busModule(BusModule busModule) {
      this.busModule = Preconditions.checkNotNull(busModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder dorlazoModule(DorlazoModule dorlazoModule) {
      this.dorlazoModule = Preconditions.checkNotNull(dorlazoModule);
      return this;
    }

    public Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    public Builder hardwareModule(HardwareModule hardwareModule) {
      this.hardwareModule = Preconditions.checkNotNull(hardwareModule);
      return this;
    }

    public ApplicationComponent build() {
      // AndroidModule has no default: if it was never set, checkBuilderRequirement throws, because
      // the Application, context and other Android objects come only from it.
      Preconditions.checkBuilderRequirement(androidModule, AndroidModule.class);
      // Every other module is optional and falls back to a new instance made with its no-argument
      // constructor, stored in the builder's field.
      if (loggerModule == null) {
        this.loggerModule = new LoggerModule();
      }
      if (crashReporterModule == null) {
        this.crashReporterModule = new CrashReporterModule();
      }
      if (busModule == null) {
        this.busModule = new BusModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (dorlazoModule == null) {
        this.dorlazoModule = new DorlazoModule();
      }
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (hardwareModule == null) {
        this.hardwareModule = new HardwareModule();
      }
      // Returns the interface type, so callers reach bindings only through ApplicationComponent
      // methods.
      return new DaggerApplicationComponent(
          androidModule, 
          loggerModule, 
          crashReporterModule, 
          busModule, 
          dataModule, 
          dorlazoModule, 
          interactorModule, 
          hardwareModule);
    }
  }
}
