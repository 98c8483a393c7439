/*
 * Supplies the reset presenter, built around the activity given at construction, which serves as
 * the presenter's view. The presenter is activity-scoped, so one component yields one presenter.
 */
package com.dorlazo.mobile.ui.reset.email;

import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.reset.email.imp.PasswordResetActivity;
import com.dorlazo.mobile.ui.reset.email.imp.PasswordResetPresenterI;

import dagger.Module;
import dagger.Provides;

@Module
public class ResetModule {
  private final PasswordResetActivity activity;

  public ResetModule(PasswordResetActivity activity) {
    this.activity = activity;
  }

  @ActivityScope
  @Provides
  PasswordResetPresenter passwordResetPresenter(PasswordResetInteractor interactor, CommunityInteractor communityInteractor) {
    return new PasswordResetPresenterI(activity, interactor, communityInteractor);
  }


}
