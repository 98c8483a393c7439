/*
 * Injects CompositeDetailActivity using only the application component. No module is involved, so
 * nothing is cached here and each injection asks the application component for fresh references.
 * The builder needs just the application component, and build() throws IllegalStateException if it
 * is missing.
 */
package com.dorlazo.mobile.ui.wall;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCompositeFullScreenComponent implements CompositeFullScreenComponent {
  /**
   * This is the only state. Every injection reads its services through it when inject() is called.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerCompositeFullScreenComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CompositeDetailActivity activity) {
    injectCompositeDetailActivity(activity);
  }

  /**
   * BaseActivity fields are filled before picasso and the room bus service. A null from any
   * application component method throws NullPointerException with the given message, and the
   * fields assigned earlier stay set.
   */
  private CompositeDetailActivity injectCompositeDetailActivity(CompositeDetailActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(applicationComponent.tree(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectRxBus(instance, Preconditions.checkNotNull(applicationComponent.rxBus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    CompositeDetailActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    CompositeDetailActivity_MembersInjector.injectRoomBusService(instance, Preconditions.checkNotNull(applicationComponent.roomBusService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      // Null is rejected here with NullPointerException, so the check in build() only catches a
      // setter that was never called.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    public CompositeFullScreenComponent build() {
      // This branch is reached when build() is called before applicationComponent(...).
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompositeFullScreenComponent(applicationComponent);
    }
  }
}
