/*
 * Supplies the app's data-layer objects to the dependency graph. These are one cookie-keeping
 * OkHttpClient for API calls, a bare client named "empty", a Picasso image loader with its own
 * small HTTP cache, and the preferences, cookie, interceptor, Branch and Router objects they draw
 * on. Dagger fills each @Provides parameter from other providers. The cookie store feeds the
 * CookieManager, which feeds the main client, and one LruCache reaches both Picasso and the video
 * request handler. Each of the three HTTP clients built here passes through ServerSetting.route
 * just before build.
 */
package com.dorlazo.mobile.data.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.dorlazo.mobile.data.DeepLinkApi;
import com.dorlazo.mobile.data.api.Api;
import com.dorlazo.mobile.data.api.DynamicEndpoint;
import com.dorlazo.mobile.data.api.HeaderInterceptor;
import com.dorlazo.mobile.data.api.LoggingInterceptor;
import com.dorlazo.mobile.data.api.common.UnauthorizedInterceptor;
import com.dorlazo.mobile.ui.deeplink.imp.Router;
import com.dorlazo.mobile.util.RxBus;
import com.dorlazo.mobile.util.SharedPreferencesCookieStore;
import com.dorlazo.mobile.util.VideoRequestHandler;
import com.dorlazo.stubserver.ServerSetting;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import io.branch.referral.Branch;

import java.io.File;
import java.net.CookieManager;
import java.net.CookiePolicy;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

import timber.log.Timber;

@Module
public class DataModule {

    /**
     * 50 MiB, that is 50 × 1024 × 1024 = 52,428,800 bytes, of disk for the main client's response
     * cache under cacheDir/http.
     */
    private static final int DISK_CACHE_SIZE = 50 * 1024 * 1024;
    /**
     * 10 MiB (10,485,760 bytes), used twice: as the Picasso client's disk cache under
     * cacheDir/picasso and as the byte limit of the in-memory LruCache.
     */
    private static final int PICASSO_CACHE_SIZE = 10 * 1024 * 1024;

    @Provides @Singleton SharedPreferencesCookieStore provideSharedPreferencesCookieStore(final Application app) {
        return new SharedPreferencesCookieStore(app);
    }

    @Provides @Singleton SharedPreferences provideSharedPreferences(final Application app) {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * ACCEPT_ALL keeps every cookie a server sets. It stores them in the
     * SharedPreferencesCookieStore singleton, and the main client reaches this manager through
     * JavaNetCookieJar.
     */
    @Provides @Singleton CookieManager provideCookieManager(SharedPreferencesCookieStore cookieStore) {
        return new CookieManager(cookieStore, CookiePolicy.ACCEPT_ALL);
    }

    @Provides @Singleton HeaderInterceptor provideHeaderInterceptor(Application app) {
        return new HeaderInterceptor(app);
    }

    @Provides @Singleton LoggingInterceptor provideLoggingInterceptor(Timber.Tree logger) {
        return new LoggingInterceptor(logger);
    }

    /**
     * Hands the bound Context, not the Application, to Branch.getAutoInstance.
     */
    @Provides @Singleton Branch branch(Context context) {
        return Branch.getAutoInstance(context);
    }

    /**
     * Order matters here. Application interceptors run in the order added and before the cache, so
     * DynamicEndpoint sees each call first, then UnauthorizedInterceptor. Network interceptors run
     * only when a request actually goes out after a cache miss, so the client header and
     * HeaderInterceptor are not applied to responses served from the 50 MiB cache.
     */
    @Provides @Singleton OkHttpClient provideOkHttpClient(Application app,
            CookieManager cookieManager,
            HeaderInterceptor headerInterceptor,
            LoggingInterceptor loggingInterceptor,
            SharedPreferences sharedPreferences,
            UnauthorizedInterceptor unauthorizedInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Adds a fixed client-type header with value "android" to every request that reaches the
        // network. It is added before HeaderInterceptor, so it runs first among the network
        // interceptors.
        builder.networkInterceptors().add(chain -> chain.proceed(chain.request().newBuilder()
                .addHeader("x-dorlazo-client", "android")
                .build()));
        builder.addInterceptor(new DynamicEndpoint(sharedPreferences));
        builder.addInterceptor(unauthorizedInterceptor);

        // Lives in the app's cache directory, in a folder apart from "picasso", so the two HTTP
        // caches keep separate size limits.
        File cacheDir = new File(app.getCacheDir(), "http");
        builder.cache(new Cache(cacheDir, DISK_CACHE_SIZE))
                .cookieJar(new JavaNetCookieJar(cookieManager));

        // Added last, so it sees each outgoing request after the client header is already on it.
        builder.networkInterceptors().add(headerInterceptor);

        // All cache, cookie and interceptor settings are on the builder before ServerSetting.route
        // receives it, and the builder it returns is what gets built.
        return ServerSetting.route(builder).build();
    }

    @Provides @Singleton @Named("empty") OkHttpClient provideEmptyClient() {
        return ServerSetting.route(new OkHttpClient.Builder()).build();
    }

    @Provides @Singleton UnauthorizedInterceptor unauthorizedInterceptor(Timber.Tree tree, RxBus bus) {
        return new UnauthorizedInterceptor(tree, bus);
    }

    @Provides @Singleton Picasso providePicasso(Application app,
            VideoRequestHandler videoRequestHandler,
            LruCache cache,
            Timber.Tree logger) {
        // Picasso gets its own client rather than the main one, so image downloads skip the API
        // interceptors and cookies. Retry on connection failure is off, so a failed fetch goes
        // straight to the listener below.
        OkHttpClient client = ServerSetting.route(new OkHttpClient.Builder())
                .cache(new Cache(new File(app.getCacheDir(), "picasso"), PICASSO_CACHE_SIZE))
                .retryOnConnectionFailure(false)
                .build();
        return new Picasso.Builder(app)
                .addRequestHandler(videoRequestHandler)
                .downloader(new OkHttp3Downloader(client))
                .memoryCache(cache)
                .listener(new Picasso.Listener() {
                    // Logs each failed load with its URI and exception through the injected Timber
                    // tree; nothing here retries the image.
                    @Override public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
                        logger.e(exception, "Failed to load image: %s", uri);
                    }
                })
                .build();
    }

    /**
     * Gets the LruCache from provideLruCache, the same type Picasso takes as its memory cache.
     */
    @Provides @Singleton VideoRequestHandler provideVideoRequestHandler(LruCache cache) {
        return new VideoRequestHandler(cache);
    }

    @Provides @Singleton LruCache provideLruCache(Application app) {
        return new LruCache(PICASSO_CACHE_SIZE);
    }

    @Provides @Singleton
    Router deepLinker(@Api("dorlazo") DeepLinkApi deepLinkService) {
        return new Router(deepLinkService);
    }
}
