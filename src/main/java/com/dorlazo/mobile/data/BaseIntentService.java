/*
 * Base class for IntentServices that build their own dependency component. Each handled intent
 * rebuilds it through the subclass's buildComponent, which can reach the app-wide component
 * through getApplicationComponent.
 */
package com.dorlazo.mobile.data;

import android.app.IntentService;
import android.content.Intent;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.monitoring.CrashReporter;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseIntentService<T> extends IntentService
{
  @Inject
  protected Timber.Tree logger;
  @Inject
  protected CrashReporter crashReporter;
  private T component;

  public BaseIntentService()
  {
    super( "BaseIntentService" );
  }

  @Override
  protected void onHandleIntent( Intent intent )
  {
    // A subclass that overrides onHandleIntent must call super, or component is never set.
    component = buildComponent();
  }

  protected ApplicationComponent getApplicationComponent()
  {
    return ( (MainApplication) getApplication() ).getComponent();
  }

  @SuppressWarnings("WeakerAccess")
  public abstract T buildComponent();
}
