/*
 * Sets an UploadJobReceiver's jobManager and bus fields from Dagger providers. A fresh value is
 * fetched from each provider every time injectMembers runs.
 */
package com.dorlazo.mobile.data.api.upload;

import com.dorlazo.mobile.util.RxBus;
import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadJobReceiver_MembersInjector implements MembersInjector<UploadJobReceiver> {

  private final Provider<JobManager> jobManagerProvider;
  private final Provider<RxBus> busProvider;

  public UploadJobReceiver_MembersInjector(final Provider<JobManager> jobManagerProvider, final Provider<RxBus>
      busProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.busProvider = busProvider;
  }

  @SuppressWarnings("checkstyle:FinalParameters")
  public static MembersInjector<UploadJobReceiver> create(Provider<JobManager> jobManagerProvider,
                                                          Provider<RxBus> busProvider) {
    return new UploadJobReceiver_MembersInjector(jobManagerProvider, busProvider);
  }

  /**
   * Pulls one value from each provider per call and assigns it through the static helpers,
   * jobManager first.
   */
  @Override
  public void injectMembers(UploadJobReceiver instance) {
    injectJobManager(instance, jobManagerProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Writes the field directly, so the receiver must expose it with non-private access in this
   * package.
   */
  @SuppressWarnings("checkstyle:FinalParameters")
  public static void injectJobManager(UploadJobReceiver instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }

  @SuppressWarnings("checkstyle:FinalParameters")
  public static void injectBus(UploadJobReceiver instance, RxBus bus) {
    instance.bus = bus;
  }
}
