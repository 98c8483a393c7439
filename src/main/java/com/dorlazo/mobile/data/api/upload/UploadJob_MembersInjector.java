/*
 * Copies eleven dependencies into the fields of an UploadJob instance, each taken from its own
 * Provider. The constructor, or create, stores the providers. injectMembers then calls get() on
 * each provider once per call and passes the result to the matching static inject method, which
 * only assigns the field. Because get() runs at injection time, each job receives whatever its
 * provider returns at that moment. The static inject methods can also be called on their own to
 * set a single field.
 */
package com.dorlazo.mobile.data.api.upload;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.setting.SettingInteractor;
import com.dorlazo.mobile.util.RxBus;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds only providers and keeps no state from one injection to the next, so one injector can fill
 * many UploadJob instances.
 */
public final class UploadJob_MembersInjector implements MembersInjector<UploadJob> {
  private final Provider<UploadBusService> uploadBusServiceProvider;

  private final Provider<CrashReporter> loggerProvider;

  /**
   * Both this provider and emptyClientProvider have the type OkHttpClient and are told apart only
   * by position. Swapping those two arguments in the constructor or in create would still compile,
   * but each field would get the other client.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<UploadApiService> apiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<SettingInteractor> settingInteractorProvider;

  private final Provider<OkHttpClient> emptyClientProvider;

  private final Provider<RxBus> busProvider;

  /**
   * Arguments must arrive in exactly this order. No null checks are made, so a null provider only
   * fails when injectMembers calls get() on it.
   */
  public UploadJob_MembersInjector(
      Provider<UploadBusService> uploadBusServiceProvider,
      Provider<CrashReporter> loggerProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<UploadApiService> apiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<Gson> gsonProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SettingInteractor> settingInteractorProvider,
      Provider<OkHttpClient> emptyClientProvider,
      Provider<RxBus> busProvider) {
    this.uploadBusServiceProvider = uploadBusServiceProvider;
    this.loggerProvider = loggerProvider;
    this.clientProvider = clientProvider;
    this.apiProvider = apiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.gsonProvider = gsonProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.settingInteractorProvider = settingInteractorProvider;
    this.emptyClientProvider = emptyClientProvider;
    this.busProvider = busProvider;
  }

  /**
   * Static factory that returns the interface type and forwards the eleven providers in the
   * constructor's order.
   */
  public static MembersInjector<UploadJob> create(
      Provider<UploadBusService> uploadBusServiceProvider,
      Provider<CrashReporter> loggerProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<UploadApiService> apiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<Gson> gsonProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SettingInteractor> settingInteractorProvider,
      Provider<OkHttpClient> emptyClientProvider,
      Provider<RxBus> busProvider) {
    return new UploadJob_MembersInjector(
        uploadBusServiceProvider,
        loggerProvider,
        clientProvider,
        apiProvider,
        sharedPreferencesProvider,
        contentResolverProvider,
        gsonProvider,
        notificationManagerProvider,
        settingInteractorProvider,
        emptyClientProvider,
        busProvider);
  }

  @Override
  public void injectMembers(UploadJob instance) {
    // Fields are filled one after another, with each get() running before its field write. If a
    // provider throws, the fields set before it stay set and the ones after it stay unset.
    injectUploadBusService(instance, uploadBusServiceProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectClient(instance, clientProvider.get());
    injectApi(instance, apiProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectContentResolver(instance, contentResolverProvider.get());
    injectGson(instance, gsonProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectSettingInteractor(instance, settingInteractorProvider.get());
    injectEmptyClient(instance, emptyClientProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Writes the field directly, so this field of UploadJob must be reachable from this package, and
   * the same holds for every inject method below.
   */
  public static void injectUploadBusService(UploadJob instance, UploadBusService uploadBusService) {
    instance.uploadBusService = uploadBusService;
  }

  public static void injectLogger(UploadJob instance, CrashReporter logger) {
    instance.logger = logger;
  }

  public static void injectClient(UploadJob instance, OkHttpClient client) {
    instance.client = client;
  }

  public static void injectApi(UploadJob instance, UploadApiService api) {
    instance.api = api;
  }

  public static void injectSharedPreferences(UploadJob instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectContentResolver(UploadJob instance,
      ContentResolver contentResolver) {
    instance.contentResolver = contentResolver;
  }

  public static void injectGson(UploadJob instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectNotificationManager(UploadJob instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectSettingInteractor(UploadJob instance,
      SettingInteractor settingInteractor) {
    instance.settingInteractor = settingInteractor;
  }

  /**
   * Receives the second OkHttpClient. See the constructor note on keeping it apart from client.
   */
  public static void injectEmptyClient(UploadJob instance, OkHttpClient emptyClient) {
    instance.emptyClient = emptyClient;
  }

  public static void injectBus(UploadJob instance, RxBus bus) {
    instance.bus = bus;
  }
}
