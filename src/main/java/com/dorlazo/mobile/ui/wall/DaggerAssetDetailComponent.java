/*
 * Builds the asset detail activity's dependencies from two sources: shared services read from the
 * application component at injection time, and two listeners from AssetDetailModule that are
 * cached once per component. The builder must receive both the module and the application
 * component. build() then constructs the component, whose constructor runs initialize() to wrap
 * the module's two listener factories. Each inject() call fills the activity's base-class fields
 * first, then its own, and finishes by creating fresh comment and block adapters around the cached
 * listeners.
 */
package com.dorlazo.mobile.ui.wall;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAssetDetailComponent implements AssetDetailComponent {
  /**
   * Kept so that each injection asks the application component for its services at that moment;
   * none of those services are stored in this component.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * DoubleCheck caches the first result, so the module's factory runs on the first get() and every
   * later get() on this component returns that same listener.
   */
  private Provider<CommentAdapter.CommentListener> provideCommentListenerProvider;

  private Provider<BlockAdapter.OnBlockClickListener> providerBlockListenerProvider;

  private DaggerAssetDetailComponent(
      AssetDetailModule assetDetailModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // initialize() has to run here so both providers exist before any inject() call reaches
    // getCommentAdapter or getBlockAdapter.
    initialize(assetDetailModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new adapter on each call. If one component injects two activities, there are two
   * CommentAdapter objects holding the same cached listener.
   */
  private CommentAdapter getCommentAdapter() {
    return new CommentAdapter(provideCommentListenerProvider.get());
  }

  private BlockAdapter getBlockAdapter() {
    return new BlockAdapter(providerBlockListenerProvider.get());
  }

  private void initialize(
      final AssetDetailModule assetDetailModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.provideCommentListenerProvider =
        DoubleCheck.provider(AssetDetailModule_ProvideCommentListenerFactory.create(
            assetDetailModuleParam));
    this.providerBlockListenerProvider =
        DoubleCheck.provider(AssetDetailModule_ProviderBlockListenerFactory.create(
            assetDetailModuleParam));
  }

  @Override
  public void inject(AssetDetailActivity activity) {
    injectAssetDetailActivity(activity);
  }

  /**
   * Base-class fields are set before the subclass fields. If any application component method
   * returns null, checkNotNull throws NullPointerException with the given message, and fields set
   * by earlier lines stay set on the instance.
   */
  private AssetDetailActivity injectAssetDetailActivity(AssetDetailActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(applicationComponent.tree(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectRxBus(instance, Preconditions.checkNotNull(applicationComponent.rxBus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    AssetDetailActivity_MembersInjector.injectRoomBusService(instance, Preconditions.checkNotNull(applicationComponent.roomBusService(), "Cannot return null from a non-@Nullable component method"));
    AssetDetailActivity_MembersInjector.injectCommentInteractor(instance, Preconditions.checkNotNull(applicationComponent.commentInteractor(), "Cannot return null from a non-@Nullable component method"));
    AssetDetailActivity_MembersInjector.injectCompositeInteractor(instance, Preconditions.checkNotNull(applicationComponent.compositeInteractor(), "Cannot return null from a non-@Nullable component method"));
    AssetDetailActivity_MembersInjector.injectAssetInteractor(instance, Preconditions.checkNotNull(applicationComponent.assetInteractor(), "Cannot return null from a non-@Nullable component method"));
    AssetDetailActivity_MembersInjector.injectWallItemInteractor(instance, Preconditions.checkNotNull(applicationComponent.wallItemInteractor(), "Cannot return null from a non-@Nullable component method"));
    // The adapters come last, after every service field is in place, and each injection gets its
    // own adapter objects.
    AssetDetailActivity_MembersInjector.injectCommentAdapter(instance, getCommentAdapter());
    AssetDetailActivity_MembersInjector.injectBlockAdapter(instance, getBlockAdapter());
    return instance;
  }

  public static final class Builder {
    private AssetDetailModule assetDetailModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder assetDetailModule(AssetDetailModule assetDetailModuleParam) {
      // A null argument fails right here with NullPointerException, so build() can only find null
      // when this setter was never called.
      this.assetDetailModule = Preconditions.checkNotNull(assetDetailModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    public AssetDetailComponent build() {
      // The module is checked before the application component, so when both are missing the
      // IllegalStateException names only AssetDetailModule.
      if (assetDetailModule == null) {
        throw new IllegalStateException(AssetDetailModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAssetDetailComponent(assetDetailModule, applicationComponent);
    }
  }
}
