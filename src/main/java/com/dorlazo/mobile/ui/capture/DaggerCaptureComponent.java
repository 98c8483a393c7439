/*
 * Dagger component for the capture screen: Builder collects the application component, build()
 * wraps it, and inject() fills the activity's five BaseActivity fields from it. Each binding is
 * read from ApplicationComponent at injection time, so every inject call asks it again.
 */
package com.dorlazo.mobile.ui.capture;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects CaptureActivity from ApplicationComponent bindings alone; a CaptureModule
 * passed to the builder is never consulted.
 */
public final class DaggerCaptureComponent implements CaptureComponent {
  private final ApplicationComponent applicationComponent;

  /**
   * Private, so instances come only from Builder.build().
   */
  private DaggerCaptureComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CaptureActivity activity) {
    injectCaptureActivity(activity);
  }

  private CaptureActivity injectCaptureActivity(CaptureActivity instance) {
    // Each getter's result is null-checked before it is assigned; a null from the application
    // component throws NullPointerException with this message instead of leaving the field empty.
    BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(applicationComponent.tree(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectRxBus(instance, Preconditions.checkNotNull(applicationComponent.rxBus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    // Returns the instance it was given; inject discards it.
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder captureModule(CaptureModule captureModule) {
      // The module is only null-checked, so passing null still fails even though it is otherwise
      // ignored.
      Preconditions.checkNotNull(captureModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public CaptureComponent build() {
      // Throws IllegalStateException when applicationComponent() was never called, so that setter
      // must come before build().
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCaptureComponent(applicationComponent);
    }
  }
}
