/*
 * Supplies the dependencies for the room screens. The Builder requires a RoomModule and an
 * ApplicationComponent, and initialize creates every provider once. The module's two listeners and
 * the presenter are wrapped in DoubleCheck, so each is created once per component and shared.
 * Interactors, Picasso, the context, the logger, the crash reporter and the bus are fetched from
 * the application component on each use and checked for null. The inject methods fill
 * RoomFragment's base and own fields and RoomActivity's presenter, and roomPresenter returns the
 * same cached presenter the activity receives.
 */
package com.dorlazo.mobile.ui.room;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.data.api.interactors.RoomInteractor;
import com.dorlazo.mobile.data.api.interactors.UserInteractor;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.dorlazo.mobile.ui.room.room_imp.RoomActivity;
import com.dorlazo.mobile.ui.room.room_imp.RoomActivity_MembersInjector;
import com.dorlazo.mobile.ui.room.room_imp.RoomAdapter;
import com.dorlazo.mobile.ui.room.room_imp.RoomFragment;
import com.dorlazo.mobile.ui.room.room_imp.RoomFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRoomComponent implements RoomComponent {
  /**
   * Used directly by getRoomAdapter and injectRoomFragment; the three interactor providers also
   * read from it.
   */
  private final ApplicationComponent applicationComponent;

  private Provider<RoomFragment.RoomFragmentListener> provideRoomFragmentListenerProvider;

  private Provider<RoomAdapter.OnRoomClickedListener> provideOnRoomClickedListenerProvider;

  private Provider<RoomInteractor> roomInteractorProvider;

  private Provider<UserInteractor> userInteractorProvider;

  private Provider<CommunityInteractor> communityInteractorProvider;

  private Provider<RoomPresenter> roomPresenterProvider;

  private DaggerRoomComponent(
      RoomModule roomModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(roomModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new adapter on each call, while the click listener it gets is the cached one from the
   * module.
   */
  private RoomAdapter getRoomAdapter() {
    return new RoomAdapter(
        Preconditions.checkNotNull(
            applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"),
        provideOnRoomClickedListenerProvider.get(),
        Preconditions.checkNotNull(
            applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(
      final RoomModule roomModuleParam, final ApplicationComponent applicationComponentParam) {
    // DoubleCheck caches the first result, so every get returns the same listener for this
    // component's lifetime.
    this.provideRoomFragmentListenerProvider =
        DoubleCheck.provider(RoomModule_ProvideRoomFragmentListenerFactory.create(roomModuleParam));
    this.provideOnRoomClickedListenerProvider =
        DoubleCheck.provider(RoomModule_ProvideOnRoomClickedListenerFactory.create(roomModuleParam));
    // These interactor providers are not cached; each get asks the application component again.
    this.roomInteractorProvider =
        new com_dorlazo_mobile_app_ApplicationComponent_roomInteractor(applicationComponentParam);
    this.userInteractorProvider =
        new com_dorlazo_mobile_app_ApplicationComponent_userInteractor(applicationComponentParam);
    this.communityInteractorProvider =
        new com_dorlazo_mobile_app_ApplicationComponent_communityInteractor(
            applicationComponentParam);
    // The presenter is built from the module and the three interactor providers, and caching it
    // means activity injection and roomPresenter() share one instance.
    this.roomPresenterProvider =
        DoubleCheck.provider(
            RoomModule_RoomPresenterFactory.create(
                roomModuleParam, roomInteractorProvider, userInteractorProvider, communityInteractorProvider));
  }

  @Override
  public void inject(RoomFragment fragment) {
    injectRoomFragment(fragment);
  }

  @Override
  public void inject(RoomActivity activity) {
    injectRoomActivity(activity);
  }

  /**
   * Adapters made here get their dependencies through the constructor in getRoomAdapter instead.
   */
  @Override
  public void inject(RoomAdapter adapter) {
    // This component method has no members, so nothing needs done here.
  }

  @Override
  public RoomPresenter roomPresenter() {
    return roomPresenterProvider.get();
  }

  private RoomFragment injectRoomFragment(RoomFragment instance) {
    // The base-class fields go in first, then RoomFragment's own; any null from the application
    // component throws a NullPointerException carrying the message.
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.tree(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectCrashReporter(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.crashReporter(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    RoomFragment_MembersInjector.injectListener(
        instance, provideRoomFragmentListenerProvider.get());
    RoomFragment_MembersInjector.injectPicasso(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    // Each fragment injection gets its own fresh adapter from getRoomAdapter.
    RoomFragment_MembersInjector.injectRoomAdapter(instance, getRoomAdapter());
    return instance;
  }

  private RoomActivity injectRoomActivity(RoomActivity instance) {
    RoomActivity_MembersInjector.injectRoomPresenter(instance, roomPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once, and build throws an IllegalStateException if either
   * requirement was never set.
   */
  public static final class Builder {
    private RoomModule roomModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public RoomComponent build() {
      Preconditions.checkBuilderRequirement(roomModule, RoomModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerRoomComponent(roomModule, applicationComponent);
    }
  }

  /**
   * Adapts the application component's roomInteractor to a Provider, re-reading it on each get and
   * rejecting null.
   */
  private static class com_dorlazo_mobile_app_ApplicationComponent_roomInteractor
      implements Provider<RoomInteractor> {
    private final ApplicationComponent applicationComponent;

    com_dorlazo_mobile_app_ApplicationComponent_roomInteractor(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RoomInteractor get() {
      return Preconditions.checkNotNull(
          applicationComponent.roomInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge for userInteractor, with a fresh call and a null check on each get.
   */
  private static class com_dorlazo_mobile_app_ApplicationComponent_userInteractor
      implements Provider<UserInteractor> {
    private final ApplicationComponent applicationComponent;

    com_dorlazo_mobile_app_ApplicationComponent_userInteractor(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserInteractor get() {
      return Preconditions.checkNotNull(
          applicationComponent.userInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge for communityInteractor, used by the presenter factory.
   */
  private static class com_dorlazo_mobile_app_ApplicationComponent_communityInteractor
      implements Provider<CommunityInteractor> {
    private final ApplicationComponent applicationComponent;

    com_dorlazo_mobile_app_ApplicationComponent_communityInteractor(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CommunityInteractor get() {
      return Preconditions.checkNotNull(
          applicationComponent.communityInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
