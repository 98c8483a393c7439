/*
 * Supplies the link screen's presenter as a LinkPresenterI bound to the activity given at
 * construction and to the interactor resolved from the graph. @ActivityScope keeps one presenter
 * per component.
 */
package com.dorlazo.mobile.ui.deeplink;

import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.deeplink.imp.LinkActivity;
import com.dorlazo.mobile.ui.deeplink.imp.LinkPresenterI;

import dagger.Module;
import dagger.Provides;

@Module
public class LinkModule {
  private final LinkActivity linkActivity;

  public LinkModule(final LinkActivity linkActivity) {
    this.linkActivity = linkActivity;
  }

  @ActivityScope
  @Provides
  LinkPresenter linkPresenter(final LinkInteractor linkInteractor) {
    return new LinkPresenterI(linkActivity, linkInteractor);
  }
}
