/*
 * Yields CompositeInteractor: each get() resolves RoomApiService from the stored provider and
 * routes it through proxyCompositeInteractor to InteractorModule.compositeInteractor.
 */
package com.dorlazo.mobile.data.modules;

import com.dorlazo.mobile.data.api.room.RoomApiService;
import com.dorlazo.mobile.ui.wall.imp.CompositeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_CompositeInteractorFactory implements Factory<CompositeInteractor> {
    private final InteractorModule module;
    private final Provider<RoomApiService> roomApiServiceProvider;

    public InteractorModule_CompositeInteractorFactory(
            InteractorModule module, Provider<RoomApiService> roomApiServiceProvider) {
        // Both fields are only stored; the same module instance is reused for every get(), while
        // the provider is queried afresh each time.
        this.module = module;
        this.roomApiServiceProvider = roomApiServiceProvider;
    }

    @Override
    public CompositeInteractor get() {
        return proxyCompositeInteractor(module, roomApiServiceProvider.get());
    }

    public static InteractorModule_CompositeInteractorFactory create(
            InteractorModule module, Provider<RoomApiService> roomApiServiceProvider) {
        return new InteractorModule_CompositeInteractorFactory(module, roomApiServiceProvider);
    }

    /**
     * Proxies {@link InteractorModule#compositeInteractor(RoomApiService)}.
     */
    public static CompositeInteractor proxyCompositeInteractor(
            InteractorModule instance, RoomApiService roomApiService) {
        // Turns a null from the module method into an immediate failure with this message, keeping
        // null out of the object graph.
        return Preconditions.checkNotNull(
                instance.compositeInteractor(roomApiService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
