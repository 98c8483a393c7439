package com.dorlazo.mobile.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.app.HasComponent;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.app.base.Elect;
import com.dorlazo.mobile.app.base.HasContentView;
import com.dorlazo.mobile.app.base.HasHomeAsUp;
import com.dorlazo.mobile.app.base.HasTitleToolbar;
import com.dorlazo.mobile.app.base.HasToolbar;
import com.dorlazo.mobile.data.api.common.UnauthorizedInterceptor;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.signin.SignInActivity;
import com.dorlazo.mobile.util.RxBus;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.Subscription;
import timber.log.Timber;

/**
 * Builds the screen's component and injects it before the activity is created, so restored
 * fragments find it. A HasContentView screen gets its layout set and bound here; toolbar, up button
 * and title are set up through Elect. The screen is on the Otto bus while resumed, and a 401 from
 * the server (UnauthorizedInterceptor's event on the RxBus) sends the user back to sign-in.
 */
public abstract class BaseActivity<C> extends AppCompatActivity implements HasComponent<C> {
  @Inject protected Timber.Tree logger;
  @Inject protected CrashReporter crashReporter;
  @Inject protected Bus bus;
  @Inject protected RxBus rxBus;
  @Inject protected SharedPreferences sharedPreferences;

  private C component;
  private Subscription unauthorizedSubscription;

  protected abstract C buildComponent();

  @Override
  public C getComponent() {
    if (component == null) {
      component = buildComponent();
    }
    return component;
  }

  protected ApplicationComponent getApplicationComponent() {
    return ((MainApplication) getApplication()).getComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    doInjection();
    super.onCreate(savedInstanceState);

    if (this instanceof HasContentView) {
      setContentView(((HasContentView) this).contentView());
      ButterKnife.bind(this);
    }
    new Elect.Builder(this)
        .hasToolbar(this instanceof HasToolbar ? (HasToolbar) this : null)
        .hasHomeAsUp(this instanceof HasHomeAsUp ? (HasHomeAsUp) this : null)
        .hasTitle(this instanceof HasTitleToolbar ? (HasTitleToolbar) this : null)
        .build()
        .init();
  }

  @Override
  protected void onResume() {
    super.onResume();
    bus.register(this);
    unauthorizedSubscription = rxBus.toObserverable()
        .ofType(UnauthorizedInterceptor.UnauthorizedEvent.class)
        .subscribe(event -> {
          startActivity(SignInActivity.buildIntent(this)
              .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
          finish();
        });
  }

  @Override
  protected void onPause() {
    unauthorizedSubscription.unsubscribe();
    bus.unregister(this);
    super.onPause();
  }
}
