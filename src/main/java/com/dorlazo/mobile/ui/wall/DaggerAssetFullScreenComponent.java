/*
 * Injects the full-screen asset activity using only the application component. No module is
 * involved, so this component caches nothing and every injection asks the application component
 * again. The builder needs just the application component, and build() fails with
 * IllegalStateException if it was never given.
 */
package com.dorlazo.mobile.ui.wall;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAssetFullScreenComponent implements AssetFullScreenComponent {
  /**
   * This is the only state. Each inject() reads its services from here at call time.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerAssetFullScreenComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AssetFullScreenActivity activity) {
    injectAssetFullScreenActivity(activity);
  }

  /**
   * Base-activity fields are set first, then picasso and the room bus service. If any application
   * component method returns null, checkNotNull throws NullPointerException with the given
   * message, and the fields set before it remain on the instance.
   */
  private AssetFullScreenActivity injectAssetFullScreenActivity(AssetFullScreenActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(applicationComponent.tree(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectRxBus(instance, Preconditions.checkNotNull(applicationComponent.rxBus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    AssetFullScreenActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    AssetFullScreenActivity_MembersInjector.injectRoomBusService(instance, Preconditions.checkNotNull(applicationComponent.roomBusService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      // Null fails here with NullPointerException, so build() only sees null when this setter was
      // skipped.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    public AssetFullScreenComponent build() {
      // Calling build() without first calling applicationComponent(...) reaches this branch.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAssetFullScreenComponent(applicationComponent);
    }
  }
}
