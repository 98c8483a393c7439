/*
 * Builds the object graph for the home screen by combining a HomeModule, which hands out the
 * HomeActivity as several listener types and creates the presenter, with an ApplicationComponent
 * that supplies app-wide objects such as Picasso, the context, device info and the interactors.
 * Builder collects both inputs, and the private constructor wires every provider once in
 * initialize. After that, inject(HomeActivity) fills the activity's fields and homePresenter()
 * returns the presenter. Listener and presenter providers are wrapped in DoubleCheck so each
 * component gives one object per binding, while adapters are built anew on every call.
 */
package com.dorlazo.mobile.ui.home;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.data.api.interactors.RoomInteractor;
import com.dorlazo.mobile.data.api.interactors.UserInteractor;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;
import com.dorlazo.mobile.ui.home.adapter.HomeAdapter;
import com.dorlazo.mobile.ui.home.adapter.HomeRoomAdapter;
import com.dorlazo.mobile.ui.home.adapter.RecentRoomAdapter;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;
import com.dorlazo.mobile.ui.home.imp.HomeActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
    /**
     * Caches the activity as room-click listener after the first get, so both HomeRoomAdapter
     * instances share one listener object.
     */
    private Provider<HomeRoomAdapter.OnHomeRoomClickedListener> providesOnHomeRoomClickedListenerProvider;

    private Provider<RecentRoomAdapter.OnRoomPageClickedListener> roomPageClickedListenerProvider;

    private Provider<HomeAdapter.HomeAdapterListener> listenerProvider;

    /**
     * The five interactor providers are pass-throughs with no caching at this level: each get asks
     * ApplicationComponent again, and whether it returns the same object is up to
     * ApplicationComponent.
     */
    private Provider<HomeInteractor> homeInteractorProvider;

    private Provider<RoomInteractor> roomInteractorProvider;

    private Provider<CommunityInteractor> communityInteractorProvider;

    private Provider<UserInteractor> userInteractorProvider;

    private Provider<MissionInteractor> missionInteractorProvider;

    /**
     * Scoped presenter: the first get builds it through the module, and later gets, from
     * homePresenter() or injectHomeActivity, return that same instance.
     */
    private Provider<HomePresenter> homePresenterProvider;

    /**
     * Used for direct lookups that skip providers, such as picasso(), context(), deviceInfo() and
     * the BaseActivity fields.
     */
    private final ApplicationComponent applicationComponent;

    private DaggerHomeComponent(HomeModule homeModuleParam, ApplicationComponent applicationComponentParam) {
        applicationComponent = applicationComponentParam;
        initialize(homeModuleParam, applicationComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a new HomeRoomAdapter on each call, built from Picasso, the scoped room-click
     * listener and the app context; two calls give two adapters that share one listener.
     */
    private HomeRoomAdapter getHomeRoomAdapter() {
        return new HomeRoomAdapter(Preconditions.checkNotNull(applicationComponent.picasso(),
                "Cannot return null from a non-@Nullable component method"),
                providesOnHomeRoomClickedListenerProvider.get(),
                Preconditions.checkNotNull(applicationComponent.context(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Returns a new RecentRoomAdapter on each call; its constructor takes context first, then
     * Picasso, the page-click listener and device info, an order unlike HomeRoomAdapter's.
     */
    private RecentRoomAdapter getRecentRoomAdapter() {
        return new RecentRoomAdapter(Preconditions.checkNotNull(applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.picasso(),
                "Cannot return null from a non-@Nullable component method"),
                roomPageClickedListenerProvider.get(),
                Preconditions.checkNotNull(applicationComponent.deviceInfo(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private HomeAdapter getHomeAdapter() {
        // Calls getHomeRoomAdapter twice, so HomeAdapter gets two separate room adapters that hold
        // no shared adapter state, plus one recent-room adapter and the scoped adapter listener.
        return new HomeAdapter(getHomeRoomAdapter(), getHomeRoomAdapter(), getRecentRoomAdapter(),
                listenerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeModule homeModuleParam, final ApplicationComponent applicationComponentParam) {
        // The interactor providers must be set before the presenter factory is created below,
        // because create stores the provider references as they are at that moment, and a
        // still-null field would fail only later, on get.
        this.providesOnHomeRoomClickedListenerProvider = DoubleCheck.provider(HomeModule_ProvidesOnHomeRoomClickedListenerFactory.create(homeModuleParam));
        this.roomPageClickedListenerProvider = DoubleCheck.provider(HomeModule_RoomPageClickedListenerFactory.create(homeModuleParam));
        this.listenerProvider = DoubleCheck.provider(HomeModule_ListenerFactory.create(homeModuleParam));
        this.homeInteractorProvider = new com_dorlazo_mobile_app_ApplicationComponent_homeInteractor(applicationComponentParam);
        this.roomInteractorProvider = new com_dorlazo_mobile_app_ApplicationComponent_roomInteractor(applicationComponentParam);
        this.communityInteractorProvider = new com_dorlazo_mobile_app_ApplicationComponent_communityInteractor(applicationComponentParam);
        this.userInteractorProvider = new com_dorlazo_mobile_app_ApplicationComponent_userInteractor(applicationComponentParam);
        this.missionInteractorProvider = new com_dorlazo_mobile_app_ApplicationComponent_missionInteractor(applicationComponentParam);
        // Nothing is built until the first get; then the factory pulls all five interactors once
        // and the result is kept for this component's lifetime.
        this.homePresenterProvider = DoubleCheck.provider(HomeModule_HomePresenterFactory.create(homeModuleParam, homeInteractorProvider, roomInteractorProvider, communityInteractorProvider, userInteractorProvider, missionInteractorProvider));
    }

    /**
     * Accepts the listener and injects nothing into it.
     */
    @Override
    public void inject(HomeRoomAdapter.OnHomeRoomClickedListener onHomeRoomClickedListener) {
    }

    @Override
    public void inject(HomeActivity homeActivity) {
        // The instance is filled in place, so the returned reference is not needed.
        injectHomeActivity(homeActivity);
    }

    @Override
    public HomePresenter homePresenter() {
        return homePresenterProvider.get();
    }

    /**
     * Fills the BaseActivity fields first, then the HomeActivity fields. Each ApplicationComponent
     * value is null-checked on the spot, so a missing value throws NullPointerException partway
     * through, with the earlier fields already set.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
        BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(applicationComponent.tree(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectRxBus(instance, Preconditions.checkNotNull(applicationComponent.rxBus(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        HomeActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
        // A whole new adapter tree is built on each injection, so injecting the same activity
        // again replaces its adapters with fresh ones.
        HomeActivity_MembersInjector.injectHomeAdapter(instance, getHomeAdapter());
        HomeActivity_MembersInjector.injectDeviceInfo(instance, Preconditions.checkNotNull(applicationComponent.deviceInfo(), "Cannot return null from a non-@Nullable component method"));
        HomeActivity_MembersInjector.injectSignInBusService(instance, Preconditions.checkNotNull(applicationComponent.signInBusService(), "Cannot return null from a non-@Nullable component method"));
        HomeActivity_MembersInjector.injectImprint(instance, Preconditions.checkNotNull(applicationComponent.imprint(), "Cannot return null from a non-@Nullable component method"));
        // The same presenter instance that homePresenter() returns, because the provider is
        // DoubleCheck-wrapped.
        HomeActivity_MembersInjector.injectHomePresenter(instance, homePresenterProvider.get());
        HomeActivity_MembersInjector.injectJobManager(instance, Preconditions.checkNotNull(applicationComponent.jobManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Adapts ApplicationComponent.homeInteractor() to Provider so the presenter factory can pull
     * it lazily; the room, community, user and mission classes below follow the same pattern.
     */
    private static class com_dorlazo_mobile_app_ApplicationComponent_homeInteractor implements Provider<HomeInteractor> {
        private final ApplicationComponent applicationComponent;

        com_dorlazo_mobile_app_ApplicationComponent_homeInteractor(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public HomeInteractor get() {
            return Preconditions.checkNotNull(applicationComponent.homeInteractor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_dorlazo_mobile_app_ApplicationComponent_roomInteractor implements Provider<RoomInteractor> {
        private final ApplicationComponent applicationComponent;

        com_dorlazo_mobile_app_ApplicationComponent_roomInteractor(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public RoomInteractor get() {
            return Preconditions.checkNotNull(applicationComponent.roomInteractor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_dorlazo_mobile_app_ApplicationComponent_communityInteractor implements Provider<CommunityInteractor> {
        private final ApplicationComponent applicationComponent;

        com_dorlazo_mobile_app_ApplicationComponent_communityInteractor(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public CommunityInteractor get() {
            return Preconditions.checkNotNull(applicationComponent.communityInteractor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_dorlazo_mobile_app_ApplicationComponent_userInteractor implements Provider<UserInteractor> {
        private final ApplicationComponent applicationComponent;

        com_dorlazo_mobile_app_ApplicationComponent_userInteractor(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public UserInteractor get() {
            return Preconditions.checkNotNull(applicationComponent.userInteractor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_dorlazo_mobile_app_ApplicationComponent_missionInteractor implements Provider<MissionInteractor> {
        private final ApplicationComponent applicationComponent;

        com_dorlazo_mobile_app_ApplicationComponent_missionInteractor(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public MissionInteractor get() {
            return Preconditions.checkNotNull(applicationComponent.missionInteractor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both setters reject null at once, and build throws IllegalStateException naming whichever
     * input was never set; the order of the setter calls does not matter.
     */
    public static final class Builder {
        private HomeModule homeModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder homeModule(HomeModule homeModule) {
            this.homeModule = Preconditions.checkNotNull(homeModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public HomeComponent build() {
            Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new DaggerHomeComponent(homeModule, applicationComponent);
        }
    }
}
