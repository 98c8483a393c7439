/*
 * Builds the dependencies of the wall detail activity and fragment, and also exposes the presenter
 * directly. Shared services come from the application component. WallDetailModule supplies the
 * presenter and two listeners, each cached once per component by DoubleCheck. The presenter
 * factory receives two providers that forward to the application component's interactor methods,
 * so those interactors are fetched only when the factory asks for them. Because the presenter is
 * cached, wallDetailPresenter() and every activity injected through one component get the same
 * presenter object. Each fragment injection builds a new WallAdapter around the cached click
 * listener.
 */
package com.dorlazo.mobile.ui.wall;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.data.api.interactors.WallInteractor;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.dorlazo.mobile.ui.wall.imp.WallDetailInteractor;
import com.dorlazo.mobile.ui.wall.imp.WallDetailPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWallDetailComponent implements WallDetailComponent {
  /**
   * Read at call time by the adapter builder, the injection methods and the two forwarding
   * providers.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * This provider is not wrapped in DoubleCheck. Each get() calls
   * applicationComponent.wallDetailInteractor() again and null-checks the result, so any reuse of
   * the interactor depends on the application component.
   */
  private Provider<WallDetailInteractor> wallDetailInteractorProvider;

  private Provider<WallInteractor> wallInteractorProvider;

  /**
   * The presenter is cached per component, which makes the value returned by wallDetailPresenter()
   * the same one injected into the activity.
   */
  private Provider<WallDetailPresenter> wallDetailPresenterProvider;

  private Provider<WallAdapter.OnWallItemClickListener> provideOnWallItemClickListenerProvider;

  private Provider<WallDetailFragment.WallDetailFragmentListener> provideWallDetailFragmentListenerProvider;

  private DaggerWallDetailComponent(
      WallDetailModule wallDetailModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(wallDetailModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new adapter from the picasso instance and the cached click listener. Java evaluates
   * the arguments left to right, so a null picasso throws NullPointerException before the listener
   * provider is touched.
   */
  private WallAdapter getWallAdapter() {
    return new WallAdapter(Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"), provideOnWallItemClickListenerProvider.get());
  }

  private void initialize(
      final WallDetailModule wallDetailModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Both interactor providers must be assigned before the presenter line below, because create()
    // receives the current field values. If the order were swapped, the factory would be handed
    // null providers.
    this.wallDetailInteractorProvider =
        new com_dorlazo_mobile_app_ApplicationComponent_wallDetailInteractor(applicationComponentParam);
    this.wallInteractorProvider =
        new com_dorlazo_mobile_app_ApplicationComponent_wallInteractor(applicationComponentParam);
    // The module and both interactor providers go to the factory, and DoubleCheck makes the built
    // presenter a single object for this component.
    this.wallDetailPresenterProvider =
        DoubleCheck.provider(WallDetailModule_WallDetailPresenterFactory.create(wallDetailModuleParam, wallDetailInteractorProvider, wallInteractorProvider));
    this.provideOnWallItemClickListenerProvider =
        DoubleCheck.provider(WallDetailModule_ProvideOnWallItemClickListenerFactory.create(
            wallDetailModuleParam));
    this.provideWallDetailFragmentListenerProvider =
        DoubleCheck.provider(WallDetailModule_ProvideWallDetailFragmentListenerFactory.create(
            wallDetailModuleParam));
  }

  @Override
  public void inject(WallDetailActivity activity) {
    injectWallDetailActivity(activity);
  }

  @Override
  public void inject(WallDetailFragment fragment) {
    injectWallDetailFragment(fragment);
  }

  /**
   * The first call to this method, or the first activity injection, triggers the module's
   * presenter factory. Every later call returns that same object.
   */
  @Override
  public WallDetailPresenter wallDetailPresenter() {
    return wallDetailPresenterProvider.get();
  }

  /**
   * BaseActivity fields are set first, then the room bus service, the cached presenter and
   * picasso. A null from the application component throws NullPointerException, and the fields
   * assigned before it stay set.
   */
  private WallDetailActivity injectWallDetailActivity(WallDetailActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(applicationComponent.tree(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectRxBus(instance, Preconditions.checkNotNull(applicationComponent.rxBus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    WallDetailActivity_MembersInjector.injectRoomBusService(instance, Preconditions.checkNotNull(applicationComponent.roomBusService(), "Cannot return null from a non-@Nullable component method"));
    WallDetailActivity_MembersInjector.injectPresenter(instance, wallDetailPresenterProvider.get());
    WallDetailActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The fragment gets only the base-fragment services, a fresh adapter and the cached fragment
   * listener. It never receives the presenter.
   */
  private WallDetailFragment injectWallDetailFragment(WallDetailFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(applicationComponent.tree(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    WallDetailFragment_MembersInjector.injectAdapter(instance, getWallAdapter());
    WallDetailFragment_MembersInjector.injectListener(instance, provideWallDetailFragmentListenerProvider.get());
    return instance;
  }

  public static final class Builder {
    private WallDetailModule wallDetailModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder wallDetailModule(WallDetailModule wallDetailModuleParam) {
      // Null fails immediately with NullPointerException, so build() sees null only when this
      // setter was never called.
      this.wallDetailModule = Preconditions.checkNotNull(wallDetailModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    public WallDetailComponent build() {
      // The module is checked before the application component, so when both are missing the
      // exception names WallDetailModule.
      if (wallDetailModule == null) {
        throw new IllegalStateException(WallDetailModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWallDetailComponent(wallDetailModule, applicationComponent);
    }
  }

  /**
   * Wraps applicationComponent.wallDetailInteractor() as a Provider so it can be passed to the
   * presenter factory. It keeps no result between calls.
   */
  private static class com_dorlazo_mobile_app_ApplicationComponent_wallDetailInteractor implements Provider<WallDetailInteractor> {
    private final ApplicationComponent applicationComponent;

    com_dorlazo_mobile_app_ApplicationComponent_wallDetailInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public WallDetailInteractor get() {
      // Throws NullPointerException with this message if the application component returns null.
      return Preconditions.checkNotNull(applicationComponent.wallDetailInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding for wallInteractor(). Each get() calls the application component again and
   * rejects null.
   */
  private static class com_dorlazo_mobile_app_ApplicationComponent_wallInteractor implements Provider<WallInteractor> {
    private final ApplicationComponent applicationComponent;

    com_dorlazo_mobile_app_ApplicationComponent_wallInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public WallInteractor get() {
      return Preconditions.checkNotNull(applicationComponent.wallInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
