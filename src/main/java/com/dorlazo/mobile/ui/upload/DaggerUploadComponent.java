/*
 * Supplies two upload activities and the upload fragment with their dependencies. These come
 * almost entirely from an ApplicationComponent, plus two listeners from an UploadModule. build
 * creates a default UploadModule when none was set but requires the application component. Each
 * inject overload copies values onto the target's fields, base-class fields first and then
 * screen-specific ones. Each time it re-reads the application component and throws
 * NullPointerException if any accessor returns null. The two module listeners are cached per
 * component by DoubleCheck, while the fragment receives a newly constructed UploadAdapter on every
 * injection.
 */
package com.dorlazo.mobile.ui.upload;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUploadComponent implements UploadComponent {
  /**
   * Kept as a field because the application accessors are called at injection time, not during
   * initialize.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Assigned once in initialize and cached, so every adapter built by this component receives the
   * same click listener instance.
   */
  private Provider<UploadAdapter.OnUploadItemClickedListener>
      provideOnUploadItemClickedListenerProvider;

  private Provider<UploadFragment.UploadFragmentListener> provideUploadFragmentListenerProvider;

  private DaggerUploadComponent(
      UploadModule uploadModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(uploadModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new adapter on each call. Its constructor takes the application's Picasso, the cached
   * click listener and the application context, in that order, and either accessor may throw if it
   * returns null.
   */
  private UploadAdapter getUploadAdapter() {
    return new UploadAdapter(
        Preconditions.checkNotNull(
            applicationComponent.picasso(),
            "Cannot return null from a non-@Nullable component method"),
        provideOnUploadItemClickedListenerProvider.get(),
        Preconditions.checkNotNull(
            applicationComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The module is only handed to its factories here; neither listener is created until first
   * requested.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final UploadModule uploadModuleParam, final ApplicationComponent applicationComponentParam) {
    this.provideOnUploadItemClickedListenerProvider =
        DoubleCheck.provider(UploadModule_ProvideOnUploadItemClickedListenerFactory
            .create(uploadModuleParam));
    this.provideUploadFragmentListenerProvider =
        DoubleCheck.provider(
            UploadModule_ProvideUploadFragmentListenerFactory.create(uploadModuleParam));
  }

  @Override
  public void inject(UploadActivity activity) {
    injectUploadActivity(activity);
  }

  /**
   * Sets nothing on the given adapter. Adapters built here get their dependencies through the
   * constructor in getUploadAdapter instead.
   */
  @Override
  public void inject(UploadAdapter adapter) {}

  @Override
  public void inject(UploadFragment fragment) {
    injectUploadFragment(fragment);
  }

  @Override
  public void inject(UploadDetailActivity activity) {
    injectUploadDetailActivity(activity);
  }

  /**
   * Sets the BaseActivity fields first: logger from tree, crash reporter, bus, rx bus and shared
   * preferences. Then it sets UploadActivity's own fields. Every accessor is re-read per
   * injection, so the values are whatever the application component returns at that moment.
   */
  private UploadActivity injectUploadActivity(UploadActivity instance) {
    BaseActivity_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.tree(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCrashReporter(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.crashReporter(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.bus(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectRxBus(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.rxBus(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectSharedPreferences(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    UploadActivity_MembersInjector.injectUploadBusService(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.uploadBusService(),
            "Cannot return null from a non-@Nullable component method"));
    UploadActivity_MembersInjector.injectPicasso(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.picasso(),
            "Cannot return null from a non-@Nullable component method"));
    UploadActivity_MembersInjector.injectCommunityInteractor(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.communityInteractor(),
            "Cannot return null from a non-@Nullable component method"));
    UploadActivity_MembersInjector.injectJobManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.jobManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only three base fields are set for the fragment, against five for the activities. The adapter
   * is built fresh here, while the listener comes from the cached provider. So two fragments
   * injected by one component get distinct adapters but share the fragment listener and the
   * adapters' click listener.
   */
  private UploadFragment injectUploadFragment(UploadFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.tree(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectCrashReporter(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.crashReporter(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.bus(),
            "Cannot return null from a non-@Nullable component method"));
    UploadFragment_MembersInjector.injectAdapter(instance, getUploadAdapter());
    UploadFragment_MembersInjector.injectListener(
        instance, provideUploadFragmentListenerProvider.get());
    UploadFragment_MembersInjector.injectPicasso(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.picasso(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Runs the same five base-activity steps as injectUploadActivity. It then sets the detail
   * screen's upload bus service, wall and room interactors, and job manager.
   */
  private UploadDetailActivity injectUploadDetailActivity(UploadDetailActivity instance) {
    BaseActivity_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.tree(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCrashReporter(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.crashReporter(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.bus(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectRxBus(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.rxBus(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectSharedPreferences(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    UploadDetailActivity_MembersInjector.injectUploadBusService(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.uploadBusService(),
            "Cannot return null from a non-@Nullable component method"));
    UploadDetailActivity_MembersInjector.injectWallInteractor(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.wallInteractor(),
            "Cannot return null from a non-@Nullable component method"));
    UploadDetailActivity_MembersInjector.injectRoomInteractor(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.roomInteractor(),
            "Cannot return null from a non-@Nullable component method"));
    UploadDetailActivity_MembersInjector.injectJobManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.jobManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * uploadModule is optional because build supplies a default. applicationComponent has no
   * default, and both setters reject null immediately.
   */
  public static final class Builder {
    private UploadModule uploadModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder uploadModule(UploadModule uploadModule) {
      this.uploadModule = Preconditions.checkNotNull(uploadModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public UploadComponent build() {
      // The default module is created at build time, so each component built without a module gets
      // its own instance and therefore its own cached listeners.
      if (uploadModule == null) {
        this.uploadModule = new UploadModule();
      }
      // Throws IllegalStateException if applicationComponent was never set.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerUploadComponent(uploadModule, applicationComponent);
    }
  }
}
