/*
 * Builds the dependencies of an asset editing activity and fragment. The services come from the
 * application component, and one fragment listener comes from AssetDetailEditModule. The builder
 * needs both the module and the application component before build(). The constructor wraps the
 * module's listener factory in a caching provider. The activity path sets only the base-activity
 * services and the room bus service. The fragment path sets the base-fragment services, the
 * picasso() instance and the cached listener, so every fragment injected through one component
 * receives the same listener object.
 */
package com.dorlazo.mobile.ui.wall;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAssetDetailEditComponent implements AssetDetailEditComponent {
  private final ApplicationComponent applicationComponent;

  /**
   * DoubleCheck runs the module's factory on the first get() and returns that result on every
   * later get() for this component.
   */
  private Provider<AssetDetailEditFragment.AssetDetailEditFragmentListener> provideAssetDetailEditFragmentListenerProvider;

  private DaggerAssetDetailEditComponent(
      AssetDetailEditModule assetDetailEditModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // The provider must exist before any fragment injection, because injectAssetDetailEditFragment
    // reads it directly.
    initialize(assetDetailEditModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final AssetDetailEditModule assetDetailEditModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.provideAssetDetailEditFragmentListenerProvider =
        DoubleCheck.provider(AssetDetailEditModule_ProvideAssetDetailEditFragmentListenerFactory.create(
            assetDetailEditModuleParam));
  }

  @Override
  public void inject(AssetDetailEditActivity activity) {
    injectAssetDetailEditActivity(activity);
  }

  /**
   * The two inject overloads are picked by the argument's static type. The activity never receives
   * the listener; only the fragment does.
   */
  @Override
  public void inject(AssetDetailEditFragment fragment) {
    injectAssetDetailEditFragment(fragment);
  }

  /**
   * BaseActivity fields are set before the room bus service. A null from any application component
   * method throws NullPointerException with the given message and leaves the earlier fields set.
   */
  private AssetDetailEditActivity injectAssetDetailEditActivity(AssetDetailEditActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(applicationComponent.tree(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectRxBus(instance, Preconditions.checkNotNull(applicationComponent.rxBus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    AssetDetailEditActivity_MembersInjector.injectRoomBusService(instance, Preconditions.checkNotNull(applicationComponent.roomBusService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The fragment base class takes only the logger, crash reporter and bus, unlike the activity
   * path, which also sets rxBus and shared preferences.
   */
  private AssetDetailEditFragment injectAssetDetailEditFragment(AssetDetailEditFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(applicationComponent.tree(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    AssetDetailEditFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    // The first fragment injection triggers the module's factory, and later ones reuse its result.
    AssetDetailEditFragment_MembersInjector.injectListener(instance, provideAssetDetailEditFragmentListenerProvider.get());
    return instance;
  }

  public static final class Builder {
    private AssetDetailEditModule assetDetailEditModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder assetDetailEditModule(AssetDetailEditModule assetDetailEditModuleParam) {
      // Null fails immediately with NullPointerException, so build() sees null only when this
      // setter was never called.
      this.assetDetailEditModule = Preconditions.checkNotNull(assetDetailEditModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    public AssetDetailEditComponent build() {
      // The module is checked first, so when both are missing only AssetDetailEditModule is named
      // in the IllegalStateException.
      if (assetDetailEditModule == null) {
        throw new IllegalStateException(AssetDetailEditModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAssetDetailEditComponent(assetDetailEditModule, applicationComponent);
    }
  }
}
