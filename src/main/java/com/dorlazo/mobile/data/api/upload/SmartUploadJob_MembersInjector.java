/*
 * Dagger members injector that fills the seven @Inject fields of a SmartUploadJob. The constructor
 * or create keeps one provider per dependency. injectMembers takes a value from each provider and
 * hands it to a static inject method, which writes the job's package-visible field directly. A job
 * has to go through injectMembers before onRun uses these fields, since nothing else in the shown
 * code sets them.
 */
package com.dorlazo.mobile.data.api.upload;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.dorlazo.mobile.monitoring.CrashReporter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SmartUploadJob_MembersInjector implements MembersInjector<SmartUploadJob> {
  /**
   * Providers are stored instead of values, so each injectMembers call asks them again; whether
   * that gives a new or a shared object depends on the bindings.
   */
  private final Provider<UploadBusService> uploadBusServiceProvider;

  private final Provider<CrashReporter> loggerProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<UploadApiService> apiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<Gson> gsonProvider;

  public SmartUploadJob_MembersInjector(Provider<UploadBusService> uploadBusServiceProvider,
      Provider<CrashReporter> loggerProvider, Provider<OkHttpClient> clientProvider,
      Provider<UploadApiService> apiProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ContentResolver> contentResolverProvider, Provider<Gson> gsonProvider) {
    this.uploadBusServiceProvider = uploadBusServiceProvider;
    this.loggerProvider = loggerProvider;
    this.clientProvider = clientProvider;
    this.apiProvider = apiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SmartUploadJob> create(
      Provider<UploadBusService> uploadBusServiceProvider,
      Provider<CrashReporter> loggerProvider, Provider<OkHttpClient> clientProvider,
      Provider<UploadApiService> apiProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ContentResolver> contentResolverProvider, Provider<Gson> gsonProvider) {
    return new SmartUploadJob_MembersInjector(uploadBusServiceProvider, loggerProvider, clientProvider, apiProvider, sharedPreferencesProvider, contentResolverProvider, gsonProvider);
  }

  @Override
  public void injectMembers(SmartUploadJob instance) {
    injectUploadBusService(instance, uploadBusServiceProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectClient(instance, clientProvider.get());
    injectApi(instance, apiProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectContentResolver(instance, contentResolverProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Static, so one field can be set without an injector instance; each of these methods is a
   * single field assignment.
   */
  public static void injectUploadBusService(SmartUploadJob instance,
      UploadBusService uploadBusService) {
    instance.uploadBusService = uploadBusService;
  }

  public static void injectLogger(SmartUploadJob instance, CrashReporter logger) {
    instance.logger = logger;
  }

  public static void injectClient(SmartUploadJob instance, OkHttpClient client) {
    instance.client = client;
  }

  public static void injectApi(SmartUploadJob instance, UploadApiService api) {
    instance.api = api;
  }

  public static void injectSharedPreferences(SmartUploadJob instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectContentResolver(SmartUploadJob instance,
      ContentResolver contentResolver) {
    instance.contentResolver = contentResolver;
  }

  public static void injectGson(SmartUploadJob instance, Gson gson) {
    instance.gson = gson;
  }
}
