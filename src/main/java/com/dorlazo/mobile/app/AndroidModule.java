/*
 * Supplies Android system objects to the dependency graph, all taken from the one MainApplication
 * passed to the constructor. Each provider is marked singleton, so a component built with this
 * module keeps one instance of each. The Context and Application bindings resolve to the same
 * object. The job queue provider builds its configuration from the injected Context and installs a
 * logger that writes every message at verbose level.
 */
package com.dorlazo.mobile.app;

import android.app.Application;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.log.CustomLogger;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AndroidModule {
  /**
   * Source for every binding here; it is set once in the constructor and never replaced.
   */
  private final MainApplication application;

  public AndroidModule(MainApplication application) {
    this.application = application;
  }

  @Provides @Singleton public Application application() {
    return application;
  }

  @Provides @Singleton public ContentResolver contentResolver() {
    return application.getContentResolver();
  }

  @Provides @Singleton public Resources resources() {
    return application.getResources();
  }

  @Provides @Singleton DownloadManager provideDownloadManager() {
    return (DownloadManager) application.getSystemService(Context.DOWNLOAD_SERVICE);
  }

  @Provides @Singleton NotificationManager notificationManager() {
    return (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  @Provides @Singleton Context provideContext() {
    return application;
  }

  /**
   * Receives Context through the graph, which resolves it via provideContext, so the configuration
   * is built on the application object itself.
   */
  @Provides @Singleton JobManager jobManager(Context context) {
    Configuration configuration = new Configuration.Builder(context).customLogger(
        new CustomLogger() {
          // Reports debug as off, while d, e and v still forward their text to Log.v under the tag
          // Job, leaving out the args and any Throwable.
          @Override public boolean isDebugEnabled() {
            return false;
          }

          @Override public void d(String text, Object... args) {
            Log.v("Job", text);
          }

          @Override public void e(Throwable t, String text, Object... args) {
            Log.v("Job", text);
          }

          @Override public void e(String text, Object... args) {
            Log.v("Job", text);
          }

          @Override public void v(String text, Object... args) {
            Log.v("Job", text);
          }
        }).build();

    return new JobManager(configuration);
  }
}
