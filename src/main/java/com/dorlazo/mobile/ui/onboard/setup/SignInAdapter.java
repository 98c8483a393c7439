/*
 * Gives every OnAttemptRegistrationListener callback shown an empty body, so a subclass overrides
 * only the events it handles.
 */
package com.dorlazo.mobile.ui.onboard.setup;

import com.dorlazo.mobile.app.onboarding.InviteCheck;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.signin.model.Community;

public abstract class SignInAdapter implements OnAttemptRegistrationListener {


  @Override
  public void onInvitationInvalid(InviteCheck inviteCheck) {}

  @Override
  public void onInvitationActivated(InviteCheck inviteCheck, Community community) {}

  @Override
  public void onUserAutoRegistered(Community community) {}

  @Override
  public void onFallbackLinkClicked(String title, String message) {}

  @Override
  public void onUserExists(InviteCheck inviteCheck) {}

  @Override
  public void onCommunityFound(Community community) {}

  @Override
  public void onShowMissionWelcome(String communityId, InviteCheck inviteCheck) {}

  @Override
  public void onShowMemberWelcome(Community community, InviteCheck inviteCheck) {}

  @Override
  public void onRegistrationSuccess(User me) {}

  /**
   * A failure is dropped with no logging unless a subclass overrides this, so code that needs to
   * react to errors must override it.
   */
  @Override
  public void onRegistrationFailure(Throwable t) {}

}
