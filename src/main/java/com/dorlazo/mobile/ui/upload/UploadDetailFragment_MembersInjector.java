/*
 * Fills the fragment's injected fields for Dagger. It holds one Provider per dependency, and
 * injectMembers takes one value from each and writes it into the instance. The three fields
 * declared on BaseFragment (logger, crash reporter, bus) go through BaseFragment_MembersInjector
 * first, then the fragment's own seven fields through the static setters here. The setters assign
 * package-visible fields directly, which is why the fragment's @Inject fields are not private.
 */
package com.dorlazo.mobile.ui.upload;

import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.data.api.interactors.RoomInteractor;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.dorlazo.mobile.util.VideoRequestHandler;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * Provider order in the constructor and in create matches the order injectMembers uses them, with
 * the base fields first.
 */
public final class UploadDetailFragment_MembersInjector implements MembersInjector<UploadDetailFragment> {
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<UploadDetailFragment.UploadDetailFragmentHas> listenerProvider;

  private final Provider<QuickDestinationAdapter> quickDestinationAdapterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomInteractor> roomInteractorProvider;

  private final Provider<MissionInteractor> missionInteractorProvider;

  private final Provider<VideoRequestHandler> handlerProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until injectMembers runs.
   */
  public UploadDetailFragment_MembersInjector(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<Picasso> picassoProvider,
      Provider<UploadDetailFragment.UploadDetailFragmentHas> listenerProvider,
      Provider<QuickDestinationAdapter> quickDestinationAdapterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomInteractor> roomInteractorProvider,
      Provider<MissionInteractor> missionInteractorProvider,
      Provider<VideoRequestHandler> handlerProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.picassoProvider = picassoProvider;
    this.listenerProvider = listenerProvider;
    this.quickDestinationAdapterProvider = quickDestinationAdapterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.roomInteractorProvider = roomInteractorProvider;
    this.missionInteractorProvider = missionInteractorProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Static factory taking the same ten providers in the same order; it only forwards them to the
   * constructor.
   */
  public static MembersInjector<UploadDetailFragment> create(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<Picasso> picassoProvider,
      Provider<UploadDetailFragment.UploadDetailFragmentHas> listenerProvider,
      Provider<QuickDestinationAdapter> quickDestinationAdapterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomInteractor> roomInteractorProvider,
      Provider<MissionInteractor> missionInteractorProvider,
      Provider<VideoRequestHandler> handlerProvider) {
    return new UploadDetailFragment_MembersInjector(
        loggerProvider,
        crashReporterProvider,
        busProvider,
        picassoProvider,
        listenerProvider,
        quickDestinationAdapterProvider,
        sharedPreferencesProvider,
        roomInteractorProvider,
        missionInteractorProvider,
        handlerProvider);
  }

  @Override
  public void injectMembers(UploadDetailFragment instance) {
    // Base-class fields are written before the subclass fields, all before the fragment uses any
    // of them.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseFragment_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectListener(instance, listenerProvider.get());
    injectQuickDestinationAdapter(instance, quickDestinationAdapterProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRoomInteractor(instance, roomInteractorProvider.get());
    injectMissionInteractor(instance, missionInteractorProvider.get());
    injectHandler(instance, handlerProvider.get());
  }

  /**
   * The static setters can also be called on their own to set a single field, for example to
   * supply a different Picasso.
   */
  public static void injectPicasso(UploadDetailFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectListener(UploadDetailFragment instance,
      UploadDetailFragment.UploadDetailFragmentHas listener) {
    instance.listener = listener;
  }

  public static void injectQuickDestinationAdapter(UploadDetailFragment instance,
      QuickDestinationAdapter quickDestinationAdapter) {
    instance.quickDestinationAdapter = quickDestinationAdapter;
  }

  public static void injectSharedPreferences(UploadDetailFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectRoomInteractor(UploadDetailFragment instance,
      RoomInteractor roomInteractor) {
    instance.roomInteractor = roomInteractor;
  }

  public static void injectMissionInteractor(UploadDetailFragment instance,
      MissionInteractor missionInteractor) {
    instance.missionInteractor = missionInteractor;
  }

  public static void injectHandler(UploadDetailFragment instance, VideoRequestHandler handler) {
    instance.handler = handler;
  }
}
