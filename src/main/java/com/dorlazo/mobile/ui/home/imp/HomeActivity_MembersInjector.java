/*
 * Sets every injectable field of HomeActivity from twelve providers, taken in the same order by
 * the constructor and by create. injectMembers fills the five base-class fields through
 * BaseActivity_MembersInjector, then the seven HomeActivity fields through the static helpers
 * below. It reads each provider once per call. The helpers assign package-visible fields directly,
 * so this class has to share the activity's package.
 */
package com.dorlazo.mobile.ui.home.imp;

import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;
import com.dorlazo.mobile.ui.DeviceInfo;
import com.dorlazo.mobile.ui.home.HomePresenter;
import com.dorlazo.mobile.ui.home.adapter.HomeAdapter;
import com.dorlazo.mobile.util.RxBus;
import com.dorlazo.mobile.util.imprint.Imprint;
import com.birbit.android.jobqueue.JobManager;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * Caches nothing itself; whether a get builds a new object or returns a shared one depends on the
 * provider passed in.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<HomeAdapter> homeAdapterProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<SignInBusService> signInBusServiceProvider;

  private final Provider<Imprint> imprintProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<JobManager> jobManagerProvider;

  /**
   * The providers are only stored here; nothing is created until injectMembers runs.
   */
  public HomeActivity_MembersInjector(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Picasso> picassoProvider, Provider<HomeAdapter> homeAdapterProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<SignInBusService> signInBusServiceProvider,
      Provider<Imprint> imprintProvider, Provider<HomePresenter> homePresenterProvider,
      Provider<JobManager> jobManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.picassoProvider = picassoProvider;
    this.homeAdapterProvider = homeAdapterProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.signInBusServiceProvider = signInBusServiceProvider;
    this.imprintProvider = imprintProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Picasso> picassoProvider, Provider<HomeAdapter> homeAdapterProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<SignInBusService> signInBusServiceProvider,
      Provider<Imprint> imprintProvider, Provider<HomePresenter> homePresenterProvider,
      Provider<JobManager> jobManagerProvider) {
    // Same as calling the constructor; it lets callers hold the result as the MembersInjector
    // interface.
    return new HomeActivity_MembersInjector(loggerProvider, crashReporterProvider, busProvider, rxBusProvider, sharedPreferencesProvider, picassoProvider, homeAdapterProvider, deviceInfoProvider, signInBusServiceProvider, imprintProvider, homePresenterProvider, jobManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The base-class fields go first, through BaseActivity's own injector.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectHomeAdapter(instance, homeAdapterProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectSignInBusService(instance, signInBusServiceProvider.get());
    injectImprint(instance, imprintProvider.get());
    // HomeActivity uses homePresenter from onCreate onward, so these assignments must have run by
    // then.
    injectHomePresenter(instance, homePresenterProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
  }

  /**
   * These static helpers let a single field be set without a full injector, the way
   * DaggerCommentComponent sets CommentActivity fields.
   */
  public static void injectPicasso(HomeActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectHomeAdapter(HomeActivity instance, HomeAdapter homeAdapter) {
    instance.homeAdapter = homeAdapter;
  }

  public static void injectDeviceInfo(HomeActivity instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void injectSignInBusService(HomeActivity instance,
      SignInBusService signInBusService) {
    instance.signInBusService = signInBusService;
  }

  public static void injectImprint(HomeActivity instance, Imprint imprint) {
    instance.imprint = imprint;
  }

  /**
   * Overwrites whatever the field held, so calling it again replaces the presenter.
   */
  public static void injectHomePresenter(HomeActivity instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectJobManager(HomeActivity instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }
}
