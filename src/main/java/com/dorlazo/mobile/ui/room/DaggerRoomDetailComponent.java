/*
 * Builds and wires the room-detail screen's object graph. The Builder collects two modules and the
 * application component, and build() passes them to the constructor, which runs initialize() once
 * to set up every provider. The inject methods then fill the activity and fragments with values
 * from those providers or straight from ApplicationComponent, and each of those values is checked
 * for null. Providers wrapped in DoubleCheck hand out one instance per component, so the presenter
 * injected into the activity and the one returned by roomDetailPresenter() are the same object.
 * The pager and activities adapters are built new on each call.
 */
package com.dorlazo.mobile.ui.room;

import androidx.fragment.app.FragmentManager;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.data.api.interactors.RoomInteractor;
import com.dorlazo.mobile.data.api.interactors.UserInteractor;
import com.dorlazo.mobile.data.api.interactors.WallInteractor;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.dorlazo.mobile.ui.mission.MissionModule;
import com.dorlazo.mobile.ui.mission.MissionModule_ProvideMissionFragmentListenerFactory;
import com.dorlazo.mobile.ui.mission.MissionModule_ProvideOnMissionClickListenerFactory;
import com.dorlazo.mobile.ui.mission.imp.MissionAdapter;
import com.dorlazo.mobile.ui.mission.imp.MissionFragment;
import com.dorlazo.mobile.ui.mission.imp.MissionFragment_MembersInjector;
import com.dorlazo.mobile.ui.room.room_detail_imp.ActivitiesAdapter;
import com.dorlazo.mobile.ui.room.room_detail_imp.ActivitiesFragment;
import com.dorlazo.mobile.ui.room.room_detail_imp.ActivitiesFragment_MembersInjector;
import com.dorlazo.mobile.ui.room.room_detail_imp.RoomDetailActivity;
import com.dorlazo.mobile.ui.room.room_detail_imp.RoomDetailActivity_MembersInjector;
import com.dorlazo.mobile.ui.room.room_detail_imp.RoomDetailPagerAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class DaggerRoomDetailComponent implements RoomDetailComponent {
  // Source of the logger tree, crash reporter, bus, Picasso and interactors read during injection.
  // It is kept after construction because every inject call reads from it again.
  private final ApplicationComponent applicationComponent;

  // Cached by DoubleCheck in initialize(), so every ActivitiesFragment injected by this component
  // gets the same listener the module was built with.
  private Provider<ActivitiesFragment.ActivitiesFragmentListener>
      provideActivitiesFragmentListenerProvider;

  private Provider<MissionFragment.MissionFragmentListener> provideMissionFragmentListenerProvider;

  private Provider<MissionAdapter.OnMissionClickedListener> provideOnMissionClickListenerProvider;

  // The interactor providers are not cached: each get() asks applicationComponent again. They only
  // feed the presenter factory, and its DoubleCheck wrapper means they are read once, on the first
  // presenter request.
  private Provider<RoomInteractor> roomInteractorProvider;

  private Provider<WallInteractor> wallInteractorProvider;

  private Provider<UserInteractor> userInteractorProvider;

  private Provider<MissionInteractor> missionInteractorProvider;

  private Provider<RoomDetailPresenter> roomDetailPresenterProvider;

  // Cached, so the FragmentManager is read from the activity once, when the first pager adapter is
  // built, and reused after that.
  private Provider<FragmentManager> provideFragmentManagerProvider;

  private Provider<ActivitiesAdapter.OnWallClickedListener> provideOnWallClickedListenerProvider;

  // Private, so instances come only through Builder.build(), which has already rejected any
  // missing argument.
  private DaggerRoomDetailComponent(
      MissionModule missionModuleParam,
      RoomDetailModule roomDetailModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(missionModuleParam, roomDetailModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Unscoped: each call makes a fresh RoomDetailPagerAdapter, but all of them share the one cached
  // FragmentManager.
  private RoomDetailPagerAdapter getRoomDetailPagerAdapter() {
    return new RoomDetailPagerAdapter(provideFragmentManagerProvider.get());
  }

  // Unscoped: each ActivitiesFragment injection gets its own ActivitiesAdapter, and all of them
  // share the cached wall-click listener.
  private ActivitiesAdapter getActivitiesAdapter() {
    return new ActivitiesAdapter(provideOnWallClickedListenerProvider.get());
  }

  // Fields are assigned only here, once, before any inject or roomDetailPresenter call. The
  // interactor providers must exist before the presenter factory is created because that factory
  // captures them. No module method runs until a provider's first get().
  @SuppressWarnings("unchecked")
  private void initialize(
      MissionModule missionModuleParam,
      RoomDetailModule roomDetailModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.provideMissionFragmentListenerProvider =
        DoubleCheck.provider(
            MissionModule_ProvideMissionFragmentListenerFactory.create(missionModuleParam));
    this.provideOnMissionClickListenerProvider =
        DoubleCheck.provider(
            MissionModule_ProvideOnMissionClickListenerFactory.create(missionModuleParam));
    this.roomInteractorProvider = new RoomInteractorProvider(applicationComponentParam);
    this.wallInteractorProvider = new WallInteractorProvider(applicationComponentParam);
    this.userInteractorProvider = new UserInteractorProvider(applicationComponentParam);
    this.missionInteractorProvider = new MissionInteractorProvider(applicationComponentParam);
    // The presenter is built at most once per component. For example, injecting RoomDetailActivity
    // and then calling roomDetailPresenter() yields one RoomDetailPresenterI, made from the
    // interactors read on that first request.
    this.roomDetailPresenterProvider =
        DoubleCheck.provider(
            RoomDetailModule_RoomDetailPresenterFactory.create(
                roomDetailModuleParam,
                roomInteractorProvider,
                wallInteractorProvider,
                userInteractorProvider,
                missionInteractorProvider));
    this.provideFragmentManagerProvider =
        DoubleCheck.provider(
            RoomDetailModule_ProvideFragmentManagerFactory.create(roomDetailModuleParam));
    this.provideOnWallClickedListenerProvider =
        DoubleCheck.provider(
            RoomDetailModule_ProvideOnWallClickedListenerFactory.create(roomDetailModuleParam));
    this.provideActivitiesFragmentListenerProvider =
        DoubleCheck.provider(
            RoomDetailModule_ProvideActivitiesFragmentListenerFactory.create(roomDetailModuleParam));
  }

  @Override
  public void inject(MissionFragment fragment) {
    injectMissionFragment(fragment);
  }

  @Override
  public void inject(RoomDetailActivity roomDetailActivity) {
    injectRoomDetailActivity(roomDetailActivity);
  }

  @Override
  public void inject(ActivitiesFragment fragment) {
    injectActivitiesFragment(fragment);
  }

  // Sets nothing on the adapter; the call is accepted and returns at once.
  @Override
  public void inject(MissionAdapter missionAdapter) {}

  // Returns the cached presenter, creating it on first use; it is the same instance the activity
  // receives through injection.
  @Override
  public RoomDetailPresenter roomDetailPresenter() {
    return roomDetailPresenterProvider.get();
  }

  // Sets the BaseFragment fields first, then MissionFragment's own. The logger, crash reporter,
  // bus and mission interactor come straight from applicationComponent, and a null from it throws
  // NullPointerException with the shown message. The two listeners come from the cached
  // MissionModule providers.
  private MissionFragment injectMissionFragment(MissionFragment instance) {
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
    MissionFragment_MembersInjector.injectListener(
        instance, provideMissionFragmentListenerProvider.get());
    MissionFragment_MembersInjector.injectMissionInteractor(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.missionInteractor(),
            "Cannot return null from a non-@Nullable component method"));
    MissionFragment_MembersInjector.injectOnMissionClickedListener(
        instance, provideOnMissionClickListenerProvider.get());
    return instance;
  }

  // Sets the cached presenter, a new pager adapter and Picasso. If applicationComponent.picasso()
  // returns null, injection stops with a NullPointerException after the presenter and pager
  // adapter are already set.
  private RoomDetailActivity injectRoomDetailActivity(RoomDetailActivity instance) {
    RoomDetailActivity_MembersInjector.injectPresenter(
        instance, roomDetailPresenterProvider.get());
    RoomDetailActivity_MembersInjector.injectPagerAdapter(instance, getRoomDetailPagerAdapter());
    RoomDetailActivity_MembersInjector.injectPicasso(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Runs the same BaseFragment steps as injectMissionFragment. It then sets a new
  // ActivitiesAdapter, the wall interactor read directly from applicationComponent rather than
  // through wallInteractorProvider, and the cached ActivitiesFragment listener.
  private ActivitiesFragment injectActivitiesFragment(ActivitiesFragment instance) {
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
    ActivitiesFragment_MembersInjector.injectAdapter(instance, getActivitiesAdapter());
    ActivitiesFragment_MembersInjector.injectWallInteractor(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.wallInteractor(),
            "Cannot return null from a non-@Nullable component method"));
    ActivitiesFragment_MembersInjector.injectListener(
        instance, provideActivitiesFragmentListenerProvider.get());
    return instance;
  }

  // Wraps ApplicationComponent.missionInteractor() as a Provider so the presenter factory can take
  // it. Each get() re-reads the component and rejects null, and the three classes below follow the
  // same pattern for their interactors.
  private static final class MissionInteractorProvider implements Provider<MissionInteractor> {
    private final ApplicationComponent applicationComponent;

    MissionInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MissionInteractor get() {
      return Preconditions.checkNotNull(
          applicationComponent.missionInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class UserInteractorProvider implements Provider<UserInteractor> {
    private final ApplicationComponent applicationComponent;

    UserInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserInteractor get() {
      return Preconditions.checkNotNull(
          applicationComponent.userInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class WallInteractorProvider implements Provider<WallInteractor> {
    private final ApplicationComponent applicationComponent;

    WallInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public WallInteractor get() {
      return Preconditions.checkNotNull(
          applicationComponent.wallInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class RoomInteractorProvider implements Provider<RoomInteractor> {
    private final ApplicationComponent applicationComponent;

    RoomInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RoomInteractor get() {
      return Preconditions.checkNotNull(
          applicationComponent.roomInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Collects the three required inputs. Setters may be called in any order and more than once, the
  // last value wins, and each setter throws NullPointerException on null.
  public static final class Builder {
    private MissionModule missionModule;

    private RoomDetailModule roomDetailModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder missionModule(MissionModule missionModuleParam) {
      this.missionModule = Preconditions.checkNotNull(missionModuleParam);
      return this;
    }

    public Builder roomDetailModule(RoomDetailModule roomDetailModuleParam) {
      this.roomDetailModule = Preconditions.checkNotNull(roomDetailModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    /**
     * Throws IllegalStateException if any of the three inputs was never set; otherwise it builds
     * the component with the current values.
     */
    public RoomDetailComponent build() {
      Preconditions.checkBuilderRequirement(missionModule, MissionModule.class);
      Preconditions.checkBuilderRequirement(roomDetailModule, RoomDetailModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerRoomDetailComponent(missionModule, roomDetailModule, applicationComponent);
    }
  }
}
