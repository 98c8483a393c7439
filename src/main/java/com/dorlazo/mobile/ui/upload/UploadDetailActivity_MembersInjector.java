/*
 * Fills the dependency fields of an UploadDetailActivity from nine providers held since
 * construction. injectMembers first sets the five fields the activity inherits from its base
 * class, through BaseActivity_MembersInjector, and then its own four: the upload bus service, the
 * wall and room interactors and the job manager. Each provider's get() is called once per
 * injectMembers call, so calling it again on the same activity overwrites every field with what
 * the providers return at that moment. The static inject methods each write one field and can also
 * be called on their own.
 */
package com.dorlazo.mobile.ui.upload;

import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.interactors.RoomInteractor;
import com.dorlazo.mobile.data.api.interactors.WallInteractor;
import com.dorlazo.mobile.data.api.upload.UploadBusService;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;
import com.dorlazo.mobile.util.RxBus;
import com.birbit.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class UploadDetailActivity_MembersInjector implements MembersInjector<UploadDetailActivity> {
  /**
   * The first five providers feed fields declared on the base activity; the last four feed fields
   * of UploadDetailActivity itself.
   */
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UploadBusService> uploadBusServiceProvider;

  private final Provider<WallInteractor> wallInteractorProvider;

  private final Provider<RoomInteractor> roomInteractorProvider;

  private final Provider<JobManager> jobManagerProvider;

  /**
   * Every parameter has a distinct type, so a swapped argument fails to compile instead of wiring
   * the wrong dependency.
   */
  public UploadDetailActivity_MembersInjector(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UploadBusService> uploadBusServiceProvider,
      Provider<WallInteractor> wallInteractorProvider,
      Provider<RoomInteractor> roomInteractorProvider, Provider<JobManager> jobManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.uploadBusServiceProvider = uploadBusServiceProvider;
    this.wallInteractorProvider = wallInteractorProvider;
    this.roomInteractorProvider = roomInteractorProvider;
    this.jobManagerProvider = jobManagerProvider;
  }

  /**
   * Only forwards to the constructor and hands the result back typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<UploadDetailActivity> create(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UploadBusService> uploadBusServiceProvider,
      Provider<WallInteractor> wallInteractorProvider,
      Provider<RoomInteractor> roomInteractorProvider, Provider<JobManager> jobManagerProvider) {
    return new UploadDetailActivity_MembersInjector(loggerProvider, crashReporterProvider, busProvider, rxBusProvider, sharedPreferencesProvider, uploadBusServiceProvider, wallInteractorProvider, roomInteractorProvider, jobManagerProvider);
  }

  @Override
  public void injectMembers(UploadDetailActivity instance) {
    // Inherited fields are set before the activity's own. Each setter writes one field and reads
    // none, so the order matters only if a provider's get() has side effects.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectUploadBusService(instance, uploadBusServiceProvider.get());
    injectWallInteractor(instance, wallInteractorProvider.get());
    injectRoomInteractor(instance, roomInteractorProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
  }

  /**
   * Assigns the field directly, so uploadBusService must not be private. The same holds for the
   * three fields set below.
   */
  public static void injectUploadBusService(UploadDetailActivity instance,
      UploadBusService uploadBusService) {
    instance.uploadBusService = uploadBusService;
  }

  public static void injectWallInteractor(UploadDetailActivity instance,
      WallInteractor wallInteractor) {
    instance.wallInteractor = wallInteractor;
  }

  public static void injectRoomInteractor(UploadDetailActivity instance,
      RoomInteractor roomInteractor) {
    instance.roomInteractor = roomInteractor;
  }

  public static void injectJobManager(UploadDetailActivity instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }
}
