package com.dorlazo.mobile.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.upload.UploadCleanupJob;
import com.birbit.android.jobqueue.JobManager;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Builds the application graph once, on first use, and starts the work the whole app relies on.
 */
public class MainApplication extends Application {
  @Inject Timber.Tree logger;
  @Inject SharedPreferences sharedPreferences;
  @Inject JobManager jobManager;

  private ApplicationComponent component;

  @Override public void onCreate() {
    super.onCreate();
    Realm.init(this);
    Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());

    getComponent();
    // Completed uploads older than 30 days are removed once per start.
    jobManager.addJobInBackground(UploadCleanupJob.build());
  }

  public ApplicationComponent getComponent() {
    if (component == null) {
      component = DaggerApplicationComponent.builder()
          .androidModule(new AndroidModule(this))
          .build();
      component.inject(this);
    }
    return component;
  }
}
