/*
 * Stand-in for the community invite endpoints of the app's server (SignInApiService's checkInvite,
 * activateWithFields, activateWithAcceptedPolicy, checkEmail, setProfile, resendVerificationEmail,
 * verifyEmail and completeActivation): invites kept in the Store's invites table under their key
 * (type e-mail or SMS, expiry, activation, e-mail verification), the users and memberships an
 * activation creates, and the verification mail the server would send, kept in the mails table
 * (bckey, to, subject, link). An invite is answered in the InviteCheck shape.
 */
package com.dorlazo.stubserver;

import com.dorlazo.stubserver.StubServer.Answer;
import com.dorlazo.stubserver.StubServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.UUID;

class InviteApi {
    /** Kept by the server only: the new user's password and the mailed verification token. */
    private static final String[] INVITE_HIDDEN = {"community", "password", "verification_token", "accept_policies", "user"};

    private final Store store;

    private InviteApi(Store store) {
        this.store = store;
    }

    static void register(StubServer server, Store store) {
        InviteApi api = new InviteApi(store);
        server.route("GET", "/api/v1/community/([^/]+)/communityinvite/check", api::check);
        server.route("POST", "/api/v1/community/([^/]+)/communityinvite/activate/", call -> api.activate(call, true));
        server.route("POST", "/api/v1/community/([^/]+)/communityinvite/activate", call -> api.activate(call, false));
        server.route("POST", "/api/v1/community/([^/]+)/communityinvite/verify_email", api::verifyEmail);
        server.route("POST", "/api/v1/communityinvite/([^/]+)/check_email", api::checkEmail);
        server.route("POST", "/api/v1/communityinvite/([^/]+)/set_profile", api::setProfile);
        server.route("POST", "/api/v1/communityinvite/([^/]+)/resend_verification_email", api::resend);
        server.route("POST", "/api/v1/+communityinvite/([^/]+)/complete_activation", api::completeActivation);
    }

    private static boolean expired(JsonObject invite) {
        String expiresOn = Store.string(invite, "expires_on");
        return expiresOn != null && Instant.parse(expiresOn).isBefore(Instant.now());
    }

    private static boolean flag(JsonObject row, String field) {
        return row.has(field) && row.get(field).getAsBoolean();
    }

    /**
     * The user of the community's account that has the invite's e-mail address, if any.
     */
    private JsonObject existingUser(JsonObject invite) {
        String email = Store.string(invite, "email");
        String account = Store.string(store.get("communities", Store.string(invite, "community")), "account");
        for (JsonObject user : store.where("users", "parent", account)) {
            if (email != null && email.equalsIgnoreCase(Store.string(user, "email"))) {
                return user;
            }
        }
        return null;
    }

    /**
     * The invite as InviteCheck reads it.
     */
    private JsonObject view(JsonObject invite) {
        JsonObject view = Store.view(invite, INVITE_HIDDEN);
        view.addProperty("is_expired", expired(invite));
        view.addProperty("is_existing_user", existingUser(invite) != null);
        return view;
    }

    /**
     * {"result": "success", "data": {"communityinvite": [invite]}}, the InviteSuccessResponse shape.
     */
    private Answer answer(JsonObject invite) {
        JsonArray invites = new JsonArray();
        invites.add(view(invite));
        JsonObject data = new JsonObject();
        data.add("communityinvite", invites);
        return Answer.success(data);
    }

    /**
     * An invite that can still be taken up: known, not expired and not yet activated.
     */
    private JsonObject open(String key) {
        JsonObject invite = store.get("invites", key);
        return invite == null || expired(invite) || flag(invite, "is_activated") ? null : invite;
    }

    private static Answer invalid() {
        return Answer.failure(200, "INVALID_INVITE", "This invite is not valid.");
    }

    private Answer check(Call call) {
        JsonObject invite = store.get("invites", call.query("key"));
        if (invite == null || !call.path(1).equals(Store.string(invite, "community"))) {
            return invalid();
        }
        return answer(invite);
    }

    /**
     * Takes up the invite: an existing user joins the community; anyone else becomes a new user
     * with the form's name and password. The trailing-slash form (accept_policies) answers
     * {"user": [user]}, the other the user alone.
     */
    private Answer activate(Call call, boolean registration) {
        String key = call.query("key") != null ? call.query("key") : call.form("key");
        JsonObject invite = open(key);
        if (invite == null || !call.path(1).equals(Store.string(invite, "community"))) {
            return invalid();
        }
        JsonObject user = existingUser(invite);
        if (user == null) {
            if (call.form("first_name") == null || call.form("password") == null) {
                return Answer.failure(200, "MISSING_FIELDS", "A name and a password are needed.");
            }
            invite.addProperty("first_name", call.form("first_name"));
            invite.addProperty("last_name", call.form("last_name"));
            invite.addProperty("password", call.form("password"));
            user = createUser(invite);
        }
        join(invite, user, "true".equals(call.query("accept_policies")));
        JsonObject view = Store.view(user, SignInApi.USER_HIDDEN);
        if (!registration) {
            return Answer.success(view);
        }
        JsonArray users = new JsonArray();
        users.add(view);
        JsonObject data = new JsonObject();
        data.add("user", users);
        return Answer.success(data);
    }

