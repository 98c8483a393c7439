/*
 * Wires the upload-detail screen from an UploadDetailModule and an ApplicationComponent. build()
 * requires both. The constructor stores the application component, and initialize() wraps the
 * module's two listener factories in DoubleCheck, so the fragment listener and the
 * destination-adapter listener are each created once per component. inject(UploadDetailActivity)
 * and inject(UploadDetailFragment) then fill the target's fields, fetching shared services from
 * the application component on each call and checking each one for null.
 */
package com.dorlazo.mobile.ui.upload;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerUploadDetailComponent implements UploadDetailComponent {
    /**
     * Both providers are assigned in initialize() and cache their first result for as long as this
     * component instance lives.
     */
    private Provider<UploadDetailFragment.UploadDetailFragmentHas> provideUploadDetailFragmentListenerProvider;
    private Provider<QuickDestinationAdapter.QuickDestinationAdapterListener> provideDestinationAdapterListenerProvider;
    /**
     * Every service requested during injection comes from this field. Nothing from it is stored
     * elsewhere in this class.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * The application component must be stored before initialize() runs. Only Builder.build()
     * reaches this constructor, after both arguments have been validated.
     */
    private DaggerUploadDetailComponent(UploadDetailModule uploadDetailModuleParam, ApplicationComponent applicationComponentParam) {
        this.applicationComponent = applicationComponentParam;
        initialize(uploadDetailModuleParam, applicationComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(UploadDetailActivity activity) {
        injectUploadDetailActivity(activity);
    }

    @Override
    public void inject(UploadDetailFragment fragment) {
        injectUploadDetailFragment(fragment);
    }

    private void initialize(final UploadDetailModule uploadDetailModuleParam, final ApplicationComponent applicationComponentParam) {
        // The first get() on either provider calls the module; later calls return that same
        // listener, including across repeated inject calls.
        this.provideUploadDetailFragmentListenerProvider = DoubleCheck.provider(UploadDetailModule_ProvideUploadDetailFragmentListenerFactory.create(uploadDetailModuleParam));
        this.provideDestinationAdapterListenerProvider = DoubleCheck.provider(UploadDetailModule_ProvideDestinationAdapterListenerFactory.create(uploadDetailModuleParam));
    }

    /**
     * Sets the five base-activity fields first, then four services specific to this activity. A
     * null from any of them throws NullPointerException with the quoted message before the
     * activity is partly used.
     */
    private UploadDetailActivity injectUploadDetailActivity(UploadDetailActivity instance) {
        BaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(applicationComponent.tree(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectRxBus(instance, Preconditions.checkNotNull(applicationComponent.rxBus(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        UploadDetailActivity_MembersInjector.injectUploadBusService(instance, Preconditions.checkNotNull(applicationComponent.uploadBusService(), "Cannot return null from a non-@Nullable component method"));
        UploadDetailActivity_MembersInjector.injectWallInteractor(instance, Preconditions.checkNotNull(applicationComponent.wallInteractor(), "Cannot return null from a non-@Nullable component method"));
        UploadDetailActivity_MembersInjector.injectRoomInteractor(instance, Preconditions.checkNotNull(applicationComponent.roomInteractor(), "Cannot return null from a non-@Nullable component method"));
        UploadDetailActivity_MembersInjector.injectJobManager(instance, Preconditions.checkNotNull(applicationComponent.jobManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Base-fragment fields come first, then eight fragment fields. Only the listener and the
     * adapter's listener come from cached providers; the rest are fetched anew from the
     * application component.
     */
    private UploadDetailFragment injectUploadDetailFragment(UploadDetailFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(applicationComponent.tree(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(applicationComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        UploadDetailFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
        UploadDetailFragment_MembersInjector.injectListener(instance, provideUploadDetailFragmentListenerProvider.get());
        // Each injection builds its own QuickDestinationAdapter, but all of them share the single
        // cached adapter listener.
        UploadDetailFragment_MembersInjector.injectQuickDestinationAdapter(instance, getQuickDestinationAdapter());
        UploadDetailFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        UploadDetailFragment_MembersInjector.injectRoomInteractor(instance, Preconditions.checkNotNull(applicationComponent.roomInteractor(), "Cannot return null from a non-@Nullable component method"));
        UploadDetailFragment_MembersInjector.injectMissionInteractor(instance, Preconditions.checkNotNull(applicationComponent.missionInteractor(), "Cannot return null from a non-@Nullable component method"));
        UploadDetailFragment_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.videoRequestHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Builds the adapter directly from the cached listener and the application context, in the
     * order QuickDestinationAdapter's constructor expects.
     */
    private QuickDestinationAdapter getQuickDestinationAdapter() {
        return new QuickDestinationAdapter(provideDestinationAdapterListenerProvider.get(), Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes the two required inputs. Each setter rejects null immediately and returns this, so the
     * calls can be chained in any order before build().
     */
    public static final class Builder {
        private UploadDetailModule uploadDetailModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder uploadDetailModule(UploadDetailModule uploadDetailModule) {
            this.uploadDetailModule = Preconditions.checkNotNull(uploadDetailModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * If either setter was skipped, build() throws IllegalStateException naming the missing
         * class instead of producing a component with null inputs.
         */
        public UploadDetailComponent build() {
            Preconditions.checkBuilderRequirement(uploadDetailModule, UploadDetailModule.class);
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new DaggerUploadDetailComponent(uploadDetailModule, applicationComponent);
        }
    }
}
