/*
 * Drives the reset screen. On create it sets up the view, loads the community, and shows its logo
 * and the remembered email. A submit hands the email to the interactor and shows loading, and the
 * inner Callback turns the outcome into showSuccess or showFailure. The community field is shared
 * by onCreate, onSaveInstanceState and Callback, so onCreate must run before either of the others.
 * view and interactor come from the PresenterI base through the super call.
 */
package com.dorlazo.mobile.ui.reset.email.imp;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.PresenterI;
import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.ui.reset.email.PasswordResetInteractor;
import com.dorlazo.mobile.ui.reset.email.PasswordResetPresenter;
import com.dorlazo.mobile.ui.reset.email.PasswordResetView;

public class PasswordResetPresenterI extends PresenterI<PasswordResetView, PasswordResetInteractor> implements PasswordResetPresenter {

  private final Callback callback;
  private final CommunityInteractor communityInteractor;
  private Community community;

  public PasswordResetPresenterI(PasswordResetView view, PasswordResetInteractor interactor, CommunityInteractor communityInteractor) {
    super(view, interactor);

    this.communityInteractor = communityInteractor;
    callback = new Callback();
  }

  @Override
  public void onCreate(Bundle savedInstanceState, Intent intent) {
    view.init();

    // Both the saved state and the intent are passed on. onSaveInstanceState stores the community
    // back with put, so a recreated activity can get it again.
    community = communityInteractor.get(savedInstanceState, intent);
    view.showCommunityLogo(community.getPrimaryLogo());
    view.showCurrentEmail(interactor.getStoredEmail());
  }

  @Override
  public void onPasswordReset(@NonNull String email) {
    interactor.resetPassword(email, callback);
    view.showLoading();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    communityInteractor.put(community, outState);
  }

  @Override
  public void onResume() {

  }

  @Override
  public void onPause() {

  }

  @Override
  public void onDestroy() {

  }


  /**
   * The error itself is not passed to the view; every failure shows the same message.
   */
  public final class Callback implements PasswordResetInteractorI.PasswordResetListener {

    @Override
    public void onResetComplete(@NonNull String email) {
      view.showSuccess(email, community);
    }

    @Override
    public void onFail(@NonNull Throwable throwable) {
      view.showFailure();
    }
  }
}
