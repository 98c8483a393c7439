/*
 * Dagger module that builds the networking stack and hands out API and bus services. Gson, a
 * converter factory and an RxJava call adapter feed one Retrofit instance whose base URL comes
 * from a DynamicEndpoint read from SharedPreferences. Each API interface is created from that
 * Retrofit, and each bus service wraps its API with the bus, logger and storage it needs. It also
 * supplies DeviceInfo from resource flags and the active Community looked up through the
 * ContentResolver.
 */
package com.dorlazo.mobile.data.api.signin;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.DeepLinkApi;
import com.dorlazo.mobile.data.api.Api;
import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.ConverterFactory;
import com.dorlazo.mobile.data.api.DynamicEndpoint;
import com.dorlazo.mobile.data.api.home.HomeApiService;
import com.dorlazo.mobile.data.api.home.HomeBusService;
import com.dorlazo.mobile.data.api.mission.MissionApiService;
import com.dorlazo.mobile.data.api.mission.MissionBusService;
import com.dorlazo.mobile.data.api.room.RoomApiService;
import com.dorlazo.mobile.data.api.room.RoomBusService;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.upload.UploadApiService;
import com.dorlazo.mobile.data.api.upload.UploadBusService;
import com.dorlazo.mobile.data.realm.converters.RealmStringDeserializer;
import com.dorlazo.mobile.data.realm.model.RealmString;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.DeviceInfo;
import com.dorlazo.mobile.util.SharedPreferencesCookieStore;
import com.dorlazo.mobile.util.analytics.Analytics;
import com.dorlazo.mobile.util.imprint.Imprint;
import com.birbit.android.jobqueue.JobManager;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.Nullable;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Scheduler;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@Module
public class DorlazoModule {

    /** Number of CPU cores on the device */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /** Max thread count allowed when Executor uses threads */
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;

