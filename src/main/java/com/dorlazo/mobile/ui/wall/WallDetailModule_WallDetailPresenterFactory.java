/*
 * Builds a WallDetailPresenter on demand from a module and two providers. get() pulls a
 * WallDetailInteractor and a WallInteractor from the providers, and the static proxy passes both
 * to the module's presenter method. The proxy throws a NullPointerException with its message if
 * that method returns null. The providers are read only inside get(), so their own scoping decides
 * whether the interactors are shared.
 */
package com.dorlazo.mobile.ui.wall;

import com.dorlazo.mobile.data.api.interactors.WallInteractor;
import com.dorlazo.mobile.ui.wall.imp.WallDetailInteractor;
import com.dorlazo.mobile.ui.wall.imp.WallDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WallDetailModule_WallDetailPresenterFactory implements Factory<WallDetailPresenter> {
  private final WallDetailModule module;

  private final Provider<WallDetailInteractor> wallDetailInteractorProvider;

  private final Provider<WallInteractor> wallInteractorProvider;

  public WallDetailModule_WallDetailPresenterFactory(WallDetailModule module,
      Provider<WallDetailInteractor> wallDetailInteractorProvider,
      Provider<WallInteractor> wallInteractorProvider) {
    this.module = module;
    this.wallDetailInteractorProvider = wallDetailInteractorProvider;
    this.wallInteractorProvider = wallInteractorProvider;
  }

  @Override
  public WallDetailPresenter get() {
    // Providers are resolved in argument order, the detail interactor before the wall interactor.
    return proxyWallDetailPresenter(module, wallDetailInteractorProvider.get(), wallInteractorProvider.get());
  }

  public static WallDetailModule_WallDetailPresenterFactory create(WallDetailModule module,
      Provider<WallDetailInteractor> wallDetailInteractorProvider,
      Provider<WallInteractor> wallInteractorProvider) {
    return new WallDetailModule_WallDetailPresenterFactory(module, wallDetailInteractorProvider, wallInteractorProvider);
  }

  public static WallDetailPresenter proxyWallDetailPresenter(WallDetailModule instance,
      WallDetailInteractor wallDetailInteractor, WallInteractor wallInteractor) {
    return Preconditions.checkNotNull(instance.wallDetailPresenter(wallDetailInteractor, wallInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
