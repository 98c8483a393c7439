/*
 * Creates a HomePresenter by pulling one instance from each of five interactor providers and
 * passing them to HomeModule.homePresenter. get does no caching, so each call asks every provider
 * again and builds a new presenter; DaggerHomeComponent wraps this factory in DoubleCheck to keep
 * a single one. A null result from the module becomes a NullPointerException with the message
 * shown.
 */
package com.dorlazo.mobile.ui.home;

import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.data.api.interactors.RoomInteractor;
import com.dorlazo.mobile.data.api.interactors.UserInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_HomePresenterFactory implements Factory<HomePresenter> {
    private final HomeModule module;

    /**
     * Providers are stored rather than values, so interactors are fetched only when get runs.
     */
    private final Provider<HomeInteractor> homeInteractorProvider;

    private final Provider<RoomInteractor> roomInteractorProvider;

    private final Provider<CommunityInteractor> communityInteractorProvider;

    private final Provider<UserInteractor> userInteractorProvider;

    private final Provider<MissionInteractor> missionInteractorProvider;

    public HomeModule_HomePresenterFactory(HomeModule module,
                                           Provider<HomeInteractor> homeInteractorProvider,
                                           Provider<RoomInteractor> roomInteractorProvider,
                                           Provider<CommunityInteractor> communityInteractorProvider,
                                           Provider<UserInteractor> userInteractorProvider,
                                           Provider<MissionInteractor> missionInteractorProvider) {
        this.module = module;
        this.homeInteractorProvider = homeInteractorProvider;
        this.roomInteractorProvider = roomInteractorProvider;
        this.communityInteractorProvider = communityInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.missionInteractorProvider = missionInteractorProvider;
    }

    @Override
    public HomePresenter get() {
        // Interactors are fetched in argument order: home, room, community, user, mission. A
        // provider backed by ApplicationComponent throws on null, which stops the call before the
        // module runs.
        return proxyHomePresenter(module, homeInteractorProvider.get(), roomInteractorProvider.get(), communityInteractorProvider.get(), userInteractorProvider.get(), missionInteractorProvider.get());
    }

    /**
     * Used by the component's initialize; it only stores references and does no other work.
     */
    public static HomeModule_HomePresenterFactory create(HomeModule module, Provider<HomeInteractor> homeInteractorProvider, Provider<RoomInteractor> roomInteractorProvider, Provider<CommunityInteractor> communityInteractorProvider, Provider<UserInteractor> userInteractorProvider, Provider<MissionInteractor> missionInteractorProvider) {
        return new HomeModule_HomePresenterFactory(module, homeInteractorProvider, roomInteractorProvider, communityInteractorProvider, userInteractorProvider, missionInteractorProvider);
    }

    /**
     * Lets a caller that already holds concrete interactors build the presenter without Provider
     * wrappers; the same null check applies.
     */
    public static HomePresenter proxyHomePresenter(HomeModule instance, HomeInteractor homeInteractor, RoomInteractor roomInteractor, CommunityInteractor communityInteractor, UserInteractor userInteractor, MissionInteractor missionInteractor) {
        return Preconditions.checkNotNull(instance.homePresenter(homeInteractor, roomInteractor, communityInteractor, userInteractor, missionInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
