/*
 * Callbacks through which SignInDelegate reports the outcome of each community lookup, invite
 * check, email verification and registration step.
 */
package com.dorlazo.mobile.app.onboarding;

import com.dorlazo.mobile.data.api.signin.model.Community;

/**
 * Callback for completion sign in.
 */
public interface OnHandleSignIn {
    void onCommunityFound(Community community);

    void onEmailVerificationSuccess(InviteCheck inviteCheck, Community community);

    /**
     * Receives null when the server answered but did not report success, and the throwable when
     * the request failed.
     */
    void onFailVerification(Throwable exception);

    void onFailLoadingCommunity(Throwable e);

    void onFallbackLinkClicked(String code, String host);

    /**
     * The InviteCheck is null when the community lookup or the invite request failed before any
     * invite was read.
     */
    void onInvitationInvalid(InviteCheck inviteCheck);

    void onInvitationActivated(InviteCheck inviteCheck, Community community);

    void onUserExists(InviteCheck inviteCheck);

    void onVerifyEmailForSMSInvite(InviteCheck inviteCheck, Community community);

    void onUserAutoRegistered(Community community);

    void onShowMemberWelcome(Community community, InviteCheck inviteCheck);

    void onShowMissionWelcome(String missionTitle, InviteCheck inviteCheck);
}