    private JsonObject createUser(JsonObject invite) {
        JsonObject community = store.get("communities", Store.string(invite, "community"));
        String key = Store.newKey();
        String first = Store.string(invite, "first_name");
        String last = Store.string(invite, "last_name");
        JsonObject user = new JsonObject();
        user.addProperty("bckey", key);
        user.addProperty("email", Store.string(invite, "email"));
        user.addProperty("password", Store.string(invite, "password"));
        user.addProperty("first_name", first);
        user.addProperty("last_name", last);
        user.addProperty("display_name", last == null || last.isEmpty() ? first : first + " " + last);
        user.addProperty("uuid", UUID.randomUUID().toString());
        user.addProperty("channel_mobile", "mobile-" + key);
        user.addProperty("available", true);
        user.add("push_notifications", new JsonArray());
        user.addProperty("parent", Store.string(community, "account"));
        user.addProperty("realtime_auth_key", "rt-" + key);
        user.addProperty("intercom_mobile_hash_android", "ih-" + key);
        user.addProperty("is_purged", false);
        store.put("users", user);
        return user;
    }

    /**
     * The user becomes a member (who still has to accept the policies unless they were accepted
     * with the invite) and the invite is used up.
     */
    private void join(JsonObject invite, JsonObject user, boolean policiesAccepted) {
        String community = Store.string(invite, "community");
        boolean member = false;
        for (JsonObject membership : store.where("memberships", "user", Store.string(user, "bckey"))) {
            member |= community.equals(Store.string(membership, "community"));
        }
        if (!member) {
            JsonObject membership = new JsonObject();
            membership.addProperty("bckey", Store.newKey());
            membership.addProperty("user", Store.string(user, "bckey"));
            membership.addProperty("community", community);
            membership.addProperty("policy_accept_required", policiesAccepted ? "false" : "new");
            store.put("memberships", membership);
        }
        invite.addProperty("is_activated", true);
        invite.addProperty("status", "activated");
        invite.addProperty("user", Store.string(user, "bckey"));
    }

    /**
     * Mails the invitee a link that verifies the invite's e-mail address (the same link again on
     * a resend).
     */
    private void sendVerification(JsonObject invite) {
        if (!invite.has("verification_token")) {
            invite.addProperty("verification_token", Store.newKey());
        }
        JsonObject community = store.get("communities", Store.string(invite, "community"));
        JsonObject mail = new JsonObject();
        mail.addProperty("bckey", Store.newKey());
        mail.addProperty("to", Store.string(invite, "email"));
        mail.addProperty("subject", "Verify your e-mail address for " + Store.string(community, "name"));
        mail.addProperty("link", Store.string(community, "url") + "/activate-invite/verify-email?verification_token="
                + Store.string(invite, "verification_token"));
        store.put("mails", mail);
    }

    /**
     * An SMS invitee names their e-mail address; a known one is mailed its verification link at
     * once, a new one sets up a profile next.
     */
    private Answer checkEmail(Call call) {
        JsonObject invite = open(call.path(1));
        if (invite == null || call.form("email") == null) {
            return invalid();
        }
        invite.addProperty("email", call.form("email"));
        if (existingUser(invite) != null) {
            sendVerification(invite);
        }
        return answer(invite);
    }

    /**
     * The new SMS invitee's name and password, kept with the invite until the mailed link is
     * followed.
     */
    private Answer setProfile(Call call) {
        JsonObject invite = open(call.path(1));
        if (invite == null || Store.string(invite, "email") == null || call.form("password") == null) {
            return invalid();
        }
        invite.addProperty("first_name", call.form("first_name"));
        invite.addProperty("last_name", call.form("last_name"));
        invite.addProperty("password", call.form("password"));
        invite.addProperty("accept_policies", "true".equals(call.query("accept_policies")));
        sendVerification(invite);
        return answer(invite);
    }

    private Answer resend(Call call) {
        JsonObject invite = open(call.path(1));
        if (invite == null || !invite.has("verification_token")) {
            return Answer.failure(404, "INVALID_INVITE", "No verification is waiting for this invite.");
        }
        sendVerification(invite);
        return answer(invite);
    }

    private Answer verifyEmail(Call call) {
        String token = call.form("verification_token");
        JsonObject invite = token == null ? null : store.first("invites", "verification_token", token);
        if (invite == null || !call.path(1).equals(Store.string(invite, "community")) || open(Store.string(invite, "bckey")) == null) {
            return Answer.failure(200, "INVALID_TOKEN", "This verification link is not valid.");
        }
        invite.addProperty("email_verified", true);
        return answer(invite);
    }

    /**
     * The verified invitee signs in with a password: an existing user's own, or the one a new
     * user chose with the profile. {"data": {"user": [user]}}; a wrong password fails with its
     * message.
     */
    private Answer completeActivation(Call call) {
        JsonObject invite = open(call.path(1));
        if (invite == null || !flag(invite, "email_verified")) {
            return invalid();
        }
        JsonObject user = existingUser(invite);
        String password = Store.string(user != null ? user : invite, "password");
        if (password == null || !password.equals(call.form("password"))) {
            return Answer.failure(200, "INVALID_PASSWORD", "The password is incorrect.");
        }
        if (user == null) {
            user = createUser(invite);
        }
        join(invite, user, flag(invite, "accept_policies"));
        JsonArray users = new JsonArray();
        users.add(Store.view(user, SignInApi.USER_HIDDEN));
        JsonObject data = new JsonObject();
        data.add("user", users);
        return Answer.success(data);
    }
}
