/*
 * Sets the injectable fields of an UploadFragment from six providers. injectMembers first fills
 * the three fields inherited from the base fragment through BaseFragment_MembersInjector. It then
 * fills the fragment's own adapter, listener and Picasso fields. Each provider is asked once per
 * call, and each static inject method writes one field and can also be used alone.
 */
package com.dorlazo.mobile.ui.upload;

import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class UploadFragment_MembersInjector implements MembersInjector<UploadFragment> {
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  /**
   * These last three providers feed fields declared on UploadFragment; the first three feed
   * base-fragment fields.
   */
  private final Provider<UploadAdapter> adapterProvider;

  private final Provider<UploadFragment.UploadFragmentListener> listenerProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * All six parameter types differ, so a swapped argument fails to compile instead of wiring the
   * wrong field.
   */
  public UploadFragment_MembersInjector(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<UploadAdapter> adapterProvider,
      Provider<UploadFragment.UploadFragmentListener> listenerProvider,
      Provider<Picasso> picassoProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.adapterProvider = adapterProvider;
    this.listenerProvider = listenerProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<UploadFragment> create(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<UploadAdapter> adapterProvider,
      Provider<UploadFragment.UploadFragmentListener> listenerProvider,
      Provider<Picasso> picassoProvider) {
    return new UploadFragment_MembersInjector(loggerProvider, crashReporterProvider, busProvider, adapterProvider, listenerProvider, picassoProvider);
  }

  @Override
  public void injectMembers(UploadFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseFragment_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // onCreateView attaches adapter to the list and the swipe callback reads listener, so
    // injection must finish before the fragment's view is created.
    injectAdapter(instance, adapterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * These setters write the fields directly, so adapter, listener and picasso must not be private.
   */
  public static void injectAdapter(UploadFragment instance, UploadAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectListener(UploadFragment instance,
      UploadFragment.UploadFragmentListener listener) {
    instance.listener = listener;
  }

  public static void injectPicasso(UploadFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
