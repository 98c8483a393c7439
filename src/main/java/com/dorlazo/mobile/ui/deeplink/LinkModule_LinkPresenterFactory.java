/*
 * Creates presenters for the link graph: each get asks the interactor provider for a value and
 * passes it to the module's provides method.
 */
package com.dorlazo.mobile.ui.deeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinkModule_LinkPresenterFactory implements Factory<LinkPresenter> {
  private final LinkModule module;

  private final Provider<LinkInteractor> linkInteractorProvider;

  public LinkModule_LinkPresenterFactory(LinkModule module,
      Provider<LinkInteractor> linkInteractorProvider) {
    this.module = module;
    this.linkInteractorProvider = linkInteractorProvider;
  }

  @Override
  public LinkPresenter get() {
    // Asks for the interactor again on every call; any caching of the resulting presenter is done
    // by the DoubleCheck wrapper in the component.
    return proxyLinkPresenter(module, linkInteractorProvider.get());
  }

  public static LinkModule_LinkPresenterFactory create(LinkModule module,
      Provider<LinkInteractor> linkInteractorProvider) {
    return new LinkModule_LinkPresenterFactory(module, linkInteractorProvider);
  }

  public static LinkPresenter proxyLinkPresenter(LinkModule instance,
      LinkInteractor linkInteractor) {
    // If the module returns null, this throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.linkPresenter(linkInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
