/*
 * Wires the upload-destination screen. A Builder collects a MissionModule, a RoomModule and an
 * ApplicationComponent, and build() refuses to go on unless all three were set. The constructor
 * stores the application component and then runs initialize(), which wraps each module's listener
 * factory in DoubleCheck so that each listener is created once and reused for the life of this
 * component. Each inject call then fills the target's fields: app-wide services are fetched from
 * the application component on every call and checked for null, while listeners come from the
 * cached providers.
 */
package com.dorlazo.mobile.ui.upload;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.dorlazo.mobile.ui.mission.MissionModule;
import com.dorlazo.mobile.ui.mission.MissionModule_ProvideMissionFragmentListenerFactory;
import com.dorlazo.mobile.ui.mission.MissionModule_ProvideOnMissionClickListenerFactory;
import com.dorlazo.mobile.ui.mission.imp.MissionAdapter;
import com.dorlazo.mobile.ui.mission.imp.MissionFragment;
import com.dorlazo.mobile.ui.mission.imp.MissionFragment_MembersInjector;
import com.dorlazo.mobile.ui.room.RoomModule;
import com.dorlazo.mobile.ui.room.RoomModule_ProvideOnRoomClickedListenerFactory;
import com.dorlazo.mobile.ui.room.RoomModule_ProvideRoomFragmentListenerFactory;
import com.dorlazo.mobile.ui.room.room_imp.RoomAdapter;
import com.dorlazo.mobile.ui.room.room_imp.RoomFragment;
import com.dorlazo.mobile.ui.room.room_imp.RoomFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerUploadDestinationComponent implements UploadDestinationComponent {
    /**
     * These four memoizing providers are filled only by initialize(), so they stay null until the
     * constructor has run it; that is why they cannot be final.
     */
    private Provider<MissionFragment.MissionFragmentListener> provideMissionFragmentListenerProvider;
    private Provider<MissionAdapter.OnMissionClickedListener> provideOnMissionClickListenerProvider;
    private Provider<RoomFragment.RoomFragmentListener> provideRoomFragmentListenerProvider;
    private Provider<RoomAdapter.OnRoomClickedListener> provideOnRoomClickedListenerProvider;
    /**
     * This is the source for all shared services. The inject methods query it again on every call
     * rather than keeping the results here.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * The constructor is private, so instances come only from Builder.build(), which has already
     * rejected missing arguments. applicationComponent is assigned before initialize() runs.
     */
    private DaggerUploadDestinationComponent(MissionModule missionModuleParam, RoomModule roomModuleParam, ApplicationComponent applicationComponentParam) {
        this.applicationComponent = applicationComponentParam;
        initialize(missionModuleParam, roomModuleParam, applicationComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(UploadDestinationActivity activity) {
        injectUploadDestinationActivity(activity);
    }

    @Override
    public void inject(MissionFragment fragment) {
        injectMissionFragment(fragment);
    }

    /**
     * Adapters get no member injection here; a RoomAdapter receives its dependencies through its
     * constructor in getRoomAdapter instead.
     */
    @Override
    public void inject(MissionAdapter adapter) {
    }

    @Override
    public void inject(RoomFragment fragment) {
        injectRoomFragment(fragment);
    }

    @Override
    public void inject(RoomAdapter adapter) {
    }

    private void initialize(final MissionModule missionModuleParam, final RoomModule roomModuleParam, final ApplicationComponent applicationComponentParam) {
        // DoubleCheck makes the first get() call the module method and return that same object on
        // later calls. Two MissionFragments injected by this component therefore share one
        // listener instance.
        this.provideMissionFragmentListenerProvider = DoubleCheck.provider(MissionModule_ProvideMissionFragmentListenerFactory.create(missionModuleParam));
        this.provideOnMissionClickListenerProvider = DoubleCheck.provider(MissionModule_ProvideOnMissionClickListenerFactory.create(missionModuleParam));
        this.provideRoomFragmentListenerProvider = DoubleCheck.provider(RoomModule_ProvideRoomFragmentListenerFactory.create(roomModuleParam));
        this.provideOnRoomClickedListenerProvider = DoubleCheck.provider(RoomModule_ProvideOnRoomClickedListenerFactory.create(roomModuleParam));
    }

    /**
     * Base-class fields (logger, crash reporter, bus) are set first, then MissionFragment's own.
     * Each component-method result goes through checkNotNull, so a null from the application
     * component throws NullPointerException here with the quoted message instead of leaving a null
     * field.
     */
    private MissionFragment injectMissionFragment(MissionFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(applicationComponent.tree(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        // The fragment listener and the click listener come from the cached providers, so every
        // MissionFragment this component injects receives the same two objects.
        MissionFragment_MembersInjector.injectListener(instance, provideMissionFragmentListenerProvider.get());
        MissionFragment_MembersInjector.injectMissionInteractor(instance, Preconditions.checkNotNull(applicationComponent.missionInteractor(), "Cannot return null from a non-@Nullable component method"));
        MissionFragment_MembersInjector.injectOnMissionClickedListener(instance, provideOnMissionClickListenerProvider.get());
        return instance;
    }

    /**
     * Follows the same base-then-own order as injectMissionFragment, but also sets the image
     * loader from picasso() and a room adapter.
     */
    private RoomFragment injectRoomFragment(RoomFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(applicationComponent.tree(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        RoomFragment_MembersInjector.injectListener(instance, provideRoomFragmentListenerProvider.get());
        RoomFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
        // Each injected fragment gets a fresh adapter, but the click listener inside it is the
        // shared cached one.
        RoomFragment_MembersInjector.injectRoomAdapter(instance, getRoomAdapter());
        return instance;
    }

    /**
     * Builds a new RoomAdapter on every call. Its constructor takes, in order, the picasso()
     * result, the cached room click listener and the application context.
     */
    private RoomAdapter getRoomAdapter() {
        return new RoomAdapter(Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"), provideOnRoomClickedListenerProvider.get(), Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Activities get two more base fields than fragments, rxBus and shared preferences. After
     * those come the mission bus service, the home bus service and the community() value.
     */
    private UploadDestinationActivity injectUploadDestinationActivity(UploadDestinationActivity instance) {
        BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(applicationComponent.tree(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectRxBus(instance, Preconditions.checkNotNull(applicationComponent.rxBus(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        UploadDestinationActivity_MembersInjector.injectMissionBusService(instance, Preconditions.checkNotNull(applicationComponent.missionBusService(), "Cannot return null from a non-@Nullable component method"));
        UploadDestinationActivity_MembersInjector.injectHomeBusService(instance, Preconditions.checkNotNull(applicationComponent.homeBusService(), "Cannot return null from a non-@Nullable component method"));
        UploadDestinationActivity_MembersInjector.injectCommunity(instance, applicationComponent.community());
        return instance;
    }

    /**
     * Collects the three required inputs. Each setter rejects null at once and returns this for
     * chaining; calling a setter twice keeps the last value.
     */
    public static final class Builder {
        private MissionModule missionModule;
        private RoomModule roomModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder missionModule(MissionModule missionModule) {
            this.missionModule = Preconditions.checkNotNull(missionModule);
            return this;
        }

        public Builder roomModule(RoomModule roomModule) {
            this.roomModule = Preconditions.checkNotNull(roomModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the class if its setter was
         * never called, so a component never exists with a null module or application component.
         */
        public UploadDestinationComponent build() {
            Preconditions.checkBuilderRequirement(missionModule, MissionModule.class);
            Preconditions.checkBuilderRequirement(roomModule, RoomModule.class);
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new DaggerUploadDestinationComponent(missionModule, roomModule, applicationComponent);
        }
    }
}