    /**
     * Gson-backed Retrofit converter built on the shared Gson, qualified as "dorlazo" so Retrofit
     * is given this one.
     */
    @Provides @Singleton @Api("dorlazo")
    GsonConverterFactory providesGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    @Provides @Singleton
    public Gson providesGson() {
        // Configures the single Gson used for both responses and the bus services that take Gson.
        return new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f){
                    // Skips only fields declared on RealmObject itself, so the fields a model
                    // class declares are still serialized.
                    return (f.getDeclaringClass() == RealmObject.class);
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {}.getType(), new RealmStringDeserializer())
            .create();
    }

    /**
     * Not a singleton: each injection builds a new DynamicEndpoint from the current preferences.
     */
    @Provides @Api("dorlazo")
    DynamicEndpoint provideDynamicEndpoint(SharedPreferences preferences) {
        return new DynamicEndpoint(preferences);
    }

    @Provides @Singleton
    RxJavaCallAdapterFactory rxJavaCallAdapterFactory(Scheduler scheduler) {
        return RxJavaCallAdapterFactory.createWithScheduler(scheduler);
    }

    /**
     * Shared scheduler for RxJava calls and SignInBusService.
     */
    @Provides @Singleton
    Scheduler provideScheduler() {
        // Fixed pool of twice the core count plus one threads, e.g. 4 cores gives 9 threads.
        ExecutorService threadPoolExecutor = Executors.newFixedThreadPool(MAXIMUM_POOL_SIZE);
        return Schedulers.from(threadPoolExecutor);
    }

    /**
     * As a singleton, this reads dynamicEndpoint.url() once when first built, so later endpoint
     * changes do not reach this Retrofit.
     */
    @Provides @Api("dorlazo") @Singleton
    Retrofit provideRetrofit(OkHttpClient httpClient,
                             @Api("dorlazo") DynamicEndpoint dynamicEndpoint,
                             @Api("dorlazo") GsonConverterFactory gsonConverterFactory,
                             RxJavaCallAdapterFactory rxJavaCallAdapterFactory) {
        // Converter factories are tried in the order added, so ConverterFactory gets the first
        // chance at each type and Gson handles the rest.
        return new Retrofit.Builder()
                .baseUrl(dynamicEndpoint.url())
                .client(httpClient)
                .addConverterFactory(new ConverterFactory())
                .addConverterFactory(gsonConverterFactory) // For JSON
                // Add RxJava-based adapter to return Observables
                .addCallAdapterFactory(rxJavaCallAdapterFactory).build();
    }

    /**
     * Every API interface below is created from the same "dorlazo" Retrofit, sharing its client,
     * converters and scheduler.
     */
    @Api("dorlazo")
    @Singleton
    @Provides DeepLinkApi deepLinkApi(@Api("dorlazo") Retrofit retrofit) {
        return retrofit.create(DeepLinkApi.class);
    }

    @Provides @Singleton
    SignInApiService provideSignInService(@Api("dorlazo") Retrofit retrofit) {
        return retrofit.create(SignInApiService.class);
    }

    /**
     * Sign-in needs the widest set of collaborators, including the cookie store, endpoint,
     * scheduler and job queue.
     */
    @Provides @Singleton
    SignInBusService provideSignInBusService(
            SignInApiService api,
            Bus bus,
            Timber.Tree tree,
            ContentResolver contentResolver,
            SharedPreferences sharedPreferences,
            CrashReporter crashReporter,
            SharedPreferencesCookieStore cookieStore,
            @Api("dorlazo") DynamicEndpoint dynamicEndpoint,
            Gson gson,
            Imprint imprint,
            Scheduler scheduler,
            Analytics analytics,
            JobManager jobManager
    ) {
        // Arguments are passed in the constructor's own order, which differs from the parameter
        // list order here.
        return new SignInBusService(api, bus, tree, contentResolver, sharedPreferences, crashReporter,
                                    cookieStore, dynamicEndpoint, gson, imprint, scheduler, analytics, jobManager);
    }

    @Provides @Singleton
    HomeApiService provideHomeService(@Api("dorlazo") Retrofit retrofit) {
        return retrofit.create(HomeApiService.class);
    }

    @Provides @Singleton
    HomeBusService provideHomeBusService(HomeApiService api, Bus bus, Timber.Tree logger) {
        return new HomeBusService(api, bus, logger);
    }

    @Provides @Singleton
    MissionApiService provideMissionService(@Api("dorlazo") Retrofit retrofit) {
        return retrofit.create(MissionApiService.class);
    }

    /**
     * Constructor order is api, logger, crashReporter, bus, contentResolver.
     */
    @Provides @Singleton
    MissionBusService provideMissionBusService(
            MissionApiService api,
            Timber.Tree logger,
            CrashReporter crashReporter,
            Bus bus,
            ContentResolver contentResolver) {
        return new MissionBusService(api, logger, crashReporter, bus, contentResolver);
    }

    @Provides @Singleton
    UploadApiService provideUploadApiService(@Api("dorlazo") Retrofit retrofit) {
        return retrofit.create(UploadApiService.class);
    }

    @Provides @Singleton
    UploadBusService provideUploadBusService(
            UploadApiService api, Timber.Tree logger, Context context, SharedPreferences sharedPreferences, Gson gson) {
        return new UploadBusService(api, logger, context, sharedPreferences, gson);
    }

    @Provides @Singleton
    RoomApiService provideRoomApiService(@Api("dorlazo") Retrofit retrofit) {
        return retrofit.create(RoomApiService.class);
    }

    @Provides @Singleton
    RoomBusService provideRoomBusService(
            Context context,
            RoomApiService api,
            SharedPreferencesCookieStore cookieStore,
            Bus bus,
            ContentResolver contentResolver,
            Timber.Tree tree,
            CrashReporter crashReporter,
            DownloadManager downloadManager) {
        // The constructor takes context, contentResolver and downloadManager before the API,
        // unlike the order of this method's parameters.
        return new RoomBusService(context, contentResolver, downloadManager, api, cookieStore, bus, tree, crashReporter);
    }

    @Provides @Singleton
    DeviceInfo provideDeviceInfo(Resources resources) {
        // The two resource booleans vary with the resource qualifiers of the current
        // configuration.
        return new DeviceInfo(resources.getBoolean(R.bool.largeTablet), resources.getBoolean(R.bool.isLandscape));
    }

    /**
     * Unscoped and nullable: every injection queries again, and null means no community matched
     * the active id.
     */
    @Provides @Nullable
    Community provideCommunity(SharedPreferences sharedPreferences, Context context) {
        String activeCommunityId = Community.getActiveCommunityId(sharedPreferences);

        // query db for community object
        Cursor communityCursor = context.getContentResolver().query(
                DorlazoContract.CommunityContract.buildCommunityUri(activeCommunityId),
                null,
                null,
                null,
                null);

        // The cursor is closed as soon as the rows are turned into Community objects.
        List<Community> communities = Community.getCommunities(communityCursor);
        communityCursor.close();
        if (communities == null || communities.isEmpty()) {
            return null;
        }

        // Only the first matching row is used.
        return communities.get(0);
    }
}
